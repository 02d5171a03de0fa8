/*
 * Builds the voice activity screen in two layers. The outer kind wraps a kind 0
 * VoiceActivityContent in UiComponents.ThemeWrapper, and kind 0 renders
 * PluginWidgetUtils.ChatSheet with a close action bound to the activity. Both layers skip
 * rendering and call N() when the low two bits of the changed value equal 2 and x() returns true.
 */
package app.ui;

import app.plugin.ui.PluginWidgetUtils;
import com.sollatra.nidots.VoiceActivity;
import kotlin.Unit;

public final class VoiceActivityContent implements V1.e_2 {
    public final VoiceActivity activity;
    public final int kind;

    public VoiceActivityContent(VoiceActivity voiceActivity, int i) {
        this.kind = i;
        this.activity = voiceActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                P.o_2 $composer = (P.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.x()) {
                    $composer.N();
                } else {
                    $composer.T(5004770);
                    VoiceActivity voiceActivity = this.activity;
                    // The close action, DeferredAction kind 7, is created and stored with d0 only
                    // when i(activity) returns true or H() returns P.k_2.a; otherwise the stored
                    // one is reused.
                    boolean invalid = $composer.i(voiceActivity);
                    Object obj3 = $composer.H();
                    if (invalid || obj3 == P.k_2.a) {
                        obj3 = new DeferredAction(voiceActivity, 7);
                        $composer.d0(obj3);
                    }
                    V1.a_2 onClose = (V1.a_2) obj3;
                    $composer.p(false);
                    PluginWidgetUtils.ChatSheet(onClose, true, false, $composer, 48, 4);
                }
                return Unit.INSTANCE;
            default:
                P.o_2 $composer2 = (P.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer2.x()) {
                    $composer2.N();
                } else {
                    // The inner content is registered through X.j_2.d under a fixed key, and the
                    // activity is shared with it.
                    X.d_2 content = X.j_2.d(883733167, new VoiceActivityContent(this.activity, 0), $composer2);
                    UiComponents.ThemeWrapper(content, $composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}

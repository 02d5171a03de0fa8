/*
 * Routes one two-argument callback to one of several actions picked by kind, and casts target to
 * whatever that action needs. Kinds 0 and 2 push values out, into a state object or onto a view
 * model's main handler. Kinds 1, 3, 4 and 5 render a composable using first as the composer, and
 * kind 6 relays file-walk errors. Any other kind searches text for characters.
 */
package app.ui;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

import app.plugin.ui.PluginWidgetUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class CallbackAdapter implements functions.Function2 {
    /**
     * Any value outside 0 to 6 falls through to the character search in the default branch.
     */
    public final int kind;
    /**
     * The type it must have depends on kind, ranging from a state object to a String, VoiceState,
     * ChatViewModel or char array; a wrong pairing fails with ClassCastException inside j.
     */
    public final Object target;

    public CallbackAdapter(int marker, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Takes target first; WidgetContentRenderer builds kind 0 this way and InstallAction builds
     * kind 6.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object first, Object second) {
        try {
            switch (this.kind) {
                case 0: {
                    String said = (String) first;
                    String answer = (String) second;
                    Pair pair = new Pair(said, answer);
                    ((P.Y_2) this.target).setValue(pair);
                    return Unit.INSTANCE;
                }
                case 1: {
                    P.o_2 composer = (P.o_2) first;
                    int changed = P.b_2.w(1);
                    PluginWidgetUtils.TypingIndicator((b0.p_2) this.target, composer, changed);
                    return Unit.INSTANCE;
                }
                case 2: {
                    float progress = (Float) first;
                    String status = (String) second;
                    JSONObject object = new JSONObject().put("progress", progress).put("status", status);
                    ChatViewModel bridge = (ChatViewModel) this.target;
                    // The JSON carries progress and status and is handed to BridgeDispatch on the
                    // view model's main handler, rather than run inside j on the calling thread.
                    bridge.mainHandler.post(new BridgeDispatch(bridge, object, 0));
                    return Unit.INSTANCE;
                }
                case 3: {
                    P.o_2 composer = (P.o_2) first;
                    int changed = P.b_2.w(7);
                    SettingsScreen.sectionHeader((String) this.target, composer, changed);
                    return Unit.INSTANCE;
                }
                case 4: {
                    P.o_2 composer = (P.o_2) first;
                    int changed = P.b_2.w(7);
                    UiComponents.ThemeWrapper((X.d_2) this.target, composer, changed);
                    return Unit.INSTANCE;
                }
                case 5: {
                    P.o_2 composer = (P.o_2) first;
                    int changed = P.b_2.w(1);
                    VoiceScreenKt.renderStatusText((VoiceState) this.target, composer, changed);
                    return Unit.INSTANCE;
                }
                case 6: {
                    File file = (File) first;
                    IOException error = (IOException) second;
                    // Only a TERMINATE reply from the target throws T1.p_2 carrying the file; any
                    // other reply returns Unit normally.
                    if (((V1.e_2) this.target).j(file, error) == T1.o_2.TERMINATE) {
                        throw new T1.p_2(file, null, null);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    // This is a case-sensitive search from startIndex: "a,b" with chars {','} and
                    // start 0 finds index 1 and returns Pair(1, 1), a one-character match, while
                    // no match returns null.
                    int index = StringsKt.indexOfAny(sequence, (char[]) this.target, startIndex, false);
                    Pair pair;
                    if (index < 0) {
                        pair = null;
                    } else {
                        pair = new Pair(index, 1);
                    }
                    return pair;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Implements four unrelated callbacks in one class, selected by mode: 0 reacts to plugin overlay
 * markers, 1 selects an item from a list, 2 folds JSON events carrying a type field into status,
 * level and text state, and any other mode draws a ring of twelve dots around a center dot on a
 * canvas. The constructor used fixes the mode and how data, target and state are read, and l casts
 * its input and those fields to what its branch expects.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Toast;

import com.sollatra.nidots.CaloriesWidget;
import com.sollatra.nidots.MainActivity;
import com.sollatra.nidots.PluginOverlayActivity;
import com.sollatra.nidots.PluginWidget;

import java.util.List;

import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;


public final class VoiceEventHandler implements functions.ActionSink {
    public final P.Q0_2 state;
    public final Object data;
    public final Object target;
    public final int mode;

    /**
     * Used for mode 0 and the drawing mode. For mode 0, data is the PluginOverlayActivity, state
     * holds the WebView and target is the callback for listen and stop markers; for drawing, data
     * is the PluginColors and both state and target are cast to r.F_2.
     */
    public VoiceEventHandler(Object data, Object target, P.Q0_2 state, int mode) {
        this.mode = mode;
        this.data = data;
        this.target = target;
        this.state = state;
    }

    /**
     * Mode 1: selectedState goes into state and queryState into target.
     */
    public VoiceEventHandler(List list, P.Y_2 selectedState, P.Y_2 queryState) {
        this.mode = 1;
        this.data = list;
        this.state = selectedState;
        this.target = queryState;
    }

    /**
     * Mode 2: the level holder is stored in data, not in state.
     */
    public VoiceEventHandler(P.Y_2 statusState, P.c0_2 levelState, P.Y_2 textState) {
        this.mode = 2;
        this.data = levelState;
        this.state = statusState;
        this.target = textState;
    }

    @Override
    public final Object l(Object input) {
        P.Q0_2 state = this.state;
        Object target = this.target;
        Object data = this.data;
        switch (this.mode) {
            case 1:
                // The input is an index into the list; an out-of-range index throws
                // IndexOutOfBoundsException before either state changes, and after a selection the
                // query state is reset to "".
                int intValue = ((Number) input).intValue();
                PickerItem item = (PickerItem) ((List) data).get(intValue);
                ((P.Y_2) state).setValue(item);
                ((P.Y_2) target).setValue("");
                return Unit.INSTANCE;
            case 2:
                JSONObject event = (JSONObject) input;
                Intrinsics.checkNotNullParameter(event, "e");
                // optString returns "" for a missing type, so such an event reaches the switch,
                // matches no case and changes nothing.
                String type = event.optString("type");
                if (type != null) {
                    P.Y_2 statusState = (P.Y_2) state;
                    P.c0_2 level = (P.c0_2) data;
                    // Each hashCode case re-checks equals, so another string with the same hash
                    // falls through without effect.
                    switch (type.hashCode()) {
                        case -792934015:
                            if (type.equals("partial")) {
                                // A partial event replaces the text state with its text, or with
                                // "" when the field is absent.
                                String text = event.optString("text");
                                Intrinsics.checkNotNullExpressionValue(text, "optString(...)");
                                ((P.Y_2) target).setValue(text);
                                break;
                            }
                            break;
                        case 100571:
                            if (type.equals("end")) {
                                // An end event sets a fixed status string and resets the level to
                                // 0.
                                statusState.setValue("распознаю…");
                                level.h(0);
                                break;
                            }
                            break;
                        case 102865796:
                            if (type.equals("level")) {
                                // Smooths the level: half the previous value plus half the new one
                                float previous = level.g() * 0.5F;
                                // Example: a previous level of 0.4 and an event level of 1.0 give
                                // 0.5 + 0.2 = 0.7.
                                level.h((float) event.optDouble("level") * 0.5F + previous);
                                break;
                            }
                            break;
                        case 108386723:
                            if (type.equals("ready")) {
                                // A ready event only sets the status; any other type leaves all
                                // three states untouched.
                                statusState.setValue("микрофон включён");
                                break;
                            }
                            break;
                    }
                }
                return Unit.INSTANCE;
            case 0:
                PluginMarker marker = (PluginMarker) input;
                Intrinsics.checkNotNullParameter(marker, "ui");
                // Markers are matched in order. A marker none of the branches accepts throws
                // NoWhenBranchMatchedException.
                if (marker instanceof ToastEvent) {
                    // Toasts are shown on the activity held in data.
                    Toast.makeText((PluginOverlayActivity) data, ((ToastEvent) marker).text, Toast.LENGTH_SHORT).show();
                } else if (marker.equals(HapticEvent.INSTANCE)) {
                    // The WebView is read from state when the marker arrives; until one has been
                    // set, haptic and focus markers do nothing.
                    WebView webView = (WebView) ((P.Y_2) state).getValue();
                    if (webView != null) {
                        webView.performHapticFeedback(0);
                    }
                } else if (marker.equals(FocusEvent.INSTANCE)) {
                    WebView focusView = (WebView) ((P.Y_2) state).getValue();
                    if (focusView != null) {
                        focusView.requestFocus();
                        // After requesting focus, a DispatchTask for the same view is posted to
                        // run later on that view's queue.
                        focusView.post(new DispatchTask(focusView, 0));
                    }
                } else if (marker.equals(CloseEvent.INSTANCE)) {
                    ((PluginOverlayActivity) data).finish();
                } else if (marker instanceof OpenPluginRequest) {
                    PluginOverlayActivity context = (PluginOverlayActivity) data;
                    Intent intent = new Intent(context, MainActivity.class).putExtra("plugin", ((OpenPluginRequest) marker).id);
                    // FLAG_ACTIVITY_NEW_TASK is added before the action extra. The overlay finishes
                    // right after starting MainActivity.
                    Intent flaggedIntent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Both the plugin id and the plugin_action extra come from the same marker.
                    context.startActivity(flaggedIntent.putExtra("plugin_action", ((OpenPluginRequest) marker).action));
                    ((PluginOverlayActivity) data).finish();
                } else if (marker.equals(DataChangedEvent.INSTANCE)) {
                    PluginOverlayActivity activity = (PluginOverlayActivity) data;
                    int pluginWidgetMarker = PluginWidget.NONE;
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // Both widget types are refreshed, each through its static updateAll with the
                    // application context rather than the activity.
                    PluginWidget.updateAll(applicationContext);
                    int caloriesWidgetMarker = CaloriesWidget.NONE;
                    Context caloriesContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(caloriesContext, "getApplicationContext(...)");
                    CaloriesWidget.updateAll(caloriesContext);
                } else if (!(marker instanceof ListenRequest) && !(marker instanceof VoiceStop)) {
                    if (!(marker instanceof PickPhotoEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((PickPhotoEvent) marker).done.j(null, "Открой плагин в приложении, чтобы выбрать фото");
                } else {
                    ((V1.c_2) target).l(marker);
                }
                return Unit.INSTANCE;
            default:
                k0.d_2 drawScope = (k0.d_2) input;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Example: if h0.e_2.c returns 200, dotRadius is 15 and ringRadius is 100 - 15 =
                // 85, keeping each ring dot's center inside that half-size.
                float dotRadius = h0.e_2.c(drawScope.c()) * 0.075F;
                float ringRadius = h0.e_2.c(drawScope.c()) / 2 - dotRadius;
                PluginColors colors = (PluginColors) data;
                // Twelve dots on a ring, fading behind the rotating phase
                for (int spoke = 0; spoke < 12; spoke++) {
                    // Subtracting the spoke index makes each spoke lag its predecessor by one unit
                    // of the value held in target.
                    float phase = ((Number) ((r.F_2) target).h.getValue()).floatValue() - spoke;
                    float count = 12;
                    // (phase % 12 + 12) % 12 maps phase into [0, 12) even when it is negative;
                    // dividing by 8.4 and subtracting from 1 gives intensity. Example: phase 2.5
                    // gives 1 - 2.5 / 8.4 ≈ 0.70, while phase 9 gives a negative value clamped to
                    // 0.
                    float intensity = RangesKt.coerceIn(1.0F - (phase % count + count) % count / (count * 0.7F), 0.0F, 1.0F);
                    // The first argument runs from 0.12 at intensity 0 up to 1.0 at intensity 1.
                    long color = i0.p_2.b(0.88F * intensity + 0.12F, colors.foreground);
                    // The long from q() is split into two floats, x from the high 32 bits and y
                    // from the low 32 bits.
                    float centerX = Float.intBitsToFloat((int) (drawScope.q() >> 32));
                    // Angles step by 30 degrees from -90 degrees, so spoke 0 sits at the smallest
                    // y directly in line with the center.
                    double angle = spoke * 2 * 3.141592653589793 / 12 + -1.5707963267948966;
                    float x = (float) Math.cos(angle) * ringRadius + centerX;
                    float centerY = Float.intBitsToFloat((int) (drawScope.q() & 0xffffffffL));
                    float y = (float) Math.sin(angle) * ringRadius + centerY;
                    // The dot radius grows from 0.75 to 1.10 times dotRadius as intensity rises,
                    // and the new center is packed back into a long the same way it was unpacked.
                    k0.d_2.l(drawScope, color, (intensity * 0.35F + 0.75F) * dotRadius,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                            120);
                }
                // The center dot is drawn last in the accent color, its radius being the value in
                // state times 0.9 dotRadius.
                k0.d_2.l(drawScope, colors.accent, ((Number) ((r.F_2) state).h.getValue()).floatValue() * (dotRadius * 0.9F), drawScope.q(), 120);
                return Unit.INSTANCE;
        }
    }
}

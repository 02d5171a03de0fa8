/*
 * One-argument callback whose l(obj) dispatches on kind to one of ten behaviours, each casting
 * receiver and obj to the types that branch expects. The branches cover list lookup by index,
 * scaling a drag amount, writing values into state holders, reading one nutrient target, passing
 * voice events to a page script, finishing quick-add after an entry is saved, building a disposal
 * handler, and rendering collection or map elements as text.
 */
package app.ui;

import com.sollatra.nidots.MainActivity;
import com.sollatra.nidots.QuickAddActivity;

import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingLambda implements functions.ActionSink {
    public final Object receiver;
    public final int kind;

    public ForwardingLambda(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object l(Object obj) {
        return switch (kind) {
            case 0 -> {
                int it = ((Integer) obj).intValue();
                // An index outside the list throws IndexOutOfBoundsException from List.get.
                yield ((java.util.List<?>) receiver).get(it);
            }
            case 1 -> {
                int dragAmount = ((Integer) obj).intValue();
                q.o_2 step = (q.o_2) receiver;
                boolean rtl = (Boolean) step.c();
                // The sign flips when step.c() is true, then integer division by 5 truncates
                // toward zero: a drag of 12 gives 2, or -2 when flipped, and a drag of 4 gives 0.
                yield (rtl ? -dragAmount : dragAmount) / 5;
            }
            case 2 -> {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                MainActivity mainActivity = (MainActivity) receiver;
                mainActivity.routeState.setValue(it);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                int it = ((Integer) obj).intValue();
                P.d0_2 intState = (P.d0_2) receiver;
                intState.h(it);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                Nutrient it = (Nutrient) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Targets targets = (Targets) receiver;
                // Relies on Nutrient declaration order: ordinals 0-3 map to kcal, protein, fat and
                // carbs, and any other ordinal throws NoWhenBranchMatchedException.
                yield switch (it.ordinal()) {
                    case 0 -> targets.kcal;
                    case 1 -> targets.protein;
                    case 2 -> targets.fat;
                    case 3 -> targets.carbs;
                    default -> throw new NoWhenBranchMatchedException();
                };
            }
            case 5 -> {
                JSONObject event = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(event, "event");
                ChatViewModel pluginBridge = (ChatViewModel) receiver;
                // The event is inlined into the script text through its toString, and the leading
                // window.__nicVoice check means the page function is called only when it is
                // defined.
                pluginBridge.topInset.l("window.__nicVoice && window.__nicVoice(" + event + ")");
                yield Unit.INSTANCE;
            }
            case 6 -> {
                FoodEntry entry = (FoodEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                QuickAddActivity quickAddActivity = (QuickAddActivity) receiver;
                android.content.Context applicationContext = quickAddActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Kind 6 refreshes the calorie widgets from the application context, since the
                // activity itself is finished a few lines later.
                com.sollatra.nidots.CaloriesWidget.updateAll(applicationContext);
                // The activity finishes right after showing the toast.
                android.widget.Toast.makeText(quickAddActivity, "«" + entry.name + "» · " + entry.kcal + " ккал", android.widget.Toast.LENGTH_SHORT).show();
                quickAddActivity.finish();
                yield Unit.INSTANCE;
            }
            case 7 -> {
                Intrinsics.checkNotNullParameter((P.E_2) obj, "$this$DisposableEffect");
                SpeechController speechController = (SpeechController) receiver;
                // The DisposableEffect scope is only null-checked; the returned handler is built
                // from the speech controller with kind 5.
                yield new app.plugins.DisposeHandler(speechController, 5);
            }
            case 8 -> {
                Object element = obj;
                J1.a_2 collection = (J1.a_2) receiver;
                // Comparing by identity lets a collection that contains itself print a placeholder
                // instead of calling its own toString again.
                yield element == collection ? "(this Collection)" : String.valueOf(element);
            }
            default -> {
                java.util.Map.Entry e = (java.util.Map.Entry) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                J1.g_2 map = (J1.g_2) receiver;
                // Key and value are each replaced by a placeholder when they are the map itself;
                // for key "a" and value 1 the result is a=1.
                yield (new StringBuilder()).append(e.getKey() == map ? "(this Map)" : String.valueOf(e.getKey())).append('=').append(e.getValue() == map ? "(this Map)" : String.valueOf(e.getValue())).toString();
            }
        };
    }
}

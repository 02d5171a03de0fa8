/*
 * One class covering six unrelated callbacks, chosen by kind. Kinds 0, 1, 2 and the default are
 * Compose-callable and forward first and second to ChatMessageItem, AssistantScreen, pluginImage
 * or ContentCard. Kind 3 records a nutrient amount for today and refreshes widgets, and kind 4
 * turns absolute drag positions into relative drags. first and second carry different types per
 * kind, so the kind passed to a constructor must match the objects passed with it.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.ComposableBlock;
import app.gesture.DragTarget;
import app.modifier.UiModifier;
import app.plugin.PluginSupport;
import app.plugin.ui.PluginWidgetUtils;
import com.sollatra.nidots.CaloriesWidget;
import com.sollatra.nidots.QuickAddActivity;
import diary.FoodDiaryStore;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.time.LocalDate;

public final class MultiAction implements Function2 {
    public final Object first;
    public final Object second;

    /**
     * n is ignored, so this form behaves like the three-argument constructor.
     */
    public MultiAction(final int n, final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public MultiAction(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always produces kind 5, which reaches the default branch: ContentCard with second as the
     * modifier and first as the content.
     */
    public MultiAction(final UiModifier second, final ComposableBlock first, final int n) {
        this.kind = 5;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;

        final Object first = this.first;
        final Object second = this.second;

        switch (kind) {
            case 0: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                final ChatMessage msg = (ChatMessage) first;
                final UiModifier modifier = (UiModifier) second;
                PluginWidgetUtils.ChatMessageItem(msg, modifier, composer, changed);
                break;
            }

            case 1: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                final Function0 action = (Function0) first;
                final Pair thumbnails = (Pair) second;
                PluginWidgetUtils.AssistantScreen(action, thumbnails, composer, changed);
                break;
            }

            case 2: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // 49 keeps the low force bit set, as does the 1 used in kinds 0 and 1.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                final String url = (String) first;
                final UiModifier modifier = (UiModifier) second;
                PluginSupport.pluginImage(url, (ui.UiModifier) modifier, composer, changed);
                break;
            }

            case 3: {
                // Here the arguments are the nutrient and an Integer amount rather than a Composer
                // and flags.
                final Nutrient nutrient = (Nutrient) o;
                final int amount = (Integer) o2;
                Intrinsics.checkNotNullParameter(nutrient, "nutrient");
                // The entry always goes to the device's current local date, not to a chosen day.
                final LocalDate value = LocalDate.now();
                Intrinsics.checkNotNullExpressionValue(value, "now(...)");
                final FoodDiaryStore diaryStore = (FoodDiaryStore) first;
                diaryStore.addNutrientAmount(value, nutrient, amount);
                final int none = CaloriesWidget.NONE;
                final Context applicationContext = ((QuickAddActivity) second).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Runs after the diary write, so the refresh follows the stored change. It needs
                // the QuickAddActivity in second to supply its application context.
                CaloriesWidget.updateAll(applicationContext);
                break;
            }

            case 4: {
                final float position = (Float) o;
                ((Float) o2).floatValue();
                // prev holds the last position seen; the second argument is only checked to be a
                // Float.
                final Ref.FloatRef prev = (Ref.FloatRef) second;
                // Example: with prev at 100, position 130 drags by 30, then position 125 drags by
                // -5. prev must be updated after the delta is taken, or each step would compute
                // zero.
                final float delta = position - prev.element;
                final DragTarget scroll = (DragTarget) first;
                scroll.dragBy(delta);
                prev.element = position;
                break;
            }

            // Also catches any kind other than 0 to 4.
            default: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                final ComposableBlock content = (ComposableBlock) first;
                UiComponents.ContentCard((UiModifier) second, content, composer, changed);
                break;
            }
        }

        return Unit.INSTANCE;
    }

    public final int kind;
}

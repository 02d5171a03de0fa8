/*
 * Function2 that the composer calls back to redraw UiComponents.PressableButton with the enabled
 * and checked flags, modifier, two click handlers and content captured at construction. The
 * constructor takes changed before extraFlags, the reverse of the field order, and both values end
 * up as PressableButton's last two arguments.
 */
package app.ui;

import functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import kotlin.Unit;

public final class OptionsComposable implements Function2 {
    public final boolean enabled;
    public final b0.p_2 modifier;
    public final boolean checked;
    public final V1.a_2 onClick;
    public final V1.a_2 onLongClick;
    public final V1.f_2 content;
    public final int extraFlags;
    public final int changed;

    public OptionsComposable(boolean enabled, b0.p_2 modifier, boolean checked, V1.a_2 onClick, V1.a_2 onLongClick, V1.f_2 content, int changed, int extraFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.checked = checked;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer session = (Composer) composer;
        ((Number) changed).intValue();
        // Only the stored changed value, with bit 0 ORed in, goes through
        // ComposeUtils.updateChangedFlags. extraFlags is passed on exactly as stored.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        V1.f_2 buttonContent = this.content;
        int extra = this.extraFlags;
        UiComponents.PressableButton(this.enabled, this.modifier, this.checked, this.onClick, this.onLongClick, buttonContent, session, updatedFlags, extra);
        return Unit.INSTANCE;
    }

}

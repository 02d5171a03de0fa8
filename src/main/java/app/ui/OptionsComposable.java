package app.ui;

import coresupport.Unit;
import functions.Action;
import functions.Function2;
import functions.Function3;
import modifiers.UiModifier;
import runtime.ComposeSession;
import runtime.ComposeUtils;

public final class OptionsComposable implements Function2 {
    public final boolean enabled;
    public final UiModifier modifier;
    public final boolean checked;
    public final Action onClick;
    public final Action onLongClick;
    public final Function3 content;
    public final int extraFlags;
    public final int changed;

    public OptionsComposable(boolean enabled, UiModifier modifier, boolean checked, Action onClick, Action onLongClick, Function3 content, int changed, int extraFlags) {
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
        ComposeSession session = (ComposeSession) composer;
        ((Number) changed).intValue();
        // The parameter named changed hides the field, so the field is read through this and the
        // argument value is ignored. Bit 0 is set on the captured flags, while extraFlags is
        // passed unchanged.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        Function3 buttonContent = this.content;
        int extra = this.extraFlags;
        UiComponents.ActionButton(this.enabled, this.modifier, this.checked, this.onClick, this.onLongClick, buttonContent, session, updatedFlags, extra);
        return Unit.INSTANCE;
    }

}

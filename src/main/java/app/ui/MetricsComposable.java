/*
 * Function2 that the composer calls back to redraw PluginSupport.indicatorCanvas with the
 * fraction, three long colour values, modifier and flags captured at construction.
 */
package app.ui;

import app.plugin.PluginSupport;

import functions.Function2;
import modifiers.UiModifier;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;

import kotlin.Unit;

public final class MetricsComposable implements Function2 {
    public final float fraction;
    public final long color1;
    public final long color2;
    public final long color3;
    public final UiModifier modifier;
    public final int flags;

    public MetricsComposable(float fraction, long color1, long color2, long color3, UiModifier modifier, int flags, int flags2) {
        this.fraction = fraction;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer session = (Composer) composer;
        ((Number) changed).intValue();
        // The flags given to the call come from a fixed constant run through
        // ComposeUtils.updateChangedFlags. They do not come from the changed argument; the stored
        // flags travel as a separate argument.
        int updatedFlags = ComposeUtils.updateChangedFlags(24577);
        // The stored modifiers.UiModifier is cast to ui.UiModifier, which throws
        // ClassCastException if the object is not also of that type.
        PluginSupport.indicatorCanvas(this.fraction, this.color1, this.color2, this.color3, (ui.UiModifier) this.modifier, this.flags, session, updatedFlags);
        return Unit.INSTANCE;
    }

}

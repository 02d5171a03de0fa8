/*
 * Redraws a text label by forwarding the stored label, size, color, style and flags to
 * PluginSupport.glyphText each time j runs, returning Unit.
 */
package app.ui;

import kotlin.Unit;


/* Restartable body of a sized, colored label composable */
public final class LabelContent implements V1.e_2 {
  public final String label;
  public final float size;
  public final long color;
  public final b0.p_2 style;
  public final int flags;

  public LabelContent(String label, float size, long color, b0.p_2 style, int flags) {
    this.label = label;
    this.size = size;
    this.color = color;
    this.style = style;
    this.flags = flags;
  }

  @Override
  public final Object j(Object composer, Object changed) {
    P.o_2 $composer = (P.o_2) composer;
    ((Integer) changed).getClass();
    int flags = this.flags;
    // The stored flags with bit 1 set go through P.b_2.w before being passed on.
    int modifier = P.b_2.w(flags | 1);
    long color = this.color;
    b0.p_2 style = this.style;
    // style is stored as b0.p_2 but must also be a ui.UiModifier, or this cast throws.
    app.plugin.PluginSupport.glyphText(this.label, this.size, color, (ui.UiModifier) style, $composer, modifier);
    return Unit.INSTANCE;
  }
}

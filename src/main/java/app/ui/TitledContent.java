/*
 * Redraws a titled text by passing the stored title, style, color, flags and index to
 * UiComponents.UppercaseLabel whenever j runs, then returns Unit.
 */
package app.ui;

import kotlin.Unit;


/* Restartable body of a titled text composable */
public final class TitledContent implements V1.e_2 {
  public final String title;
  public final b0.p_2 style;
  public final long color;
  public final int flags;
  public final int index;

  /**
   * index is passed through to UppercaseLabel unchanged.
   */
  public TitledContent(String title, b0.p_2 style, long color, int flags, int index) {
    this.title = title;
    this.style = style;
    this.color = color;
    this.flags = flags;
    this.index = index;
  }

  @Override
  public final Object j(Object composer, Object changed) {
    P.o_2 $composer = (P.o_2) composer;
    ((Integer) changed).getClass();
    int flags = this.flags;
    // Bit 1 is set on the stored flags before they go through P.b_2.w.
    int modifier = P.b_2.w(flags | 1);
    long color = this.color;
    int index = this.index;
    UiComponents.UppercaseLabel(this.title, this.style, color, $composer, modifier, index);
    return Unit.INSTANCE;
  }
}

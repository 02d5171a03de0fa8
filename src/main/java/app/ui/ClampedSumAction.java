/*
 * Writes base plus step into the text state as a string, capped above at 9999, so 9990 plus 20
 * stores "9999"; there is no lower cap.
 */
package app.ui;

import kotlin.Unit;


public final class ClampedSumAction implements V1.a_2 {
    public final int base;
    public final int step;
    public final P.Y_2 text;
    public ClampedSumAction(int base, int step, P.Y_2 text) { this.base = base; this.step = step; this.text = text; }

    @Override // V1.a_2
    public final Object a() {
        int i = this.base + this.step;
        String string = String.valueOf(i > 9999 ? 9999 : i);
        this.text.setValue(string);
        return Unit.INSTANCE;
    }
}

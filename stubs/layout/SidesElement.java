package layout;

/**
 * Stand-in: a foundation.layout modifier element made from two ints (sides and kind) under the
 * made-up name layout.SidesElement; the stand-in does not measure, so it only names itself.
 */
public class SidesElement extends b0.p_2.Element {
    public final int sides;
    public final int kind;

    public SidesElement(int sides, int kind) {
        this.sides = sides;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "sides(" + sides + ", " + kind + ")";
    }
}

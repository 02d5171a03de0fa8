package ranges;

/** Stand-in: a made-up name of kotlin.ranges.IntProgression (the behaviour is in b2.b_2). */
public class IntSteps extends b2.b_2 {
    public IntSteps(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}

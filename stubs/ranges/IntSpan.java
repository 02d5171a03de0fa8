package ranges;

/** Stand-in: a made-up name of kotlin.ranges.IntRange (the behaviour is in b2.b_2). */
public class IntSpan extends IntSteps {
    public IntSpan(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}

package E;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.shape.RoundedCornerShape: its corner
 * size in dp, or in percent of the shorter side.
 */
public class d_2 extends B1.f_2 {
    public final float size;
    public final boolean percent;

    public d_2(float size, boolean percent) {
        super(1);
        this.size = size;
        this.percent = percent;
    }
}

/*
 * Only stores these values, unlike TweenSpec, which also vectorizes.
 */
package r;

/** Stand-in: the shrunk name of androidx.compose.animation.core.TweenSpec. */
public class m0_2 implements n0_2 {
    public final int durationMillis;
    public final int delayMillis;
    public final u_2 easing;

    public m0_2(int durationMillis, int delayMillis, u_2 easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}

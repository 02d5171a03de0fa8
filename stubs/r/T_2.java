/*
 * Stores its values only, unlike Compose's SpringSpec, which vectorizes.
 */
package r;

/** Stand-in: the shrunk name of androidx.compose.animation.core.SpringSpec. */
public class T_2 implements n0_2 {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public T_2(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}

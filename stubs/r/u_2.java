package r;

/** Stand-in: the shrunk name of androidx.compose.animation.core.Easing (a: transform a fraction). */
public interface u_2 {
    float a(float fraction);
}

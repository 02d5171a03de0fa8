package app.animation;

/** Stand-in: androidx.compose.animation.AnimatedContentScope under a made-up name; q.j_2 implements it. */
public interface AnimatedContentScope {
}

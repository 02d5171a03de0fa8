package q;

/**
 * Stand-in: the shrunk name of androidx.compose.animation.AnimatedContentScope, the receiver of an
 * AnimatedContent's content; app.animation.AnimatedContentScope is its made-up name.
 */
public class j_2 implements app.animation.AnimatedContentScope {
}

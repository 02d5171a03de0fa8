package r;

/**
 * Stand-in: the shrunk name of androidx.compose.animation.core.FiniteAnimationSpec, the spec type
 * the code passes around (tween r.m0_2 and spring r.T_2 are ones). The stand-in's animations jump to
 * their target, so a spec only says how the real library would have run them.
 */
public interface n0_2 {
}

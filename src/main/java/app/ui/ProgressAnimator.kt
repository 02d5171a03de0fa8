package app.ui

internal class ProgressAnimator(
    private val animatable: r.d_2,
) {

    suspend operator fun invoke() {
        // The target is 0.72, short of full progress, with 1400 as the duration argument.
        animatable.c(0.72f, r.e_2.q(1400))
    }
}

package androidx.compose.animation.core;

/** Stand-in: androidx.compose.animation.core.Spring (the constants the code reads). */
public final class Spring {
    public static final float StiffnessMediumLow = 400.0f;

    private Spring() {
    }
}

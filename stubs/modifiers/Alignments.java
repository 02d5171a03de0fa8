package modifiers;

/**
 * Stand-in: androidx.compose.ui.Alignment.Companion under the made-up name modifiers.Alignments:
 * DEFAULT is TopStart (b0.c_2.e), the alignment a Box takes when none is given.
 */
public final class Alignments {
    public static final b0.c_2.Bias DEFAULT = b0.c_2.e;

    private Alignments() {
    }
}

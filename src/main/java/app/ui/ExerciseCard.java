/*
 * Immutable pair of a label and an int value, both set once in the constructor.
 */
package app.ui;

/** A label with a count beside it, as ContentLambda3 kind 2 draws it in a button. */
public final class ExerciseCard {
    public final String label;
    public final int value;

    public ExerciseCard(String label, int value) {
        this.label = label;
        this.value = value;
    }
}

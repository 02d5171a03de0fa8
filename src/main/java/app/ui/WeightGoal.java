/*
 * Declares four weight goals in a fixed order: LOSE, LOSE_SLOW, KEEP and GAIN.
 */
package app.ui;

public enum WeightGoal {
    LOSE,
    LOSE_SLOW,
    KEEP,
    GAIN;
}

/*
 * Two-value enum for a person's sex, in MALE, FEMALE order.
 */
package app.ui;

public enum Gender {
    MALE,
    FEMALE
}

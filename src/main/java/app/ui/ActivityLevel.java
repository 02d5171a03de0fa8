/*
 * Declares five activity levels in a fixed order, from MINIMAL up to EXTREME.
 */
package app.ui;

public enum ActivityLevel {
    MINIMAL,
    LIGHT,
    MODERATE,
    HIGH,
    EXTREME;
}

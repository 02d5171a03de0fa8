/*
 * Holds one shared Locale constant for Russian in Russia; the private constructor keeps the class
 * from being instantiated.
 */
package app.ui;

import java.util.Locale;

/** The locale the assistant writes dates in (its prompts and answers are Russian). */
public final class AppLocale {
    public static final Locale display = new Locale("ru", "RU");

    private AppLocale() {
    }
}

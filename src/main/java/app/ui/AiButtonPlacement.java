/*
 * Three fixed placement constants, each carrying the title string passed to its constructor. The
 * title is only a field, so nothing here depends on its text, and the ordinal order is LEFT,
 * RIGHT, BAR.
 */
package app.ui;

/**
 * Where the AI button sits: at the left or the right of the tab bar, or as an "ИИ" tab inside it.
 * The name is what prefs "ui" keep under "ai_button"; title is the choice shown in settings.
 */
public enum AiButtonPlacement {
    LEFT("Слева"),
    RIGHT("Справа"),
    BAR("В панели");

    /** The values in declaration order, so an index in the settings choice row is an ordinal. */
    public static final P1.a_2 ENTRIES = new P1.a_2(values());

    public final String title;

    AiButtonPlacement(String title) {
        this.title = title;
    }
}

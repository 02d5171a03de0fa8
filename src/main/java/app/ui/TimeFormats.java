/*
 * A shared HH:mm formatter that is 24-hour and zero-padded, so 8:05 in the evening prints as
 * 20:05. DateTimeFormatter is immutable, so one static instance serves every thread.
 */
package app.ui;

import java.time.format.DateTimeFormatter;

/**
 * Time formats of the plugin side: the time of day as plugins read and write it ("08:05"). The
 * plugin removal (PluginAction) reads it before it clears the plugin's stored data.
 */
public final class TimeFormats {
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");

    private TimeFormats() {
    }
}

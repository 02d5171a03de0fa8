/*
 * Singleton marker: the private constructor makes INSTANCE the only object, and toString returns
 * the fixed name Close.
 */
package app.ui;

/** Plugin UI event (ui.close): close the plugin's page. It is one object, compared with equals against INSTANCE. */
public final class CloseEvent implements PluginMarker {
    public static final CloseEvent INSTANCE = new CloseEvent();

    private CloseEvent() {
    }

    @Override
    public String toString() {
        return "Close";
    }
}

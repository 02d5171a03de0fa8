/*
 * Singleton marker: the private constructor makes INSTANCE the only object of this type, and
 * toString always returns Keyboard.
 */
package app.ui;

/** Plugin UI event (ui.keyboard): focus the plugin's view and show the keyboard. It is one object, compared with equals against INSTANCE. */
public final class FocusEvent implements PluginMarker {
    public static final FocusEvent INSTANCE = new FocusEvent();

    private FocusEvent() {
    }

    @Override
    public String toString() {
        return "Keyboard";
    }
}

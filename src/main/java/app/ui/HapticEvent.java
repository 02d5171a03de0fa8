/*
 * Singleton marker: with the constructor private, INSTANCE is the only object, so an equals check
 * against it identifies the event.
 */
package app.ui;

/** Plugin UI event (ui.haptic): a short haptic tick on the plugin's view. It is one object, compared with equals against INSTANCE. */
public final class HapticEvent implements PluginMarker {
    public static final HapticEvent INSTANCE = new HapticEvent();

    private HapticEvent() {
    }

    @Override
    public String toString() {
        return "Haptic";
    }
}

/*
 * Singleton marker: the private constructor leaves INSTANCE as the only value, so equals, which is
 * not overridden, acts as an identity check.
 */
package app.ui;

/** Plugin UI event posted after every bridge write: the app's data changed, so screens and widgets refresh. It is one object, compared with equals against INSTANCE. */
public final class DataChangedEvent implements PluginMarker {
    public static final DataChangedEvent INSTANCE = new DataChangedEvent();

    private DataChangedEvent() {
    }

    @Override
    public String toString() {
        return "DataChanged";
    }
}

package shared;

/**
 * Stand-in: a shrunk class that holds Compose's text SelectionHandle (selectionHandle), the
 * member PluginSupport.kt calls.
 */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    /**
     * SelectionHandle: the drag handle of a text selection. The stand-in draws nothing, so the
     * handle adds nothing to the screen.
     */
    public static void selectionHandle(Object offsetProvider, boolean isStartHandle, Object direction, boolean handlesCrossed,
            long minTouchTargetSize, float lineHeight, Object modifier, runtime.Composer composer, int changed) {
    }
}

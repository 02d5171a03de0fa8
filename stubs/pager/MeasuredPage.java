/*
 * Holds only the constructor's values, unlike Compose's MeasuredPage, which also positions and
 * places its page.
 */
package pager;

/** Stand-in: androidx.compose.foundation.pager.MeasuredPage under a made-up name (a measured page). */
public class MeasuredPage {
    public final int index;
    public final int size;
    public final java.util.List<Object> placeables;
    public final long visualOffset;
    public final Object key;
    public final Object orientation;
    public final Object horizontalAlignment;
    public final Object verticalAlignment;
    public final Object layoutDirection;
    public final boolean reverseLayout;

    public MeasuredPage(int index, int size, java.util.List<Object> placeables, long visualOffset, Object key,
            Object orientation, Object horizontalAlignment, Object verticalAlignment, Object layoutDirection,
            boolean reverseLayout) {
        this.index = index;
        this.size = size;
        this.placeables = placeables;
        this.visualOffset = visualOffset;
        this.key = key;
        this.orientation = orientation;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.reverseLayout = reverseLayout;
    }
}

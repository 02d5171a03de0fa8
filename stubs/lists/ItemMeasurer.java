package lists;

/**
 * Stand-in: androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope under a made-up name
 * (measure: the placeables of the item at an index).
 */
public interface ItemMeasurer {
    java.util.List<Object> measure(int index, long constraints);
}

package collection;

/** Stand-in: androidx.collection.MutableScatterSet under a made-up name (add, remove, isEmpty). */
public class HashSlotSet extends java.util.LinkedHashSet<Object> {
}

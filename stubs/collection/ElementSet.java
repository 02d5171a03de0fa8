package collection;

/** Stand-in: androidx.collection.MutableScatterSet under another made-up name; HashSlotSet carries it. */
public class ElementSet extends HashSlotSet {
}

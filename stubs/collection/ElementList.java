package collection;

/**
 * Stand-in: androidx.collection.MutableObjectList under a made-up name; the bottom of o.E_2's chain
 * (o.E_2 carries it: content, size).
 */
public class ElementList extends o.E_2 {
}

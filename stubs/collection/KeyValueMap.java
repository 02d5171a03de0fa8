package collection;

/**
 * Stand-in: androidx.collection.MutableScatterMap under another made-up name (the runtime's
 * MultiValueMap); the bottom of o.I_2's chain (o.I_2 carries it).
 */
public class KeyValueMap extends o.I_2 {
}

package collection;

/**
 * Stand-in: androidx.collection.MutableScatterMap under a made-up name; the bottom of o.I_2's
 * chain (o.I_2 carries the table and the readable members).
 */
public class HashSlotMap extends o.I_2 {
}

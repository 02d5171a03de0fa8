package o;

/**
 * Stand-in: the shrunk name of androidx.collection.LongSparseArray, the type of a pointer event's
 * changes. Only the type is named by the code.
 */
public class r_2 {
}

package pager;

/** Stand-in: the pager's item provider under a made-up name (keyAt: the key of a page). */
public interface PageKeys {
    Object keyAt(int index);
}

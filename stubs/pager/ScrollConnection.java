package pager;

/** Stand-in: the pager's NestedScrollConnection under a made-up name. */
public interface ScrollConnection {
}

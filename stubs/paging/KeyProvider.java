package paging;

/** Stand-in: the pager's SnapPosition under a made-up name. */
public interface KeyProvider {
}

package paging;

/** Stand-in: the pager's TargetedFlingBehavior under a made-up name. */
public interface FlingSpec {
}

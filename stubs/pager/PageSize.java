package pager;

/** Stand-in: androidx.compose.foundation.pager.PageSize under a made-up name. */
public interface PageSize {
}

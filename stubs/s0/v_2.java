package s0;

/** Stand-in: the shrunk name of PointerInteropFilter's DispatchToViewState. */
public enum v_2 {
    Unknown,
    Dispatching,
    NotDispatching
}

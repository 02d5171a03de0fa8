package I1;

/** Stand-in: the shrunk name of kotlin.Function, the interface every function type extends. */
public interface c_2 extends kotlin.Function<Object> {
}

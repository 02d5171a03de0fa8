package I1;

/** Stand-in: the shrunk name of kotlin.Lazy (the member the code calls). */
public interface d_2 {
    Object getValue();
}

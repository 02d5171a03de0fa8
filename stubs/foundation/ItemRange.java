package foundation;

/** Stand-in: LazyColumn's nearest item range (first and last index states) under a made-up name. */
public class ItemRange {
    public P.d0_2 first;
    public P.d0_2 second;
}

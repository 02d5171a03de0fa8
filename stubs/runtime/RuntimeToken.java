package runtime;

/** Stand-in: SnapshotStateKt under a made-up name (the member the code reads): structuralEqualityPolicy. */
public final class RuntimeToken {
    public static final androidx.compose.runtime.SnapshotMutationPolicy structuralPolicy =
            androidx.compose.runtime.SnapshotMutationPolicy.STRUCTURAL;

    private RuntimeToken() {
    }
}

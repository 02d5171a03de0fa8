package androidx.compose.runtime;

/** Stand-in: androidx.compose.runtime.SnapshotMutationPolicy: when two values of a state count as equal. */
public interface SnapshotMutationPolicy {
    boolean equivalent(Object a, Object b);

    /** structuralEqualityPolicy: equal by equals (the policy every state here uses). */
    SnapshotMutationPolicy STRUCTURAL = java.util.Objects::equals;
}

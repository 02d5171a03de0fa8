package W1;

/** Stand-in: the shrunk name of kotlin.jvm.internal.Ref.LongRef (e is element). */
public final class u_2 {
    public long e;
}

package W1;

/**
 * Stand-in: the shrunk name of kotlin.jvm.internal.FunctionReferenceImpl, the base of a function
 * reference (its arity, owner class, name, JVM signature and flags). It does not extend the real
 * class: that one implements the raw kotlin.Function, which clashes with the V1 function
 * interfaces its subclasses implement.
 */
public class i {
    protected final int arity;
    protected final Class owner;
    protected final String name;
    protected final String signature;
    protected final int flags;

    public i(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}

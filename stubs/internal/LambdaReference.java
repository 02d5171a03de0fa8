package internal;

/** Stand-in: a made-up name of kotlin.jvm.internal.FunctionReferenceImpl, in the chain of W1.i. */
public class LambdaReference extends W1.i {
    public LambdaReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

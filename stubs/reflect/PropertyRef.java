package reflect;

/**
 * Stand-in: a made-up name of kotlin.jvm.internal.PropertyReference0Impl, the base of a bound
 * property reference such as `state::value`; a subclass overrides get().
 */
public class PropertyRef extends kotlin.jvm.internal.PropertyReference0Impl {
    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}

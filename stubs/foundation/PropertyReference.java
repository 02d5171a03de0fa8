package foundation;

/**
 * Stand-in: a made-up name of the bound property reference `providerState::value` that the lazy
 * layouts keep as their item provider: get() reads the state's value.
 */
public class PropertyReference extends reflect.PropertyRef {
    public PropertyReference(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return ((androidx.compose.runtime.State) getBoundReceiver()).getValue();
    }
}

package B;

import kotlin.Unit;


/**
 * Stand-in: the shrunk name of a Function0 lambda class of the Compose UI internals (kind, two
 * captured values). Kind 11 is HitPathTracker's detach listener for a pointer-input node (first the
 * tracker, second the node): it would drop the node's hit path, but the stand-in gets no pointer
 * input and builds no hit paths, so there is nothing to drop.
 */
public class v0_2 implements V1.a_2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public v0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        return Unit.INSTANCE;
    }
}

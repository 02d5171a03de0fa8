/*
 * Each time m runs, it stores the value it was given and passes itself back to
 * RequestTracker.sendRequest with four null arguments.
 */
package app.ui;

public final class SuspendContinuation extends O1.c_2 {
    public PluginInfo state;
    public String path;
    public Object result;
    public int resultFlags;
    public final RequestTracker owner;

    public SuspendContinuation(RequestTracker requestTracker, O1.c_2 continuation) {
        super(continuation);
        this.owner = requestTracker;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the top bit and keeps the others, so 3 becomes
        // 0x80000003.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.sendRequest(null, null, null, null, this);
    }
}

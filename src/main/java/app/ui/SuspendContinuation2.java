/*
 * Continuation object for AssistantService.searchWeb: m records the resumed result, marks label
 * and re-enters searchWeb with null arguments, passing itself as the continuation.
 */
package app.ui;


public final class SuspendContinuation2 extends O1.c_2 {
    public final AssistantService owner;
    public Object result;
    public int label;

    public SuspendContinuation2(AssistantService owner, O1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets the sign bit while keeping the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchWeb(
                null,
                null,
                null,
                this
        );
    }
}

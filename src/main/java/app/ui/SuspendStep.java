/*
 * m stores its argument in result, sets the sign bit of labelBits and calls the owner's
 * requestChatCompletion again, passing null, null and 0 first and this object last.
 */
package app.ui;

public final class SuspendStep extends O1.c_2 {
    public Object result;
    public int labelBits;
    public final AssistantService owner;

    public SuspendStep(AssistantService $receiver, O1.c_2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.requestChatCompletion(null, null, 0, this);
    }
}

/*
 * A two-argument callback that writes into shared Ref holders and then counts the latch down, so a
 * thread blocked in await sees both values once it wakes. error is always overwritten, even with
 * null, while result is replaced only by a non-null value. The latch counts down on every call, so
 * a latch of count 1 is released by the first answer.
 */
package app.ui;

import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * The answer to a bridge call that waits for the screen: voice.listen (kind 0) and ui.pickPhoto
 * (kind 1). j(result, error) stores what it is given and releases the waiting bridge thread. A null
 * result leaves the value the caller preset, so a pick that ends without one keeps its "".
 */
public final class ResultCallback implements V1.e_2 {
    public final Ref.ObjectRef result;
    public final Ref.ObjectRef error;
    public final CountDownLatch latch;
    public final int kind;

    public ResultCallback(Ref.ObjectRef result, Ref.ObjectRef error, CountDownLatch latch, int kind) {
        this.result = result;
        this.error = error;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final Object j(Object value, Object errorText) {
        if (value != null) {
            result.element = value;
        }
        error.element = errorText;
        latch.countDown();
        return Unit.INSTANCE;
    }
}

/*
 * Changes a shared P.d0_2 counter by one each time a is invoked, by passing g() plus or minus one
 * to h.
 */
package app.ui;

import kotlin.Unit;


/* Steps the counter up or down depending on the variant. */
public final class CounterStepAction implements V1.a_2 {
    /**
     * Variants 0 and 1 both add one; any other value, negatives included, subtracts one.
     */
    public final int variant;

    public final P.d0_2 counter;

    public CounterStepAction(P.d0_2 counter, int variant) {
        this.variant = variant;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        // With g() at 5, variant 1 passes 6 to h and variant 2 passes 4.
        switch (this.variant) {
            case 0:
                P.d0_2 counter = this.counter;
                counter.h(counter.g() + 1);
                return Unit.INSTANCE;
            case 1:
                P.d0_2 counter2 = this.counter;
                counter2.h(counter2.g() + 1);
                return Unit.INSTANCE;
            default:
                P.d0_2 counter3 = this.counter;
                counter3.h(counter3.g() - 1);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Works as a one-argument function whose mode picks the job: mode 0 writes amount into an Intent
 * as the "amount" extra and returns Unit, while other modes return an Integer scaled from the
 * argument.
 */
package app.ui;

import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AmountTransform implements V1.c_2 {
    public final int mode;
    public final int amount;
    public AmountTransform(int amount, int mode) { this.mode = mode; this.amount = amount; }

    @Override // V1.c_2
    public final Object l(Object obj) {
        int i = this.mode;
        int result = 0;
        switch (i) {
            case 0:
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "$this$broadcast");
                intent.putExtra("amount", this.amount);
                return Unit.INSTANCE;
            case 1:
                // Integer division truncates toward zero before the multiply, so argument 10 with
                // amount 3 gives (10/4)*3 = 6, and the default branch negates first to give -6.
                result = (((Integer) obj).intValue() / 4) * this.amount;
                break;
            default:
                result = ((-((Integer) obj).intValue()) / 4) * this.amount;
                break;
        }
        return Integer.valueOf(result);
    }
}

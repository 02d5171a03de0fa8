/*
 * Runs one of thirteen fixed writes on a single state holder, chosen by the kind code given at
 * construction, and returns Unit so the object works as a no-argument action. Most kinds write a
 * constant Boolean. The rest either flip the current Boolean, reset the holder to null or an empty
 * string, or drop the last character of a String value.
 */
package app.ui;

import app.common.Action;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BooleanStateAction implements Action {
    /**
     * Selects the branch in invoke. Any value outside 0 to 12 falls to the default branch, which
     * writes false.
     */
    public final int kind;
    public final P.Y_2 state;

    public BooleanStateAction(P.Y_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        P.Y_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                // The toggle unboxes the current value, so the holder must already contain a
                // non-null Boolean or the cast fails.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                // Kind 7 stores null rather than a Boolean, so the same holder type is also used
                // for nullable values.
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                mutableState.setValue("");
                return Unit.INSTANCE;
            case 11:
                String str = (String) mutableState.getValue();
                Intrinsics.checkNotNullParameter(str, "<this>");
                // Drops one trailing character. For "abc" the length becomes 2 and take returns
                // "ab". For an empty string, -1 is clamped to 0, so the result stays empty.
                int length = str.length() - 1;
                if (length < 0) {
                    length = 0;
                }
                mutableState.setValue(StringsKt.take(str, length));
                return Unit.INSTANCE;
            case 12:
                // loads SettingsScreen's static state before toggling
                Object settingsLabels = SettingsScreen.settingsLabels;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

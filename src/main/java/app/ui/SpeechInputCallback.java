/*
 * One callback class serves several inputs, each picked by the mode given at construction and each
 * writing into the single captured MutableState. Modes 0 and 3 store the text as is, and modes 1
 * and 2 trim or filter it. Mode 4 appends a digit. Any other mode treats the argument as an
 * activity result from speech recognition and hands the recognised text to a pending handler.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import app.functions.ActionSink;
import app.functions.Function2;
import app.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SpeechInputCallback implements ActionSink {
    public final int mode;
    public final MutableState target;

    public SpeechInputCallback(MutableState mutableState, int i) {
        this.mode = i;
        this.target = mutableState;
    }

    @Override
    public final Object onResult(Object obj) {
        MutableState mutableState = this.target;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                mutableState.setValue(str);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                // Keeps at most the first 40 characters; shorter input passes through unchanged.
                mutableState.setValue(StringsKt.take(str2, 40));
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                // Keeps only digits, then the first four. "a1b2c3d4e5" becomes "1234" and "none"
                // becomes "". Character.isDigit also accepts non-ASCII digits.
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < str3.length(); i++) {
                    char charAt = str3.charAt(i);
                    if (Character.isDigit(charAt)) {
                        digits.append(charAt);
                    }
                }
                mutableState.setValue(StringsKt.take(digits.toString(), 4));
                return Unit.INSTANCE;
            case 3:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                mutableState.setValue(str4);
                return Unit.INSTANCE;
            case 4:
                int intValue = (Integer) obj;
                // Appends only while the stored text is shorter than 4, then strips leading zeros.
                // "12" plus 3 gives "123". "" plus 0 gives "0", which becomes "". At "1234" the
                // digit is dropped.
                if (((String) mutableState.getValue()).length() < 4) {
                    mutableState.setValue(StringsKt.trimStart(((String) mutableState.getValue()) + intValue, '0'));
                }
                return Unit.INSTANCE;
            default:
                // Speech recognizer result: passes on the first match, or "" when cancelled or empty
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                Intent data = result.data;
                ArrayList<String> stringArrayListExtra;
                String spoken;
                if (data != null
                        && (stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS")) != null) {
                    spoken = (String) CollectionsKt.firstOrNull(stringArrayListExtra);
                } else {
                    spoken = null;
                }
                // Here the state holds a pending two-argument handler, which is invoked with null
                // as its second argument. The state is cleared even when it was already null, so
                // one registration receives at most one result.
                Function2 function2 = (Function2) mutableState.getValue();
                if (function2 != null) {
                    function2.invoke(result.resultCode != Activity.RESULT_OK || spoken == null ? "" : spoken, null);
                }
                mutableState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}

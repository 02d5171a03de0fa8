/*
 * A single-argument callback whose kind selects one of two roles, with the five captures typed
 * differently for each. The default kind takes a Boolean permission result for the pending
 * ListenRequest stored in state. Kind 0 is a LazyColumn content builder that turns the list held
 * in state into one lazy interval of history items.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.activity.PermissionLauncher;
import app.compose.ComposableBlock;
import app.lazy.LazyInterval;
import app.lazy.LazyListBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.List;

public final class PermissionDialogContent implements Function1 {
    public final MutableState state;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;

    public PermissionDialogContent(final MutableState state, final Object capture1, final Object capture2, final Object capture3, final Object capture4, final Object capture5, final int kind) {
        this.kind = kind;
        this.state = state;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture5 = capture5;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;

        switch (kind) {
            default: {
                final boolean bool = ((Boolean) o).booleanValue();
                final MutableState state = this.state;
                final ListenRequest request = (ListenRequest) state.getValue();
                // A null request means nothing is pending, so the result is dropped.
                if (request != null) {
                    // The request is cleared before it is acted on, so a repeated result cannot
                    // handle it twice.
                    state.setValue(null);

                    if (bool) {
                        // When the result is true, listening starts for this request with the
                        // speech controller, context, two states and launcher captured at
                        // construction.
                        VoiceScreenKt.startListening((SpeechController) this.capture1, (Context) this.capture2, (MutableState) this.capture3, (MutableState) this.capture4, (PermissionLauncher) this.capture5, request);
                    } else {
                        final String s = "\u0420\u0430\u0437\u0440\u0435\u0448\u0438 \u0434\u043e\u0441\u0442\u0443\u043f \u043a \u043c\u0438\u043a\u0440\u043e\u0444\u043e\u043d\u0443, \u0447\u0442\u043e\u0431\u044b \u0434\u0438\u043a\u0442\u043e\u0432\u0430\u0442\u044c";
                        // When the result is false, the request's done callback receives null and
                        // a fixed message string.
                        request.done.j(null, s);
                    }
                }
                return Unit.INSTANCE;
            }

            case 0: {
                final LazyListBuilder lazyListScope = (LazyListBuilder) o;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                final MutableState state = this.state;
                final List list = (List) state.getValue();
                final MapFoldFunction mapFoldFunction = new MapFoldFunction(0);
                // state must hold a List here; an empty list gives a size of 0.
                final int size = list.size();

                // Keys come from KeyLambda over the list and item types from IndexLambda. Each row
                // is drawn by HistoryItemContent using the remaining captures and state itself.
                final LazyInterval lazyItems = new LazyInterval(new KeyLambda(6, mapFoldFunction, list), new IndexLambda(0, list), new ComposableBlock(-1091073711, new HistoryItemContent(list, (String) this.capture1, (PluginColors) this.capture2, (Function1) this.capture3, (ChatStore) this.capture4, (SimpleDateFormat) this.capture5, state), true));
                lazyListScope.intervals.add(size, lazyItems);

                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
}

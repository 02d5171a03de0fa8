/*
 * Provides four two-argument functions selected by kind for use as fold or map steps. They extract
 * a thread's chatId, return an integer accumulator unchanged, join elements into a comma-separated
 * string, or merge an element into a context-like accumulator.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;


public final class MapFoldFunction implements V1.e_2 {
    public final int kind;

    public MapFoldFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                ChatThread t = (ChatThread) obj2;
                Intrinsics.checkNotNullParameter(t, "t");
                return t.chatId;
            case 1:
                // The message is ignored and the accumulator comes back unchanged, so a fold with
                // this step yields its starting value.
                Integer acc3 = (Integer) obj;
                acc3.intValue();
                Intrinsics.checkNotNullParameter((ChatMessage) obj2, "<unused var>");
                return acc3;
            case 2:
                String acc4 = (String) obj;
                M1.f_2 element = (M1.f_2) obj2;
                Intrinsics.checkNotNullParameter(acc4, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // An empty accumulator starts the text without a separator: folding A then B from
                // "" gives "A", then "A, B".
                if (acc4.length() == 0) {
                    return element.toString();
                }
                return acc4 + ", " + element;
            default:
                // Adds the element to the context, keeping the continuation interceptor last.
                M1.h_2 acc5 = (M1.h_2) obj;
                M1.f_2 element2 = (M1.f_2) obj2;
                M1.h_2 result = element2;
                Intrinsics.checkNotNullParameter(acc5, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                // The element's key is removed from the accumulator first, so an element whose key
                // is already present replaces the old entry instead of being added twice.
                M1.h_2 minusKey = acc5.x(element2.getKey());
                M1.i emptyCoroutineContext = M1.i.e;
                // If nothing remains after the removal, the element alone is the result.
                if (minusKey != emptyCoroutineContext) {
                    M1.d_2 interceptorKey = M1.d_2.e;
                    M1.e_2 continuationInterceptor = (M1.e_2) minusKey.o(interceptorKey);
                    if (continuationInterceptor == null) {
                        result = new M1.b_2(element2, minusKey);
                    } else {
                        M1.h_2 minusKey2 = minusKey.x(interceptorKey);
                        // When the interceptor was the only other entry, the result pairs the
                        // interceptor with the element. Otherwise the element is joined to the
                        // remainder, and the interceptor is placed outside that pair.
                        if (minusKey2 == emptyCoroutineContext) {
                            result = new M1.b_2(continuationInterceptor, result);
                        } else {
                            result = new M1.b_2(continuationInterceptor, new M1.b_2(element2, minusKey2));
                        }
                    }
                }
                return result;
        }
    }
}

package M1;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in: the shrunk name of kotlin.coroutines.Continuation (of Object). O1.c_2 and O1.j_2 are
 * ones; a continuation of the real machinery is taken in through of(...).
 */
public interface c_2 extends app.continuation.Continuation {

    /** The continuation as an M1.c_2: itself when it is one, else a Forwarding around it. */
    static c_2 of(kotlin.coroutines.Continuation<?> continuation) {
        // A null continuation comes back as null, and one that is already an M1.c_2 is returned as
        // it is, so wrapping never nests.
        if (continuation == null || continuation instanceof c_2) {
            return (c_2) continuation;
        }
        return new Forwarding(continuation);
    }

    /** Hands context and resumeWith on to a continuation of the real machinery. */
    final class Forwarding implements c_2 {
        private final kotlin.coroutines.Continuation<Object> target;

        @SuppressWarnings("unchecked")
        Forwarding(kotlin.coroutines.Continuation<?> target) {
            this.target = (kotlin.coroutines.Continuation<Object>) target;
        }

        @Override
        public CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }

        @Override
        public String toString() {
            return target.toString();
        }
    }
}

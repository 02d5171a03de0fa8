package app.functions;

/**
 * Stand-in: a made-up name of kotlin.jvm.functions.Function1 whose invoke is named onResult, in
 * the chain of functions.ActionSink and V1.c_2.
 */
public interface ActionSink extends functions.ActionSink {
    Object onResult(Object p1);

    @Override
    default Object invoke(Object p1) {
        return onResult(p1);
    }
}

package app.common;

/** Stand-in: a made-up name of kotlin.jvm.functions.Function1 (invoke(p1)), in the chain of functions.ActionSink and V1.c_2. */
public interface ActionSink extends functions.ActionSink {
}

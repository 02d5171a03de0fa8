package app.common;

/** Stand-in: a made-up name of kotlin.jvm.functions.Function0 (invoke()), in the chain of functions.Action and V1.a_2. */
public interface Action extends functions.Action {
}

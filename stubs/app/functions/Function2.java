package app.functions;

/** Stand-in: a made-up name of kotlin.jvm.functions.Function2 (invoke(p1, p2)), in the chain of functions.Function2 and V1.e_2. */
public interface Function2 extends functions.Function2 {
}

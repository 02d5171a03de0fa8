package M1;

/**
 * Stand-in: the shrunk name of kotlin.coroutines.ContinuationInterceptor (the code only casts to
 * it and puts it in a context).
 */
public interface e_2 extends f_2 {
}

package androidx.compose.runtime;

/**
 * Stand-in: androidx.compose.runtime.MutableState. Writing a new value (not equal to the old one)
 * makes the compositions run again (see P.g0_2, the class that carries it).
 */
public interface MutableState<T> extends State<T> {
    void setValue(T value);
}

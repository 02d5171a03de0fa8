package runtime;

/** Stand-in: androidx.compose.runtime.MutableIntState under a made-up name; P.d0_2 implements it. */
public interface IntStateScope {
    int getIntValue();
}

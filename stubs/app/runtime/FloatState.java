package app.runtime;

/** Stand-in: androidx.compose.runtime.MutableFloatState under a made-up name; P.c0_2 implements it. */
public interface FloatState {
    float getFloatValue();

    void setFloatValue(float value);

    void setFloat(float value);
}

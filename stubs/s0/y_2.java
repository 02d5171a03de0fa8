package s0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.input.pointer.PointerInteropFilter: a is
 * onTouchEvent (MotionEvent to Boolean), c disallowIntercept.
 */
public class y_2 {
    public V1.c_2 a;
    public boolean c;
}

package A;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in: the shrunk name of androidx.core.view.SoftwareKeyboardControllerCompat, merged with its
 * Impl (e: the impl; r show, k hide), over the view that takes the keyboard.
 */
public class y_2 {
    public final View a;
    public final y_2 e;

    public y_2(View view) {
        this.a = view;
        this.e = this;
    }

    private InputMethodManager manager() {
        return (InputMethodManager) a.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** show */
    public void r() {
        manager().showSoftInput(a, 0);
    }

    /** hide */
    public void k() {
        manager().hideSoftInputFromWindow(a.getWindowToken(), 0);
    }
}

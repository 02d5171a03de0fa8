package b;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: the shrunk name of androidx.activity.OnBackPressedDispatcher: an activity's back
 * presses go to the newest enabled callback, or to the fallback (the activity's own back action).
 */
public class y_2 {
    private final Runnable fallback;
    private final List<androidx.activity.OnBackPressedCallback> callbacks = new ArrayList<>();

    public y_2(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(androidx.activity.OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(androidx.activity.OnBackPressedCallback callback) {
        callbacks.remove(callback);
    }

    public boolean hasEnabledCallbacks() {
        for (androidx.activity.OnBackPressedCallback callback : callbacks) {
            if (callback.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            androidx.activity.OnBackPressedCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}

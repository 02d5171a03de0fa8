package androidx.activity;

/**
 * Stand-in: androidx.activity.OnBackPressedCallback, a back handler registered with an activity's
 * OnBackPressedDispatcher (b.y_2); the newest enabled one takes a back press.
 */
public abstract class OnBackPressedCallback {
    private boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}

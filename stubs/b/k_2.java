package b;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in: the shrunk name of androidx.activity.ComponentActivity, on android.app.Activity; it
 * carries the behaviour and androidx.activity.ComponentActivity extends it. Back presses go
 * through its OnBackPressedDispatcher (b.y_2); activity results and permission results go to the
 * launchers registered with it (c.h_2); its composition is disposed when it is destroyed.
 */
public class k_2 extends android.app.Activity {
    /** A static the shrunk code reads before posting its lifecycle work; nothing uses its value. */
    public static final int v = 0;
    /** The activity's lifecycle as the shrunk code reaches it (e.a(observer) = addObserver). */
    public final Lifecycle e = new Lifecycle();

    /**
     * The lifecycle observers the shrunk code adds. They are kept; this activity stand-in sends
     * them no lifecycle events (back presses come through onBackPressed).
     */
    public static final class Lifecycle {
        public final java.util.List<Object> observers = new java.util.ArrayList<>();

        public void a(Object observer) {
            observers.add(observer);
        }
    }

    private final y_2 backDispatcher = new y_2(() -> d(this));
    private final Map<Integer, c.h_2> launchers = new HashMap<>();
    /**
     * Request codes count up from 65536 here, where the library's ActivityResultRegistry draws
     * random ones at or above that value.
     */
    private int nextRequestCode = 65536;

    public y_2 getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    /** The dispatcher's fallback: the plain Activity back action (finish). */
    public static void d(k_2 target) {
        target.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /** Registers a launcher and returns its request code. */
    public int register(c.h_2 launcher) {
        int code = nextRequestCode++;
        launchers.put(code, launcher);
        return code;
    }

    public void unregister(int requestCode) {
        launchers.remove(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        c.h_2 launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.deliver(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        c.h_2 launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.deliverPermissions(permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        compose.Composition composition = compose.Composition.of(this);
        if (composition != null) {
            composition.dispose();
        }
        super.onDestroy();
    }

    /** Whether the permission is granted already (ContextCompat.checkSelfPermission). */
    public boolean isGranted(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}

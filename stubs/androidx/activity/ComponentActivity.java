package androidx.activity;

/**
 * Stand-in: androidx.activity.ComponentActivity, on android.app.Activity. Its behaviour is in b.k_2
 * (the shrunk name), which it extends: back dispatch, activity and permission results,
 * disposing the composition on destroy.
 */
public class ComponentActivity extends b.k_2 {
}

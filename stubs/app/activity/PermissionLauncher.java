package app.activity;

/** Stand-in: androidx.activity.result.ActivityResultLauncher under a made-up name; c.h_2 implements it. */
public interface PermissionLauncher {
    /** launch */
    void launch(Object input);
}

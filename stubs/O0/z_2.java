package O0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.text.input.TextInputServiceAndroid (the fields its
 * queued-command runnable reads: a_3 the host view, b the input method manager, m the queued
 * commands, n the pending runnable). The stand-in has no text input session, so nothing makes one.
 */
public class z_2 {
    public android.view.View a_3;
    public B.A0 b;
    public R.e_2 m;
    public Runnable n;
}

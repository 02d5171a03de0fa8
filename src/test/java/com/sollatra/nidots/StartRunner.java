package com.sollatra.nidots;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import compose.Composition;
import y0.G_2;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * The host's part of the app's start, under Robolectric: reads a script (-Dscript=FILE, or
 * -Dsteps="step; step"), starts an activity or sends a broadcast, prints the screen and follows
 * the user's steps. Steps, one a line:
 *   activity CLASS [action=A] [KEY=VALUE ...]    start an activity (CLASS relative to the package)
 *   broadcast CLASS [action=A] [KEY=VALUE ...]   deliver a broadcast to a receiver
 *   print | wait [MS] | back                     (wait MS also lets MS of main-looper time pass)
 *   tap TEXT                                     click the view or Compose node that shows TEXT
 *   type FIELD VALUE                             type VALUE into the field that shows FIELD
 *   result CODE [DATA-URI]                       answer the last activity started for a result
 *   permission yes|no                            answer the last permission request
 * A Compose screen prints as its node tree (compose.Composition); a tap goes to the nearest node
 * with a click handler whose subtree shows TEXT; a field is found by its label or value; back
 * dismisses an open dialog first.
 * Extras are strings, or ints and booleans where the value reads as one.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {
    private static final String PACKAGE = "com.sollatra.nidots";
    private Activity activity;

    @Test
    public void run() throws Exception {
        String file = System.getProperty("script");
        List<String> steps = file != null
                ? Files.readAllLines(Paths.get(file))
                : Arrays.asList(System.getProperty("steps", "").split(";"));
        for (String raw : steps) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            step(line.split("\\s+"));
        }
    }

    private void step(String[] w) throws Exception {
        switch (w[0]) {
            case "activity": {
                Intent intent = intent(w);
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                idle();
                print();
                break;
            }
            case "broadcast": {
                Intent intent = intent(w);
                Context context = RuntimeEnvironment.getApplication();
                ((BroadcastReceiver) Class.forName(intent.getComponent().getClassName())
                        .getDeclaredConstructor().newInstance()).onReceive(context, intent);
                idle();
                Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (started != null) System.out.println("started: " + started);
                break;
            }
            case "print": print(); break;
            case "wait": {
                if (w.length > 1) ShadowLooper.idleMainLooper(Long.parseLong(w[1]), TimeUnit.MILLISECONDS);
                idle();
                print();
                break;
            }
            case "back": {
                G_2 dialog = composition() != null ? findNode(composition().getRoot(), n -> n.onDismiss != null) : null;
                if (dialog != null) dialog.onDismiss.a();
                else activity.onBackPressed();
                idle();
                print();
                break;
            }
            case "tap": {
                if (composition() != null) {
                    String text = join(w, 1, w.length);
                    G_2 node = findNode(composition().getRoot(), n -> n.onClick != null && n.texts().contains(text));
                    // a switch or checkbox is found by the texts beside it
                    G_2 toggle = node != null ? null : findNode(composition().getRoot(),
                            n -> n.onCheckedChange != null && n.parent != null && n.parent.texts().contains(text));
                    if (node != null) node.onClick.a();
                    else if (toggle != null) toggle.onCheckedChange.l(!Boolean.TRUE.equals(toggle.checked));
                    else throw new IllegalStateException("nothing shows " + text);
                    idle();
                    print();
                    break;
                }
                View view = find(activity.getWindow().getDecorView(), join(w, 1, w.length), false);
                if (view == null) throw new IllegalStateException("nothing shows " + join(w, 1, w.length));
                view.performClick();
                idle();
                print();
                break;
            }
            case "type": {
                if (composition() != null) {
                    G_2 field = findNode(composition().getRoot(), n -> n.onValueChange != null
                            && (w[1].equals(n.text) || w[1].equals(String.valueOf(n.value))));
                    if (field == null) throw new IllegalStateException("no field " + w[1]);
                    field.onValueChange.l(join(w, 2, w.length));
                    idle();
                    print();
                    break;
                }
                View view = find(activity.getWindow().getDecorView(), w[1], true);
                if (!(view instanceof EditText)) throw new IllegalStateException("no field " + w[1]);
                ((EditText) view).setText(join(w, 2, w.length));
                idle();
                print();
                break;
            }
            case "result": {
                Intent started = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
                Intent data = w.length > 2 ? new Intent().setData(Uri.parse(w[2])) : null;
                Shadows.shadowOf(activity).receiveResult(started, Integer.parseInt(w[1]), data);
                idle();
                print();
                break;
            }
            case "permission": {
                ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
                if (request == null) throw new IllegalStateException("no permission was asked for");
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, w[1].equals("yes") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                idle();
                print();
                break;
            }
            default: throw new IllegalArgumentException("unknown step " + w[0]);
        }
    }

    private static Intent intent(String[] w) {
        Intent intent = new Intent().setClassName(PACKAGE,
                w[1].startsWith(".") ? PACKAGE + w[1] : w[1]);
        for (int i = 2; i < w.length; i++) {
            String key = w[i].substring(0, w[i].indexOf('='));
            String value = w[i].substring(w[i].indexOf('=') + 1);
            if (key.equals("action")) intent.setAction(value);
            else if (value.matches("-?\\d+")) intent.putExtra(key, Integer.parseInt(value));
            else if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        return intent;
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private void print() {
        if (activity == null) return;
        System.out.println("[" + activity.getClass().getSimpleName() + (activity.isFinishing() ? ", finishing" : "") + "]");
        if (composition() != null) print(composition().getRoot(), "  ");
        else print(activity.getWindow().getDecorView(), "  ");
    }

    private Composition composition() {
        return activity != null ? Composition.of(activity) : null;
    }

    private static void print(G_2 node, String indent) {
        System.out.println(indent + node.describe());
        if (node.view != null) print(node.view, indent + "  ");
        for (G_2 child : node.children) print(child, indent + "  ");
    }

    /** The first node, depth first from the leaves up, that matches. */
    private static G_2 findNode(G_2 node, Predicate<G_2> test) {
        for (G_2 child : node.children) {
            G_2 found = findNode(child, test);
            if (found != null) return found;
        }
        return test.test(node) ? node : null;
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view.getVisibility() != View.VISIBLE) return;
        if (!text.isEmpty() || view.hasOnClickListeners()) {
            System.out.println(indent + view.getClass().getSimpleName() + text + (view.hasOnClickListeners() ? " [tap]" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static View find(View view, String text, boolean field) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (text.contentEquals(tv.getText()) || (field && tv.getHint() != null && text.contentEquals(tv.getHint()))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, field);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String join(String[] w, int from, int to) {
        return String.join(" ", new ArrayList<>(Arrays.asList(w).subList(from, to)));
    }
}

package com.sollatra.nidots;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host's part of the app's start, under Robolectric: reads a script (-Dscript=FILE, or
 * -Dsteps="step; step"), starts an activity or sends a broadcast, prints the screen and follows
 * the user's steps. Steps, one a line:
 *   activity CLASS [action=A] [KEY=VALUE ...]    start an activity (CLASS relative to the package)
 *   broadcast CLASS [action=A] [KEY=VALUE ...]   deliver a broadcast to a receiver
 *   print | wait | back
 *   tap TEXT                                     click the view that shows TEXT
 *   type FIELD VALUE                             type VALUE into the field that shows FIELD
 *   result CODE [DATA-URI]                       answer the last activity started for a result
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
            case "wait": idle(); print(); break;
            case "back": activity.onBackPressed(); idle(); print(); break;
            case "tap": {
                View view = find(activity.getWindow().getDecorView(), join(w, 1, w.length), false);
                if (view == null) throw new IllegalStateException("nothing shows " + join(w, 1, w.length));
                view.performClick();
                idle();
                print();
                break;
            }
            case "type": {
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
        print(activity.getWindow().getDecorView(), "  ");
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

/*
 * Hosts the main screen and turns incoming intents into plugin requests. routeState holds the
 * current route and is saved under "route" across recreation, and resumeCounter is bumped on every
 * resume. pendingEvent receives a PluginRequest from handleIntent, which onCreate calls only on a
 * fresh start and onNewIntent calls for every later intent. These state fields and the activity
 * itself are passed to ScreenContent, which becomes the content.
 */
package com.sollatra.nidots;

import app.plugins.PluginStore;

import app.ui.AppPreferences;
import app.ui.PluginRequest;
import app.ui.ScreenContent;

import diary.FoodDiaryStore;

import state.ComposeUtils;
import state.IntState;
import state.ValueState;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import compose.ComposeActivityKt;

import composelambda.ComposableBlock;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Intent;
import android.os.Bundle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MainActivity extends ComponentActivity {

    public final IntState resumeCounter = new IntState(0);
    public final ValueState routeState = ComposeUtils.mutableStateOf("");
    public final ValueState pendingEvent = ComposeUtils.mutableStateOf(null);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("route", (String) this.routeState.getValue());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Incremented on each resume so that holders of this state can tell the activity came back
        // to the foreground.
        this.resumeCounter.setIntValue(this.resumeCounter.getIntValue() + 1);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        String route = savedInstanceState != null ? savedInstanceState.getString("route") : null;
        this.routeState.setValue(route != null ? route : "");
        // This runs only on a fresh start. After recreation the launch intent was already handled,
        // and handling it again would repeat its plugin request.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
            handleIntent(intent);
        }
        AppPreferences preferences = new AppPreferences(getApplicationContext(), 0);
        PluginStore pluginStore = new PluginStore(getApplicationContext());

        ComposeActivityKt.setContent(this, new ComposableBlock(673234999, new ScreenContent(preferences, pluginStore, this, 0), true));
    }

    public void handleIntent(Intent intent) {
        // Share-to-app: a URL shared from another app is handed to the video plugin.
        if (Intrinsics.areEqual(intent.getAction(), Intent.ACTION_SEND)) {
            String text = intent.getStringExtra(Intent.EXTRA_TEXT);
            if (text != null) {
                String url = null;
                Pattern pattern = Pattern.compile("https?://\\S+");
                Matcher matcher = pattern.matcher(text);
                FoodDiaryStore match = matcher.find(0) ? new FoodDiaryStore(10, matcher, text) : null;
                String requestedUrl = match != null ? ((Matcher) match.id).group() : StringsKt.trim(text).toString();
                if (requestedUrl != null && StringsKt.startsWith(requestedUrl, "http", false)) url = requestedUrl;
                if (url != null) {
                    // The nanoTime stamp makes two requests with the same plugin and action
                    // distinct values.
                    this.pendingEvent.setValue(new PluginRequest(System.nanoTime(), "nicalories.video", "url:".concat(url)));
                    return;
                }
            }
        }
        // Widgets open this activity with "plugin" and "plugin_action"; a missing action becomes
        // the empty string.
        String extraString = intent.getStringExtra("plugin");
        if (extraString != null) {
            String string = intent.getStringExtra("plugin_action");
            if (string == null) {
                string = "";
            }
            this.pendingEvent.setValue(new PluginRequest(System.nanoTime(), extraString, string));
        }
    }


}

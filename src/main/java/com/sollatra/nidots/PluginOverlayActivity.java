/*
 * Builds the overlay screen for one plugin from a PluginStore lookup and hands it to
 * PluginOverlayContent, together with this activity, the store and the action string. The webView
 * field is left for that content to fill, and it is released here in onDestroy.
 * PluginWidget.openPlugin starts this activity for widget buttons and tiles marked as overlay.
 */
package com.sollatra.nidots;

import app.plugins.PluginStore;

import app.ui.PluginInfo;
import app.ui.PluginOverlayContent;

import composelambda.ComposableBlock;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import compose.ComposeActivityKt;

/**
 * Shows one plugin full-screen. Launched with the plugin id in the plugin extra
 * plus an optional action extra; finishes at once when the plugin is unknown.
 * The plugin's WebView is destroyed together with the activity.
 */
public final class PluginOverlayActivity extends ComponentActivity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        EdgeToEdge.enable(this);

        PluginStore store = new PluginStore(this.getApplicationContext());
        String pluginId = getIntent().getStringExtra("plugin");
        // With no "plugin" extra the lookup is skipped, and the activity finishes without setting
        // any content.
        PluginInfo plugin = pluginId != null ? store.findById(pluginId) : null;
        if (plugin == null) {
            finish();
            return;
        }
        String initialAction = getIntent().getStringExtra("plugin_action");
        if (initialAction == null) {
            initialAction = "";
        }
        ComposeActivityKt.setContent(this, new ComposableBlock(-1832515044, new PluginOverlayContent(this, plugin, store, initialAction, 1), true));
    }

    public WebView webView;

    @Override
    public void onDestroy() {
        if (this.webView != null) {
            this.webView.destroy();
        }
        // Cleared after destroy, so a destroyed WebView is never referenced again.
        this.webView = null;
        super.onDestroy();
    }

    public static final int NO_OPTIONS;

    static {
        NO_OPTIONS = 0;
    }


}

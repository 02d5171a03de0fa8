/*
 * Hosts the voice screen that VoiceWidget opens, handing itself to VoiceActivityContent and
 * replacing the default exit animation.
 */
package com.sollatra.nidots;

import app.ui.VoiceActivityContent;

import composelambda.ComposableBlock;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import compose.ComposeActivityKt;

public final class VoiceActivity extends ComponentActivity {

    @Override
    public void finish() {
        super.finish();
        // 0 gives no enter animation for the screen behind, while this one fades out. The override
        // follows super.finish because it applies to the transition just requested.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        EdgeToEdge.enable(this);
        ComposeActivityKt.setContent(this, new ComposableBlock(810483416, new VoiceActivityContent(this, 1), true));
    }


}

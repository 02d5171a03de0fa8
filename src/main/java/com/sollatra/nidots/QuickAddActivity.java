/*
 * Shows the quick-add screen opened by tapping the calorie widget. It builds one FoodDiaryStore on
 * the application context and passes it, with this activity, to QuickAddContent.
 */
package com.sollatra.nidots;

import diary.FoodDiaryStore;

import app.ui.QuickAddContent;

import composelambda.ComposableBlock;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import compose.ComposeActivityKt;

/**
 * Quick-add screen for one kcal entry, backed by the food diary store.
 */
public final class QuickAddActivity extends ComponentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The application context keeps the store from holding a reference to this activity.
        FoodDiaryStore store = new FoodDiaryStore(applicationContext);

        ComposeActivityKt.setContent(this, new ComposableBlock(649058448, new QuickAddContent(store, this, 1), true));
    }
}

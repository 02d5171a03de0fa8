package app.ui;

import android.content.Intent;

import com.sollatra.nidots.MainActivity;
import com.sollatra.nidots.QuickAddActivity;

import functions.Action;

import kotlin.Unit;

/** Quick-add callbacks: kinds 0 and 1 close the screen, other kinds first open the food plugin's photo action. */
public final class QuickAddAction implements Action {
    public final int kind;
    public final QuickAddActivity activity;

    public QuickAddAction(QuickAddActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 behave the same: they only close the activity.
        switch (kind) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                QuickAddActivity target = this.activity;
                // This screen is finished right after MainActivity is started with the plugin and
                // action extras.
                Intent intent = new Intent(target, MainActivity.class).putExtra("plugin", "nicalories.food").putExtra("plugin_action", "photo").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                target.startActivity(intent);
                target.finish();
                return Unit.INSTANCE;
        }
    }

}

package c;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in: the shrunk name of androidx.activity.compose.ManagedActivityResultLauncher (N is
 * launch). Made by rememberLauncherForActivityResult: it registers with its ComponentActivity
 * (b.k_2) under a request code, starts the contract's intent with startActivityForResult (or
 * requestPermissions for a permission contract), and hands the parsed result that comes back
 * to the latest onResult. It leaves the activity when it leaves the composition.
 */
public class h_2 implements app.activity.PermissionLauncher, androidx.compose.runtime.RememberObserver {
    private final b.k_2 activity;
    private final ActivityResultContract contract;
    private final int requestCode;
    private kotlin.jvm.functions.Function1<?, ?> onResult;

    public h_2(Context context, ActivityResultContract contract, kotlin.jvm.functions.Function1<?, ?> onResult) {
        this.activity = activityOf(context);
        this.contract = contract;
        this.onResult = onResult;
        this.requestCode = activity.register(this);
    }

    private static b.k_2 activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof b.k_2)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof b.k_2)) {
            // The library finds the registry through LocalActivityResultRegistryOwner; here the
            // context is unwrapped until an activity of this class turns up.
            throw new IllegalStateException("An activity result launcher needs a ComponentActivity");
        }
        return (b.k_2) context;
    }

    /** The callback the result goes to (the latest composition's). */
    public void setOnResult(kotlin.jvm.functions.Function1<?, ?> onResult) {
        this.onResult = onResult;
    }

    /** launch */
    public void N(Object input) {
        // A launcher that was forgotten still launches here, and its answer then falls to the
        // activity's own handlers; the library's registry throws an IllegalStateException for a
        // launch after unregister.
        ActivityResultContract.SynchronousResult known = contract.getSynchronousResult(activity, input);
        if (known != null) {
            // The known result reaches onResult at once, inside launch; the library's activity
            // registry posts it to the main thread instead.
            result(known.getValue());
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (ActivityResultContracts.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void launch(Object input) {
        N(input);
    }

    /** The started activity's answer. */
    public void deliver(int resultCode, Intent data) {
        result(contract.parseResult(resultCode, data));
    }

    /** The permission request's answer. */
    public void deliverPermissions(String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(ActivityResultContracts.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        result(contract.parseResult(Activity.RESULT_OK, data));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void result(Object output) {
        ((kotlin.jvm.functions.Function1) onResult).invoke(output);
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        activity.unregister(requestCode);
    }
}

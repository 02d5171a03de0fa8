package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in: androidx.activity.result.contract.ActivityResultContracts (the contracts the app's
 * jobs use). Permission requests go out as the REQUEST_PERMISSIONS intent, which the launcher
 * (c.h_2) turns into Activity.requestPermissions, as androidx does.
 */
public final class ActivityResultContracts {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    private ActivityResultContracts() {
    }

    private static boolean granted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Intent in, app.result.ActivityResult out. */
    public static final class StartActivityForResult extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return (Intent) input;
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return new app.result.ActivityResult(resultCode, intent);
        }
    }

    /** A permission in, Boolean (granted) out. */
    public static final class RequestPermission extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            if (intent == null || resultCode != Activity.RESULT_OK) {
                return false;
            }
            int[] results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            return results != null && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public SynchronousResult getSynchronousResult(Context context, Object input) {
            return granted(context, (String) input) ? new SynchronousResult(true) : null;
        }
    }

    /** Permissions in, a map of permission to Boolean (granted) out. */
    public static final class RequestMultiplePermissions extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, (String[]) input);
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            Map<String, Boolean> out = new LinkedHashMap<>();
            if (intent == null || resultCode != Activity.RESULT_OK) {
                return out;
            }
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            int[] results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            if (permissions != null && results != null) {
                for (int i = 0; i < permissions.length && i < results.length; i++) {
                    out.put(permissions[i], results[i] == PackageManager.PERMISSION_GRANTED);
                }
            }
            return out;
        }

        @Override
        public SynchronousResult getSynchronousResult(Context context, Object input) {
            Map<String, Boolean> out = new LinkedHashMap<>();
            for (String permission : (String[]) input) {
                if (!granted(context, permission)) {
                    return null;
                }
                out.put(permission, true);
            }
            return new SynchronousResult(out);
        }
    }

    /** MIME types in, the picked document's Uri (or null) out. */
    public static final class OpenDocument extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        }
    }

    /** A MIME type in, the picked content's Uri (or null) out. */
    public static final class GetContent extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        }
    }

    /** The Uri to write the photo to in, Boolean (a photo was taken) out. */
    public static final class TakePicture extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input);
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return resultCode == Activity.RESULT_OK;
        }
    }

    /** A PickVisualMediaRequest (e.g_2) in, the picked image's Uri (or null) out. */
    public static final class PickVisualMedia extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            // Always asks for ACTION_PICK_IMAGES, unlike androidx, which falls back to another
            // picker or ACTION_OPEN_DOCUMENT where the system photo picker is missing.
            return new Intent(MediaStore.ACTION_PICK_IMAGES).setType(((e.g_2) input).mimeType());
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        }
    }
}

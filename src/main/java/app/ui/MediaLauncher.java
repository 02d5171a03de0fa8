package app.ui;

import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import kotlin.text.StringsKt;

/**
 * Starts an app for a downloaded media file, on the main thread: kind 1 (media.open) views it,
 * kind 2 (media.share) opens the share sheet for it. args carry the file's "uri" and "mime", as
 * media.download and media.list give them.
 */
public final class MediaLauncher implements Runnable {
    public final ChatViewModel bridge;
    public final JSONObject args;
    public final int kind;

    public MediaLauncher(ChatViewModel bridge, JSONObject args, int kind) {
        this.bridge = bridge;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Uri uri = Uri.parse(args.optString("uri"));
        String mime = args.optString("mime");
        if (StringsKt.isBlank(mime)) mime = "video/*";
        // ACTION_SEND carries the uri in EXTRA_STREAM rather than in the data field, so the type
        // is set on its own with setType.
        Intent intent = kind == 1
                ? new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mime)
                : new Intent(Intent.ACTION_SEND).setType(mime).putExtra(Intent.EXTRA_STREAM, uri);
        // The file is the app's own (a content uri), so the other app gets read access to it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (kind != 1) {
            intent = Intent.createChooser(intent, null);
        }
        // The bridge may hold the application context, which needs a new task to start an
        // activity.
        bridge.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

/*
 * Gives installers one static call that hands the context to the shared VideoDownloadManager
 * instance's own setup.
 */
package a4;

import android.content.Context;

import app.ui.VideoDownloadManager;

/**
 * The catalog install's video setup: a plugin that asks for "video" gets the downloader (its
 * runtime packages, YoutubeDL and FFmpeg) set up while it is installed.
 */
public final class VideoSetup {
    private VideoSetup() {
    }

    public static void ensureInitialized(Context context) {
        VideoDownloadManager.instance.ensureInitialized(context);
    }
}

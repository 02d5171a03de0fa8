package com.yausername.ffmpeg;

import android.content.Context;

import java.io.File;

/**
 * Stand-in: youtubedl-android's com.yausername.ffmpeg.FFmpeg (getInstance, init). Its Android build
 * unpacks a native ffmpeg; this replacement has none, so init only checks that the app's ffmpeg
 * package is in place and records that it ran.
 */
public final class FFmpeg {
    private static final FFmpeg INSTANCE = new FFmpeg();

    private boolean initialized;

    private FFmpeg() {
    }

    public static FFmpeg getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context appContext) throws com.yausername.youtubedl_android.YoutubeDLException {
        if (initialized) {
            return;
        }
        File ffmpegDir = new File(appContext.getNoBackupFilesDir(), "youtubedl-android/packages/ffmpeg");
        if (!ffmpegDir.isDirectory()) {
            throw new com.yausername.youtubedl_android.YoutubeDLException("failed to initialize: ffmpeg package missing");
        }
        initialized = true;
    }
}

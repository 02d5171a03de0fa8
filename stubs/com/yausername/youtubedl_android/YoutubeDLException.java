package com.yausername.youtubedl_android;

/** Stand-in: youtubedl-android's com.yausername.youtubedl_android.YoutubeDLException. */
public class YoutubeDLException extends Exception {
    public YoutubeDLException(String message) {
        super(message);
    }

    public YoutubeDLException(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.yausername.youtubedl_android;

/**
 * Stand-in: youtubedl-android's com.yausername.youtubedl_android.YoutubeDLException. Unchecked, as
 * the app's callers (Kotlin before it was Java) call the library without declaring it.
 */
public class YoutubeDLException extends RuntimeException {
    public YoutubeDLException(String message) {
        super(message);
    }

    public YoutubeDLException(String message, Throwable cause) {
        super(message, cause);
    }
}

@file:JvmName("MonotonicFrameClockKt")

package androidx.compose.runtime

import android.os.SystemClock
import kotlinx.coroutines.delay

/**
 * Stand-in: androidx.compose.runtime.withFrameNanos. The next frame comes after a frame's time
 * (16 ms on the main looper's clock); onFrame gets that frame's time in nanoseconds.
 */
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    delay(16)
    return onFrame(SystemClock.uptimeMillis() * 1_000_000L)
}

package platform

import kotlinx.coroutines.awaitCancellation

/*
 * Stand-in: Compose UI platform helpers under made-up top-level names (package platform).
 */

/** preTransform: m = other x m (both 4x4, column-major). */
fun preTransform(m: FloatArray, other: FloatArray) {
    val result = FloatArray(16)
    for (col in 0 until 4) {
        for (row in 0 until 4) {
            var sum = 0f
            for (k in 0 until 4) sum += other[k * 4 + row] * m[col * 4 + k]
            result[col * 4 + row] = sum
        }
    }
    result.copyInto(m)
}

/**
 * startInputMethod(request) of a platform text-input session: it runs until the session is
 * cancelled, and never returns normally. The stand-in has no input method to talk to, so it only
 * waits for the cancellation.
 */
suspend fun runSession(host: Any, request: Any): Nothing = awaitCancellation()

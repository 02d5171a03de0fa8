// Stand-in: the text-input session runner of Compose UI, under the name its caller uses. Nothing
// here edits text: the session stays open until its coroutine is cancelled.
package platform

import diary.SessionHost
import diary.SessionRequest
import kotlinx.coroutines.awaitCancellation

suspend fun runSession(host: SessionHost, request: SessionRequest): Nothing = awaitCancellation()

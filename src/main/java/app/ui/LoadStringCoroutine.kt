/*
 * Runs BitmapFileLoader for the key on the IO dispatcher and stores whatever it returns as the
 * produceState value, which keeps the load off the main thread.
 */
package app.ui

import android.content.Context

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class LoadStringCoroutine(private val context: Context, private val key: String) {
    suspend operator fun invoke(scope: ProduceStateScope<Any?>) { scope.value = withContext(Dispatchers.IO, BitmapFileLoader(context, key, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }
}

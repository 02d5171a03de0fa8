/*
 * Hands both given states to collectStates, suspending within the calling coroutine scope.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.flowPairCollector(first: MutableState<*>, second: MutableState<*>) {
    collectStates(first, second)
}

@file:JvmName("SnapshotFlowKt")

package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Stand-in: androidx.compose.runtime.snapshotFlow. It emits block's value now and again after
 * each state write (compose.Composition.WRITES) when the value differs.
 */
fun <T> snapshotFlow(block: () -> T): Flow<T> =
    compose.Composition.WRITES.map { block() }.distinctUntilChanged()

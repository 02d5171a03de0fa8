@file:JvmName("ObservableStatesKt")

package state

/** Stand-in: mutableStateOf under a made-up name (the Kotlin code imports it as a function). */
fun observableStateOf(value: Any?): ObservableState = P.g0_2(value)

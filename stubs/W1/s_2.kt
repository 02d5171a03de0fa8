/** Stand-in: the shrunk name of kotlin.jvm.internal.Ref.FloatRef; Kotlin code calls its constructor `W1.s_2()`, which gives the real FloatRef. */
@file:JvmName("FloatRefs")

package W1

fun s_2(): kotlin.jvm.internal.Ref.FloatRef = kotlin.jvm.internal.Ref.FloatRef()

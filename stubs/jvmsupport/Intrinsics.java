package jvmsupport;

/** Stand-in: a made-up name of kotlin.jvm.internal.Intrinsics; its members are internal.Intrinsics'. */
public class Intrinsics extends internal.Intrinsics {
    protected Intrinsics() {
    }
}

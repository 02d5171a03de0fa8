package app.continuation;

/**
 * Stand-in: a made-up name of kotlin.coroutines.Continuation (of Object), as LoadPluginsAction
 * names it. M1.c_2 extends it, so every continuation the stand-ins make is also one of these.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}

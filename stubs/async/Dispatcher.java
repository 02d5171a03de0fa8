package async;

/**
 * Stand-in: a made-up name of kotlinx.coroutines.CoroutineDispatcher (PluginSupport.kt only casts
 * an interceptor to it and hands it to DispatchedTask).
 */
public abstract class Dispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}

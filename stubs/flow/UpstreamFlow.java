package flow;

/** Stand-in: a made-up name of kotlinx.coroutines.flow.Flow, the upstream of a distinctUntilChanged flow. */
public interface UpstreamFlow extends kotlinx.coroutines.flow.Flow<Object> {
}

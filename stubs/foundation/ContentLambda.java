package foundation;

/**
 * Stand-in: a made-up name of LazyColumn's content lambda for derivedStateOf (kind 0): the list's
 * interval content, made by running the latest content lambda on a new LazyListScope.
 */
public class ContentLambda implements V1.a_2 {
    private final androidx.compose.runtime.State latestContent;
    private final int kind;

    public ContentLambda(androidx.compose.runtime.State latestContent, int kind) {
        this.latestContent = latestContent;
        this.kind = kind;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object a() {
        A.i scope = new A.i();
        ((kotlin.jvm.functions.Function1) latestContent.getValue()).invoke(scope);
        return scope;
    }
}

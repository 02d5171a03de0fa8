/*
 * Receives a Uri and dispatches by mode: mode 0 launches a PhotoLoadCoroutine in the stored scope
 * when the Uri is non-null, mode 1 passes scope, state, context and the Uri to J1.n_2.Z.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class UriHandler implements V1.c_2 {
    public final CoroutineScope scope;
    public final P.Y_2 state;
    public final Context context;
    public final int mode;

    /**
     * The two constructors differ only in parameter order, and that order sets the mode, so
     * swapping the context and state arguments selects the other branch.
     */
    public UriHandler(CoroutineScope scope, Context context, P.Y_2 state) {
        this.mode = 0;
        this.scope = scope;
        this.context = context;
        this.state = state;
    }

    public UriHandler(CoroutineScope scope, P.Y_2 state, Context context) {
        this.mode = 1;
        this.scope = scope;
        this.state = state;
        this.context = context;
    }

    @Override
    public Object l(Object input) {
        Uri uri = (Uri) input;
        // Any nonzero mode goes to handleList; only 0 reaches handleUri.
        return mode != 0 ? handleList(uri) : handleUri(uri);
    }

    private Object handleUri(Uri uri) {
        // A null Uri is ignored here, while handleList forwards it unchanged.
        if (uri != null) {
            PhotoLoadCoroutine action = new PhotoLoadCoroutine(context, uri, state);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        }
        return Unit.INSTANCE;
    }

    private Object handleList(Uri uri) {
        J1.n_2.Z(scope, state, context, uri);
        return Unit.INSTANCE;
    }
}

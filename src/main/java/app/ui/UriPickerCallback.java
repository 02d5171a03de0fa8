/*
 * Handles a boolean result for a URI kept in a state holder. Kind 0 launches PhotoLoadCoroutine in
 * the stored scope when the result is true and a URI is present. Kind 1 clears the URI holder on
 * every call and passes the URI to J1.n_2.Z, or null if none was stored or the result was false.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class UriPickerCallback implements V1.c_2 {
    public final Context context;
    public final CoroutineScope scope;
    public final P.Y_2 uriState;
    public final int kind;
    public final P.Y_2 displayNameState;

    /**
     * Parameter order decides the kind: the display-name holder before the context gives kind 1,
     * and the context first gives kind 0.
     */
    public UriPickerCallback(P.Y_2 uriState, CoroutineScope scope, P.Y_2 displayNameState, Context context) {
        this.kind = 1;
        this.uriState = uriState;
        this.scope = scope;
        this.displayNameState = displayNameState;
        this.context = context;
    }

    public UriPickerCallback(P.Y_2 uriState, CoroutineScope scope, Context context, P.Y_2 displayNameState) {
        this.kind = 0;
        this.uriState = uriState;
        this.scope = scope;
        this.context = context;
        this.displayNameState = displayNameState;
    }

    @Override
    public final Object l(Object obj) {
        boolean granted = ((Boolean) obj).booleanValue();
        switch (this.kind) {
            case 0:
                if (granted) {
                    // In this kind the URI stays in its holder, and nothing is launched when it is
                    // null.
                    Uri uri = (Uri) this.uriState.getValue();
                    if (uri != null) {
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoLoadCoroutine(this.context, uri, this.displayNameState));
                    }
                }
                return Unit.INSTANCE;
            default:
                Uri uri2 = (Uri) this.uriState.getValue();
                // The holder is cleared before the result is checked, so a false result also drops
                // the stored URI.
                this.uriState.setValue(null);
                // Example: a stored URI with a false result leaves uri3 null, so J1.n_2.Z is still
                // called, with null.
                Uri uri3 = null;
                if (uri2 != null) {
                    if (granted) {
                        uri3 = uri2;
                    }
                }
                J1.n_2.Z(this.scope, this.displayNameState, this.context, uri3);
                return Unit.INSTANCE;
        }
    }
}

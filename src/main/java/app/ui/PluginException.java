/*
 * Checked exception that carries only a message; the one-argument constructor rejects a null
 * message.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;



public final class PluginException extends Exception {
    public PluginException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public PluginException(String message, int mask) {
        super(message);
    }
}

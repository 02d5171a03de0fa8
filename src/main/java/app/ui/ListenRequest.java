/*
 * Value type for a listen request with five final fields: prompt, language, a systemUi flag and
 * two callbacks, with equality, hashing and text form derived from all five.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;


public final class ListenRequest implements PluginMarker {
    public final boolean systemUi;
    public final V1.e_2 done;
    public final V1.c_2 onEvent;
    public final String language;
    public final String prompt;

    public ListenRequest(String prompt, String language, boolean systemUi, V1.c_2 onEvent, V1.e_2 done) {
        this.prompt = prompt;
        this.language = language;
        this.systemUi = systemUi;
        this.onEvent = onEvent;
        this.done = done;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListenRequest)) {
            return false;
        }
        ListenRequest listenRequest = (ListenRequest) obj;
        // Callbacks take part in equality, so two requests with equal text and flag but different
        // callback objects compare unequal unless those callbacks are themselves equal.
        return Intrinsics.areEqual(this.prompt, listenRequest.prompt) && Intrinsics.areEqual(this.language, listenRequest.language) && this.systemUi == listenRequest.systemUi && Intrinsics.areEqual(this.onEvent, listenRequest.onEvent) && Intrinsics.areEqual(this.done, listenRequest.done);
    }

    public final int hashCode() {
        // Combines the field hashes with factor 31 through B1.d_2 helpers; prompt, onEvent and
        // done are dereferenced directly, so they must not be null when hashing.
        return this.done.hashCode() + ((this.onEvent.hashCode() + B1.d_2.d(B1.d_2.c(this.prompt.hashCode() * 31, 31, this.language), 31, this.systemUi)) * 31);
    }

    public final String toString() {
        return "Listen(prompt=" + this.prompt + ", language=" + this.language + ", systemUi=" + this.systemUi + ", onEvent=" + this.onEvent + ", done=" + this.done + ")";
    }
}

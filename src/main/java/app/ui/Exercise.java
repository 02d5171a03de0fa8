/*
 * Immutable value holder for one exercise entry: an id, a name, an int target, and reps and note
 * strings, all set once in the constructor. equals, hashCode and toString are each built from all
 * five fields, so two instances with matching fields compare equal and also hash alike.
 */
package app.ui;

import formatting.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class Exercise {
    public final String id;
    public final String name;
    public final int target;
    public final String reps;
    public final String note;

    public Exercise(String id, String name, int target, String reps, String note) {
        this.id = id;
        this.name = name;
        this.target = target;
        this.reps = reps;
        this.note = note;
    }

    public final String getReps() {
        return this.reps;
    }

    public final int getTarget() {
        return this.target;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Exercise) {
                Exercise other = (Exercise) object;
                String otherId = other.id;
                // Each string field is compared with Intrinsics.areEqual, which treats two nulls
                // as equal, and target is compared as a plain int; the first mismatch falls
                // through to false.
                if (Intrinsics.areEqual(this.id, otherId) && Intrinsics.areEqual(name, other.name) && target == other.target && Intrinsics.areEqual(reps, other.reps) && Intrinsics.areEqual(note, other.note)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // id and note have hashCode() called on them directly, so both must be non-null here even
        // though equals accepts nulls. name and reps reach TextFormatter.combine as objects.
        return this.note.hashCode() + TextFormatter.combine(TextFormatter.combineInt(this.target, TextFormatter.combine(this.id.hashCode() * 31, 31, this.name), 31), 31, this.reps);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("Exercise(id=")).append(this.id).append(", name=").append(this.name).append(", target=");
        int targetValue = this.target;
        builder = builder.append(targetValue).append(", reps=").append(this.reps).append(", note=");
        String noteValue = this.note;
        return TextFormatter.appendClose(builder, noteValue, ")");
    }
}

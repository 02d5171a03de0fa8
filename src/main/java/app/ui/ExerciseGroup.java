/*
 * Holds one exercise group as a value with id, name, exercises, days and note. Equality, hashing
 * and text output all cover the same five fields.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ExerciseGroup {
    public final String id;
    public final String name;
    public final ArrayList exercises;
    /**
     * Stored as Object although the constructor takes a List; getDays casts it back.
     */
    public final Object days;
    public final String note;

    public ExerciseGroup(String id, String name, ArrayList exercises, List days, String note) {
        this.id = id;
        this.name = name;
        this.exercises = exercises;
        this.days = days;
        this.note = note;
    }

    public final List getDays() {
        return (List) this.days;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ExerciseGroup)) return false;
        ExerciseGroup other = (ExerciseGroup) obj;
        // Each field's own equals is called, so every field must be non-null or the comparison
        // throws NullPointerException.
        return id.equals(other.id) && name.equals(other.name) && exercises.equals(other.exercises) && days.equals(other.days) && note.equals(other.note);
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, so equal groups hash alike.
        return note.hashCode() + ((days.hashCode() + ((exercises.hashCode() + B1.d_2.c(id.hashCode() * 31, 31, name)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExerciseGroup(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", exercises=");
        sb.append(exercises);
        sb.append(", days=");
        sb.append(days);
        sb.append(", note=");
        return B1.d_2.p(sb, note, ")");
    }
}

/*
 * Immutable value holding a training plan: a title, summary, warmup, cooldown, progression, a list
 * of tips and a created string. equals, hashCode and toString all cover the same seven fields in
 * declaration order, so two programs match only when every field matches.
 */
package app.ui;

import java.util.ArrayList;

public final class TrainingProgram {
    public final String title;
    public final String summary;
    public final String warmup;
    public final String cooldown;
    public final String progression;
    public final ArrayList tips;
    public final String created;

    public TrainingProgram(String title, String summary, String warmup, String cooldown, String progression, ArrayList tips, String created) {
        this.title = title;
        this.summary = summary;
        this.warmup = warmup;
        this.cooldown = cooldown;
        this.progression = progression;
        this.tips = tips;
        this.created = created;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrainingProgram) {
                TrainingProgram trainingProgram = (TrainingProgram) obj;
                String otherTitle = trainingProgram.title;
                // Every field is dereferenced, so all seven must be non-null. tips is compared
                // element by element in list order, as ArrayList.equals does.
                if (this.title.equals(otherTitle) && this.summary.equals(trainingProgram.summary) && this.warmup.equals(trainingProgram.warmup) && this.cooldown.equals(trainingProgram.cooldown) && this.progression.equals(trainingProgram.progression) && this.tips.equals(trainingProgram.tips) && this.created.equals(trainingProgram.created)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        // Starts from 31 times the title hash, folds summary, warmup, cooldown and progression
        // through B1.d_2.c with factor 31, then adds tips and created in the same pattern.
        // Changing any field therefore usually changes the hash.
        return this.created.hashCode() + (this.tips.hashCode() + B1.d_2.c(B1.d_2.c(B1.d_2.c(B1.d_2.c(hashCode, 31, this.summary), 31, this.warmup), 31, this.cooldown), 31, this.progression)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TrainingProgram(title=");
        sb.append(this.title);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", warmup=");
        sb.append(this.warmup);
        sb.append(", cooldown=");
        sb.append(this.cooldown);
        sb.append(", progression=");
        sb.append(this.progression);
        sb.append(", tips=");
        sb.append(this.tips);
        sb.append(", created=");
        // Produces text of the form TrainingProgram(title=..., ..., created=...), with the closing
        // parenthesis added last.
        return B1.d_2.p(sb, this.created, ")");
    }
}

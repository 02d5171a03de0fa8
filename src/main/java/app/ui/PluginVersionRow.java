/*
 * Redraws UiComponents.ScreenHeader from a captured LocalDate, version and author strings and two
 * V1.a_2 actions, using the P.o_2 passed to j.
 */
package app.ui;

import java.time.LocalDate;
import kotlin.Unit;

public final class PluginVersionRow implements V1.e_2 {
    public final String $author;
    public final int $$changed;
    public final int $$default;
    public final V1.a_2 $onDismiss;
    public final V1.a_2 $onInfo;
    public final LocalDate $releaseDate;
    public final String $version;

    /**
     * The first V1.a_2 becomes $onDismiss and the second becomes $onInfo; j passes them to
     * ScreenHeader in that order.
     */
    public PluginVersionRow(LocalDate localDate, String str, V1.a_2 action, V1.a_2 action2, String str2, int i, int i2) {
        this.$releaseDate = localDate;
        this.$version = str;
        this.$onDismiss = action;
        this.$onInfo = action2;
        this.$author = str2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        P.o_2 composer = (P.o_2) obj;
        // $$changed gains its low bit before P.b_2.w, so 2 becomes 3; $$default goes through
        // untouched.
        int updateChangedFlags = P.b_2.w(this.$$changed | 1);
        String str = this.$version;
        String str2 = this.$author;
        int i = this.$$default;
        UiComponents.ScreenHeader(this.$releaseDate, str, this.$onDismiss, this.$onInfo, str2, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}

/*
 * Holds an immutable title and text pair, with equality over both strings and a hash of text plus
 * 31 times title.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;


public final class WelcomePage {
    public final String text;
    public final String title;

    /**
     * The first argument becomes title and the second becomes text, the reverse of the field order
     * above.
     */
    public WelcomePage(String str, String str2) {
        this.title = str;
        this.text = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelcomePage)) {
            return false;
        }
        WelcomePage welcomePage = (WelcomePage) other;
        return Intrinsics.areEqual(this.title, welcomePage.title) && Intrinsics.areEqual(this.text, welcomePage.text);
    }

    /**
     * A null title or text throws here, although equals accepts nulls through Intrinsics.areEqual.
     */
    @Override
    public final int hashCode() {
        // Title "a" (97) and text "b" (98) hash to 98 + 97 × 31 = 3105; equal pages get equal
        // hashes because both methods use the same two fields.
        return this.text.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WelcomePage(title=" + this.title + ", text=" + this.text + ")";
    }
}

/*
 * An immutable value holding a site, a url, a title and a text, compared field by field.
 */
package app.ui;

import app.format.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHit {
    public final String site;
    public final String url;
    public final String title;
    public final String text;

    /**
     * No field is checked for null here.
     */
    public SearchHit(final String site, final String url, final String title, final String text) {
        this.site = site;
        this.url = url;
        this.title = title;
        this.text = text;
    }

    /**
     * Fields are compared in the order site, url, title, text, stopping at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchHit)) {
            return false;
        }
        final SearchHit searchHit = (SearchHit) o;
        final String site = searchHit.site;
        if (!Intrinsics.areEqual(this.site, site)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, searchHit.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, searchHit.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, searchHit.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on site and text, so both must be non-null for hashing. url
        // and title go through TextFormatter.mixString in that order.
        return this.text.hashCode() + TextFormatter.mixString(TextFormatter.mixString(this.site.hashCode() * 31, 31, this.url), 31, this.title);
    }

    @Override
    public final String toString() {
        // The output starts with SearchHit(site= and lists site, url, title and text in
        // declaration order.
        final StringBuilder sb = new StringBuilder("SearchHit(site=");
        sb.append(this.site);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", text=");
        return TextFormatter.appendClose(sb, this.text, ")");
    }
}

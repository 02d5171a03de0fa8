/*
 * Holds one catalog item as an immutable value with field-by-field equality, a matching hash and a
 * readable text form. equals and hashCode cover the same eight fields, so entries that compare
 * equal also hash alike and can serve as set elements or map keys.
 */
package app.ui;

import java.util.ArrayList;

public final class CatalogEntry {
    public final String description;
    public final String id;
    public final String name;
    /**
     * The list is stored by reference without a copy, so changing it after construction changes
     * what equals and hashCode return.
     */
    public final ArrayList permissions;
    public final long size;
    public final String version;
    public final String sha256;
    public final String url;

    public CatalogEntry(String id, String name, String version, String description, ArrayList permissions, long size, String sha256, String url) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.description = description;
        this.permissions = permissions;
        this.size = size;
        this.sha256 = sha256;
        this.url = url;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogEntry)) {
            return false;
        }
        CatalogEntry catalogEntry = (CatalogEntry) other;
        String id = catalogEntry.id;
        // Each String field is compared with this side's equals, so a null field on this entry
        // throws NullPointerException instead of comparing.
        if (!this.id.equals(id)) {
            return false;
        }
        if (!this.name.equals(catalogEntry.name)) {
            return false;
        }
        if (!this.version.equals(catalogEntry.version)) {
            return false;
        }
        if (!this.description.equals(catalogEntry.description)) {
            return false;
        }
        if (!this.permissions.equals(catalogEntry.permissions)) {
            return false;
        }
        if (this.size != catalogEntry.size) {
            return false;
        }
        return this.sha256.equals(catalogEntry.sha256) && this.url.equals(catalogEntry.url);
    }

    public final int hashCode() {
        // Starts from id.hashCode() * 31 and folds in name, version, description, permissions,
        // size, sha256 and url in that order through B1.d_2 helpers with multiplier 31. hashCode
        // is called directly on id, permissions and url, so those must be non-null.
        int hash = (this.permissions.hashCode() + B1.d_2.c(B1.d_2.c(B1.d_2.c(this.id.hashCode() * 31, 31, this.name), 31, this.version), 31, this.description)) * 31;
        return this.url.hashCode() + B1.d_2.c(B1.d_2.e(this.size, hash, 31), 31, this.sha256);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogEntry(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", url=");
        // B1.d_2.p appends url and the closing ")" and returns the finished string.
        return B1.d_2.p(sb, this.url, ")");
    }
}

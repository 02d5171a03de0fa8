/*
 * Immutable value describing a plugin: identity and display strings, entry point, permissions, API
 * level, visibility, an optional widget spec, a tab and its tools. Equality, hashing and the
 * string form cover every field, and widget is the only field allowed to be null. The two patterns
 * are exposed for checking ids and package-like names, but nothing in this class applies them.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class PluginManifest {
    /**
     * Requires lowercase letters or digits in segments joined by a single dot, underscore or
     * hyphen. For example, "my.plugin-1" matches, while "my..plugin" and "-x" do not.
     */
    public static final Regex ID_PATTERN = new Regex("^[a-z0-9]+([._-][a-z0-9]+)*$");
    /**
     * Requires exactly two dot-separated parts: the first is lowercase and starts with a letter,
     * and the second starts with a letter of either case. For example, "com.Example" matches,
     * while "com.example.app" does not.
     */
    public static final Regex PACKAGE_PATTERN = new Regex("^[a-z][a-z0-9]*\\.[a-zA-Z][a-zA-Z0-9]*$");
    public final int api;
    public final String author;
    public final String description;
    public final String entry;
    public final boolean hidden;
    public final String id;
    public final String name;
    public final List permissions;
    public final String tab;
    public final List<PluginTool> tools;
    public final String version;
    public final PluginWidgetSpec widget;

    public PluginManifest(String id, String name, String version, String author, String description, String entry, List permissions, int api, boolean hidden, PluginWidgetSpec widget, String tab, List tools) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.author = author;
        this.description = description;
        this.entry = entry;
        this.permissions = permissions;
        this.api = api;
        this.hidden = hidden;
        this.widget = widget;
        this.tab = tab;
        this.tools = tools;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PluginManifest) {
                PluginManifest other = (PluginManifest) o;
                String otherId = other.id;
                // Every field except widget is dereferenced directly, so those fields must be
                // non-null. Widget is compared through Intrinsics.areEqual.
                if (this.id.equals(otherId) && name.equals(other.name) && version.equals(other.version)
                        && author.equals(other.author) && description.equals(other.description)
                        && entry.equals(other.entry) && permissions.equals(other.permissions) && api == other.api
                        && hidden == other.hidden && Intrinsics.areEqual(widget, other.widget) && tab.equals(other.tab)
                        && tools.equals(other.tools)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in with multiplier 31, in the same order in which equals compares
        // them.
        int hash = B1.d_2.c(B1.d_2.c(B1.d_2.c(B1.d_2.c(B1.d_2.c(id.hashCode() * 31, 31, name), 31, version), 31, author), 31, description),
                31, entry);
        int withPermissions = (permissions.hashCode() + hash) * 31;
        int withHidden = B1.d_2.d(B1.d_2.b(api, withPermissions, 31), 31, hidden);
        PluginWidgetSpec widget = this.widget;
        // A null widget contributes 0, which agrees with equals treating two null widgets as
        // equal.
        int withTab = B1.d_2.c((withHidden + (widget == null ? 0 : widget.hashCode())) * 31, 31, tab);
        return tools.hashCode() + withTab;
    }

    @Override
    public final String toString() {
        return "PluginManifest(id=" + id + ", name=" + name + ", version=" + version + ", author=" + author + ", description=" + description
                + ", entry=" + entry + ", permissions=" + permissions + ", api=" + api + ", hidden=" + hidden + ", widget=" + widget + ", tab="
                + tab + ", tools=" + tools + ")";
    }
}

/*
 * Immutable snapshot of nine display strings and lists: title, value with unit, caption, badge,
 * buttons, items and a small value/label pair. Equality, hashing and a debug string are all built
 * field by field.
 */
package app.ui;

import java.util.ArrayList;

import app.text.TextFormatter;

public final class ScreenState {
    public final String badge;
    public final ArrayList buttons;
    public final String caption;
    public final ArrayList items;
    public final String smallLabel;
    public final String smallValue;
    public final String title;
    public final String unit;
    public final String value;

    public ScreenState(String title, String value, String unit, String caption, String badge, ArrayList buttons, ArrayList items, String smallValue, String smallLabel) {
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.caption = caption;
        this.badge = badge;
        this.buttons = buttons;
        this.items = items;
        this.smallValue = smallValue;
        this.smallLabel = smallLabel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState)) {
            return false;
        }
        ScreenState screenState = (ScreenState) obj;
        // Calls equals on this object's fields directly, so all nine fields must be non-null. The
        // two lists compare element by element.
        return this.title.equals(screenState.title) && this.value.equals(screenState.value) && this.unit.equals(screenState.unit) && this.caption.equals(screenState.caption) && this.badge.equals(screenState.badge) && this.buttons.equals(screenState.buttons) && this.items.equals(screenState.items) && this.smallValue.equals(screenState.smallValue) && this.smallLabel.equals(screenState.smallLabel);
    }

    public final int hashCode() {
        // Folds title, value, unit, caption and badge with multiplier 31, then mixes in buttons,
        // items and smallValue, and adds smallLabel last. It covers the same fields as equals, so
        // equal states hash equally.
        return this.smallLabel.hashCode() + TextFormatter.combineHash((this.items.hashCode() + ((this.buttons.hashCode() + TextFormatter.combineHash(TextFormatter.combineHash(TextFormatter.combineHash(TextFormatter.combineHash(this.title.hashCode() * 31, 31, this.value), 31, this.unit), 31, this.caption), 31, this.badge)) * 31)) * 31, 31, this.smallValue);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("State(title=");
        sb.append(this.title);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(", buttons=");
        sb.append(this.buttons);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", smallValue=");
        sb.append(this.smallValue);
        sb.append(", smallLabel=");
        // finishToString appends smallLabel and the closing parenthesis, ending the string as
        // "..., smallLabel=x)".
        return TextFormatter.finishToString(sb, this.smallLabel, ")");
    }
}

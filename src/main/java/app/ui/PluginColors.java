/*
 * Holds a palette of packed colour longs. Six colours come from the caller, a seventh is a fixed
 * ARGB constant, and the remaining fields are aliases that copy one of those seven. equals,
 * hashCode and toString look only at the seven base colours. That is enough because every alias is
 * assigned from one of them in the constructor.
 */
package app.ui;

import app.graphics.ColorSupport;
import app.graphics.ColorValue;
import app.util.TextFormatter;

public final class PluginColors {
    public final long background;
    public final long card;
    public final long line;
    public final long foreground;
    public final long dim;
    public final long ghost;
    public final long red;
    // The names the screens read: each carries one of the colours above.
    public final long accent;
    public final long surface;
    public final long outline;
    public final long content;
    public final long muted;
    public final long border;
    public final long secondary;
    public final long accentDim;

    /**
     * The fixed colour is built through ColorSupport.fromArgb on every construction and is stored
     * both as red and as accent. line feeds outline and border, dim feeds muted and secondary,
     * card feeds surface, and foreground feeds content and accentDim.
     */
    public PluginColors(long background, long card, long line, long foreground, long dim, long ghost) {
        long red = ColorSupport.fromArgb(4292286753L);
        this.background = background;
        this.card = card;
        this.line = line;
        this.foreground = foreground;
        this.dim = dim;
        this.ghost = ghost;
        this.red = red;
        this.accent = red;
        this.surface = card;
        this.outline = line;
        this.content = foreground;
        this.muted = dim;
        this.border = line;
        this.secondary = dim;
        this.accentDim = foreground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginColors)) {
            return false;
        }
        PluginColors pluginColors = (PluginColors) obj;
        // Compares each of the seven base fields with ColorValue.same. Two palettes built from the
        // same six inputs are equal, because red comes from the same constant.
        return ColorValue.same(this.background, pluginColors.background) && ColorValue.same(this.card, pluginColors.card) && ColorValue.same(this.line, pluginColors.line) && ColorValue.same(this.foreground, pluginColors.foreground) && ColorValue.same(this.dim, pluginColors.dim) && ColorValue.same(this.ghost, pluginColors.ghost) && ColorValue.same(this.red, pluginColors.red);
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.MARKER;
        // Starts from background's hash times 31, then folds card, line, foreground, dim and ghost
        // through TextFormatter.hashStep with multiplier 31. Red's hash is added last, and since
        // red is constant it never separates two palettes.
        return Long.hashCode(this.red) + TextFormatter.hashStep(this.ghost, TextFormatter.hashStep(this.dim, TextFormatter.hashStep(this.foreground, TextFormatter.hashStep(this.line, TextFormatter.hashStep(this.card, Long.hashCode(this.background) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String backgroundText = ColorValue.describe(this.background);
        String cardText = ColorValue.describe(this.card);
        String lineText = ColorValue.describe(this.line);
        String foregroundText = ColorValue.describe(this.foreground);
        String dimText = ColorValue.describe(this.dim);
        String ghostText = ColorValue.describe(this.ghost);
        String redText = ColorValue.describe(this.red);
        // Produces NColors(bg=…, card=…, line=…, fg=…, dim=…, ghost=…, red=…), with each value
        // rendered by ColorValue.describe. Alias fields are not printed.
        return TextFormatter.appendAndBuild(new StringBuilder("NColors(bg=").append(backgroundText).append(", card=").append(cardText)
                .append(", line=").append(lineText).append(", fg=").append(foregroundText).append(", dim=").append(dimText)
                .append(", ghost=").append(ghostText).append(", red="), redText, ")");
    }
}

/*
 * Provides the app's shared Compose widgets and the colour palette they draw with. ThemeWrapper
 * checks the configuration's night-mode bits, chooses darkColors or lightColors, builds a colour
 * scheme from that palette, and provides the chosen PluginColors through localColors. The other
 * components read their colours back from localColors, so they get the theme palette only when
 * they sit inside ThemeWrapper's content; outside it they get whatever DefaultValueSupplier(6)
 * supplies. Larger widgets are built from smaller ones: NumericKeypad and ScreenHeader use
 * PressableButton, ScreenHeader also uses UppercaseLabel and Heading, and both selectors label
 * their options with UppercaseLabel. Each method follows the same order: it folds argument checks
 * into a dirty mask, then either skips or emits its layout, and finally hands all of its arguments
 * to the object returned by $composer.r().
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared Compose components and the app's monochrome light/dark theme.
 */
public abstract class UiComponents {

    /**
     * Russian locale, shared by UppercaseLabel when it upper-cases text and by ScreenHeader when
     * it formats the date line, so both produce Russian output whatever the device locale is.
     */
    public static final Locale locale = new Locale("ru");

    /**
     * Night palette: pure black background, near-black surface, and white content with a grey
     * muted tone. The six arguments are in the order given by the trailing comments; lightColors
     * uses the same order, so a new colour has to be added to both in the same position.
     */
    public static final PluginColors darkColors = new PluginColors(
            i0.D_2.c(0xFF000000L),  // background
            i0.D_2.c(0xFF111112L),  // surface
            i0.D_2.c(0xFF232325L),  // outline
            i0.D_2.c(0xFFFFFFFFL),  // content
            i0.D_2.c(0xFF8A8A8EL),  // muted
            i0.D_2.c(0xFF242426L)   // idle indicator
    );

    /**
     * Day palette, the inverse of darkColors: light grey background, white surface, black content.
     * ThemeWrapper picks between the two, and no other code path reads this field directly.
     */
    public static final PluginColors lightColors = new PluginColors(
            i0.D_2.c(0xFFF0F0F0L),  // background
            i0.D_2.c(0xFFFFFFFFL),  // surface
            i0.D_2.c(0xFFE2E2E2L),  // outline
            i0.D_2.c(0xFF000000L),  // content
            i0.D_2.c(0xFF7E7E7EL),  // muted
            i0.D_2.c(0xFFE6E6E6L)   // idle indicator
    );

    /**
     * Composition local that carries the active PluginColors. ThemeWrapper sets it and the widgets
     * below read it through $composer.k(localColors); DefaultValueSupplier(6) produces the value
     * seen when no provider is above.
     */
    public static final P.R0_2 localColors = new P.R0_2(new DefaultValueSupplier(6));

    // ---------------------------------------------------------------------
    // Theme
    // ---------------------------------------------------------------------

    public static final void ThemeWrapper(X.d_2 content, P.o_2 $composer, int $changed) {
        // Applies the palette to the content. It reads the Configuration from the Android
        // composition local, chooses a palette, builds an L.q_2 scheme, then renders content with
        // both the palette and the scheme in scope.
        $composer.U(788035184);
        // The body is skipped only when ($changed & 3) is 2 and $composer.x() returns true; in
        // every other case the configuration is read again, so a change between light and dark
        // takes effect.
        if (($changed & 3) == 2 && $composer.x()) {
            $composer.N();
        } else {
            Configuration config = (Configuration) $composer.k(AndroidCompositionLocals_androidKt.a);
            // Only UI_MODE_NIGHT_YES counts as dark. An undefined or NIGHT_NO mode falls through
            // to the light palette.
            boolean isDark = (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            PluginColors colors = isDark ? darkColors : lightColors;

            L.q_2 theme;
            // The dark branch fills every slot of L.q_2 by hand. Only primary, the background and
            // the surface come from the palette; all other slots take fixed values from O.a_2, so
            // they do not follow PluginColors.
            if (isDark) {
                long primary = colors.content;
                P.R0_2 localColorScheme = L.s_2.a;
                long onPrimary = O.a_2.i;
                long primaryContainer = O.a_2.s;
                long onPrimaryContainer = O.a_2.j;
                long inversePrimary = O.a_2.d;
                long secondary = O.a_2.u;
                long onSecondary = O.a_2.k;
                long secondaryContainer = O.a_2.v;
                long onSecondaryContainer = O.a_2.l;
                long tertiary = O.a_2.E;
                long onTertiary = O.a_2.o;
                long tertiaryContainer = O.a_2.F;
                long onTertiaryContainer = O.a_2.p;
                long onBackground = O.a_2.f;
                long onSurface = O.a_2.m;
                long surfaceVariant = O.a_2.D;
                long onSurfaceVariant = O.a_2.n;
                long inverseSurface = O.a_2.e;
                long inverseOnSurface = O.a_2.c;
                long error = O.a_2.a;
                long onError = O.a_2.g;
                long errorContainer = O.a_2.b;
                long onErrorContainer = O.a_2.h;
                long outline = O.a_2.q;
                long outlineVariant = O.a_2.r;
                long scrim = O.a_2.t;
                long surfaceBright = O.a_2.w;
                long surfaceContainerHigh = O.a_2.x;
                long surfaceContainerHighest = O.a_2.y;
                long surfaceContainerLow = O.a_2.z;
                long surfaceContainerLowest = O.a_2.A;
                long surfaceDim = O.a_2.B;
                long surfaceContainer = O.a_2.C;
                // primary (the palette's content colour) is passed twice: as the first argument
                // and again as the twentieth, right after onSurfaceVariant. Reordering these
                // arguments would put colours into the wrong slots, because every slot is a plain
                // long.
                theme = new L.q_2(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                        onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                        onTertiaryContainer, colors.background, onBackground, colors.surface, onSurface, surfaceVariant,
                        onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer,
                        onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
                        surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                        surfaceDim);
            } else {
                // The light branch passes only content, background and surface, together with the
                // constant -40962, to L.s_2.c, and lets that call supply the remaining scheme
                // colours.
                long primary = colors.content;
                long surface = colors.surface;
                theme = L.s_2.c(primary, colors.background, surface, -40962);
            }

            // Puts the chosen PluginColors into localColors and renders the content through
            // SectionContent, which receives the scheme and the caller's content. As a result,
            // children see both the palette and the scheme.
            P.b_2.a(localColors.a(colors), X.j_2.d(997300656, new SectionContent(theme, content, 2), $composer), $composer, 56);
        }
        // When $composer.r() returns null, the method ends here. Otherwise the returned object
        // gets a CallbackAdapter that carries $changed and content; any new parameter of this
        // method has to be passed into that holder too.
        P.q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new CallbackAdapter($changed, 4, content);
    }

    /**
     * Row of seven dots. The dot at the animated phase takes the accent colour,
     * dots before it are bright and dots after it are dim.
     */
    public static final void LoadingDots(int count, int index, P.o_2 $composer, b0.p_2 modifier) {
        // Draws seven dots that are 10 units across, clipped to the E.e_2.a shape and spaced 8
        // apart. The colour of each dot follows a float named "phase", which r.e_2.f produces
        // under the label "loader".
        $composer.U(-745862729);
        // The dots are redrawn unless ((index | 0x30) & 0x13) equals 18 and $composer.x() returns
        // true. The index argument takes part only in this bit test and in the restart holder,
        // never in the drawing.
        if (((index | 0x30) & 0x13) != 18 || !$composer.x()) {
            PluginColors colors = (PluginColors) $composer.k(localColors);
            // The phase value is read once per dot inside the loop below, so every dot in a frame
            // compares itself against the same animated float.
            r.F_2 phase = r.e_2.f(r.e_2.o("loader", $composer, 0), 0.0F, 7,
                    r.e_2.n(r.e_2.q(1100, 0, r.z_2.b, 2), null, 6), "phase", $composer, 28728, 0);
            y.N_2 row = y.M_2.a(y.j_2.g(8), b0.c_2.n, $composer, 6);
            int rowHash = $composer.P_3;
            P.k0_2 rowLocals = $composer.m();
            b0.p_2 materialize = b0.a_2.c($composer, modifier);
            y0.z_2 factory = y0.i.b;
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            P.b_2.t($composer, y0.i.e, row);
            P.b_2.t($composer, y0.i.d, rowLocals);
            y0.h_2 setHash = y0.i.f;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), rowHash)) {
                B1.d_2.s(rowHash, $composer, rowHash, setHash);
            }
            P.b_2.t($composer, y0.i.c, materialize);
            $composer.T(936776321);
            // Each position i compares itself with the phase. For example, with a phase of 3.4,
            // (int)3.4 equals 3, so dot 3 gets the accent colour; dots 0 to 2 satisfy i < 3.4 and
            // get 0.8 alpha; dots 4 to 6 get 0.15 alpha.
            for (int i = 0; i < 7; i++) {
                boolean active = (int) ((Number) phase.h.getValue()).floatValue() == i;
                b0.p_2 dot = U1.a_2.j(androidx.compose.foundation.layout.c_2.e(b0.m_2.a, 10), E.e_2.a);
                long dotColor;
                if (active) {
                    dotColor = colors.accent;
                } else {
                    long content = colors.content;
                    // i0.p_2.b takes an alpha and the content colour. Dots already passed stay at
                    // 0.8 so the progress stays visible, while dots still ahead are faded to 0.15.
                    dotColor = i0.p_2.b(i < ((Number) phase.h.getValue()).floatValue() ? 0.8F : 0.15F, content);
                }
                y.n_2.a(androidx.compose.foundation.a_2.b(dot, dotColor, i0.D_2.a), $composer, 0);
            }
            $composer.p(false);
            $composer.p(true);
            count = 7;
        } else {
            $composer.N();
        }
        P.q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        // The restart holder receives modifier, count, index and 0. Because count is set to 7 only
        // on the drawn path, a skipped pass hands on the count it was called with.
        endRestartGroup.d = new PluginActionSection(modifier, count, index, 0);
    }

    /** Full-width line of height 8 drawn by [SegmentedProgressPainter] for [value]. */
    public static final void ValueSlider(float value, b0.p_2 modifier, int changed, P.o_2 $composer, int $changed) {
        // Builds or reuses a SegmentedProgressPainter for the value and the current palette, then
        // draws it on a line that fills the width of the caller's modifier.
        $composer.U(861190541);
        // The value adds 4 to the mask when $composer.d(value) returns true and 2 otherwise; 0x180
        // is always ORed in. The body is skipped only when ($dirty & 0x93) equals 146 and
        // $composer.x() returns true.
        int $dirty = ($composer.d(value) ? 4 : 2) | $changed | 0x180;
        if (($dirty & 0x93) == 146 && $composer.x()) {
            $composer.N();
        } else {
            PluginColors colors = (PluginColors) $composer.k(localColors);
            b0.p_2 lineModifier = androidx.compose.foundation.layout.c_2.b(modifier.c(androidx.compose.foundation.layout.c_2.a), 8);
            $composer.T(-1746271574);
            // A new painter is created when the value bits equal 4 or $composer.g(colors) returns
            // true. In that case a theme change also rebuilds it, because the painter holds the
            // colours it was given.
            boolean invalid = ($dirty & 0xe) == 4 | $composer.g(colors);
            Object value$iv = $composer.H();
            // A painter is also created when the stored object equals P.k_2.a. Otherwise the
            // stored object is reused, so an unchanged value does not allocate a new painter on
            // every pass.
            if (invalid || value$iv == P.k_2.a) {
                value$iv = new SegmentedProgressPainter(value, colors);
                $composer.d0(value$iv);
            }
            V1.c_2 onDraw = (V1.c_2) value$iv;
            $composer.p(false);
            // The line modifier is the caller's modifier followed by c_2.a and then a height of 8,
            // so the drawing area is 8 high and as wide as that chain allows.
            U0.n_2.a(lineModifier, onDraw, $composer, 0);
            changed = 24;
        }
        P.q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        // The restart holder receives the value, the modifier, the changed argument (which becomes
        // 24 on the drawn path) and the original $changed.
        endRestartGroup.d = new PluginFlagSection(value, modifier, changed, $changed);
    }

    public static final void NumericKeypad(V1.c_2 onDigit, V1.a_2 onClear, V1.a_2 onBackspace, P.o_2 $composer, int $changed) {
        // Lays out a 4-by-3 phone-style keypad: a column of four rows, each with three
        // PressableButtons. Every key's text and its callbacks go into a MultiAction2.
        $composer.U(-1185597458);
        if (($changed & 0x93) == 146 && $composer.x()) {
            $composer.N();
        } else {
            PluginColors colors = (PluginColors) $composer.k(localColors);
            // Key order, row by row: 1-2-3, 4-5-6, 7-8-9, then C, 0 and <. The outer loop and the
            // inner loop walk these lists in that order, so editing a list here moves or adds keys
            // directly.
            Iterable rows = CollectionsKt.listOf(new List[]{
                    CollectionsKt.listOf(new String[]{"1", "2", "3"}),
                    CollectionsKt.listOf(new String[]{"4", "5", "6"}),
                    CollectionsKt.listOf(new String[]{"7", "8", "9"}),
                    CollectionsKt.listOf(new String[]{"C", "0", "<"})
            });
            // The same spacing of 8 separates the rows in the column and the keys within each row.
            float spacing = 8;
            y.g_2 rowArrangement = y.j_2.g(spacing);
            b0.m_2 companion = b0.m_2.a;
            y.s_2 keypad = y.r_2.a(rowArrangement, b0.c_2.q, $composer, 6);
            int columnHash = $composer.P_3;
            P.k0_2 columnLocals = $composer.m();
            b0.p_2 columnModifier = b0.a_2.c($composer, companion);
            y0.z_2 columnFactory = y0.i.b;
            $composer.W();
            if ($composer.O) {
                $composer.l(columnFactory);
            } else {
                $composer.g0();
            }
            P.b_2.t($composer, y0.i.e, keypad);
            P.b_2.t($composer, y0.i.d, columnLocals);
            y0.h_2 setColumnHash = y0.i.f;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), columnHash)) {
                B1.d_2.s(columnHash, $composer, columnHash, setColumnHash);
            }
            P.b_2.t($composer, y0.i.c, columnModifier);
            $composer.T(787534771);
            // Each row list becomes its own horizontal group with the rows' start arrangement. The
            // group is closed by the two p calls after the inner loop, so all three keys of a row
            // end up inside it.
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                List rowKeys = (List) it.next();
                y.N_2 rowGroup = y.M_2.a(y.j_2.g(spacing), b0.c_2.n, $composer, 6);
                int rowHash = $composer.P_3;
                P.k0_2 rowLocals = $composer.m();
                b0.p_2 materialize = b0.a_2.c($composer, companion);
                y0.z_2 groupFactory = y0.i.b;
                $composer.W();
                if ($composer.O) {
                    $composer.l(groupFactory);
                } else {
                    $composer.g0();
                }
                P.b_2.t($composer, y0.i.e, rowGroup);
                P.b_2.t($composer, y0.i.d, rowLocals);
                y0.h_2 setRowHash = y0.i.f;
                if ($composer.O || !Intrinsics.areEqual($composer.H(), rowHash)) {
                    B1.d_2.s(rowHash, $composer, rowHash, setRowHash);
                }
                P.b_2.t($composer, y0.i.c, materialize);
                $composer.T(-634529289);
                // Every key in a row gets an equal weight of 1 and a height of 52. Three keys
                // therefore split the row width into thirds, whatever the text on them.
                for (String key : (Iterable<String>) rowKeys) {
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    b0.p_2 keyModifier = androidx.compose.foundation.layout.c_2.b(new LayoutWeightElement(1.0F, true), 52);
                    $composer.T(-1224400529);
                    // The key action is cached per key. It is rebuilt only when $composer.g(key)
                    // reports a change or the stored object is P.k_2.a; otherwise the same
                    // MultiAction2 instance is handed to the button on every pass.
                    boolean keyChanged = $composer.g(key);
                    Object value$iv = $composer.H();
                    if (keyChanged || value$iv == P.k_2.a) {
                        MultiAction2 keyAction = new MultiAction2(key, onClear, onBackspace, onDigit, 4);
                        $composer.d0(keyAction);
                        value$iv = keyAction;
                    }
                    V1.a_2 onKey = (V1.a_2) value$iv;
                    $composer.p(false);
                    // defaultsFlags 12 equals 4 | 8, so PressableButton replaces the enabled
                    // argument with true and onLongClick with null. As a result, every key is
                    // enabled even though false is passed here, and keys have no long-press
                    // action.
                    PressableButton(false, keyModifier, false, null, onKey,
                            X.j_2.d(900662577, new ButtonContent(key, colors, 0), $composer), $composer, 196614, 12);
                }
                $composer.p(false);
                $composer.p(true);
            }
            $composer.p(false);
            $composer.p(true);
        }
        P.q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new ButtonsLambda(onDigit, onClear, onBackspace, $changed);
    }

    public static final void UppercaseLabel(String text, b0.p_2 modifier, long color, P.o_2 $composer, int $changed, int defaultsFlags) {
        // Draws one line of upper-cased text at size 11. The modifier and the colour are optional:
        // bit 2 of defaultsFlags marks the modifier as defaulted, and bit 4 marks the colour as
        // defaulted.
        $composer.U(984666442);
        int $dirty;
        // The text contributes 4 or 2 to the mask only when ($changed & 6) is 0; otherwise the
        // caller's bits for it are used unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // A defaulted modifier sets 0x30 in the mask without consulting $composer, because its
        // value is fixed as b0.m_2.a further down.
        int modifierDefault = defaultsFlags & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            int colorBits;
            // When the colour is defaulted (flag 4), its bits become 128 and the passed value is
            // not compared. The real colour comes from localColors later in the method.
            if ((defaultsFlags & 4) == 0 && $composer.f(color)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            $dirty |= colorBits;
        }
        if (($dirty & 0x93) == 146 && $composer.x()) {
            $composer.N();
        } else {
            $composer.P();
            // On this branch, with ($changed & 1) set and $composer.w() false, the defaults are
            // not recomputed; only the colour bits are cleared when the colour is defaulted. The
            // other branch resolves both defaults.
            if (($changed & 1) != 0 && !$composer.w()) {
                $composer.N();
                $dirty = (defaultsFlags & 4) != 0 ? $dirty & ~0x380 : $dirty;
            } else {
                modifier = modifierDefault != 0 ? b0.m_2.a : modifier;
                // A defaulted colour becomes the palette's muted tone. For example, ScreenHeader
                // passes flags 6 for the date line, so both the modifier and the colour are
                // defaulted and the date is drawn in muted grey.
                if ((defaultsFlags & 4) != 0) {
                    color = ((PluginColors) $composer.k(localColors)).muted;
                    $dirty &= ~0x380;
                }
            }
            $composer.q();
            // The text is upper-cased with the Russian locale rather than the device locale, so
            // the casing rules for Cyrillic text follow locale and not the user's settings.
            String upperText = text.toUpperCase(locale);
            N0.m_2 labelFont = N0.p_2.c;
            // The text size is 11 with N0.p_2.c as the font; V0.a_2.I(1.5) fills another
            // text-style argument. Only the modifier and colour bits of $dirty are forwarded,
            // combined with the constant flags 0xc00c00.
            L.k0_2.b(upperText, modifier, color, V0.a_2.J(11), null, labelFont, V0.a_2.I(1.5), null, 0L, 0, false, 1, 0,
                    null, $composer, $dirty & 0x70 | 0xc00c00 | $dirty & 0x380, 3072, 122672);
        }
        P.q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new TitledContent(text, modifier, color, $changed, defaultsFlags);
    }

    public static final void ContentCard(b0.p_2 modifier, X.d_2 content, P.o_2 $composer, int $changed) {
        // Card container: a filled, rounded rectangle with radius 24 in the surface colour, a
        // 1-wide border in the outline colour and 20 of inner padding. It lays out the caller's
        // content in a column.
        $composer.U(606091442);
        // The mask test ORs in 6 before masking with 0x13, so the outcome depends only on the bits
        // of $changed above the lowest pair.
        if ((($changed | 6) & 0x13) == 18 && $composer.x()) {
            $composer.N();
        } else {
            modifier = b0.m_2.a;
            PluginColors colors = (PluginColors) $composer.k(localColors);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            float cornerRadius = 24;
            // The clip and the background use the same radius of 24 as the border shape below. The
            // radius sits in one variable, so all three stay aligned if it is changed there.
            b0.p_2 background = androidx.compose.foundation.a_2.b(U1.a_2.j(fillElement, E.e_2.b(cornerRadius)),
                    colors.surface, i0.D_2.a);
            E.d_2 cornerShape = E.e_2.b(cornerRadius);
            // The border is applied after the background and before the padding, so the 20 of
            // padding lies inside the outline and the content never touches it.
            b0.p_2 padded = androidx.compose.foundation.layout.b_2.g(V0.a_2.m(background, 1, colors.outline, cornerShape), 20);
            y.s_2 column = y.r_2.a(y.j_2.c, b0.c_2.q, $composer, 0);
            int columnHash = $composer.P_3;
            P.k0_2 columnLocals = $composer.m();
            b0.p_2 materialize = b0.a_2.c($composer, padded);
            y0.z_2 columnFactory = y0.i.b;
            $composer.W();
            if ($composer.O) {
                $composer.l(columnFactory);
            } else {
                $composer.g0();
            }
            P.b_2.t($composer, y0.i.e, column);
            P.b_2.t($composer, y0.i.d, columnLocals);
            y0.h_2 setHash = y0.i.f;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), columnHash)) {
                B1.d_2.s(columnHash, $composer, columnHash, setHash);
            }
            P.b_2.t($composer, y0.i.c, materialize);
            // The caller's content receives y.t_2.a as its receiver together with the flag 54, and
            // it is emitted inside the padded column.
            content.h(y.t_2.a, $composer, 54);
            $composer.p(true);
        }
        P.q0_2 scope = $composer.r();
        if (scope == null) {
            return;
        }
        // The restart holder casts the modifier to app.modifier.UiModifier and the content to
        // app.compose.ComposableBlock, so a restart fails with ClassCastException if the values
        // are not of those types.
        scope.d = new MultiAction((app.modifier.UiModifier) modifier, (app.compose.ComposableBlock) content, $changed);
    }

    public static final void ConfirmDialog(String title, V1.a_2 onConfirm, V1.a_2 onDismiss, String confirmText, X.d_2 content, P.o_2 $composer, int $changed) {
        // Shows a dialog with a title, a body, a confirm button labelled with confirmText and a
        // dismiss action. Every part uses the palette from localColors, the surface colour as
        // background and a rounded shape of 28.
        $composer.U(-77101937);
        // The title adds 4 or 2 and onConfirm adds 256 or 128. onDismiss is compared only when
        // ($changed & 0xc00) is 0, 0x6000 is always set for the content slot, and confirmText is
        // compared only when its $changed bits are clear.
        int $dirty = ($composer.g(title) ? 4 : 2) | $changed | ($composer.i(onConfirm) ? 256 : 128);
        int $dirty1 = (($changed & 0xc00) == 0 ? $dirty | ($composer.i(onDismiss) ? 2048 : 1024) : $dirty) | 0x6000;
        if ((0x30000 & $changed) == 0) {
            $dirty1 |= $composer.g(confirmText) ? 131072 : 65536;
        }
        // The whole dialog is skipped only when (0x92493 & $dirty1) equals 599186 and
        // $composer.x() returns true.
        if ((0x92493 & $dirty1) == 599186 && $composer.x()) {
            $composer.N();
        } else {
            PluginColors colors = (PluginColors) $composer.k(localColors);
            long bg = colors.surface;
            E.d_2 shape = E.e_2.b(28);
            // onDismiss is passed first and again inside the third lambda. The other lambdas
            // carry, in order: onConfirm with confirmText, the title, and the caller's content.
            // Only the onDismiss bits, shifted right by 9, reach L.W_2.a in the final flag
            // argument.
            L.W_2.a(onDismiss, X.j_2.d(-1058760377, new ScreenContent(onConfirm, confirmText, colors, 1), $composer), null,
                    X.j_2.d(-648150011, new ComposeLambda(colors, onDismiss), $composer),
                    X.j_2.d(-237539645, new TextLambda(title, colors, 0), $composer),
                    X.j_2.d(2115249186, new ComposeLambda(content, 1), $composer), shape, bg, 0L, 0L, 0L, 0.0F, null,
                    $composer, $dirty1 >> 9 & 0xe | 0x1b0c30);
        }
        P.q0_2 scope = $composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new PluginTitleRow(title, onConfirm, onDismiss, confirmText, content, $changed);
    }

    public static final void InputField(String value, V1.c_2 onValueChange, String label, boolean singleLine, String trailingText,
            b0.p_2 modifier, boolean decimal, boolean editable, O0.F_2 visualTransformation, String placeholder,
            P.o_2 $composer, int $changed, int defaultsFlags) {
        // Outlined text input whose colours come from the palette: content for text, cursor and
        // focused indicator, outline for the unfocused indicator. The keyboard type follows
        // decimal and singleLine, and optional placeholder and trailing texts are turned into
        // lambdas.
        $composer.U(-1969332439);
        int $dirty = ($composer.g(value) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(onValueChange) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(label) ? 256 : 128;
        }
        // The defaultsFlags bits used here are 8 for singleLine, 0x10 for trailingText, 0x40 for
        // decimal, 0x100 for visualTransformation and 0x200 for placeholder. A defaulted argument
        // fills its mask bits with a constant instead of asking $composer.
        int singleLineDefault = defaultsFlags & 8;
        if (singleLineDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(singleLine) ? 2048 : 1024;
        }
        int trailingDefault = defaultsFlags & 0x10;
        if (trailingDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.g(trailingText) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.g(modifier) ? 131072 : 65536;
        }
        int decimalDefault = defaultsFlags & 0x40;
        if (decimalDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer.h(decimal) ? 1048576 : 524288;
        }
        // editable is never compared and always gets 0xc00000. When the transformation is
        // defaulted, $dirty1 is built from $dirty with 0x6c00000, which already includes those
        // bits.
        int dirtyWithEditable = $dirty | 0xc00000;
        int transformationDefault = 0x100 & defaultsFlags;
        int $dirty1;
        if (transformationDefault != 0) {
            $dirty1 = $dirty | 0x6c00000;
        } else {
            $dirty1 = dirtyWithEditable | ($composer.g(visualTransformation) ? 67108864 : 33554432);
        }
        int placeholderDefault = defaultsFlags & 0x200;
        if (placeholderDefault != 0) {
            $dirty1 |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty1 |= $composer.g(placeholder) ? 536870912 : 268435456;
        }
        if (($dirty1 & 0x12492493) == 306783378 && $composer.x()) {
            $composer.N();
        } else {
            // Defaulted arguments resolve here: singleLine false, trailingText null, decimal
            // false, visualTransformation O0.E_2.a and placeholder null. For example, flags 0x18
            // turn a passed singleLine of true into false.
            if (singleLineDefault != 0) {
                singleLine = false;
            }
            X.d_2 trailingContent = null;
            if (trailingDefault != 0) {
                trailingText = null;
            }
            if (decimalDefault != 0) {
                decimal = false;
            }
            visualTransformation = transformationDefault != 0 ? O0.E_2.a : visualTransformation;
            if (placeholderDefault != 0) {
                placeholder = null;
            }
            PluginColors colors = (PluginColors) $composer.k(localColors);
            $composer.T(1552124972);
            int keyboardType;
            X.d_2 placeholderContent;
            // A null placeholder leaves placeholderContent null and the text field shows no
            // placeholder slot. A non-null one is wrapped in TextLambda with variant 1.
            if (placeholder == null) {
                placeholderContent = null;
                keyboardType = 1;
            } else {
                keyboardType = 1;
                placeholderContent = X.j_2.d(-939210737, new TextLambda(placeholder, colors, 1), $composer);
            }
            $composer.p(false);
            $composer.T(1552126956);
            // The trailing text becomes TextLambda variant 2 only when it is non-null. Its
            // T(1552126956) and p(false) pair surrounds the conditional, so the group is emitted
            // whether or not the text exists.
            if (trailingText != null) {
                trailingContent = X.j_2.d(-1361574626, new TextLambda(trailingText, colors, 2), $composer);
            }
            $composer.p(false);
            // Keyboard type: 9 when [decimal], otherwise 3 when [singleLine], otherwise 1.
            if (decimal) {
                keyboardType = 9;
            } else if (singleLine) {
                keyboardType = 3;
            }
            // The chosen keyboard type goes into F.c0_2 together with the constant 123. For
            // example, decimal set to true yields 9 even when singleLine is also true, because the
            // decimal test runs first.
            F.c0_2 keyboardOptions = new F.c0_2(keyboardType, 123);
            E.d_2 shape = E.e_2.b(16);
            L.E_2 textFieldDefaults = L.E_2.a;
            long contentColor = colors.content;
            long unspecified = i0.p_2.g;
            L.q_2 scheme = (L.q_2) $composer.k(L.s_2.a);
            // The default field colours are cached in the scheme's L field. They are built from
            // the scheme once and reused by every InputField that shares that scheme, until a
            // different scheme object is provided.
            L.g0_2 defaultColors = scheme.L;
            $composer.T(1540400102);
            if (defaultColors == null) {
                long transparent;
                // Disabled-state entries take 0.38 alpha of a scheme colour; i0.p_2.f, stored in
                // the variable named transparent, fills the four container slots. The slot
                // positions must match the fields a to Q that are read below.
                defaultColors = new L.g0_2(L.s_2.a(scheme, 18), L.s_2.a(scheme, 18), i0.p_2.b(0.38F, L.s_2.a(scheme, 18)),
                        L.s_2.a(scheme, 18), transparent = i0.p_2.f, transparent, transparent, transparent,
                        L.s_2.a(scheme, 26), L.s_2.a(scheme, 2), (J.e0_2) $composer.k(J.f0_2.a),
                        L.s_2.a(scheme, 26), L.s_2.a(scheme, 24), i0.p_2.b(0.12F, L.s_2.a(scheme, 18)), L.s_2.a(scheme, 2),
                        L.s_2.a(scheme, 19), L.s_2.a(scheme, 19), i0.p_2.b(0.38F, L.s_2.a(scheme, 18)), L.s_2.a(scheme, 19),
                        L.s_2.a(scheme, 19), L.s_2.a(scheme, 19), i0.p_2.b(0.38F, L.s_2.a(scheme, 18)), L.s_2.a(scheme, 2),
                        L.s_2.a(scheme, 26), L.s_2.a(scheme, 19), i0.p_2.b(0.38F, L.s_2.a(scheme, 18)), L.s_2.a(scheme, 2),
                        L.s_2.a(scheme, 19), L.s_2.a(scheme, 19), i0.p_2.b(0.38F, L.s_2.a(scheme, 18)), L.s_2.a(scheme, 19),
                        L.s_2.a(scheme, 19), L.s_2.a(scheme, 19), i0.p_2.b(0.38F, L.s_2.a(scheme, 18)), L.s_2.a(scheme, 2),
                        L.s_2.a(scheme, 19), L.s_2.a(scheme, 19), i0.p_2.b(0.38F, L.s_2.a(scheme, 19)), L.s_2.a(scheme, 19),
                        L.s_2.a(scheme, 19), L.s_2.a(scheme, 19), i0.p_2.b(0.38F, L.s_2.a(scheme, 19)), L.s_2.a(scheme, 19));
                scheme.L = defaultColors;
            }
            $composer.p(false);
            // 16L is the unspecified colour; unspecified entries fall back to the cached defaults.
            long focusedTextColor = contentColor != 16L ? contentColor : defaultColors.a;
            long unfocusedTextColor = contentColor != 16L ? contentColor : defaultColors.b;
            long disabledTextColor = unspecified != 16L ? unspecified : defaultColors.c;
            long errorTextColor = unspecified != 16L ? unspecified : defaultColors.d;
            long focusedContainerColor = unspecified != 16L ? unspecified : defaultColors.e;
            long unfocusedContainerColor = unspecified != 16L ? unspecified : defaultColors.f;
            long disabledContainerColor = unspecified != 16L ? unspecified : defaultColors.g;
            long errorContainerColor = unspecified != 16L ? unspecified : defaultColors.h;
            long cursorColor = contentColor != 16L ? contentColor : defaultColors.i;
            long errorCursorColor = unspecified != 16L ? unspecified : defaultColors.j;
            long focusedIndicatorColor = contentColor != 16L ? contentColor : defaultColors.l;
            long outline = colors.outline;
            // The unfocused indicator takes the palette's outline and falls back to
            // defaultColors.m only when the outline equals 16L. This is the one slot that compares
            // the order the other way round from the rest.
            long unfocusedIndicatorColor = outline == 16L ? defaultColors.m : outline;
            long disabledIndicatorColor = unspecified != 16L ? unspecified : defaultColors.n;
            long errorIndicatorColor = unspecified != 16L ? unspecified : defaultColors.o;
            long focusedLeadingIconColor = unspecified != 16L ? unspecified : defaultColors.p;
            long unfocusedLeadingIconColor = unspecified != 16L ? unspecified : defaultColors.q;
            long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaultColors.r;
            long errorLeadingIconColor = unspecified != 16L ? unspecified : defaultColors.s;
            long focusedTrailingIconColor = unspecified != 16L ? unspecified : defaultColors.t;
            long unfocusedTrailingIconColor = unspecified != 16L ? unspecified : defaultColors.u;
            long disabledTrailingIconColor = unspecified != 16L ? unspecified : defaultColors.v;
            long errorTrailingIconColor = unspecified != 16L ? unspecified : defaultColors.w;
            long focusedLabelColor = unspecified != 16L ? unspecified : defaultColors.x;
            long unfocusedLabelColor = unspecified != 16L ? unspecified : defaultColors.y;
            long disabledLabelColor = unspecified != 16L ? unspecified : defaultColors.z;
            long errorLabelColor = unspecified != 16L ? unspecified : defaultColors.A;
            long focusedPlaceholderColor = unspecified != 16L ? unspecified : defaultColors.B;
            long unfocusedPlaceholderColor = unspecified != 16L ? unspecified : defaultColors.C;
            long disabledPlaceholderColor = unspecified != 16L ? unspecified : defaultColors.D;
            long errorPlaceholderColor = unspecified != 16L ? unspecified : defaultColors.E;
            long focusedSupportingTextColor = unspecified != 16L ? unspecified : defaultColors.F;
            long unfocusedSupportingTextColor = unspecified != 16L ? unspecified : defaultColors.G;
            long disabledSupportingTextColor = unspecified != 16L ? unspecified : defaultColors.H;
            long errorSupportingTextColor = unspecified != 16L ? unspecified : defaultColors.I;
            long focusedPrefixColor = unspecified != 16L ? unspecified : defaultColors.J;
            long unfocusedPrefixColor = unspecified != 16L ? unspecified : defaultColors.K;
            long disabledPrefixColor = unspecified != 16L ? unspecified : defaultColors.L;
            long errorPrefixColor = unspecified != 16L ? unspecified : defaultColors.M;
            long focusedSuffixColor = unspecified != 16L ? unspecified : defaultColors.N;
            long unfocusedSuffixColor = unspecified != 16L ? unspecified : defaultColors.O;
            long disabledSuffixColor = unspecified != 16L ? unspecified : defaultColors.P;
            long errorSuffixColor = unspecified != 16L ? unspecified : defaultColors.Q;
            // The eleventh slot, defaultColors.k, is taken as it is without any unspecified check.
            // Every other slot uses a value resolved just above, so field positions here must
            // follow the L.g0_2 constructor order.
            L.g0_2 fieldColors = new L.g0_2(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                    focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
                    cursorColor, errorCursorColor, defaultColors.k, focusedIndicatorColor, unfocusedIndicatorColor,
                    disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
                    disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor,
                    disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor,
                    disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor,
                    disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor,
                    unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor,
                    focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor,
                    unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
            // The label is always passed as ComposeLambda variant 2, whatever its value. value,
            // onValueChange and the shifted modifier and transformation bits are forwarded from
            // $dirty1, and the constant flags 0x180000 and 0xc00000 are added.
            L.L_2.a(value, onValueChange, modifier, false, null, X.j_2.d(-1042460721, new ComposeLambda(label, 2), $composer),
                    placeholderContent, trailingContent, visualTransformation, keyboardOptions, null, true, 0, 0, shape,
                    fieldColors, $composer, $dirty1 & 0xe | 0x180000 | $dirty1 & 0x70 | $dirty1 >> 9 & 0x380,
                    $dirty1 >> 12 & 0xe000 | 0xc00000);
            editable = true;
        }
        P.q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        // The restart holder receives every argument after the defaults have been resolved,
        // together with the original $changed and defaultsFlags. editable is set to true just
        // before this on the drawn path.
        endRestartGroup.d = new PluginDetailsRow(value, onValueChange, label, singleLine, trailingText, modifier, decimal,
                editable, visualTransformation, placeholder, $changed, defaultsFlags);
    }

    /** Full-width tappable option with a title, an optional subtitle and a selection dot. */
    public static final void SelectableOptionRow(String title, String subtitle, boolean selected, V1.a_2 onClick, P.o_2 $composer, int $changed) {
        // When selected, the row inverts: content colour as fill and border, background colour for
        // the title, and the background at 0.7 alpha for the subtitle. Otherwise it uses surface,
        // outline, content and muted.
        $composer.U(43856142);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(subtitle) ? 32 : 16;
        }
        // selected is compared only when ($changed & 0x180) is 0; onClick is always compared and
        // adds 2048 or 1024. The row is skipped only when ($dirty1 & 0x493) equals 1170 and
        // $composer.x() returns true.
        int $dirty1 = (($changed & 0x180) == 0 ? $dirty | ($composer.h(selected) ? 256 : 128) : $dirty)
                | ($composer.i(onClick) ? 2048 : 1024);
        if (($dirty1 & 0x493) == 1170 && $composer.x()) {
            $composer.N();
        } else {
            PluginColors colors = (PluginColors) $composer.k(localColors);
            E.d_2 shape = E.e_2.b(20);
            b0.m_2 companion = b0.m_2.a;
            b0.p_2 clipped = U1.a_2.j(androidx.compose.foundation.layout.c_2.a, shape);
            // The fill is drawn after clipping to the rounded shape of 20, so the selected fill
            // keeps the same rounded corners as the border.
            long background = selected ? colors.content : colors.surface;
            B1.f_2 rectangle = i0.D_2.a;
            b0.p_2 withBackground = androidx.compose.foundation.a_2.b(clipped, background, rectangle);
            float borderWidth = 1;
            long borderColor;
            if (selected) {
                borderColor = colors.content;
            } else {
                borderColor = colors.outline;
            }
            // The click handler is attached after the border and before the 18 and 16 padding. The
            // padded area therefore lies inside the clickable region and the whole row responds to
            // taps.
            b0.p_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.g(
                    V0.a_2.m(withBackground, borderWidth, borderColor, shape), onClick), 18, 16);
            b0.g_2 centerVertically = b0.c_2.o;
            y.N_2 rowPolicy = y.M_2.a(y.j_2.a, centerVertically, $composer, 48);
            int rowHash = $composer.P_3;
            P.k0_2 rowLocals = $composer.m();
            b0.p_2 rowMaterialized = b0.a_2.c($composer, rowModifier);
            y0.z_2 factory = y0.i.b;
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            y0.h_2 setMeasurePolicy = y0.i.e;
            P.b_2.t($composer, setMeasurePolicy, rowPolicy);
            y0.h_2 setLocals = y0.i.d;
            P.b_2.t($composer, setLocals, rowLocals);
            y0.h_2 setHash = y0.i.f;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), rowHash)) {
                B1.d_2.s(rowHash, $composer, rowHash, setHash);
            }
            y0.h_2 setModifier = y0.i.c;
            P.b_2.t($composer, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column gets weight 1, so it takes up all the width left over and pushes the
            // selection dot against the trailing edge.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            y.s_2 columnPolicy = y.r_2.a(y.j_2.c, b0.c_2.q, $composer, 0);
            int columnHash = $composer.P_3;
            P.k0_2 columnLocals = $composer.m();
            b0.p_2 columnMaterialized = b0.a_2.c($composer, element);
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            P.b_2.t($composer, setMeasurePolicy, columnPolicy);
            P.b_2.t($composer, setLocals, columnLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.H(), columnHash)) {
                B1.d_2.s(columnHash, $composer, columnHash, setHash);
            }
            P.b_2.t($composer, setModifier, columnMaterialized);
            // The title is drawn at size 17. Only the title bits of $dirty1 are forwarded, plus
            // the constant 0xc00.
            L.k0_2.b(title, null, selected ? colors.background : colors.content, V0.a_2.J(17), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, $composer, $dirty1 & 0xe | 0xc00, 0, 131058);
            $composer.T(-1832252168);
            // The subtitle, with its 4-high spacer, is emitted only when it is non-null. Its bits
            // are shifted right by 3 to line up with the first slot of the text call.
            if (subtitle != null) {
                y.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(companion, 4));
                long subtitleColor;
                if (selected) {
                    subtitleColor = i0.p_2.b(0.7F, colors.background);
                } else {
                    subtitleColor = colors.muted;
                }
                L.k0_2.b(subtitle, null, subtitleColor, V0.a_2.J(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        $composer, $dirty1 >> 3 & 0xe | 0xc00, 0, 131058);
            }
            $composer.p(false);
            $composer.p(true);
            // The dot is 12 across and clipped with E.e_2.a. It uses the accent colour when
            // selected and the ghost colour otherwise, so selection is shown by the dot as well as
            // by the inverted fill.
            y.n_2.a(androidx.compose.foundation.a_2.b(U1.a_2.j(androidx.compose.foundation.layout.c_2.e(companion, 12), E.e_2.a),
                    selected ? colors.accent : colors.ghost, rectangle), $composer, 0);
            $composer.p(true);
        }
        P.q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new DeferredWriter(title, subtitle, selected, onClick, $changed);
    }

    /**
     * Rounded button that shrinks slightly while pressed. It is drawn inverted
     * when it is both [selected] and [enabled].
     */
    public static final void PressableButton(boolean selected, b0.p_2 modifier, boolean enabled, V1.a_2 onLongClick,
            V1.a_2 onClick, V1.f_2 content, P.o_2 $composer, int $changed, int defaultsFlags) {
        // Draws a box with a rounded shape, a background, a 1-wide border and a click handler,
        // then renders the content with the content colour resolved for this button. Bit 4 of
        // defaultsFlags defaults enabled to true, and bit 8 defaults onLongClick to null.
        $composer.U(67886515);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(selected) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        b0.p_2 scaledModifier = modifier;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(modifier) ? 32 : 16;
        }
        // A defaulted enabled sets 0x180 and a defaulted onLongClick sets 0xc00 without any
        // comparison; onClick and content are still compared when their $changed bits are clear.
        int enabledDefault = defaultsFlags & 4;
        if (enabledDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(enabled) ? 256 : 128;
        }
        int longClickDefault = defaultsFlags & 8;
        if (longClickDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(onLongClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.i(onClick) ? 16384 : 8192;
        }
        int $dirty1 = (0x30000 & $changed) == 0 ? $dirty | ($composer.i(content) ? 131072 : 65536) : $dirty;
        if (($dirty1 & 0x12493) == 74898 && $composer.x()) {
            $composer.N();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (longClickDefault != 0) {
                onLongClick = null;
            }
            PluginColors colors = (PluginColors) $composer.k(localColors);
            $composer.T(1849434622);
            // The w.k_2 object is stored on the first pass only, when the held value is P.k_2.a.
            // It is then reused, so the click handler and the effect below keep working with the
            // same instance on every pass.
            Object rememberedSource = $composer.H();
            P.T_2 empty = P.k_2.a;
            if (rememberedSource == empty) {
                rememberedSource = new w.k_2();
                $composer.d0(rememberedSource);
            }
            w.k_2 interactionSource = (w.k_2) rememberedSource;
            $composer.p(false);
            // The pressed flag starts as FALSE and is stored the same way. Only the w.p_2 effect
            // below receives it, and the scale reads it.
            Object rememberedPressed = $composer.H();
            if (rememberedPressed == empty) {
                rememberedPressed = P.b_2.p(Boolean.FALSE);
                $composer.d0(rememberedPressed);
            }
            P.Y_2 pressed = (P.Y_2) rememberedPressed;
            // The w.p_2 object is built once from the source and the flag, then passed to P.b_2.e
            // with the source as key, so it is set up again only if the source object changes.
            Object rememberedEffect = $composer.H();
            if (rememberedEffect == empty) {
                rememberedEffect = new w.p_2(interactionSource, pressed, null);
                $composer.d0(rememberedEffect);
            }
            P.b_2.e($composer, (V1.e_2) rememberedEffect, interactionSource);
            // The target scale is 0.94 while pressed and 1.0 otherwise. r.h_2.a produces a value
            // that moves toward the current target.
            P.Q0_2 scale = r.h_2.a(((Boolean) pressed.getValue()).booleanValue() ? 0.94F : 1.0F, null, $composer, 3072, 22);
            E.d_2 shape = E.e_2.a();
            // The inverted look needs both flags. A selected but disabled button keeps the plain
            // surface and outline colours.
            boolean highlighted = selected && enabled;
            float floatValue = ((Number) scale.getValue()).floatValue();
            // The graphics-layer modifier is added only while the scale differs from 1.0; at rest,
            // the caller's modifier is used without it. The two tests in the condition are
            // identical.
            if (floatValue != 1.0F || floatValue != 1.0F) {
                scaledModifier = androidx.compose.ui.graphics.a_2.b(modifier, floatValue, floatValue, 0.0F, 0.0F, null, false, 131068);
            }
            // The chain runs: scale, clip to shape, fill, 1-wide border, then the click handling
            // with the interaction source, enabled, onLongClick and onClick. Clipping before the
            // fill keeps the fill inside the rounded edge.
            b0.p_2 buttonModifier = androidx.compose.foundation.a_2.f(V0.a_2.m(androidx.compose.foundation.a_2.b(
                    U1.a_2.j(scaledModifier, shape), highlighted ? colors.content : colors.surface, i0.D_2.a), 1,
                    highlighted ? colors.content : colors.outline, shape), interactionSource, null, enabled, onLongClick, onClick);
            w0.I_2 boxPolicy = y.n_2.d(b0.c_2.i, false);
            int boxHash = $composer.P_3;
            P.k0_2 boxLocals = $composer.m();
            b0.p_2 materialize = b0.a_2.c($composer, buttonModifier);
            y0.z_2 factory = y0.i.b;
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            P.b_2.t($composer, y0.i.e, boxPolicy);
            P.b_2.t($composer, y0.i.d, boxLocals);
            y0.h_2 setHash = y0.i.f;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), boxHash)) {
                B1.d_2.s(boxHash, $composer, boxHash, setHash);
            }
            P.b_2.t($composer, y0.i.c, materialize);
            // The content receives this colour wrapped in i0.p_2: the background when highlighted,
            // the content colour otherwise. Text drawn with it then contrasts with the fill.
            long contentColor = highlighted ? colors.background : colors.content;
            content.h(new i0.p_2(contentColor), $composer, $dirty1 >> 12 & 0x70);
            $composer.p(true);
        }
        P.q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new OptionsComposable(selected, modifier, enabled, onLongClick, onClick, content, $changed, defaultsFlags);
    }

    /**
     * Header with an optional date line and tag above a heading, and one trailing
     * button: [onPrimaryAction] wins over [onSecondaryAction] when both are set.
     */
    public static final void ScreenHeader(LocalDate date, String title, V1.a_2 onSecondaryAction, V1.a_2 onPrimaryAction,
            String tag, P.o_2 $composer, int $changed, int defaultsFlags) {
        // Lays out a row 72 high: a weighted column with an optional date line and tag, a 6 spacer
        // and a Heading, followed by at most one 44-square trailing button. Bits 4, 8 and 16 of
        // defaultsFlags default the secondary action, the primary action and the tag to null.
        $composer.U(-191195581);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(date) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(title) ? 32 : 16;
        }
        int secondaryDefault = defaultsFlags & 4;
        if (secondaryDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(onSecondaryAction) ? 256 : 128;
        }
        int primaryDefault = defaultsFlags & 8;
        if (primaryDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(onPrimaryAction) ? 2048 : 1024;
        }
        int tagDefault = defaultsFlags & 0x10;
        if (tagDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.g(tag) ? 16384 : 8192;
        }
        // The date is compared with $composer.i and the title with $composer.g. The header is
        // skipped only when ($dirty & 0x2493) equals 9362 and $composer.x() returns true.
        if (($dirty & 0x2493) == 9362 && $composer.x()) {
            $composer.N();
        } else {
            if (secondaryDefault != 0) {
                onSecondaryAction = null;
            }
            onPrimaryAction = primaryDefault != 0 ? null : onPrimaryAction;
            if (tagDefault != 0) {
                tag = null;
            }
            PluginColors colors = (PluginColors) $composer.k(localColors);
            b0.m_2 companion = b0.m_2.a;
            // The fixed height of 72 does not depend on content, so the date and tag lines
            // together with the heading must fit within it.
            b0.p_2 headerModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 72);
            b0.g_2 centerVertically = b0.c_2.p;
            y.b_2 start = y.j_2.a;
            y.N_2 rowPolicy = y.M_2.a(start, centerVertically, $composer, 48);
            int rowHash = $composer.P_3;
            P.k0_2 rowLocals = $composer.m();
            b0.p_2 rowMaterialized = b0.a_2.c($composer, headerModifier);
            y0.z_2 factory = y0.i.b;
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            y0.h_2 setMeasurePolicy = y0.i.e;
            P.b_2.t($composer, setMeasurePolicy, rowPolicy);
            y0.h_2 setLocals = y0.i.d;
            P.b_2.t($composer, setLocals, rowLocals);
            y0.h_2 setHash = y0.i.f;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), rowHash)) {
                B1.d_2.s(rowHash, $composer, rowHash, setHash);
            }
            y0.h_2 setModifier = y0.i.c;
            P.b_2.t($composer, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column gets weight 1 and takes the width not used by the trailing button,
            // so long titles share the row with the button instead of pushing it out.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            y.s_2 columnPolicy = y.r_2.a(y.j_2.c, b0.c_2.q, $composer, 0);
            int columnHash = $composer.P_3;
            P.k0_2 columnLocals = $composer.m();
            b0.p_2 columnMaterialized = b0.a_2.c($composer, element);
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            P.b_2.t($composer, setMeasurePolicy, columnPolicy);
            P.b_2.t($composer, setLocals, columnLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.H(), columnHash)) {
                B1.d_2.s(columnHash, $composer, columnHash, setHash);
            }
            P.b_2.t($composer, setModifier, columnMaterialized);
            // The date and the tag sit in one horizontal row, so the tag follows the date on the
            // same line.
            y.N_2 infoPolicy = y.M_2.a(start, b0.c_2.n, $composer, 0);
            int infoHash = $composer.P_3;
            P.k0_2 infoLocals = $composer.m();
            b0.p_2 infoMaterialized = b0.a_2.c($composer, companion);
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            P.b_2.t($composer, setMeasurePolicy, infoPolicy);
            P.b_2.t($composer, setLocals, infoLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.H(), infoHash)) {
                B1.d_2.s(infoHash, $composer, infoHash, setHash);
            }
            P.b_2.t($composer, setModifier, infoMaterialized);
            $composer.T(1195789980);
            if (date != null) {
                // The date is formatted as the short weekday name, a middle dot, the day of the
                // month and the full month name, all in Russian. UppercaseLabel then upper-cases
                // the text and draws it muted, because flags 6 default both the modifier and the
                // colour.
                String dateText = date.format(DateTimeFormatter.ofPattern("EEE \u00b7 d MMMM", locale));
                UppercaseLabel(dateText, null, 0L, $composer, 0, 6);
            }
            $composer.p(false);
            $composer.T(1195793273);
            if (tag != null) {
                // The tag gets a spaced middle dot in front of it and the accent colour. Flags 2
                // default only the modifier, so the colour passed here is kept.
                UppercaseLabel("  \u00b7  ".concat(tag), null, colors.accent, $composer, 0, 2);
            }
            $composer.p(false);
            $composer.p(true);
            y.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(companion, 6));
            // The Heading gets flags 2, so its font size defaults to 34. The title bits are
            // shifted right by 3 into the first slot.
            Heading(title, 0, $composer, $dirty >> 3 & 0xe, 2);
            $composer.p(true);
            // onPrimaryAction is checked first; if both actions are set, only the primary button
            // is shown and onSecondaryAction is ignored. Each branch passes flags 12, so the
            // button is enabled whatever the false argument says.
            if (onPrimaryAction != null) {
                $composer.T(188993822);
                PressableButton(false, androidx.compose.foundation.layout.c_2.e(companion, 44), false, null, onPrimaryAction,
                        DialogTextLambdas.body$delegate, $composer, $dirty << 3 & 0xe000 | 0x30036, 12);
                $composer.p(false);
            } else if (onSecondaryAction != null) {
                $composer.T(188999203);
                PressableButton(false, androidx.compose.foundation.layout.c_2.e(companion, 44), false, null, onSecondaryAction,
                        DialogTextLambdas.footer$delegate, $composer, $dirty << 6 & 0xe000 | 0x30036, 12);
                $composer.p(false);
            } else {
                // When neither action is set, an empty group opened with T(1564329283) is still
                // emitted, so all three branches emit a group here.
                $composer.T(1564329283);
                $composer.p(false);
            }
            $composer.p(true);
        }
        P.q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new PluginVersionRow(date, title, onSecondaryAction, onPrimaryAction, tag, $changed, defaultsFlags);
    }

    /** Full-width segmented control; every option takes an equal share of the width. */
    public static final void SegmentedSelector(List options, int selectedIndex, V1.c_2 onSelect, b0.p_2 modifier, P.o_2 $composer, int $changed) {
        // Draws a rounded, bordered track in the surface colour with a gap of 4 between segments.
        // The selected segment is filled with the content colour, the others with i0.p_2.f; a tap
        // calls onSelect through IntClickAction.
        $composer.U(-2123937804);
        // The options list is compared with $composer.i only when its $changed bits are clear,
        // while selectedIndex is always compared with $composer.e. 0xc00 is set for the modifier
        // slot without a check.
        int $dirty = (($changed & 6) == 0 ? ($composer.i(options) ? 4 : 2) | $changed : $changed)
                | ($composer.e(selectedIndex) ? 32 : 16);
        int $dirty1 = (($changed & 0x180) == 0 ? $dirty | ($composer.i(onSelect) ? 256 : 128) : $dirty) | 0xc00;
        if (($dirty1 & 0x493) == 1170 && $composer.x()) {
            $composer.N();
        } else {
            b0.m_2 companion = b0.m_2.a;
            PluginColors colors = (PluginColors) $composer.k(localColors);
            b0.p_2 clipped = U1.a_2.j(androidx.compose.foundation.layout.c_2.a, E.e_2.a());
            long surface = colors.surface;
            B1.f_2 rectangle = i0.D_2.a;
            b0.p_2 withBackground = androidx.compose.foundation.a_2.b(clipped, surface, rectangle);
            E.d_2 shape = E.e_2.a();
            b0.p_2 bordered = V0.a_2.m(withBackground, 1, colors.outline, shape);
            float gap = 4;
            // The gap of 4 serves both as the padding inside the border and as the spacing between
            // segments, so selected fills sit 4 away from the outline on every side.
            b0.p_2 padded = androidx.compose.foundation.layout.b_2.g(bordered, gap);
            y.N_2 rowPolicy = y.M_2.a(y.j_2.g(gap), b0.c_2.n, $composer, 6);
            int rowHash = $composer.P_3;
            P.k0_2 rowLocals = $composer.m();
            b0.p_2 rowMaterialized = b0.a_2.c($composer, padded);
            y0.z_2 rowFactory = y0.i.b;
            $composer.W();
            if ($composer.O) {
                $composer.l(rowFactory);
            } else {
                $composer.g0();
            }
            P.b_2.t($composer, y0.i.e, rowPolicy);
            P.b_2.t($composer, y0.i.d, rowLocals);
            y0.h_2 setRowHash = y0.i.f;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), rowHash)) {
                B1.d_2.s(rowHash, $composer, rowHash, setRowHash);
            }
            P.b_2.t($composer, y0.i.c, rowMaterialized);
            $composer.T(146787248);
            // Options are read in list order, and each one is cast to String. A non-String element
            // therefore throws ClassCastException while rendering.
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // CollectionsKt.throwIndexOverflow is raised if the counter wraps below 0, which
                // would take more than Integer.MAX_VALUE options.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String option = (String) item;
                // An index that is out of range, for example -1 or options.size(), matches no
                // segment, so nothing is drawn as selected.
                boolean isSelected = index == selectedIndex;
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                b0.p_2 segment = androidx.compose.foundation.a_2.b(U1.a_2.j(new LayoutWeightElement(1.0F, true), E.e_2.a()),
                        isSelected ? colors.content : i0.p_2.f, rectangle);
                $composer.T(-1633490746);
                // The click handler is cached per index. It is rebuilt when the onSelect bits
                // equal 256 or $composer.e(index) reports a change; IntClickAction variant 1
                // receives the index, so for example the third segment calls back with 2.
                boolean invalid = ($dirty1 & 0x380) == 256 | $composer.e(index);
                Object value$iv = $composer.H();
                if (invalid || value$iv == P.k_2.a) {
                    value$iv = new IntClickAction(index, 1, onSelect);
                    $composer.d0(value$iv);
                }
                V1.a_2 onClick = (V1.a_2) value$iv;
                $composer.p(false);
                // The click handler is attached before the padding, so the padded area belongs to
                // the tap target. The arguments 0.0F, 11 and 1 set that padding.
                b0.p_2 segmentModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.g(segment, onClick),
                        0.0F, 11, 1);
                w0.I_2 boxPolicy = y.n_2.d(b0.c_2.i, false);
                int boxHash = $composer.P_3;
                P.k0_2 boxLocals = $composer.m();
                b0.p_2 boxMaterialized = b0.a_2.c($composer, segmentModifier);
                y0.z_2 boxFactory = y0.i.b;
                $composer.W();
                if ($composer.O) {
                    $composer.l(boxFactory);
                } else {
                    $composer.g0();
                }
                P.b_2.t($composer, y0.i.e, boxPolicy);
                P.b_2.t($composer, y0.i.d, boxLocals);
                y0.h_2 setBoxHash = y0.i.f;
                if ($composer.O || !Intrinsics.areEqual($composer.H(), boxHash)) {
                    B1.d_2.s(boxHash, $composer, boxHash, setBoxHash);
                }
                P.b_2.t($composer, y0.i.c, boxMaterialized);
                // The label shows the option upper-cased. Its colour is the background on a
                // selected segment, so it contrasts with the content fill, and muted otherwise.
                UppercaseLabel(option, null, isSelected ? colors.background : colors.muted, $composer, 0, 2);
                $composer.p(true);
                index = nextIndex;
            }
            modifier = companion;
            $composer.p(false);
            $composer.p(true);
        }
        P.q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new ListScreenLambda(options, selectedIndex, onSelect, modifier, $changed);
    }

    /** Horizontally scrollable row of option chips; chips get narrower padding when there are more than four. */
    public static final void ScrollableSelector(ArrayList options, int selectedIndex, V1.c_2 onSelect, b0.p_2 modifier, P.o_2 $composer, int $changed) {
        // Horizontally scrolling chips inside a rounded, bordered surface track. Unlike
        // SegmentedSelector, chips take their natural width, the caller's modifier is used, and
        // the handler is IntClickAction variant 0.
        $composer.U(-892765636);
        // All four arguments are compared unconditionally, whatever $changed says. The chips are
        // skipped only when ($dirty & 0x493) equals 1170 and $composer.x() returns true.
        int $dirty = $changed | ($composer.i(options) ? 4 : 2) | ($composer.e(selectedIndex) ? 32 : 16)
                | ($composer.i(onSelect) ? 256 : 128) | ($composer.g(modifier) ? 2048 : 1024);
        if (($dirty & 0x493) == 1170 && $composer.x()) {
            $composer.N();
        } else {
            PluginColors colors = (PluginColors) $composer.k(localColors);
            // Lists with more than four options get a horizontal chip padding of 14, otherwise 18.
            // For example, five options give 14, while exactly four still give 18.
            float horizontalPadding = options.size() > 4 ? 14 : 18;
            b0.p_2 clipped = U1.a_2.j(modifier, E.e_2.a());
            long surface = colors.surface;
            B1.f_2 rectangle = i0.D_2.a;
            b0.p_2 withBackground = androidx.compose.foundation.a_2.b(clipped, surface, rectangle);
            E.d_2 shape = E.e_2.a();
            // Scrolling is applied after the border and before the inner padding of 5, so the
            // outline stays in place while the chips move inside it.
            b0.p_2 scrollable = androidx.compose.foundation.layout.b_2.g(U1.a_2.G(V0.a_2.m(withBackground, 1, colors.outline, shape),
                    U1.a_2.F($composer), false), 5);
            y.N_2 rowPolicy = y.M_2.a(y.j_2.g(4), b0.c_2.n, $composer, 6);
            int rowHash = $composer.P_3;
            P.k0_2 rowLocals = $composer.m();
            b0.p_2 rowMaterialized = b0.a_2.c($composer, scrollable);
            y0.z_2 rowFactory = y0.i.b;
            $composer.W();
            if ($composer.O) {
                $composer.l(rowFactory);
            } else {
                $composer.g0();
            }
            P.b_2.t($composer, y0.i.e, rowPolicy);
            P.b_2.t($composer, y0.i.d, rowLocals);
            y0.h_2 setRowHash = y0.i.f;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), rowHash)) {
                B1.d_2.s(rowHash, $composer, rowHash, setRowHash);
            }
            P.b_2.t($composer, y0.i.c, rowMaterialized);
            $composer.T(309013830);
            int index = 0;
            for (Object item : options) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String option = (String) item;
                // The same index rules as SegmentedSelector apply: a value out of range highlights
                // no chip, and the counter throws only if it wraps negative.
                boolean isSelected = index == selectedIndex;
                b0.p_2 chip = U1.a_2.j(b0.m_2.a, E.e_2.a());
                long chipColor;
                if (isSelected) {
                    chipColor = colors.content;
                } else {
                    chipColor = i0.p_2.f;
                }
                b0.p_2 chipBackground = androidx.compose.foundation.a_2.b(chip, chipColor, rectangle);
                $composer.T(-1633490746);
                // The handler is rebuilt when the onSelect bits equal 256 or the index changes,
                // and it is otherwise reused from the stored slot.
                boolean invalid = ($dirty & 0x380) == 256 | $composer.e(index);
                Object value$iv = $composer.H();
                if (invalid || value$iv == P.k_2.a) {
                    value$iv = new IntClickAction(index, 0, onSelect);
                    $composer.d0(value$iv);
                }
                V1.a_2 onClick = (V1.a_2) value$iv;
                $composer.p(false);
                // Each chip is padded with the computed horizontal value and 12, and the padding
                // lies inside the clickable area.
                b0.p_2 chipModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.g(chipBackground, onClick),
                        horizontalPadding, 12);
                w0.I_2 boxPolicy = y.n_2.d(b0.c_2.i, false);
                int boxHash = $composer.P_3;
                P.k0_2 boxLocals = $composer.m();
                b0.p_2 boxMaterialized = b0.a_2.c($composer, chipModifier);
                y0.z_2 boxFactory = y0.i.b;
                $composer.W();
                if ($composer.O) {
                    $composer.l(boxFactory);
                } else {
                    $composer.g0();
                }
                P.b_2.t($composer, y0.i.e, boxPolicy);
                P.b_2.t($composer, y0.i.d, boxLocals);
                y0.h_2 setBoxHash = y0.i.f;
                if ($composer.O || !Intrinsics.areEqual($composer.H(), boxHash)) {
                    B1.d_2.s(boxHash, $composer, boxHash, setBoxHash);
                }
                P.b_2.t($composer, y0.i.c, boxMaterialized);
                UppercaseLabel(option, null, isSelected ? colors.background : colors.muted, $composer, 0, 2);
                $composer.p(true);
                index = nextIndex;
            }
            $composer.p(false);
            $composer.p(true);
        }
        P.q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new ItemListSection(options, selectedIndex, onSelect, modifier, $changed);
    }

    /** Heading text followed by a small accent dot; the font size defaults to 34. */
    public static final void Heading(String text, int fontSize, P.o_2 $composer, int $changed, int defaultsFlags) {
        // Draws the text in the content colour with N0.k_2.h as the font, followed in the same row
        // by a 7-wide accent dot. Bit 2 of defaultsFlags defaults the font size.
        $composer.U(1356262357);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.g(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int fontSizeDefault = defaultsFlags & 2;
        if (fontSizeDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.e(fontSize) ? 32 : 16;
        }
        // The heading is skipped only when ($dirty & 0x13) equals 18 and $composer.x() returns
        // true; a defaulted font size sets 0x30 without a comparison.
        if (($dirty & 0x13) == 18 && $composer.x()) {
            $composer.N();
        } else {
            // The font size is resolved before it is used for the text size, the line height and
            // the dot offset, so all three stay consistent with the default as well.
            fontSize = fontSizeDefault != 0 ? 34 : fontSize;
            PluginColors colors = (PluginColors) $composer.k(localColors);
            b0.g_2 centerVertically = b0.c_2.p;
            b0.m_2 companion = b0.m_2.a;
            y.N_2 rowPolicy = y.M_2.a(y.j_2.a, centerVertically, $composer, 48);
            int rowHash = $composer.P_3;
            P.k0_2 rowLocals = $composer.m();
            b0.p_2 rowMaterialized = b0.a_2.c($composer, companion);
            y0.z_2 factory = y0.i.b;
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.g0();
            }
            P.b_2.t($composer, y0.i.e, rowPolicy);
            P.b_2.t($composer, y0.i.d, rowLocals);
            y0.h_2 setHash = y0.i.f;
            if ($composer.O || !Intrinsics.areEqual($composer.H(), rowHash)) {
                B1.d_2.s(rowHash, $composer, rowHash, setHash);
            }
            P.b_2.t($composer, y0.i.c, rowMaterialized);
            // The line height is fontSize + 6. For example, the default 34 gives 40 and a size of
            // 20 gives 26.
            L.k0_2.b(text, null, colors.content, V0.a_2.J(fontSize), N0.k_2.h, null, 0L, null, V0.a_2.J(fontSize + 6), 0,
                    false, 0, 0, null, $composer, $dirty & 0xe | 0x30000, 0, 130002);
            // The dot is padded by 4 and by fontSize * 0.3, which for the default 34 is 10.2, so
            // its position follows the font size.
            b0.p_2 dot = U1.a_2.j(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.b_2.k(companion,
                    4, 0.0F, 0.0F, fontSize * 0.3F, 6), 7), E.e_2.a);
            B1.f_2 rectangle = i0.D_2.a;
            y.n_2.a(androidx.compose.foundation.a_2.b(dot, colors.accent, rectangle), $composer, 0);
            $composer.p(true);
        }
        P.q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        // The restart holder receives the resolved font size, so a defaulted call is passed on as
        // 34 together with the original defaultsFlags.
        endRestartGroup.d = new DeferredTextDrawer(text, fontSize, $changed, defaultsFlags);
    }
}

/*
 * Draws the dot-style camera icon and one row of the plugins screen's installed list. Icon keeps a
 * CameraDrawer for its colour and hands it to U0.n_2.a. The drawer plots 39 dots on a 10 by 8
 * grid, scaled to the area it is given. Content builds the row from startLayout calls, each
 * needing a matching p(true), with the name column weighted so the buttons sit at the end.
 */
package app.common;

import kotlin.Unit;


/**
 * App composables filed under this name. Icon is the photo icon shown before "Фото · ИИ" and
 * "Добавить фото" (also called as J1.n_2.a; its restart is app.ui.ParamLambda).
 */
public final class ListsKt {
    private ListsKt() {
    }

    /** A small camera drawn as dots, in the app's dot style, in the given colour. */
    public static final void Icon(long color, P.o_2 $composer, int $changed) {
        $composer.U(-1931605287);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.f(color) ? 4 : 2;
        }
        if (($dirty & 3) == 2 && $composer.x()) {
            $composer.N();
        } else {
            $composer.T(5004770);
            // The drawer is rebuilt only when the colour changed.
            Object value$iv = $composer.H();
            if (($dirty & 14) == 4 || value$iv == P.k_2.a) {
                value$iv = new CameraDrawer(color);
                $composer.d0(value$iv);
            }
            V1.c_2 onDraw = (V1.c_2) value$iv;
            $composer.p(false);
            U0.n_2.a(androidx.compose.foundation.layout.c_2.f(b0.m_2.a, 20, 16), onDraw, $composer, 6);
        }
        P.q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        // The stored ParamLambda keeps the incoming $changed, not $dirty, together with the
        // colour.
        endRestartGroup.d = new app.ui.ParamLambda($changed, color);
    }

    /**
     * One installed plugin on the plugins screen: its name and version (a tap opens it), the
     * button that pins it to the tab bar or takes it off, and, when [onRemove] is given, the
     * button that asks to remove it. $default bit 0x10 leaves onRemove out.
     */
    public static final void Content(app.ui.PluginInfo plugin, boolean pinned, V1.a_2 onOpen, V1.a_2 onPin, V1.a_2 onRemove,
            P.o_2 $composer, int $changed, int $default) {
        $composer.U(-1473822153);
        // Bit 16 of $default drops onRemove even when the caller passed one.
        if (($default & 16) != 0) {
            onRemove = null;
        }
        app.ui.PluginColors colors = (app.ui.PluginColors) $composer.k(app.ui.UiComponents.localColors);
        b0.m_2 companion = b0.m_2.a;
        E.d_2 shape = E.e_2.b(20);
        // The whole row, with its outline and fill in the same 20 shape, is the click target for
        // onOpen.
        b0.p_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.g(
                V0.a_2.m(androidx.compose.foundation.a_2.b(U1.a_2.j(androidx.compose.foundation.layout.c_2.a, shape),
                        colors.surface, i0.D_2.a), 1, colors.outline, shape), onOpen), 18, 16);
        app.plugin.ui.PluginWidgetUtils.startLayout($composer, y.M_2.a(y.j_2.g(8), b0.c_2.o, $composer, 48), rowModifier);
        // The name column takes weight 1, so the buttons sit at the row's end.
        app.plugin.ui.PluginWidgetUtils.startLayout($composer, y.r_2.a(y.j_2.c, b0.c_2.q, $composer, 0),
                new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
        L.k0_2.b(plugin.manifest.name, null, colors.content, V0.a_2.J(17), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                $composer, 3072, 0, 131058);
        y.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(companion, 4));
        app.ui.UiComponents.UppercaseLabel("v" + plugin.manifest.version, null, 0L, $composer, 0, 6);
        // p(true) closes the weighted name column, so the pin and remove buttons land in the outer
        // row.
        $composer.p(true);
        app.ui.UiComponents.PressableButton(pinned, androidx.compose.foundation.layout.c_2.b(companion, 40), true, null, onPin,
                X.j_2.d(-1102416409, new app.ui.PanelButtonContent(0, pinned), $composer), $composer, 196662, 12);
        $composer.T(-1473801230);
        // Without onRemove no remove button is drawn; the group opened by T is closed by p(false)
        // on both paths.
        if (onRemove != null) {
            L.W_2.c(onRemove, null, true, null, null, null,
                    X.j_2.d(-1102395288, new app.ui.ButtonContent("Удалить", colors, 1), $composer), $composer, 805306368, 508);
        }
        $composer.p(false);
        // This p(true) closes the outer row begun by the first startLayout.
        $composer.p(true);
        P.q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new app.ui.ContentLambda(plugin, pinned, onOpen, onPin, onRemove, $changed, $default);
    }

    /** Draws the camera on a 10 x 8 grid: the body's outline, the viewfinder bump and the lens. */
    static final class CameraDrawer implements V1.c_2 {
        final long color;

        CameraDrawer(long color) {
            this.color = color;
        }

        @Override
        public Object l(Object obj) {
            k0.d_2 scope = (k0.d_2) obj;
            // The high 32 bits of scope.c() are read as a float and divided into 10 columns, and
            // the low 32 bits into 8 rows; for 20 and 16, each cell is 2 by 2.
            float cellWidth = Float.intBitsToFloat((int) (scope.c() >> 32)) / 10.0f;
            float cellHeight = Float.intBitsToFloat((int) (scope.c() & 4294967295L)) / 8.0f;
            // The radius is 45 percent of the smaller cell side, 0.9 for 2 by 2 cells, so
            // neighbouring dots never touch.
            float radius = Math.min(cellWidth, cellHeight) * 0.45f;
            for (int col = 0; col < 10; col++) {
                dot(scope, col, 1, cellWidth, cellHeight, radius);
                dot(scope, col, 7, cellWidth, cellHeight, radius);
            }
            // Rows 2 to 6 on columns 0 and 9 close the sides without drawing the corners of rows 1
            // and 7 a second time.
            for (int row = 2; row < 7; row++) {
                dot(scope, 0, row, cellWidth, cellHeight, radius);
                dot(scope, 9, row, cellWidth, cellHeight, radius);
            }
            // Cells are given as (column, row): three dots at row 0 for the bump, and six around a
            // lens centre between columns 4 and 5 and rows 3 to 5.
            int[][] bumpAndLens = {{3, 0}, {4, 0}, {5, 0}, {4, 3}, {5, 3}, {3, 4}, {6, 4}, {4, 5}, {5, 5}};
            for (int[] cell : bumpAndLens) {
                dot(scope, cell[0], cell[1], cellWidth, cellHeight, radius);
            }
            return Unit.INSTANCE;
        }

        private void dot(k0.d_2 scope, int col, int row, float cellWidth, float cellHeight, float radius) {
            // Each dot sits at its cell's centre: with 2 by 2 cells, cell (3, 0) lands at x 7, y
            // 1.
            float x = (col + 0.5f) * cellWidth;
            float y = (row + 0.5f) * cellHeight;
            // x's bits go in the high half and y's in the low half, the same layout l() reads from
            // scope.c(); the mask stops y's int from sign-extending over x.
            long center = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
            k0.d_2.l(scope, this.color, radius, center, 120);
        }
    }
}

package app.common;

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
        endRestartGroup.d = new app.ui.ParamLambda($changed, color);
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
            float cellWidth = Float.intBitsToFloat((int) (scope.c() >> 32)) / 10.0f;
            float cellHeight = Float.intBitsToFloat((int) (scope.c() & 4294967295L)) / 8.0f;
            float radius = Math.min(cellWidth, cellHeight) * 0.45f;
            for (int col = 0; col < 10; col++) {
                dot(scope, col, 1, cellWidth, cellHeight, radius);
                dot(scope, col, 7, cellWidth, cellHeight, radius);
            }
            for (int row = 2; row < 7; row++) {
                dot(scope, 0, row, cellWidth, cellHeight, radius);
                dot(scope, 9, row, cellWidth, cellHeight, radius);
            }
            int[][] bumpAndLens = {{3, 0}, {4, 0}, {5, 0}, {4, 3}, {5, 3}, {3, 4}, {6, 4}, {4, 5}, {5, 5}};
            for (int[] cell : bumpAndLens) {
                dot(scope, cell[0], cell[1], cellWidth, cellHeight, radius);
            }
            return I1.m_2.a;
        }

        private void dot(k0.d_2 scope, int col, int row, float cellWidth, float cellHeight, float radius) {
            float x = (col + 0.5f) * cellWidth;
            float y = (row + 0.5f) * cellHeight;
            long center = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
            k0.d_2.l(scope, this.color, radius, center, 120);
        }
    }
}

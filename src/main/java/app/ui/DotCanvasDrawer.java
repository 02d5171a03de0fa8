/*
 * Draws dot grids through k0.d_2.l, with variant choosing the layout: variant 0 reads items as
 * boolean[] columns, and any other value reads them as strings of '0' and '1'. Both branches split
 * one canvas dimension into square cells, walk the items in order and draw one dot in the middle
 * of each lit cell in the stored color.
 */
package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DotCanvasDrawer implements V1.c_2 {

    public final int variant;

    public final List items;

    public final long color;

    public DotCanvasDrawer(List items, long color, int variant) {
        this.variant = variant;
        this.items = items;
        this.color = color;
    }

    // Offsets are packed with x in the high and y in the low 32 bits.
    @Override
    public final Object l(Object obj) {
        switch (this.variant) {
            case 0:
                k0.d_2 scope = (k0.d_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // The cell size is the float in the low 32 bits of scope.c() divided by 7, one
                // cell per row; e.g. 70 gives cell 10, so column 2, row 3 is drawn at (25, 35)
                // with size 4.
                float height = Float.intBitsToFloat((int) (scope.c() & 4294967295L));
                int column = 0;
                float cell = height / ((float) 7);
                for (Object next : this.items) {
                    int nextColumn = column + 1;
                    // A negative column means the int index wrapped after Integer.MAX_VALUE items,
                    // which throws instead of drawing.
                    if (column >= 0) {
                        // Each item must be a boolean[] with at least 7 entries, and entries past
                        // index 6 are ignored.
                        boolean[] lit = (boolean[]) next;
                        for (int row = 0; row < 7; row++) {
                            if (lit[row]) {
                                long x = (long) Float.floatToRawIntBits((((float) column) * cell) + (cell / ((float) 2)));
                                long y = ((long) Float.floatToRawIntBits((((float) row) * cell) + (cell / ((float) 2)))) & 4294967295L;
                                k0.d_2.l(scope, this.color, cell * 0.4f, (x << 32) | y, 120);
                            }
                        }
                        column = nextColumn;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                k0.d_2 textScope = (k0.d_2) obj;
                Intrinsics.checkNotNullParameter(textScope, "$this$Canvas");
                float width = Float.intBitsToFloat((int) (textScope.c() >> 32));
                int lineIndex = 0;
                float textCell = width / ((float) 5);
                for (Object nextLine : this.items) {
                    int nextLineIndex = lineIndex + 1;
                    if (lineIndex >= 0) {
                        String line = (String) nextLine;
                        int charIndex = 0;
                        for (int index = 0; index < line.length(); index++) {
                            char c = line.charAt(index);
                            int nextCharIndex = charIndex + 1;
                            // Any character other than '1' leaves its cell empty but still
                            // advances charIndex, so the spacing stays fixed.
                            if (c == '1') {
                                long x = (long) Float.floatToRawIntBits((((float) charIndex) * textCell) + (textCell / ((float) 2)));
                                long y = ((long) Float.floatToRawIntBits(((((float) lineIndex) * textCell) + (textCell / ((float) 2))) + (textCell * 0.5f))) & 4294967295L;
                                k0.d_2.l(textScope, this.color, textCell * 0.38f, (x << 32) | y, 120);
                            }
                            charIndex = nextCharIndex;
                        }
                        lineIndex = nextLineIndex;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

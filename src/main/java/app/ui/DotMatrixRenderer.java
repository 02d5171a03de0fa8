/*
 * Turns text into a 7-row dot matrix and paints it onto bitmaps. A static glyph table maps each
 * supported character to its pixel rows, toColumns flattens a string into one boolean[7] per pixel
 * column, and renderText draws those columns as circles at a caller-chosen scale. renderPattern
 * works on its own: it paints a grid from '#' marks in caller-supplied rows on a fixed 16-pixel
 * cell.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class DotMatrixRenderer {

    // Each glyph is seven space-separated rows of '0'/'1' pixels.
    public static final LinkedHashMap GLYPHS;

    static {
        // Most glyphs are 5 columns wide, the space is 3 and '.', ',' and ':' are 1, and every
        // glyph needs exactly 7 rows because toColumns reads rows 0 to 6.
        Map pairs = MapsKt.mapOf(new Pair[]{new Pair('0', "01110 10001 10001 10001 10001 10001 01110"), new Pair('1', "00100 01100 00100 00100 00100 00100 01110"), new Pair('2', "01110 10001 00001 00010 00100 01000 11111"), new Pair('3', "11111 00010 00100 00010 00001 10001 01110"), new Pair('4', "00010 00110 01010 10010 11111 00010 00010"), new Pair('5', "11111 10000 11110 00001 00001 10001 01110"), new Pair('6', "00110 01000 10000 11110 10001 10001 01110"), new Pair('7', "11111 00001 00010 00100 01000 01000 01000"), new Pair('8', "01110 10001 10001 01110 10001 10001 01110"), new Pair('9', "01110 10001 10001 01111 00001 00010 01100"), new Pair('/', "00001 00010 00010 00100 01000 01000 10000"), new Pair('+', "00000 00100 00100 11111 00100 00100 00000"), new Pair('-', "00000 00000 00000 11111 00000 00000 00000"), new Pair('.', "0 0 0 0 0 0 1"), new Pair(',', "0 0 0 0 0 1 1"), new Pair(':', "0 0 1 0 1 0 0"), new Pair('%', "11001 11010 00010 00100 01000 01011 10011"), new Pair(' ', "000 000 000 000 000 000 000")});
        LinkedHashMap glyphs = new LinkedHashMap(MapsKt.mapCapacity(pairs.size()));
        for (Object entry : pairs.entrySet()) {
            // Splitting on ' ' gives the list of row strings stored for each character, and the
            // map keeps the pairs' insertion order.
            glyphs.put(((Map.Entry) entry).getKey(), StringsKt.split((String) ((Map.Entry) entry).getValue(), new char[]{' '}, false, 0));
        }
        GLYPHS = glyphs;
    }

    public static ArrayList toColumns(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        K1.c_2 builder = new K1.c_2(10);
        int index = 0;
        int position = 0;
        while (index < text.length()) {
            int nextPosition = position + 1;
            // Characters with no glyph, letters included, are drawn as the 3-column space.
            List glyph = (List) GLYPHS.get(Character.valueOf(text.charAt(index)));
            if (glyph == null) {
                glyph = (List) MapsKt.getValue(GLYPHS, ' ');
            }
            // The width comes from row 0, so all rows of a glyph are taken to have equal length.
            int width = ((String) glyph.get(0)).length();
            for (int column = 0; column < width; column++) {
                // Each entry pairs the glyph's row list with a column index, and the pixels are
                // read only in the second pass.
                builder.add(new Pair(glyph, Integer.valueOf(column)));
            }
            // A blank column separates neighbouring characters.
            if (position < StringsKt.getLastIndex(text)) {
                // For "1." this yields 5 columns, one null and then 1 column, 7 in all; no
                // separator follows the last character, because position always equals index.
                builder.add(null);
            }
            index++;
            position = nextPosition;
        }
        builder.g();
        builder.g = true;
        if (builder.f <= 0) {
            builder = K1.c_2.h;
        }
        ArrayList columns = new ArrayList(CollectionsKt.collectionSizeOrDefault(builder, 10));
        ListIterator iterator = builder.listIterator(0);
        while (true) {
            K1.a_2 cursor = (K1.a_2) iterator;
            if (!cursor.hasNext()) {
                return columns;
            }
            Pair glyphColumn = (Pair) cursor.next();
            boolean[] lit = new boolean[7];
            for (int row = 0; row < 7; row++) {
                // A null separator yields an all-false column; otherwise row r is lit when that
                // glyph row has '1' at the stored column.
                lit[row] = glyphColumn != null && ((String) ((List) glyphColumn.getFirst()).get(row)).charAt(((Number) glyphColumn.getSecond()).intValue()) == '1';
            }
            columns.add(lit);
        }
    }

    public static Bitmap renderText(String text, int scale, boolean showUnlit) {
        Intrinsics.checkNotNullParameter(text, "text");
        // scale is the pixel size of one dot cell and must be at least 1, since
        // Bitmap.createBitmap rejects a zero width or height.
        ArrayList columns = toColumns(text);
        // Empty text has no columns; the bitmap keeps one blank column's width, as a bitmap can't be 0 wide.
        Bitmap createBitmap = Bitmap.createBitmap(Math.max(columns.size(), 1) * scale, scale * 7, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        Paint litPaint = new Paint(1);
        litPaint.setColor(-1);
        Paint unlitPaint = new Paint(1);
        unlitPaint.setColor(402653183);
        // Dots sit in scale-sized cells centred at column*scale + scale/2 with radius 0.4*scale;
        // e.g. "1." at scale 10 gives a 70 by 70 bitmap, and column 2, row 6 is centred at (25,
        // 65).
        float radius = ((float) scale) * 0.4f;
        int column = 0;
        Iterator it = columns.iterator();
        while (it.hasNext()) {
            int nextColumn = column + 1;
            if (column >= 0) {
                boolean[] lit = (boolean[]) it.next();
                for (int row = 0; row < 7; row++) {
                    boolean isLit = lit[row];
                    // Unlit dots are drawn only when showUnlit is set; otherwise their cells keep
                    // the new bitmap's transparent pixels.
                    if (isLit || showUnlit) {
                        canvas.drawCircle(((float) (column * scale)) + (((float) scale) / 2.0f), ((float) (row * scale)) + (((float) scale) / 2.0f), radius, isLit ? litPaint : unlitPaint);
                    }
                }
                column = nextColumn;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return createBitmap;
    }

    // Rows of text where '#' marks a lit dot, drawn on a 16px grid.
    public static Bitmap renderPattern(List list) {
        int width;
        Character ch;
        // One pass finds the longest line length; with a single element its length is used, and an
        // empty list leaves null.
        Iterator it = list.iterator();
        Object longest = null;
        if (it.hasNext()) {
            Object next = it.next();
            if (it.hasNext()) {
                longest = Integer.valueOf(((String) next).length());
                do {
                    Object other = it.next();
                    Integer length = Integer.valueOf(((String) other).length());
                    if (((Comparable) longest).compareTo((Object) length) < 0) {
                        longest = length;
                    }
                } while (it.hasNext());
            } else {
                longest = Integer.valueOf(((String) next).length());
            }
        }
        Integer num = (Integer) longest;
        // Width and row count are clamped to at least 1, so an empty list or all-empty lines still
        // give a 16 by 16 bitmap with one unlit dot.
        if (num == null || (width = num) < 1) {
            width = 1;
        }
        int size = list.size();
        if (size < 1) {
            size = 1;
        }
        Bitmap createBitmap = Bitmap.createBitmap(width * 16, size * 16, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        Paint litPaint = new Paint(1);
        litPaint.setColor(-1);
        Paint unlitPaint = new Paint(1);
        unlitPaint.setColor(402653183);
        int row = 0;
        while (true) {
            int column = 0;
            if (row >= size) {
                return createBitmap;
            }
            while (true) {
                if (column >= width) {
                    break;
                }
                // getOrNull and the bounds check pad short lines with unlit dots; e.g. ["#.#",
                // "#"] gives a 48 by 32 bitmap whose second row has one lit dot and then two unlit
                // ones.
                String line = (String) CollectionsKt.getOrNull(list, row);
                boolean isLit = false;
                if (line != null) {
                    if (column >= 0 && column < line.length()) {
                        ch = Character.valueOf(line.charAt(column));
                    } else {
                        ch = null;
                    }
                    if (ch != null && ch.charValue() == '#') {
                        isLit = true;
                    }
                }
                float half = ((float) 16) / 2.0f;
                // Unlike renderText, every cell gets a dot, lit or not, centred at column*16 + 8
                // with radius 6.4.
                canvas.drawCircle(((float) (column * 16)) + half, ((float) (row * 16)) + half, 16.0f * 0.4f, isLit ? litPaint : unlitPaint);
                column++;
            }
            row++;
        }
    }
}

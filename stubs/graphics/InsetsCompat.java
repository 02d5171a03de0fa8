package graphics;

/**
 * Stand-in: androidx.core.graphics.Insets under the made-up name graphics.InsetsCompat: four
 * pixel insets; fromPlatform converts android.graphics.Insets.
 */
public final class InsetsCompat {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Lacks the equals and hashCode of androidx.core's Insets, so equal insets compare by
     * identity.
     */
    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** toCompatInsets */
    public static InsetsCompat fromPlatform(android.graphics.Insets insets) {
        return new InsetsCompat(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}

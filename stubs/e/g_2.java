package e;

/**
 * Stand-in: the shrunk name of androidx.activity.result.PickVisualMediaRequest: which media the
 * photo picker offers (a, a MIME type; images when null).
 */
public final class g_2 {
    public final String a;

    public g_2() {
        this(null);
    }

    public g_2(String mimeType) {
        this.a = mimeType;
    }

    public String mimeType() {
        // Null gives images only here, unlike the library's request, whose default is images and
        // videos.
        return a != null ? a : "image/*";
    }
}

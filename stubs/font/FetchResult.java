package font;

/**
 * Stand-in: a made-up name of androidx.core.provider.FontRequestWorker.TypefaceResult: the fetched
 * typeface, or the status that says why there is none (0 is success).
 */
public class FetchResult {
    public final Object value;
    public final int status;

    public FetchResult(Object value, int status) {
        this.value = value;
        this.status = status;
    }

    public Object getValue() {
        return value;
    }

    public int getStatus() {
        return status;
    }
}

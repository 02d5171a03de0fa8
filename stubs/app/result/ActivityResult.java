package app.result;

/**
 * Stand-in: androidx.activity.result.ActivityResult under a made-up name: the result code and data
 * Intent an activity started for a result hands back (StartActivityForResult's output).
 */
public final class ActivityResult {
    public final int resultCode;
    public final android.content.Intent data;

    public ActivityResult(int resultCode, android.content.Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public android.content.Intent getData() {
        return data;
    }

    @Override
    public String toString() {
        // This prints the raw result code, where androidx's ActivityResult writes RESULT_OK or
        // RESULT_CANCELED for -1 and 0.
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + "}";
    }
}

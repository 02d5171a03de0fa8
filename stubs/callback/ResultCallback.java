package callback;

import android.graphics.Typeface;

/**
 * Stand-in: a made-up name of androidx.core.provider.FontsContractCompat.FontRequestCallback (a
 * library class, not the app's): told the fetched typeface, or the reason the request failed.
 */
public abstract class ResultCallback {
    public abstract void onTypefaceRetrieved(Typeface typeface);

    public abstract void onTypefaceRequestFailed(int reason);
}

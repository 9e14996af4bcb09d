// Stand-in for the Google Mobile Ads SDK's internal logger.
package v3;

import android.util.Log;

public final class k80 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

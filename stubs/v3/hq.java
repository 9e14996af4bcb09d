// Stand-in for the Google Mobile Ads SDK's internal flag list; the background-setup flag is off.
package v3;

import android.content.Context;

public final class hq {
    public static final hq a8 = new hq(Boolean.FALSE);

    public final Object b;

    private hq(Object value) {
        b = value;
    }

    // Loads the flags; here they keep their defaults.
    public static void c(Context context) {
    }
}

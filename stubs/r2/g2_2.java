// Stand-in for the Google Mobile Ads SDK's internal task that runs the setup off the calling thread.
package r2;

import android.content.Context;

public final class g2_2 implements Runnable {
    private final j2_2 a;
    private final Context b;

    public g2_2(j2_2 manager, Context context) {
        a = manager;
        b = context;
    }

    @Override
    public void run() {
        a.d(b);
    }
}

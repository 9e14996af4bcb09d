// Stand-in for the Google Mobile Ads SDK's internal settings manager: setup marks itself done and tells the queued listeners.
package r2;

import adsdk.InitializationListener;
import android.content.Context;
import java.util.ArrayList;
import v3.vz;

public final class j2_2 {
    private static final j2_2 h = new j2_2();

    public final Object a = new Object();
    public final ArrayList<InitializationListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final Service f = new Service();
    public final Object g = new Object();

    public static j2_2 b() {
        return h;
    }

    // Tells each queued listener that setup is done.
    public void a() {
        ArrayList<InitializationListener> listeners;
        synchronized (a) {
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (InitializationListener listener : listeners) listener.onInitializationComplete();
    }

    public void d(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
        a();
    }

    // Binds the settings service; here it is always at hand.
    public void e(Context context) {
    }

    public static final class Service {
        public void P3(i2_2 listener) {
        }

        public void X1(vz registry) {
        }
    }
}

// Stand-in for the Google Mobile Ads SDK's internal client holder; its flag reader gives each flag's default.
package r2;

import v3.hq;

public final class o_2 {
    public static final o_2 d = new o_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(hq flag) {
            return flag.b;
        }
    }
}

/*
 * Shared singletons whose int c chooses which static check the two a overloads run, each by a
 * fixed switch on c: a(List) tests a list, and a(Object) tests a single Double, Integer or String.
 * No code appears in both switches, so each instance reaches its own case in at most one overload
 * and the default branch in the other. The remaining overrides hand Uri-based extractor requests
 * to com.applovin.exoplayer2.e.b0_2, return ac.e() as extractors, and call a() on the callback
 * value.
 */
package com.applovin.exoplayer2.e.i;

import android.net.Uri;

import com.yandex.mobile.ads.impl.a50;
import com.yandex.mobile.ads.impl.at0;
import com.yandex.mobile.ads.impl.ax;
import com.yandex.mobile.ads.impl.c50;
import com.yandex.mobile.ads.impl.e30;
import com.yandex.mobile.ads.impl.ex;
import com.yandex.mobile.ads.impl.fv;
import com.yandex.mobile.ads.impl.gw;
import com.yandex.mobile.ads.impl.i10;
import com.yandex.mobile.ads.impl.jv;
import com.yandex.mobile.ads.impl.l20;
import com.yandex.mobile.ads.impl.ml;
import com.yandex.mobile.ads.impl.mx;
import com.yandex.mobile.ads.impl.n40;
import com.yandex.mobile.ads.impl.nz;
import com.yandex.mobile.ads.impl.or;
import com.yandex.mobile.ads.impl.oz1;
import com.yandex.mobile.ads.impl.pv;
import com.yandex.mobile.ads.impl.py;
import com.yandex.mobile.ads.impl.qq0;
import com.yandex.mobile.ads.impl.qx;
import com.yandex.mobile.ads.impl.ry;
import com.yandex.mobile.ads.impl.s30;
import com.yandex.mobile.ads.impl.s50;
import com.yandex.mobile.ads.impl.sv;
import com.yandex.mobile.ads.impl.t40;
import com.yandex.mobile.ads.impl.tw;
import com.yandex.mobile.ads.impl.vt;
import com.yandex.mobile.ads.impl.vy;
import com.yandex.mobile.ads.impl.x10;

import java.util.List;
import java.util.Map;

public final class b0_2 implements com.applovin.exoplayer2.e.l_2, ml, at0, oz1 {

    public static final b0_2 d = new b0_2(0);
    public static final b0_2 e = new b0_2(1);
    public static final b0_2 f = new b0_2(2);
    public static final b0_2 g = new b0_2(3);
    public static final b0_2 h = new b0_2(4);
    public static final b0_2 i = new b0_2(5);
    public static final b0_2 j = new b0_2(6);
    public static final b0_2 k = new b0_2(7);
    public static final b0_2 l = new b0_2(8);
    public static final b0_2 m = new b0_2(9);
    public static final b0_2 n = new b0_2(10);
    public static final b0_2 o = new b0_2(11);
    public static final b0_2 p = new b0_2(12);
    public static final b0_2 q = new b0_2(13);
    public static final b0_2 r = new b0_2(14);
    public static final b0_2 s = new b0_2(15);
    public static final b0_2 t = new b0_2(16);
    public static final b0_2 u = new b0_2(17);
    public static final b0_2 v = new b0_2(18);
    /**
     * Codes 19 and 20 are skipped here; a(Object) still has cases for them, reached only by
     * constructing b0_2 with those values.
     */
    public static final b0_2 w = new b0_2(21);
    public static final b0_2 x = new b0_2(22);
    public static final b0_2 y = new b0_2(23);
    public static final b0_2 z = new b0_2(24);
    public static final b0_2 A = new b0_2(25);
    public static final b0_2 B = new b0_2(26);
    public static final b0_2 C = new b0_2(27);
    public static final b0_2 D = new b0_2(28);
    // Selects which check the shared methods perform.
    public final int c;

    /**
     * Any int is accepted; codes with a case in neither switch, such as 0, 1, 23 and 28, use both
     * defaults.
     */
    public b0_2(int type) {
        c = type;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final boolean a(List list) {
        // Only codes 2, 6, 10, 12, 14, 17, 21 and 22 have their own check; every other code, for
        // example 0 (instance d) or 3 (instance g), runs sv.e.
        switch (c) {
            case 2:
                return a50.y(list);
            case 6:
                return ex.I(list);
            case 10:
                return jv.h(list);
            case 12:
                return mx.S(list);
            case 14:
                return nz.M(list);
            case 17:
                return py.D(list);
            case 21:
                return s30.H(list);
            case 22:
                return s50.w(list);
            default:
                return sv.e(list);
        }
    }

    @Override
    public final boolean a(Object value) {
        // The cast in each case fixes the value type the caller must pass: a mismatch throws
        // ClassCastException, and a null throws NullPointerException where the case unboxes with
        // intValue() or doubleValue().
        switch (c) {
            case 3:
                return ax.m(((Double) value).doubleValue());
            case 4:
                return c50.t(((Integer) value).intValue());
            case 5:
                return e30.t((String) value);
            // Cases 7, 8 and 16 pass the boxed value on without unboxing it here.
            case 7:
                return fv.j((Integer) value);
            case 8:
                return gw.p((Integer) value);
            case 9:
                return i10.w((String) value);
            case 11:
                return l20.x(((Integer) value).intValue());
            case 13:
                return n40.p((String) value);
            case 15:
                return or.k((String) value);
            case 16:
                return pv.C((Double) value);
            case 18:
                return qq0.d((String) value);
            case 19:
                return qx.x(((Integer) value).intValue());
            case 20:
                return ry.i(((Double) value).doubleValue());
            case 24:
                return t40.g_2.k(((Integer) value).intValue());
            case 25:
                return tw.c_2.k((String) value);
            case 26:
                return vt.e(((Integer) value).intValue());
            case 27:
                return vy.A((String) value);
            // The default covers every code without a case here, such as 2 (instance f) or 0
            // (instance d), and casts to Double, so those instances throw ClassCastException when
            // given an Integer or a String.
            default:
                return x10.d((Double) value);
        }
    }

    @Override
    public final void a_6(Object object) {
        ((com.yandex.mobile.ads.exo.drm.e_2.a_2) object).a();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return ac.e();
    }
}

/*
 * Shared stateless singletons whose only field, c, picks the routine fromBundle_2 uses to restore
 * an object. The same instances also restore a two-float playback rate, hand Uri-based extractor
 * requests to b0_2, and call c() on the callback value they receive.
 */
package com.applovin.exoplayer2.e.h;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.p_2;
import com.yandex.mobile.ads.impl.ml;

import java.util.Map;

import player.PlaybackRate;

public final class j_2 implements l_2, com.applovin.exoplayer2.g_2.a_2, player.BundleObject.Factory, ml {

    public static final j_2 d = new j_2(0);
    public static final j_2 e = new j_2(1);
    public static final j_2 f = new j_2(2);
    public static final j_2 g = new j_2(4);
    // Selects the variant that fromBundle_2 restores.
    public final int c;

    public j_2(int type) {
        c = type;
    }

    @Override
    public final player.BundleObject fromBundle(Bundle bundle) {
        // Both keys are the base-36 strings of 0 and 1, and a missing key falls back to 1.0, so an
        // empty bundle yields PlaybackRate(1.0, 1.0).
        float first = bundle.getFloat(Integer.toString(0, 36), 1.0F);
        float second = bundle.getFloat(Integer.toString(1, 36), 1.0F);
        return new PlaybackRate(first, second);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    @Override
    public final void a_6(Object value) {
        ((com.yandex.mobile.ads.exo.drm.e_2.a_2) value).c();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return c_2.b();
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Only e (c == 1) takes the first branch; d, f and g go to p_2.b.
        switch (c) {
            case 1:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            default:
                return p_2.b(bundle);
        }
    }

}

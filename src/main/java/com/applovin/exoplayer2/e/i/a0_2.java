/*
 * Three interchangeable stateless singletons restore a set of capability flags from a bundle and
 * supply extractors. b ignores its arguments and returns c(), a hands Uri requests to b0_2, and
 * a_6 calls b() on the callback value.
 */
package com.applovin.exoplayer2.e.i;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import com.yandex.mobile.ads.impl.ml;

import java.util.ArrayList;
import java.util.Map;

import player.Playback;

public final class a0_2 implements com.applovin.exoplayer2.e.l_2, player.BundleObject.Factory, extractor.ContainerExtractorFactory, ml {
    public static final a0_2 c = new a0_2();
    public static final a0_2 d = new a0_2();
    public static final a0_2 e = new a0_2();

    public final extractor.ContainerExtractor[] c() {
        // Each call builds a new array and a new StreamExtractor, so no two callers share an
        // extractor instance.
        return new extractor.ContainerExtractor[]{new stream.StreamExtractor(1, new util.TimestampShifter(0L), new stream.ReaderFactory())};
    }

    @Override
    public final player.BundleObject fromBundle(Bundle bundle) {
        int i = 0;
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(Integer.toString(0, 36));
        Playback.Capabilities capabilities;
        // A bundle without the list under key "0" yields the shared EMPTY value instead of an
        // empty flag set.
        if (integerArrayList == null) {
            capabilities = Playback.Capabilities.EMPTY;
        } else {
            SparseBooleanArray array = new SparseBooleanArray();
            for (; i < integerArrayList.size(); i++) {
                // Every listed integer becomes a set flag, and a duplicate just sets the same key
                // again, so [3, 1, 3] gives flags 1 and 3.
                array.append(integerArrayList.get(i).intValue(), true);
            }
            capabilities = new Playback.Capabilities(new util.IntFlags(array));
        }
        return capabilities;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final extractor.ContainerExtractor[] b(Uri uri, Map map) {
        return c();
    }

    @Override
    public final void a_6(Object value) {
        ((com.yandex.mobile.ads.exo.drm.e_2.a_2) value).b();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return a_2.b();
    }
}

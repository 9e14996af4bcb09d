/*
 * Shared stateless singletons restore one of four rating kinds from a bundle by its stored type,
 * supply extractors from e_2, and release the resource of each collection item they are given.
 */
package com.applovin.exoplayer2.e.i;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

import player.TypeOneRating;
import player.TypeThreeRating;
import player.TypeTwoRating;
import player.TypeZeroRating;

public final class d0_2 implements com.applovin.exoplayer2.e.l_2, player.BundleObject.Factory, util.ValueConsumer {

    public static final d0_2 c = new d0_2();
    public static final d0_2 d = new d0_2();
    public static final d0_2 e = new d0_2();

    @Override
    public final player.BundleObject fromBundle(Bundle bundle) {
        // A missing key reads as -1, which, like any value outside 0 to 3, throws
        // IllegalArgumentException; the matching factory reads the rest of the same bundle.
        int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
        switch (ratingType) {
            case 0:
                return TypeZeroRating.FACTORY.fromBundle(bundle);
            case 1:
                return TypeOneRating.FACTORY.fromBundle(bundle);
            case 2:
                return TypeTwoRating.FACTORY.fromBundle(bundle);
            case 3:
                return TypeThreeRating.FACTORY.fromBundle(bundle);
            default:
                throw new IllegalArgumentException(text.TextJoin.concat(31, "Unknown RatingType: ", ratingType));
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return e_2.b();
    }

    @Override
    public final void accept(Object value) {
        ((source.SourceCollection.Item) value).resource.release();
    }
}

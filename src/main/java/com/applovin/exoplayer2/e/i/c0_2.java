/*
 * Shared singletons restore either a playback position or audio settings from a bundle, chosen by
 * c, and also supply extractors. b ignores its arguments and returns c(), a single new
 * FileExtractor, while createExtractors returns c_2.b(), a fresh c_2 from this package. invoke
 * reports a processed seek to a listener, and release has nothing to free.
 */
package com.applovin.exoplayer2.e.i;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

import player.MediaEntry;
import player.Playback;

public final class c0_2 implements com.applovin.exoplayer2.e.l_2, util.Listeners.Event, player.BundleObject.Factory,
        com.google.android.exoplayer2.drm.f_2.b_2, extractor.ContainerExtractorFactory {

    public static final c0_2 d = new c0_2(0);
    public static final c0_2 e = new c0_2(1);
    public static final c0_2 f = new c0_2(2);
    public static final c0_2 g = new c0_2(4);
    public static final c0_2 h = new c0_2(5);
    // Selects the kind of object that fromBundle restores.
    public final int c;

    public c0_2(int type) {
        c = type;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    public final extractor.ContainerExtractor[] c() {
        return new extractor.ContainerExtractor[]{new file.FileExtractor()};
    }

    @Override
    public final extractor.ContainerExtractor[] b(Uri uri, Map map) {
        return c();
    }

    @Override
    public final player.BundleObject fromBundle(Bundle bundle) {
        // Only f (c == 2) restores a Playback.Position; d, e, g and h all restore
        // audio.AudioSettings.
        switch (c) {
            case 2:
                // Missing int keys read as -1 and missing times as the same negative default, so
                // an empty bundle still builds a Position. The first and fourth constructor
                // arguments are always null here.
                int index = bundle.getInt(Playback.Position.keyFor(0), -1);
                MediaEntry entry = (MediaEntry) util.BundleHelper.restoreOrNull(MediaEntry.FACTORY, bundle.getBundle(Playback.Position.keyFor(1)));
                int itemIndex = bundle.getInt(Playback.Position.keyFor(2), -1);
                long position = bundle.getLong(Playback.Position.keyFor(3), -9223372036854775807L);
                long contentPosition = bundle.getLong(Playback.Position.keyFor(4), -9223372036854775807L);
                int groupIndex = bundle.getInt(Playback.Position.keyFor(5), -1);
                int indexInGroup = bundle.getInt(Playback.Position.keyFor(6), -1);
                return new Playback.Position(null, index, entry, null, itemIndex, position, contentPosition, groupIndex, indexInGroup);
            default:
                // Each field is read only when its key is present and otherwise defaults to 0, 0,
                // 1, 1 and 0 in order, so an empty bundle gives AudioSettings(0, 0, 1, 1, 0).
                int contentType = bundle.containsKey(audio.AudioSettings.keyFor(0)) ? bundle.getInt(audio.AudioSettings.keyFor(0)) : 0;
                int flags = bundle.containsKey(audio.AudioSettings.keyFor(1)) ? bundle.getInt(audio.AudioSettings.keyFor(1)) : 0;
                int usage = bundle.containsKey(audio.AudioSettings.keyFor(2)) ? bundle.getInt(audio.AudioSettings.keyFor(2)) : 1;
                int capturePolicy = bundle.containsKey(audio.AudioSettings.keyFor(3)) ? bundle.getInt(audio.AudioSettings.keyFor(3)) : 1;
                int spatialization = bundle.containsKey(audio.AudioSettings.keyFor(4)) ? bundle.getInt(audio.AudioSettings.keyFor(4)) : 0;
                return new audio.AudioSettings(contentType, flags, usage, capturePolicy, spatialization);
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return c_2.b();
    }

    @Override
    public final void invoke(Object value) {
        ((Playback.Listener) value).onSeekProcessed();
    }

    @Override
    public final void release() {
        // Nothing to release.
    }
}

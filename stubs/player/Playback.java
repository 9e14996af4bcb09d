// Stand-in for the bundled media player's player types: position info, available commands, listener.
package player;

import android.util.SparseBooleanArray;
import util.IntFlags;

/**
 * Groups a seek listener, a nine-field position record whose keyFor turns field numbers into
 * base-36 keys, and capability flags whose EMPTY wraps no flags.
 */
public final class Playback {
    public interface Listener {
        void onSeekProcessed();
    }

    public static final class Position implements BundleObject {
        public final Object windowUid;
        public final int index;
        public final MediaEntry entry;
        public final Object periodUid;
        public final int itemIndex;
        public final long position;
        public final long contentPosition;
        public final int groupIndex;
        public final int indexInGroup;

        public Position(Object windowUid, int index, MediaEntry entry, Object periodUid, int itemIndex,
                        long position, long contentPosition, int groupIndex, int indexInGroup) {
            this.windowUid = windowUid;
            this.index = index;
            this.entry = entry;
            this.periodUid = periodUid;
            this.itemIndex = itemIndex;
            this.position = position;
            this.contentPosition = contentPosition;
            this.groupIndex = groupIndex;
            this.indexInGroup = indexInGroup;
        }

        public static String keyFor(int field) {
            return Integer.toString(field, 36);
        }
    }

    public static final class Capabilities implements BundleObject {
        public static final Capabilities EMPTY = new Capabilities(new IntFlags(new SparseBooleanArray()));

        public final IntFlags flags;

        public Capabilities(IntFlags flags) {
            this.flags = flags;
        }
    }
}

// Stand-in for the bundled media player's audio attributes.
package audio;

import player.BundleObject;

/**
 * Holds five audio attribute values; keyFor(10) gives base-36 key "a".
 */
public final class AudioSettings implements BundleObject {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int capturePolicy;
    public final int spatialization;

    public AudioSettings(int contentType, int flags, int usage, int capturePolicy, int spatialization) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.capturePolicy = capturePolicy;
        this.spatialization = spatialization;
    }

    public static String keyFor(int field) {
        return Integer.toString(field, 36);
    }
}

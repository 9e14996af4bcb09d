// Stand-in for the bundled media player's media item (only its id is restored).
package player;

public final class MediaEntry implements BundleObject {
    public static final Factory FACTORY = bundle -> new MediaEntry(bundle.getString(Integer.toString(0, 36), ""));

    public final String mediaId;

    public MediaEntry(String mediaId) {
        this.mediaId = mediaId;
    }
}

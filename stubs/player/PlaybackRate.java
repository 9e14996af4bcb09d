// Stand-in for the bundled media player's playback speed and pitch.
package player;

public final class PlaybackRate implements BundleObject {
    public final float speed;
    public final float pitch;

    public PlaybackRate(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}

// Stand-in for the bundled media player's thumb rating (rating type 3).
package player;

public final class TypeThreeRating implements BundleObject {
    public static final Factory FACTORY = bundle -> new TypeThreeRating(
            bundle.getBoolean(Integer.toString(1, 36), false), bundle.getBoolean(Integer.toString(2, 36), false));

    public final boolean rated;
    public final boolean thumbsUp;

    public TypeThreeRating(boolean rated, boolean thumbsUp) {
        this.rated = rated;
        this.thumbsUp = thumbsUp;
    }
}

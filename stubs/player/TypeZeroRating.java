// Stand-in for the bundled media player's heart rating (rating type 0).
package player;

public final class TypeZeroRating implements BundleObject {
    public static final Factory FACTORY = bundle -> new TypeZeroRating(
            bundle.getBoolean(Integer.toString(1, 36), false), bundle.getBoolean(Integer.toString(2, 36), false));

    public final boolean rated;
    public final boolean heart;

    public TypeZeroRating(boolean rated, boolean heart) {
        this.rated = rated;
        this.heart = heart;
    }
}

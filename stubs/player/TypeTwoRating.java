// Stand-in for the bundled media player's star rating (rating type 2; -1 stars when unrated).
package player;

public final class TypeTwoRating implements BundleObject {
    public static final Factory FACTORY = bundle -> new TypeTwoRating(
            bundle.getInt(Integer.toString(1, 36), 5), bundle.getFloat(Integer.toString(2, 36), -1f));

    public final int maxStars;
    public final float stars;

    public TypeTwoRating(int maxStars, float stars) {
        this.maxStars = maxStars;
        this.stars = stars;
    }
}

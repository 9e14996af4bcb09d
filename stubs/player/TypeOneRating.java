// Stand-in for the bundled media player's percentage rating (rating type 1; -1 when unrated).
package player;

public final class TypeOneRating implements BundleObject {
    public static final Factory FACTORY = bundle -> new TypeOneRating(bundle.getFloat(Integer.toString(1, 36), -1f));

    public final float percent;

    public TypeOneRating(float percent) {
        this.percent = percent;
    }
}

// Stand-in for the bundled media player's media source list, its items and their releasable resource.
package source;

public final class SourceCollection {
    public interface Resource {
        void release();
    }

    public static final class Item {
        public final Resource resource;

        public Item(Resource resource) {
            this.resource = resource;
        }
    }
}

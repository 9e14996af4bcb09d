// Stand-in for the bundled media player's listener set and its per-listener event.
package util;

public final class Listeners {
    public interface Event {
        void invoke(Object listener);
    }
}

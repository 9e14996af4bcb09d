// Stand-in for the bundled media player's value consumer.
package util;

public interface ValueConsumer {
    void accept(Object value);
}

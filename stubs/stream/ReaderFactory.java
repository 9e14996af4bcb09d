// Stand-in for the bundled media player's stream payload reader factory.
package stream;

public final class ReaderFactory {
}

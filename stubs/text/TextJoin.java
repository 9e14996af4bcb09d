// Stand-in for the bundled media player's string concatenation helper.
package text;

public final class TextJoin {
    public static String concat(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }
}

// Stand-in for the bundled media player's transport stream extractor.
package stream;

import extractor.ContainerExtractor;
import util.TimestampShifter;

public final class StreamExtractor implements ContainerExtractor {
    public StreamExtractor(int mode, TimestampShifter shifter, ReaderFactory readerFactory) {
    }
}

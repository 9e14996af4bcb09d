// Stand-in for the bundled media player's file container extractor.
package file;

import extractor.ContainerExtractor;

public final class FileExtractor implements ContainerExtractor {
}

// Stand-in for the bundled media player's container extractor.
package extractor;

public interface ContainerExtractor {
}

// Stand-in for the bundled media player's container extractors factory.
package extractor;

import android.net.Uri;
import java.util.Map;

public interface ContainerExtractorFactory {
    ContainerExtractor[] b(Uri uri, Map map);
}

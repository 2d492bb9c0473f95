/*
 * Holds only a nested interface that makes an ExtractorFactory from a MediaItem.
 */
package app.media.streaming;

import androidx.media3.common.MediaItem;

public final class ExtractorFactory {

    public interface ExtractorProvider {

        ExtractorFactory createExtractor(final MediaItem request);
    }


}

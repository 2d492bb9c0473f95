package app.media.streaming;

import s4.x_2;

public final class ExtractorFactory {

    /**
     * Builds an ExtractorFactory from the given request.
     */
    public interface ExtractorProvider {

        ExtractorFactory createExtractor(final x_2 request);
    }


}

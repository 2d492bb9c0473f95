package app.accessibility;

import com.evtetra.common.accessibility.ContentDescriptionCreator;

/**
 * Built only by ContentDescriptionFactory from the injected ContentDescriptionCreator; holds that
 * creator for whoever is handed this provider.
 */
public class ContentDescriptionProvider {
    private final ContentDescriptionCreator contentDescriptionCreator;

    public ContentDescriptionProvider(ContentDescriptionCreator contentDescriptionCreator) {
        this.contentDescriptionCreator = contentDescriptionCreator;
    }
}

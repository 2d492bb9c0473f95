package app.accessibility;

import com.evtetra.common.accessibility.ContentDescriptionCreator;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory that builds a new ContentDescriptionProvider on every get(), pulling a fresh creator
 * from the injected provider each time rather than caching one.
 */
public final class ContentDescriptionFactory implements e_2<ContentDescriptionProvider> {
    private final j_2<ContentDescriptionCreator> creatorProvider;

    private ContentDescriptionFactory(j_2<ContentDescriptionCreator> creatorProvider) {
        this.creatorProvider = creatorProvider;
    }

    public static ContentDescriptionFactory create(j_2<ContentDescriptionCreator> creatorProvider) {
        return new ContentDescriptionFactory(creatorProvider);
    }

    /**
     * Static path for callers that already hold a creator and do not need the provider
     * indirection.
     */
    public static ContentDescriptionProvider newInstance(ContentDescriptionCreator contentDescriptionCreator) {
        return new ContentDescriptionProvider(contentDescriptionCreator);
    }

    @Override
    public ContentDescriptionProvider get() {
        return newInstance(this.creatorProvider.get());
    }
}

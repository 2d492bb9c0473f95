/*
 * Dagger-style factory for ContentDescriptionProvider. get() resolves a ContentDescriptionCreator
 * from the stored provider and builds a new ContentDescriptionProvider on every call. newInstance
 * builds one straight from a creator.
 */
package app.accessibility;

import com.evtetra.common.accessibility.ContentDescriptionCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentDescriptionFactory implements Factory<ContentDescriptionProvider> {
    private final Provider<ContentDescriptionCreator> creatorProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private ContentDescriptionFactory(Provider<ContentDescriptionCreator> creatorProvider) {
        this.creatorProvider = creatorProvider;
    }

    public static ContentDescriptionFactory create(Provider<ContentDescriptionCreator> creatorProvider) {
        return new ContentDescriptionFactory(creatorProvider);
    }

    public static ContentDescriptionProvider newInstance(ContentDescriptionCreator contentDescriptionCreator) {
        return new ContentDescriptionProvider(contentDescriptionCreator);
    }

    @Override
    public ContentDescriptionProvider get() {
        return newInstance(this.creatorProvider.get());
    }
}

package app.content.convert2;

import app.checkout5.ModuleNavigationTracker;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new converter on every get(), resolving the tracker from the provider each time.
 */
public final class ContentDtoConverterFactory implements e_2<ContentDtoConverter> {
    private final j_2<ModuleNavigationTracker> provider;

    private ContentDtoConverterFactory(j_2<ModuleNavigationTracker> provider) {
        this.provider = provider;
    }

    public static ContentDtoConverterFactory of(j_2<ModuleNavigationTracker> provider) {
        return new ContentDtoConverterFactory(provider);
    }

    /**
     * Static entry for building a converter directly, bypassing the provider.
     */
    public static ContentDtoConverter create(ModuleNavigationTracker delegate) {
        return new ContentDtoConverter(delegate);
    }

    @Override
    public ContentDtoConverter get() {
        return create(this.provider.get());
    }
}

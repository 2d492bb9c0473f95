/*
 * Dagger factory for ContentDtoConverter; each get call fetches a ModuleNavigationTracker from the
 * provider and wraps a new converter around it, while create skips the provider.
 */
package app.content.convert2;

import app.checkout5.ModuleNavigationTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentDtoConverterFactory implements Factory<ContentDtoConverter> {
    private final Provider<ModuleNavigationTracker> provider;

    /**
     * Private, so the factory is built only through of.
     */
    private ContentDtoConverterFactory(Provider<ModuleNavigationTracker> provider) {
        this.provider = provider;
    }

    public static ContentDtoConverterFactory of(Provider<ModuleNavigationTracker> provider) {
        return new ContentDtoConverterFactory(provider);
    }

    public static ContentDtoConverter create(ModuleNavigationTracker delegate) {
        return new ContentDtoConverter(delegate);
    }

    @Override
    public ContentDtoConverter get() {
        return create(this.provider.get());
    }
}

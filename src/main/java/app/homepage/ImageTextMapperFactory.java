/*
 * Dagger factory for ImageTextMapper that holds two providers, one for the text ModuleListMapper
 * and one for the thumbnail ModuleItemMapper.
 */
package app.homepage;

import app.mapper.ModuleItemMapper;
import app.mapper.ModuleListMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageTextMapperFactory implements Factory<ImageTextMapper> {
    private final Provider<ModuleListMapper> textProvider;
    private final Provider<ModuleItemMapper> thumbnailProvider;

    private ImageTextMapperFactory(Provider<ModuleListMapper> textProvider,
                                   Provider<ModuleItemMapper> thumbnailProvider) {
        this.textProvider = textProvider;
        this.thumbnailProvider = thumbnailProvider;
    }

    public static ImageTextMapperFactory create(Provider<ModuleListMapper> textProvider,
                                                Provider<ModuleItemMapper> thumbnailProvider) {
        return new ImageTextMapperFactory(textProvider, thumbnailProvider);
    }

    public static ImageTextMapper newInstance(ModuleListMapper textMapper, ModuleItemMapper thumbnailMapper) {
        return new ImageTextMapper(textMapper, thumbnailMapper);
    }

    @Override
    public ImageTextMapper get() {
        // Both providers are queried on each get, and their values are passed in the order the
        // ImageTextMapper constructor expects: text mapper first, thumbnail mapper second.
        return newInstance(textProvider.get(), thumbnailProvider.get());
    }
}

/*
 * Dagger factory for ImageImageMapper; get resolves the ModuleItemMapper provider on every call
 * and returns a fresh mapper, so mappers from separate calls do not share the per-conversion
 * result field.
 */
package app.homepage;

import app.mapper.ModuleItemMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageImageMapperFactory implements Factory<ImageImageMapper> {
    private final Provider<ModuleItemMapper> provider;

    private ImageImageMapperFactory(Provider<ModuleItemMapper> provider) {
        this.provider = provider;
    }

    public static ImageImageMapperFactory create(Provider<ModuleItemMapper> provider) {
        return new ImageImageMapperFactory(provider);
    }

    public static ImageImageMapper newInstance(ModuleItemMapper assetMapper) {
        return new ImageImageMapper(assetMapper);
    }

    @Override
    public ImageImageMapper get() {
        return newInstance(provider.get());
    }
}

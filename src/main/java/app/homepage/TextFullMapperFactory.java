/*
 * Dagger factory for TextFullMapper; each get asks the ModuleListMapper provider for a value and
 * returns a new mapper, so mappers from separate calls do not share their per-conversion result
 * field.
 */
package app.homepage;

import app.mapper.ModuleListMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TextFullMapperFactory implements Factory<TextFullMapper> {
    private final Provider<ModuleListMapper> provider;

    private TextFullMapperFactory(Provider<ModuleListMapper> provider) {
        this.provider = provider;
    }

    public static TextFullMapperFactory create(Provider<ModuleListMapper> provider) {
        return new TextFullMapperFactory(provider);
    }

    public static TextFullMapper newInstance(ModuleListMapper textMapper) {
        return new TextFullMapper(textMapper);
    }

    @Override
    public TextFullMapper get() {
        return newInstance(provider.get());
    }
}

/*
 * Dagger factory for TextTextMapper; each get resolves the ModuleListMapper provider and builds a
 * new mapper through newInstance, so separate callers never share one mapper's result field.
 */
package app.homepage;

import app.mapper.ModuleListMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TextTextMapperFactory implements Factory<TextTextMapper> {
    private final Provider<ModuleListMapper> provider;

    private TextTextMapperFactory(Provider<ModuleListMapper> provider) {
        this.provider = provider;
    }

    public static TextTextMapperFactory create(Provider<ModuleListMapper> provider) {
        return new TextTextMapperFactory(provider);
    }

    public static TextTextMapper newInstance(ModuleListMapper textMapper) {
        return new TextTextMapper(textMapper);
    }

    @Override
    public TextTextMapper get() {
        return newInstance(provider.get());
    }
}

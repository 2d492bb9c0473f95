/*
 * Dagger factory for ModuleViewConverter. On each get() it takes the map from module type to view
 * binder provider and wraps it in a new converter.
 */
package app.module;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings("WeakerAccess")
public final class ModuleViewConverterFactory implements Factory<ModuleViewConverter> {
    private final Provider<Map<String, javax.inject.Provider<ViewBinder>>> bindersProvider;

    private ModuleViewConverterFactory(Provider<Map<String, javax.inject.Provider<ViewBinder>>> bindersProvider) {
        this.bindersProvider = bindersProvider;
    }

    public static ModuleViewConverterFactory create(
            Provider<Map<String, javax.inject.Provider<ViewBinder>>> bindersProvider) {
        return new ModuleViewConverterFactory(bindersProvider);
    }

    /**
     * The converter keeps this map and looks up a binder per item by its module type.
     */
    public static ModuleViewConverter provideInstance(Map<String, javax.inject.Provider<ViewBinder>> bindersProvider) {
        return new ModuleViewConverter(bindersProvider);
    }

    @Override
    public ModuleViewConverter get() {
        return provideInstance(bindersProvider.get());
    }
}

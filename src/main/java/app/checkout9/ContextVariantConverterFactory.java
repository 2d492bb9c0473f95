package app.checkout9;

import android.content.Context;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.VariantAxiBO;

import app.checkout5.ProductSelection;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link Factory} for {@link ActionHandler2}.
 */
public final class ContextVariantConverterFactory implements Factory<ActionHandler2> {
    /**
     * Each provider is read only when get() runs, so every call can receive a fresh Context,
     * converter and selection.
     */
    private final Provider<Context> contextProvider;
    private final Provider<Converter<List<VariantAxiBO>, String>> converterProvider;
    private final Provider<ProductSelection> dependencyProvider;

    private ContextVariantConverterFactory(Provider<Context> contextProvider,
                                             Provider<Converter<List<VariantAxiBO>, String>> converterProvider,
                                             Provider<ProductSelection> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.converterProvider = converterProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Keeps the providers unresolved; nothing is built until get() is called.
     */
    public static ContextVariantConverterFactory create(
            Provider<Context> contextProvider,
            Provider<Converter<List<VariantAxiBO>, String>> converterProvider,
            Provider<ProductSelection> dependencyProvider) {
        return new ContextVariantConverterFactory(contextProvider, converterProvider, dependencyProvider);
    }

    /**
     * Lets callers build the handler directly with already-resolved arguments, skipping the
     * providers.
     */
    public static ActionHandler2 newInstance(
            Context context, Converter<List<VariantAxiBO>, String> converter, ProductSelection dependency) {
        return new ActionHandler2(context, converter, dependency);
    }

    /**
     * Builds a new ActionHandler2 on every call; this factory never caches the instance.
     */
    @Override
    public ActionHandler2 get() {
        return newInstance(contextProvider.get(), converterProvider.get(), dependencyProvider.get());
    }
}

/*
 * Supplies LineItemLabelFormatter instances to the Dagger graph from a Context, a converter that
 * turns a list of VariantAxiBO into a String, and a ProductHelper. create keeps the three
 * providers. get resolves each one and passes the results to newInstance, which forwards them
 * unchanged and in the same order to the LineItemLabelFormatter constructor.
 */
package app.checkout9;

import android.content.Context;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.VariantAxiBO;

import app.checkout5.ProductHelper;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link Factory} for {@link LineItemLabelFormatter}.
 */
public final class ContextVariantConverterFactory implements Factory<LineItemLabelFormatter> {
    private final Provider<Context> contextProvider;
    /**
     * Provider of the converter from a variant list to text, which the formatter receives as its
     * second argument.
     */
    private final Provider<Converter<List<VariantAxiBO>, String>> converterProvider;
    private final Provider<ProductHelper> dependencyProvider;

    private ContextVariantConverterFactory(Provider<Context> contextProvider,
                                             Provider<Converter<List<VariantAxiBO>, String>> converterProvider,
                                             Provider<ProductHelper> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.converterProvider = converterProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ContextVariantConverterFactory create(
            Provider<Context> contextProvider,
            Provider<Converter<List<VariantAxiBO>, String>> converterProvider,
            Provider<ProductHelper> dependencyProvider) {
        return new ContextVariantConverterFactory(contextProvider, converterProvider, dependencyProvider);
    }

    /**
     * Static path that needs no providers, for when the three dependencies are already built; get
     * delegates here, so both paths construct the formatter the same way.
     */
    public static LineItemLabelFormatter newInstance(
            Context context, Converter<List<VariantAxiBO>, String> converter, ProductHelper dependency) {
        return new LineItemLabelFormatter(context, converter, dependency);
    }

    /**
     * Builds a new LineItemLabelFormatter on every call; this factory never caches the instance.
     */
    @Override
    public LineItemLabelFormatter get() {
        return newInstance(contextProvider.get(), converterProvider.get(), dependencyProvider.get());
    }
}

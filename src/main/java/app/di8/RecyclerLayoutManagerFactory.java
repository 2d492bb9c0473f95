/*
 * Builds a RecyclerView.ItemDecoration: get resolves an Android Context and a
 * ProductOptionSelectorDecoration, then calls provideItemDecoration on the held
 * ProductDetailModule. The module instance is fixed at create time, while the two dependencies are
 * fetched on each call.
 */
package app.di8;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.decoration.ProductOptionSelectorDecoration;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies a RecyclerView.ItemDecoration built from a context and a ProductOptionSelectorDecoration; the
 * method invoked is provideItemDecoration even though the field and parameter are called adapter.
 */
public final class RecyclerLayoutManagerFactory implements Factory<RecyclerView.ItemDecoration> {
    /**
     * The module is an instance passed in through create, and provideItemDecoration is invoked on
     * it.
     */
    private final ProductDetailModule module;

    private final Provider<Context> contextProvider;

    private final Provider<ProductOptionSelectorDecoration> adapterProvider;

    private RecyclerLayoutManagerFactory(ProductDetailModule module, Provider<Context> contextProvider,
            Provider<ProductOptionSelectorDecoration> adapterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        // Context is resolved before the decoration, matching the order of provideItemDecoration's
        // parameters.
        return provide(module, contextProvider.get(), adapterProvider.get());
    }

    public static RecyclerLayoutManagerFactory create(ProductDetailModule module,
            Provider<Context> contextProvider, Provider<ProductOptionSelectorDecoration> adapterProvider) {
        return new RecyclerLayoutManagerFactory(module, contextProvider, adapterProvider);
    }

    public static RecyclerView.ItemDecoration provide(ProductDetailModule module, Context context,
            ProductOptionSelectorDecoration adapter) {
        // The module's decoration is returned unchanged after the null check; a null result causes
        // a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideItemDecoration(context, adapter));

    }
}

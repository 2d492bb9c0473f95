package app.di8;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.decoration.ProductOptionSelectorDecoration;

import yq0.e_2;
import yq0.j_2;

/**
 * Supplies a RecyclerView.o_2 built from a context and a ProductOptionSelectorDecoration; the
 * method invoked is provideItemDecoration even though the field and parameter are called adapter.
 */
public final class RecyclerLayoutManagerFactory implements e_2<RecyclerView.o_2> {
    private final ProductDetailModule module;

    private final j_2<Context> contextProvider;

    private final j_2<ProductOptionSelectorDecoration> adapterProvider;

    private RecyclerLayoutManagerFactory(ProductDetailModule module, j_2<Context> contextProvider,
            j_2<ProductOptionSelectorDecoration> adapterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public RecyclerView.o_2 get() {
        return provide(module, contextProvider.get(), adapterProvider.get());
    }

    public static RecyclerLayoutManagerFactory create(ProductDetailModule module,
            j_2<Context> contextProvider, j_2<ProductOptionSelectorDecoration> adapterProvider) {
        return new RecyclerLayoutManagerFactory(module, contextProvider, adapterProvider);
    }

    public static RecyclerView.o_2 provide(ProductDetailModule module, Context context,
            ProductOptionSelectorDecoration adapter) {
        // The decoration resolved from adapterProvider goes in as the second argument; swapping
        // argument order would change what the module receives.
        return yq0.i_2.d(module.provideItemDecoration(context, adapter));

    }
}

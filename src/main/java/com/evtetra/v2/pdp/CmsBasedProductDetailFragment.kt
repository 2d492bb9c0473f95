/*
 * Builds the dependency graph for a product detail screen from the fragment's arguments and
 * injects the fragment with it. createComponent gets the builder from the shared provider and
 * gives it the arguments, a grid setup read from resources, the fragment itself and an image
 * loading module before building the component. startPending then injects the fragment from that
 * component.
 */
package com.evtetra.v2.pdp

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleObserver
import cmsdi.FragmentModule
import app.di.cms.GlideRequestManagerModule
import app.di.cms.GridConfig
import com.evtetra.common.di.SubcomponentBuilderProvider
import app.di8.ProductDetailComponent
import app.di8.ProductDetailModule
import app.di2.ScreenArguments
import components.ComponentFragment
import com.evtetra.R

class CmsBasedProductDetailFragment : ComponentFragment<ProductDetailComponent>() {

    /**
     * Returns the number of grid columns based on configuration.
     *
     * @return The number of grid columns.
     */
    private fun getGridColumns(): Int {
        return getResources().getInteger(R.integer.grid_columns)
    }

    override fun addObservers(observers: Set<LifecycleObserver>) {
        super.addObservers(observers)
    }


    override fun createComponent(subcomponentBuilderProvider: SubcomponentBuilderProvider): ProductDetailComponent {
        // A fragment created without arguments fails here with IllegalStateException instead of
        // building a component with no product data.
        val productArguments: Bundle = getArguments() ?: throw IllegalStateException("Argument cannot be null or empty")
        val componentBuilder: ProductDetailComponent.Builder = subcomponentBuilderProvider.builderFor(
            ProductDetailComponent.Builder::class.java) as ProductDetailComponent.Builder

        componentBuilder.module(ProductDetailModule(productArguments))
        // The same arguments bundle goes to both ProductDetailModule and ScreenArguments. The
        // grid's column count, flag and color come from resources, and the color is read with no
        // theme.
        componentBuilder.screenArguments(ScreenArguments("", productArguments, this, this))
                            .gridConfig(GridConfig(getGridColumns(),true,getResources().getBoolean(R.bool.grid_flag),
                                    ResourcesCompat.getColor(getResources(), R.color.grid_color, null)))
                            .fragmentModule(FragmentModule(this))
                            .glideModule(GlideRequestManagerModule(this))
        val component: ProductDetailComponent = componentBuilder.build()

        return component
    }

    override fun startPending(component: ProductDetailComponent) {
        // Injected fields can be used only after this call.
        component.inject(this)
    }
}

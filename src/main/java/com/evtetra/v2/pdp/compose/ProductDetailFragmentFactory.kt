/*
 * Chooses between the Compose product detail screen and the CMS-based one, based on the FSA
 * feature flag. The fragment class and the layout resource are picked by separate reads of that
 * flag.
 */
package com.evtetra.v2.pdp.compose

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.evtetra.common.di.ApplicationContext
import com.evtetra.v2.pdp.CmsBasedProductDetailFragment
import resources.LayoutIds
import app.session.FsaFeatureFlagSource

class ProductDetailFragmentFactory(
    @ApplicationContext private val context: Context,
    private val productDetailFragmentConfig: FsaFeatureFlagSource,
    private val fragmentFactory: FragmentFactory
) {

    /**
     * A getter rather than a stored value, so the flag is read again on each access. If the flag
     * changes between createFragment and getLayoutResId, the two can disagree.
     */
    private val isComposeEnabled get() = productDetailFragmentConfig.isFsaEnabled

    fun createFragment(arguments: Bundle): Fragment {
        val fragmentClass = if (isComposeEnabled) {
            ComposeProductDetailFragment::class.java
        } else {
            CmsBasedProductDetailFragment::class.java
        }
        // The fragment is built by class name through the injected FragmentFactory, using the
        // application context's class loader. The caller's bundle is then attached unchanged as
        // its arguments.
        return fragmentFactory.instantiate(context.classLoader, fragmentClass.name).apply {
            this.arguments = arguments
        }
    }

    fun getLayoutResId() = if (isComposeEnabled) {
        LayoutIds.composeProductDetail
    } else {
        LayoutIds.cmsProductDetail
    }
}

/*
 * Picks one of two screen fragments, `NewCyneRenFragment` or the legacy `CyneRenFragment`, from
 * the `CyneRenFeatureGate` flag. It builds the chosen class through the injected `FragmentFactory`
 * using the application class loader, attaches the caller's arguments, and supplies the title
 * resource that matches the same flag.
 */
package com.evtetra.v2.cyneren

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.evtetra.CyneRen.CyneRenFragment
import com.evtetra.common.di.ApplicationContext
import app.resources9.ResourceIdsPrimary2

class CyneRenFragmentFactory(
    @ApplicationContext private val context: Context,
    private val cyneRenFeaturesConfig: CyneRenFeatureGate,
    private val fragmentFactory: FragmentFactory,
) {

    /**
     * Not cached, so `createFragment` and `getTitleRes` each read the gate again on every call.
     */
    private fun useNewCyneRen(): Boolean = cyneRenFeaturesConfig.isNewCyneRenEnabled()

    fun createFragment(args: Bundle): Fragment {
        val cls = if (useNewCyneRen()) {
            NewCyneRenFragment::class.java
        } else {
            CyneRenFragment::class.java
        }
        val fragment = fragmentFactory.instantiate(
            context.classLoader,
            cls.name,
        )
        fragment.arguments = args
        return fragment
    }

    fun getTitleRes(): Int =
        if (useNewCyneRen()) ResourceIdsPrimary2.newCyneRenTitle else ResourceIdsPrimary2.cyneRenTitle
}

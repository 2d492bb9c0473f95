/*
 * A sold-out screen whose dependencies are injected through LegacyProductInfoComponent and whose
 * view is inflated with data binding from getLayoutId. The root swallows every touch, and both the
 * close button and the back press leave by popping the navigation back stack through navigateUp.
 * The dialog built by onCreateDialog ignores touches outside it, so the user cannot dismiss it
 * that way.
 */
package com.evtetra.productdetail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.evtetra.common.di.SubcomponentBuilderProvider
import app.binding3.AbstractButtonBinding
import di.LegacyProductInfoComponent
import app.fragment.InjectableFragment
import app.resources9.ResourceIds

class ProductSoldOutFragment : InjectableFragment() {
    override fun getLayoutId() = ResourceIds.resIdLowerZ

    fun usesCustomNavigation() = false

    override fun getFragmentTag(): String = ProductSoldOutFragment::class.java.name

    /**
     * The builder lookup is cast to LegacyProductInfoComponent.Builder, which throws a
     * ClassCastException if the provider returns a different type.
     */
    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) =
        (subcomponentBuilderProvider.getSubcomponentBuilder(LegacyProductInfoComponent.Builder::class.java) as LegacyProductInfoComponent.Builder).build().inject(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Returning true tells the caller the back press was handled after popping.
     */
    override fun onBackPressed2(): Boolean {
        navigateUp()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val logicBinding = DataBindingUtil.inflate<AbstractButtonBinding>(inflater, getLayoutId(), container, false).apply {
            root.setOnTouchListener { view, motionEvent ->
                consumeTouch(view, motionEvent)
            }

            // Clicks go through onCloseClicked and closeFragment, ending in navigateUp.
            button.setOnClickListener { view ->
                onCloseClicked(this@ProductSoldOutFragment, view)
            }
        }

        return logicBinding.root
    }

    private fun navigateUp() {
        // popBackStack returns false when there is nothing to pop, and that result is ignored
        // here.
        NavHostFragment.findNavController(this).popBackStack()
    }

    companion object {
        // Swallows every touch on the root so it does not reach the views behind
        private fun consumeTouch(view: View, motionEvent: MotionEvent) = true

        private fun onCloseClicked(fragment: ProductSoldOutFragment, view: View) = fragment.closeFragment(view)

        private fun ProductSoldOutFragment.closeFragment(view: View) {
            navigateUp()
        }
    }
}

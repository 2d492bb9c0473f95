/*
 * Module view that holds its layout weakly and ties the presenter's lifecycle to it. The presenter
 * starts once the layout is ready and stops on recycle. Show and hide calls do nothing if the
 * layout is not there yet or has been collected.
 */
package com.evtetra.productdetail.modules.stockstatus

import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.UiThread
import app.di6.ResourceIds
import app.module.BaseModelView

import java.lang.ref.WeakReference

class StockStatusView : BaseModelView<StockStatusMessageLayout, StockStatusModel>() {
    private var layoutRef: WeakReference<StockStatusMessageLayout>? = null
    lateinit var presenter: StockStatusPresenter

    @LayoutRes
    override fun getLayoutId(): Int {
        return ResourceIds.stockStatusMessageModule
    }

    override fun onLayoutReady(layout: StockStatusMessageLayout, layoutResId: Int, id: Long) {
        super.onLayoutReady(layout, layoutResId, id)

        // This is stored before start, because start immediately shows or hides the message
        // through it.
        layoutRef = WeakReference(layout)

        presenter.start()
    }

    override fun recycle() {
        // Stopping first unregisters from events, so no update reaches a recycled layout.
        presenter.stop()
        super.recycle()
    }

    @UiThread
    fun showMessage(@StringRes messageResId: Int) {
        val layout = layoutRef?.get()
        if (layout != null) {
            layout.binding.textView.text = layout.context.getString(messageResId)
            layout.binding.rootLayout.visibility = View.VISIBLE
        }
    }

    @UiThread
    fun hideMessage() {
        val layout = layoutRef?.get()
        if (layout != null) {
            layout.binding.rootLayout.visibility = View.GONE
        }
    }

}

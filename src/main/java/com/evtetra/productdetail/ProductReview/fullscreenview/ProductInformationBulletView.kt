/*
 * Shows a product's bullet text in a full-screen container: views are looked up from rootView, the
 * data is accepted only when it is a ProductInformationModel, and its bullet text is then copied
 * into the text view. populateContent reads the model that updateVisibility stored, so it shows
 * nothing until updateVisibility has run.
 */
package com.evtetra.productdetail.ProductReview.fullscreenview

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.evtetra.productdetail.adapters.presenters.models.ProductInformationModel
import app.resources9.ResourceIdsPrimary2

class ProductInformationBulletView : BaseFullScreenContent() {

    private var model: ProductInformationModel? = null

    private var bulletTextView: TextView? = null

    private var listView: ListView? = null

    override fun hideViews() {
        webView?.visibility = View.GONE
        listView?.visibility = View.GONE
    }

    override fun findViews() {
        // The hard cast throws if the id is not found under rootView or names a view that is not a
        // TextView.
        bulletTextView = rootView.findViewById<View>(ResourceIdsPrimary2.resIdS5) as TextView

        bulletTextView?.run {
            // Keeps the parent hierarchy from saving this view's state
            isSaveFromParentEnabled = false
            // Ensures that onSaveInstanceState in TextView is called
            isSaveEnabled = true
        }

        listView = rootView.findViewById<View>(ResourceIdsPrimary2.resIdLs5) as ListView
    }

    override fun updateVisibility() {
        // Any other data type gives null here, so the text view's visibility is left as it was.
        model = data as? ProductInformationModel

        model?.run {
            bulletTextView?.visibility = View.VISIBLE
        }
    }

    override fun populateContent() {
        // A null model sets the text to null, which shows an empty text view.
        bulletTextView?.text = model?.bulletText
    }
}

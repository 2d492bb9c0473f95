/*
 * Binds a product's energy-label views. A text view opens the data sheet through PdfOpener when
 * clicked. An image view shows the class icon and, when clicked, navigates to an energy-label
 * overlay. Both click paths run inside paired ClickTracer enter and exit calls. The overlay
 * receives the class string and the label URL prefixed with the base_url_for_energy_labels
 * setting.
 */
package app.di6

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.alarms.AppSettings2
import app.capture.ClickTracer
import app.checkout5.PdfOpener
import app.energylabel.EnergyLabelBinder
import app.energylabel.EnergyLabelHelper
import app.nav.NavigationHelper2
import app.resources9.ProductDetailDirections
import app.resources9.ResourceIdsPrimary

class EnergyLabelViewBinder(
    private val navigationHelper: NavigationHelper2,
    private val energyDataSheetHandler: PdfOpener
) : EnergyLabelBinder {

    override fun bindText(view: TextView, energyDataSheetUrl: String?) {
        // A null or empty URL hides the view; otherwise the view is shown with the fixed label
        // text and a click listener.
        if (energyDataSheetUrl.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.setText(ResourceIdsPrimary.energyDataSheetLabel)
            view.setOnClickListener {
                onEnergyDataSheetClick(energyDataSheetUrl, it)
            }
        }
    }

    // the click handler runs between the tracer's enter and exit calls
    private fun onEnergyDataSheetClick(energyDataSheetUrl: String, view: View) {
        ClickTracer.onClickEnter(view)
        // The finally block makes onClickExit run even when opening the sheet throws, so the
        // tracer calls stay paired.
        try {
            openEnergyDataSheet(energyDataSheetUrl, view)
        } finally {
            ClickTracer.onClickExit()
        }
    }

    private fun openEnergyDataSheet(energyDataSheetUrl: String?, view: View) {
        energyDataSheetHandler.openPdf(energyDataSheetUrl)
    }

    override fun bindImage(view: ImageView, energyLabelClass: String, energyLabelUrl: String) {
        // When no drawable comes back for this class, the image is hidden and gets no click
        // listener.
        val drawable = EnergyLabelHelper.loadEnergyLabelIcon(view, energyLabelClass)
        if (drawable != null) {
            view.setImageDrawable(drawable)
            view.visibility = View.VISIBLE
            view.setOnClickListener {
                onEnergyLabelClick(energyLabelUrl, energyLabelClass, it)
            }
        } else {
            view.visibility = View.GONE
        }
    }

    private fun onEnergyLabelClick(energyLabelUrl: String, energyLabelClass: String, view: View) {
        ClickTracer.onClickEnter(view)
        try {
            openEnergyLabelOverlay(energyLabelUrl, energyLabelClass, view)
        } finally {
            ClickTracer.onClickExit()
        }
    }

    private fun openEnergyLabelOverlay(
        energyLabelUrl: String,
        energyLabelClass: String,
        view: View
    ) {
        reportLabel(energyLabelUrl, energyLabelClass)
    }

    override fun reportLabel(energyLabelUrl: String, energyLabelClass: String) {
        // An empty label URL ends here without navigating.
        if (energyLabelUrl.isEmpty()) {
            return
        }
        navigationHelper.navigate(
            ProductDetailDirections.energyLabelOverlayAction(formatLabel(energyLabelUrl), energyLabelClass)
        )
    }

    /**
     * This is plain concatenation with no separator: a setting of "base/" and a URL of "a.png"
     * give "base/a.png".
     */
    override fun formatLabel(energyLabelUrl: String) =
        AppSettings2.getSetting("base_url_for_energy_labels") + energyLabelUrl
}

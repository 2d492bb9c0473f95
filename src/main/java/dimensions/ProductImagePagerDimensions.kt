package dimensions

import android.app.Dialog
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject

/**
 * Sizes the image zoom screen: the dialog fills the window, and the image pager takes the given
 * share of the display's width and height.
 */
class ProductImagePagerDimensions @Inject constructor() {

    fun applyToDialog(dialog: Dialog) {
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun applyToPager(pager: ViewPager2, widthRatio: Double, heightRatio: Double) {
        val metrics = pager.resources.displayMetrics
        val params = pager.layoutParams ?: ViewGroup.LayoutParams(0, 0)
        params.width = (metrics.widthPixels * widthRatio).toInt()
        params.height = (metrics.heightPixels * heightRatio).toInt()
        pager.layoutParams = params
    }
}

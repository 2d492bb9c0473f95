/*
 * Shows or hides the unmute icon inside a RecyclerView depending on scroll position, keeping it
 * visible in landscape.
 */
package app.onair3

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.cms.ViewIds
import devicelayout.DeviceLayoutProvider

/**
 * The listener goes on the parameter, while the icon lookup and the device context use the
 * receiver. Each call adds one more listener.
 */
fun RecyclerView.bindScrollVisibility(recyclerView: RecyclerView) {
  recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(rv, dx, dy)
      (rv.layoutManager as LinearLayoutManager?)?.let { lm ->
        val firstPos = lm.findFirstVisibleItemPosition()
        val firstView = lm.getChildAt(0)
        if (firstView != null) {
          // Counts as top only when adapter position 0 is first and its view's top is exactly 0.
          val atTop = (firstPos == 0 && firstView.top == 0)
          val dl = DeviceLayoutProvider(this@bindScrollVisibility.context)
          // In landscape the indicator always shows; otherwise only while scrolled to the top.
          var visible = true
          if (!dl.isLandscape) {
            dl.isLargeScreen
            visible = atTop
          }
          setTopIndicatorVisible(visible)
        }
      }
    }
  })
}

fun RecyclerView.setTopIndicatorVisible(visible: Boolean) {
  // Does nothing if no view with that id is found under the receiver.
  findViewById<ImageView>(ViewIds.unmuteIcon)?.visibility = if (visible) View.VISIBLE else View.GONE
}

package app.cart.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.views.common.customviews.CommonSingleTextViewModuleLayout
import com.evtetra.views.reservation.OmsItemReservationSoldOutModuleLayout
import androidx.appcompat.content.res.AppCompatResources

/**
 * Displays dividers under sold out, inventory allocation and empty cart modules.
 *
 * If no such applicable views exist, a divider does not get added.
 *
 *  @param context A [Context]
 *  @param drawableResId The resource id for the divider [Drawable]
 */
class ModuleDividerDecoration(context: Context, @DrawableRes drawableResId: Int) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = AppCompatResources.getDrawable(context, drawableResId)

    /**
     * Draws the divider below the given view
     *
     * @param canvas The canvas to draw into
     * @param view A [View]
     */
    private fun drawDivider(canvas: Canvas, view: View) {
        // The divider starts below the bottom margin so it sits under the view's spacing, not over
        // the view.
        val dividerPadding = (view.layoutParams as RecyclerView.LayoutParams).bottomMargin
        val dividerTop = view.bottom + dividerPadding
        // A missing drawable gives zero height and nothing is drawn.
        val dividerBottom = dividerTop + (divider?.intrinsicHeight ?: 0)
        divider?.setBounds(0, dividerTop, view.width, dividerBottom)
        divider?.draw(canvas)
    }

    /**
     * Checks to see if the [View] is a [CommonSingleTextViewModuleLayout] bound to the empty cart module
     *
     *  @param view A [View]
     */
    private fun isEmptyCartModule(view: View): Boolean {
        return when (view) {
            is CommonSingleTextViewModuleLayout -> view.boundModuleId?.startsWith("COMMON_SINGLE_TEXT_EMPTY_CART_ID") ?: false
            else -> false
        }
    }

    /**
     * Checks to see if the [View] is a [CommonSingleTextViewModuleLayout] bound to the inventory allocation module
     *
     *  @param view A [View]
     */
    private fun isInventoryAllocationModule(view: View): Boolean {
        return when (view) {
            is CommonSingleTextViewModuleLayout -> view.boundModuleId?.startsWith("COMMON_SINGLE_TEXT_OMS_INVENTORY_ALLOCATION") ?: false
            else -> false
        }
    }

    /**
     * Checks to see if the [View] is an [OmsItemReservationSoldOutModuleLayout]
     *
     *  @param view A [View]
     */
    private fun isSoldOutModule(view: View): Boolean {
        return view is OmsItemReservationSoldOutModuleLayout
    }

    /**
     * Draws the divider where appropriate
     *
     * @param canvas The canvas to draw into
     * @param parent The [RecyclerView] that contains all the items
     * @param state status of any changes on items
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // One less than the child count because each step reads the next child; with zero or one
        // child the loop does not run, so the last visible child never gets a divider here.
        val childCount = parent.childCount - 1

        for (index in 0 until childCount) {
            val currentView = parent.getChildAt(index)
            val nextView = parent.getChildAt(index + 1)

            // No divider between an inventory allocation module and a following empty cart module
            if (isInventoryAllocationModule(currentView) && isEmptyCartModule(nextView)) {
                continue
            }
            // If the current view is either an inventory or soldOut module we always show a divider after it
            if (isSoldOutModule(currentView) || isInventoryAllocationModule(currentView)) {
                drawDivider(canvas, currentView)
                // Else if there is an empty cart module, we show a divider after it unless there is an inventory allocation module after it
            } else if (isEmptyCartModule(currentView) && !isInventoryAllocationModule(nextView)) {
                drawDivider(canvas, currentView)
            }
        }
    }
}

package app.cms.transactions

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Adds module views to the constraint layout that holds a toolbar, lined up with the toolbar: at
 * its start, at its end, or stacked below it.
 */
class ToolbarAnchoredModuleLayout(
    private val toolbarContainerLayout: ConstraintLayout,
    private val toolbar: Toolbar,
    private val moduleDirection: ModuleDirection
) : ViewInserter(toolbarContainerLayout, toolbar, moduleDirection) {

    override fun addView(view: View) {
        if (view.id == View.NO_ID) {
            view.id = View.generateViewId()
        }
        if (toolbar.id == View.NO_ID) {
            toolbar.id = View.generateViewId()
        }
        toolbarContainerLayout.addView(view)
        addedViews.add(view)
        val constraints = ConstraintSet()
        constraints.clone(toolbarContainerLayout)
        when (moduleDirection) {
            ModuleDirection.DIRECTION_START -> {
                constraints.connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraints.connect(view.id, ConstraintSet.TOP, toolbar.id, ConstraintSet.TOP)
                constraints.connect(view.id, ConstraintSet.BOTTOM, toolbar.id, ConstraintSet.BOTTOM)
            }
            ModuleDirection.DIRECTION_END -> {
                constraints.connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraints.connect(view.id, ConstraintSet.TOP, toolbar.id, ConstraintSet.TOP)
                constraints.connect(view.id, ConstraintSet.BOTTOM, toolbar.id, ConstraintSet.BOTTOM)
            }
            ModuleDirection.DIRECTION_STACK -> {
                constraints.connect(view.id, ConstraintSet.TOP, toolbar.id, ConstraintSet.BOTTOM)
                constraints.connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraints.connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }
        }
        constraints.applyTo(toolbarContainerLayout)
    }

    fun clear() {
        removeAddedViews()
    }
}

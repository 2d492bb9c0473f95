package campaign.inline

import com.garnora.granifysdk.campaigns.inlineView.GranifyInlineView

fun GranifyInlineView.applyExpandHeight() {
    setExpandHandler(heightSetter())
}

fun GranifyInlineView.applyCollapseHeight() {
    setCollapseHandler(heightSetter())
}

// Applies the requested height to the view and asks its parent to lay out again.
private fun heightSetter(): (GranifyInlineView, Int) -> Unit = { view: GranifyInlineView, height: Int ->
    with(view.layoutParams) {
        this.height = height
        // Assigning layoutParams back makes the view take the changed height.
        view.layoutParams = this
    }
    view.parent?.requestLayout()
}

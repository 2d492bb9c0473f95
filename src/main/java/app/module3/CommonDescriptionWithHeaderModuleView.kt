/*
 * Binds a header-and-description module into its layout. The whole description layout is hidden
 * when there is neither a header resource nor a non-blank description; otherwise each of the two
 * text views is shown only when its value is present, and each is styled. When the model's extras
 * ask for an info icon, the description is rendered as promotional text, and tapping it posts a
 * ShowInfoEvent carrying the info page URL and title on the event bus. applyStyles then sets
 * backgrounds and paddings from dimension resource ids.
 */
package app.module3

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.widget.TextViewCompat
import app.checkout11.ShowInfoEvent
import app.checkout11.ShowInfoEventData
import app.checkout5.SpanUtilsExtras
import app.databinding.DescriptionHeaderBinding
import app.module.BaseModelView
import app.resources4.R
import org.greenrobot.eventbus.EventBus
import checkout.modules.CommonDescriptionWithHeaderModule
import com.evtetra.views.common.customviews.CommonDescriptionWithHeaderModuleLayout

/**
 * The EventBus is used only to post the info-icon click event.
 */
class CommonDescriptionWithHeaderModuleView(
    private val bus: EventBus
) : BaseModelView<CommonDescriptionWithHeaderModuleLayout, CommonDescriptionWithHeaderModule>() {

    override fun getLayoutId(): Int = R.layout.layout_common_description_with_header_module

    class Factory(thisView: CommonDescriptionWithHeaderModuleView) :
        BaseModelView.BaseViewBinder<CommonDescriptionWithHeaderModuleView, CommonDescriptionWithHeaderModule>(thisView)

    /**
     * The base binding runs first, then visibility, offset, texts and styles are applied in that
     * order from the current model.
     */
    override fun onLayoutReady(layout: CommonDescriptionWithHeaderModuleLayout, position: Int, id: Long) {
        super.onLayoutReady(layout, position, id)
        /**
         * A header id of 0 together with a blank description means nothing to show. Returning here
         * skips the offset setup, text binding and applyStyles entirely.
         */
        if (model.headerResId == 0 && model.description.isBlank()) {
            layout.binding.descriptionLayout.visibility = View.GONE
            return
        } else {
            // Visibility is set explicitly in both branches, so a layout hidden by one bind shows
            // again when a later bind has content.
            layout.binding.descriptionLayout.visibility = View.VISIBLE
        }
        layout.setupOffsetIfItNeeds(model)

        /**
         * Despite its name, this is the title view, and it shows the header string resource.
         */
        val bodyTextView = layout.binding.title
        if (model.headerResId != 0) {
            bodyTextView.visibility = View.VISIBLE
            bodyTextView.setText(model.headerResId)
            // The appearance comes from headerStyleResId and is applied only when a header is
            // shown.
            TextViewCompat.setTextAppearance(bodyTextView, model.headerStyleResId)
        } else {
            bodyTextView.visibility = View.GONE
        }

        /**
         * Despite its name, this is the description view.
         */
        val titleTextView = layout.binding.description
        if (model.description.isNotBlank()) {
            titleTextView.visibility = View.VISIBLE
            when {
                // With the info icon enabled, the layout builds the description text itself and
                // wires the tap callback; otherwise the plain description string is set.
                model.moduleExtras.shouldShowInfoIcon -> setPromotionalText(titleTextView, layout)
                else -> titleTextView.text = model.description
            }

            // The appearance is applied after the text in both branches, including the
            // promotional-text branch.
            TextViewCompat.setTextAppearance(titleTextView, model.contentStyleResId)
        } else {
            titleTextView.visibility = View.GONE
        }

        applyStyles(model, layout.binding)
    }

    /**
     * Copies the icon alignment, tappability, underline and tint settings from the module extras
     * into SpanUtilsExtras, so the layout can draw the info icon and its span.
     */
    private fun setPromotionalText(
        descriptionView: TextView,
        layout: CommonDescriptionWithHeaderModuleLayout
    ) {
        val extras = model.moduleExtras
        val spanUtilsExtras = SpanUtilsExtras(
            drawableAlignment = extras.infoIconAlignment,
            shouldMakeEntireTextTappable = extras.shouldMakeEntireTextTappable,
            shouldUnderlineSpannableText = extras.shouldUnderlineSpannableText,
            drawableTintColorResId = extras.infoIconTintColor,
        )
        // The anonymous callback calls publishClickEvent, so each tap reads the model that is
        // bound at the time of the tap.
        layout.setPromotionalText(
            promotionalTextResource = model.description,
            spanUtilsExtras = spanUtilsExtras,
            callback = object : CommonDescriptionWithHeaderModuleLayout.Callback { override fun perform() = publishClickEvent() }
        )
    }

    /**
     * Only the info icon's web view URL and title are carried in the event data.
     */
    private fun buildAnalyticsData(model: CommonDescriptionWithHeaderModule) = ShowInfoEventData(
        infoIconWebViewUrl = model.moduleExtras.infoIconWebViewUrl,
        infoIconUrlWebViewTitle = model.moduleExtras.infoIconUrlWebViewTitle
    )

    /**
     * The event is identified by the model's uniqueIdentifier, so listeners can tell which module
     * was tapped.
     */
    private fun publishClickEvent() {
        bus.post(
            ShowInfoEvent(
                identifier = model.uniqueIdentifier,
                eventData = buildAnalyticsData(model),
            )
        )
    }

    /**
     * Both the backgrounds and the paddings are crossed by name: the root view gets the
     * content-container background and padding, and descriptionLayout gets the root-container
     * ones.
     */
    private fun applyStyles(
        model: CommonDescriptionWithHeaderModule,
        binding: DescriptionHeaderBinding
    ) {
        binding.root.setBackgroundResource(model.contentContainerBackgroundDrawableResId)
        binding.descriptionLayout.setBackgroundResource(model.rootContainerBackgroundDrawableResId)

        val horizontalPaddingForRootContainer = model.rootContainerPaddingHorizontalResId.resolveDimension(
            binding.descriptionLayout.resources
        )
        val verticalPaddingForRootContainer = model.rootContainerPaddingVerticalResId.resolveDimension(
            binding.descriptionLayout.resources
        )
        val paddingTopScndLevelRootContainer = model.moduleExtras.rootContainerPaddingTopResId.resolveDimension(
            binding.descriptionLayout.resources
        )
        val paddingBottomScndLevelRootContainer = model.moduleExtras.rootContainerPaddingBottomResId.resolveDimension(
            binding.descriptionLayout.resources
        )
        
        // A positive extra top or bottom padding overrides the shared vertical padding on its side
        // only. For example, if the vertical padding resolves to 24 px and the extra top to 8 px,
        // with no extra bottom set, the top padding is 8 and the bottom is 24.
        val paddingTopRootContainer = when {
            paddingTopScndLevelRootContainer > 0 -> paddingTopScndLevelRootContainer
            else -> verticalPaddingForRootContainer
        }
        val paddingBottomRootContainer = when {
            paddingBottomScndLevelRootContainer > 0 -> paddingBottomScndLevelRootContainer
            else -> verticalPaddingForRootContainer
        }
        binding.descriptionLayout.setPadding(
            horizontalPaddingForRootContainer,
            paddingTopRootContainer,
            horizontalPaddingForRootContainer,
            paddingBottomRootContainer
        )

        // Unset ids resolve to 0, so the content container then gets no padding.
        val horizontalPaddingForContentContainer = model.contentContainerPaddingHorizontalResId.resolveDimension(
            binding.root.resources
        )
        val verticalPaddingForContentContainer = model.contentContainerPaddingVerticalResId.resolveDimension(
            binding.root.resources
        )
        binding.root.setPadding(
            horizontalPaddingForContentContainer,
            verticalPaddingForContentContainer,
            horizontalPaddingForContentContainer,
            verticalPaddingForContentContainer
        )
    }

    // A resource id of 0 means no dimension was set.
    private fun @receiver:DimenRes Int.resolveDimension(resources: Resources): Int =
        if (this != 0) {
            // getDimensionPixelSize rounds to whole pixels and makes any non-zero size at least 1
            // px.
            resources.getDimensionPixelSize(this)
        } else {
            0
        }
}

/*
 * Turns a BranoTix network content DTO into a ContentBo. Header, description, image URL, alt text
 * and both beacons are copied straight across. When the DTO has both a non-blank button text and a
 * non-blank link, a CoreButtonModel is built that navigates to the link and carries fixed "BUTTON"
 * analytics ids; otherwise the button is null.
 */
package app.providers

import app.core.module.CoreButtonModel
import app.analytics.ModuleAnalyticsWrapper
import navigation.NavigationModel
import app.retailcontent.ContentBo
import app.branotix.BranoTixNetworkContentDto
import com.evtetra.common.utils.converters.Converter

class BranoTixNetworkContentConverter : Converter<BranoTixNetworkContentDto, ContentBo> {

    override fun convert(value: BranoTixNetworkContentDto): ContentBo {
        // The button is only built when both its text and its link are present
        val coreButtonBo = value
                .takeIf { !it.buttonText.isNullOrBlank() && !it.linkUrl.isNullOrBlank() }
                ?.let { dto ->
                    CoreButtonModel(
                            navigationModel = NavigationModel().also {
                                // The link URL is stored as the navigation id under the fixed
                                // content type from the companion object, not in a separate URL
                                // field.
                                it.contentType = BranoTixNetworkNavigationType
                                it.id = dto.linkUrl
                            },
                            moduleAnalyticsWrapper = ModuleAnalyticsWrapper(
                                    trackingId = "BUTTON",
                                    moduleId = BranoTixNetworkModuleId,
                                    moduleIdParcelable = "BUTTON"
                            ),
                            buttonText = dto.buttonText
                    )
                }

        // Fields other than the button are copied without checks, so null or blank DTO values pass
        // through unchanged.
        return ContentBo(
                headerText = value.headerText,
                description = value.description,
                imageUrl = value.imageUrl,
                imageAltText = value.altText,
                button = coreButtonBo,
                onLoadBeacon = value.onLoadBeacon,
                onClickBeacon = value.onClickBeacon
        )
    }

    /**
     * These are fixed identifiers shared by every converted item. The module id goes into the
     * button analytics, and the navigation type tags the button's target.
     */
    companion object {
        private const val BranoTixNetworkModuleId = "criteo"
        private const val BranoTixNetworkNavigationType = "aem"
    }
}

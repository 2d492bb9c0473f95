/*
 * Validates a ContentInfo link and maps it to a NavigationModel. buildParams is the entry point:
 * invalid links give NavigationModel.EMPTY, primary "other" links go to buildSearchParams, and
 * every other valid link goes to buildProductParams. Both builders start from buildBaseParams.
 * isOtherLink depends on the ExperimentConfig's isTestActive and feeds validation, flagging and
 * the base linkType, so these results can change when the test state changes.
 */
package app.checkout5

import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.utils.StringUtils
import abtest.ExperimentConfig
import navigation.NavigationModel
import app.content.model.ContentInfo

@ApplicationScope
class ModuleNavigationTracker(
    private val welteRenConstructorIOABTestManager: ExperimentConfig
) {

    private fun buildBaseParams(moduleNavigationModel: ContentInfo) = NavigationModel().apply {
        // An "other" link with the test active is reported as linkType "aem"; every other type is
        // passed through trimmed.
        linkType = if (isOtherLink(moduleNavigationModel)) "aem" else moduleNavigationModel.linkType.trim()
        contentId = moduleNavigationModel.contentId
        label = moduleNavigationModel.label
    }

    /**
     * Valid only when linkType and url are non-empty; an "other" link is valid only with the test active.
     */
    fun isValidNavigation(moduleNavigationModel: ContentInfo) = moduleNavigationModel.linkType.isNullOrEmpty().not()
            && moduleNavigationModel.url.isNullOrEmpty().not()
            && ("other" != moduleNavigationModel.linkType || isOtherLink(moduleNavigationModel))

    fun isFlagged(moduleNavigationModel: ContentInfo) = moduleNavigationModel.isPrimary && isOtherLink(moduleNavigationModel)

    fun buildProductParams(moduleNavigationModel: ContentInfo) = buildBaseParams(moduleNavigationModel).apply {
        key = moduleNavigationModel.key
        // "product" and "brandsaz" links use the trimmed name as the value. All other types,
        // including a non-primary "other" link, use the trimmed url.
        if ("product" == moduleNavigationModel.linkType || "brandsaz" == moduleNavigationModel.linkType) {
            value = StringUtils.trimOrNull(moduleNavigationModel.name)
        } else {
            value = StringUtils.trimOrNull(moduleNavigationModel.url)
        }
    }

    fun buildSearchParams(moduleNavigationModel: ContentInfo) = buildBaseParams(moduleNavigationModel).apply {
        flag = moduleNavigationModel.isPrimary
        value = StringUtils.trimOrNull(moduleNavigationModel.url)
        key = moduleNavigationModel.slug
    }

    fun buildParams(moduleNavigationModel: ContentInfo): NavigationModel =
        if (isValidNavigation(moduleNavigationModel)) {
            if (isFlagged(moduleNavigationModel)) buildSearchParams(moduleNavigationModel) else buildProductParams(moduleNavigationModel)
        } else {
            NavigationModel.EMPTY
        }

    fun isOtherLink(moduleNavigationModel: ContentInfo): Boolean {
        return "other" == moduleNavigationModel.linkType && welteRenConstructorIOABTestManager.isTestActive
    }
}

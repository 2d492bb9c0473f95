/*
 * Opens a personalization web page for a cart entry and reports whether it did. The template name
 * comes from personalizationTemplate when the entry has a variant, otherwise from continuityType
 * when it has a ship date. The formatter then turns that name into a URL.
 */
package app.cart3

import android.content.Context
import app.checkout5.TemplateFormatter
import app.resources4.ResourceIds
import com.evtetra.common.di.ApplicationContext
import navigation.Navigator2

class PersonalizationNavigator(
    private val navigator: Navigator2,
    private val personalizationTemplateUrlCreator: TemplateFormatter,
    @ApplicationContext context: Context
) {

    /**
     * Resolved once at construction and reused as the page title for every navigation.
     */
    private val title: String = context.getString(ResourceIds.personalization_title)

    fun navigateToPersonalization(tag: CartEntry): Boolean {
        val contName = when {
            tag.hasVariant() -> tag.personalizationTemplate
            tag.hasShipDate() -> tag.continuityType
            else -> return false
        }

        val url = personalizationTemplateUrlCreator.format(contName)
        if (url.isNullOrEmpty()) {
            return false
        }
        setTagFlags(tag)
        navigator.showWebpageWithJavascript(
            url,
            title,
            1,
            null,
            null
        )
        return true
    }

    private fun setTagFlags(cartEntry: CartEntry) {
        cartEntry.toBuilder().setItemId(32L).build()
    }
}

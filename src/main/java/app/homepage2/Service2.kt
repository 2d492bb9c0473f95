/*
 * Declares two queries about a Component: whether it is visible and which label string it shows.
 */
package app.homepage2

import com.evtetra.cms.datalayer.content.dto.homepage.Component

interface Service2 {
    fun isVisible(component: Component): Boolean

    fun getLabel(component: Component): String
}

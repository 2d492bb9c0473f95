/*
 * Turns a raw search string into a navigation state, or null.
 */
package app.search4

import com.evtetra.common.model.bo.productlist.NavigationState

interface NavigationStateResolver {

    fun resolve(searchDataString: String): NavigationState?
}

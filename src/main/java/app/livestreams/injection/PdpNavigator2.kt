/*
 * A single-method contract for navigating to a URL; ActivityPdpNavigator implements it with an
 * activity intent.
 */
package app.livestreams.injection

interface PdpNavigator2 {
    fun navigateTo(url: String)
}

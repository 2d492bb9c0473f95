/*
 * A closed set of two stateless view states, each a singleton object.
 */
package app.listing.tracking

sealed class ViewState {
    object Loading : ViewState()

    object Empty : ViewState()
}

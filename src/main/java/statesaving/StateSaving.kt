package statesaving

import android.content.Context
import android.os.Parcelable
import android.view.View

/** Told about state saving of the app's screens. */
interface SavedStateHandler

/** Turns a view's own saved state into what is kept, and back. */
interface ViewSavedStateHandler {
    fun <T : View> saveInstanceState(target: T, parcelable: Parcelable?): Parcelable?

    fun <T : View> restoreInstanceState(target: T, parcelable: Parcelable?): Parcelable?
}

/**
 * The app-wide state saving setup: the handlers that saving and restoring go through, set once at
 * start.
 */
object StateSaver {
    var callback: SavedStateHandler? = null
        private set
    var viewHandler: ViewSavedStateHandler? = null
        private set

    @JvmStatic
    fun initialize(context: Context, callback: SavedStateHandler, viewHandler: ViewSavedStateHandler) {
        this.callback = callback
        this.viewHandler = viewHandler
    }
}

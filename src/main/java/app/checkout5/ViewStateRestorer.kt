/*
 * Initializes StateSaver with the application context, a save handler that adds no members of its
 * own, and a view state handler. The view handler returns an empty Bundle in place of a null saved
 * state and passes restored state through unchanged.
 */
package app.checkout5

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.di.ApplicationScope
import statesaving.SavedStateHandler
import statesaving.StateSaver
import statesaving.ViewSavedStateHandler

@ApplicationScope
class ViewStateRestorer(@ApplicationContext private val context: Context) {

    fun registerViewState() {
        StateSaver.initialize(context, EmptySaveCallback(), BundleStateProvider())
    }

    class EmptySaveCallback : SavedStateHandler

    class BundleStateProvider : ViewSavedStateHandler {

        override fun <T : View> saveInstanceState(target: T, parcelable: Parcelable?): Parcelable? {
            // A null state is replaced by an empty Bundle, so this method always returns a
            // non-null Parcelable.
            return if (parcelable == null) Bundle() else parcelable
        }

        override fun <T : View> restoreInstanceState(target: T, parcelable: Parcelable?): Parcelable? {
            return parcelable
        }
    }
}

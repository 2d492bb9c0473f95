package app.slide

import androidx.fragment.app.FragmentTransaction
import app.checkout9.ResultCallback

/**
 * Gives each fragment transaction it is handed the slide transition, whatever the result code.
 */
class SimpleSlideInOutResultCallback(private val slideInOut: SimpleSlideInOut) : ResultCallback {

    override fun onResult(fragment: FragmentTransaction, resultCode: Int) {
        slideInOut.applyTo(fragment)
    }
}

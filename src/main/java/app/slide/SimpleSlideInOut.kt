package app.slide

import androidx.fragment.app.FragmentTransaction

/**
 * The plain slide transition of a fragment change: the new screen slides in from the left, the old
 * one out to the right, and the same on the way back.
 */
class SimpleSlideInOut {

    fun applyTo(transaction: FragmentTransaction): FragmentTransaction =
        transaction.setCustomAnimations(
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right,
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
}

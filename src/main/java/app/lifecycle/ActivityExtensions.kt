package app.lifecycle

import android.app.Activity

/**
 * System identity hash code of this activity.
 *
 * @return identity hash code of this activity instance
 */
fun Activity.identityHashOf(): Int {
    // Identity hash ignores any overridden hashCode, so each instance keeps one id for its
    // lifetime.
    return System.identityHashCode(this)
}

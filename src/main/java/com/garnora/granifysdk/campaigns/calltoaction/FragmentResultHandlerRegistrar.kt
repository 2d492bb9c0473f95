package com.garnora.granifysdk.campaigns.calltoaction

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener

/**
 * Register multiple FragmentResultListeners with a common activity
 */
@SuppressLint("UnsafeCallbackApi")
internal open class FragmentResultHandlerRegistrar(activity: FragmentActivity, handlers: Collection<Handler>) {
  init {
    val supportFragmentManager = activity.supportFragmentManager
    // Listeners are tied to the activity's lifecycle, so each is removed when it is destroyed; a
    // later handler with the same key replaces an earlier one.
    for (handler in handlers) supportFragmentManager.setFragmentResultListener(handler.getResultKey(), activity, handler)
  }

  /**
   * Automates the resultKey lookup and lets the registrar connect directly to the FragmentResultListener
   */
  interface Handler : FragmentResultListener {
    /**
     * The fragment result key this handler listens on; it must be unique within the activity.
     */
    fun getResultKey(): String

    override fun onFragmentResult(requestKey: String, result: Bundle)
  }
}

/*
 * Chooses between NextGenWatchFragment and FragmentLive according to the next-gen experience flag.
 * It builds the chosen fragment through the injected FragmentFactory and attaches the caller's
 * arguments. getTitleResId picks the title string from the same flag.
 */
package com.evtetra.v2.liveTv.nextGen

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.evtetra.QVCTV.live.fragment.FragmentLive
import com.evtetra.common.di.ApplicationContext
import app.config.NextGenFeaturesConfig
import javax.inject.Inject
import com.evtetra.R

class NextGenFragmentFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val nextGenFeaturesConfig: NextGenFeaturesConfig,
    private val fragmentFactory: FragmentFactory
) {

    private fun isNextGenEnabled(): Boolean {
        return nextGenFeaturesConfig.isNextGenExperienceEnabled()
    }

    fun createFragment(args: Bundle): Fragment {
        val fragmentClass = if (isNextGenEnabled()) {
            NextGenWatchFragment::class.java
        } else {
            FragmentLive::class.java
        }

        // Created by class name with the application context's class loader, so the
        // FragmentFactory's own instantiate logic applies.
        return fragmentFactory.instantiate(
            context.classLoader,
            fragmentClass.name
        ).apply {
            arguments = args
        }
    }

    /**
     * Reads the flag again instead of reusing the choice made in createFragment.
     */
    fun getTitleResId(): Int =
        if (isNextGenEnabled()) R.string.next_gen_watch_title else R.string.live_watch_title
}

/*
 * Describes a title resource, a rule for matching fragments and an optional argument bundle. The
 * companion holds three private implementations, and getDefaultConfig returns NO_OP.
 */
package com.evtetra.v2.integratedExperience

import android.os.Bundle
import androidx.fragment.app.Fragment
import appres.ResourceIds
import com.evtetra.v2.cms.homepage.HomepageFragment
import com.evtetra.v2.cms.shopcategory.ShopByCategoryFragment
import com.evtetra.v2.liveTv.nextGen.NextGenWatchFragmentArgs

interface FragmentConfig {
    fun getTitleResId(): Int
    fun matchesFragment(fragment: Fragment): Boolean
    fun createArguments(): Bundle?

    companion object {
        private val HOME_AND_CATEGORY = object : FragmentConfig {
            override fun getTitleResId() = ResourceIds.app_name
            override fun matchesFragment(fragment: Fragment) =
                fragment is HomepageFragment || fragment is ShopByCategoryFragment

            // Builds the bundle from NextGenWatchFragmentArgs with the deeplink flag set to true.
            override fun createArguments() = NextGenWatchFragmentArgs.Builder()
                .setIsDeeplink(true)
                .build()
                .toBundle()
        }

        private val HOMEPAGE_ONLY = object : FragmentConfig {
            override fun getTitleResId() = ResourceIds.web_view_title
            override fun matchesFragment(fragment: Fragment) = fragment is HomepageFragment

            override fun createArguments() = null
        }

        private val NO_OP = object : FragmentConfig {
            // A title ID of -1 names no resource. This config matches no fragment and supplies no
            // arguments.
            override fun getTitleResId() = -1
            override fun matchesFragment(fragment: Fragment) = false

            override fun createArguments() = null
        }

        fun getDefaultConfig() = NO_OP
    }
}

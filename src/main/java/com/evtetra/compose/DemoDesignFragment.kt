/*
 * Fragment whose whole view is a ComposeView built from the fragment's own context, showing the
 * composable lambda held by DemoComposableSingletons as its content.
 */
package com.evtetra.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import designdemo.DemoComposableSingletons

class DemoDesignFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent(content = DemoComposableSingletons.lambda)
        }
}

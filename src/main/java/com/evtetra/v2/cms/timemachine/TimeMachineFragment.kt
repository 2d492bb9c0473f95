/*
 * Builds and injects the dependency graph for the time machine content page from its fixed URL,
 * the fragment and an image loading module. Unlike the homepage, it passes no grid or PLP
 * configuration.
 */
package com.evtetra.v2.cms.timemachine

import android.os.Bundle
import cmsdi.FragmentModule
import app.di.cms.GlideRequestManagerModule
import cmsfragment.BaseCmsFragment
import cmspages.ContentPageUrls
import app.di2.ScreenArguments
import com.evtetra.common.di.SubcomponentBuilderProvider
import timemachinedi.TimeMachineComponent

class TimeMachineFragment : BaseCmsFragment<TimeMachineComponent>() {
    override fun createComponent(subcomponentBuilderProvider: SubcomponentBuilderProvider): TimeMachineComponent {
        return (subcomponentBuilderProvider.getSubcomponentBuilder(
            TimeMachineComponent.Builder::class.java
        ) as TimeMachineComponent.Builder)
            .fragmentModule(FragmentModule(this))
            .screenArguments(ScreenArguments(ContentPageUrls.TIME_MACHINE_URL))
            .glideModule(GlideRequestManagerModule(this)).build()
    }

    override fun startPending(component: TimeMachineComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment adds no items to the host's options menu.
        setHasOptionsMenu(false)
    }
}

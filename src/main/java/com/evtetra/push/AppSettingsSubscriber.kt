/*
 * Keeps the push topic provider in step with app settings: each settings-loaded event, delivered
 * on the main thread, reads the current settings and passes them to the provider.
 */
package com.evtetra.push

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import appevents.AppSettingsLoadedEvent
import app.alarms.AppSettings2 as AppSettings
import com.evtetra.common.di.ApplicationScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import jx.PushTopicProvider

@ApplicationScope
class AppSettingsSubscriber(
    private val eventBus: EventBus,
    private val settingsLoaderProvider: PushTopicProvider
) : DefaultLifecycleObserver {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppSettingsLoaded(event: AppSettingsLoadedEvent) {
        val settings = AppSettings.getSettings()
        settingsLoaderProvider.updateSettings(settings!!)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Registered here and unregistered in onDestroy, so events arrive only while the owner is
        // between those two states.
        eventBus.register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        eventBus.unregister(this)
    }
}

/*
 * Records which app the user chose in a system share chooser. The companion holds one StateFlow of
 * ShareState. setShareType stores the kind of content before sharing, onReceive adds the chosen
 * package name, and reset clears both once the choice has been handled.
 */
package com.evtetra.nextGen.common.sharing

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.evtetra.integratedexperience.core.utils.isAtLeastTiramisu
import com.evtetra.integratedexperience.integration.DeepLinkType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class IEBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // On Tiramisu and later the typed getParcelableExtra is used, and older versions use the
        // deprecated form. A null intent or a missing extra stores a null target and keeps the
        // type.
        val chosenComponent =
            if (isAtLeastTiramisu())
                intent?.getParcelableExtra(
                    Intent.EXTRA_CHOSEN_COMPONENT,
                    ComponentName::class.java
                )
            else
                @Suppress("DEPRECATION")
                intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)

        _shareState.update { it.copy(target = chosenComponent?.packageName) }
    }

    companion object {
        /**
         * The state is kept in the companion so that it outlasts each receiver instance and can be
         * read without one.
         */
        private val _shareState = MutableStateFlow(ShareState())
        val shareState: StateFlow<ShareState> = _shareState.asStateFlow()

        fun reset() {
            _shareState.value = ShareState()
        }

        fun setShareType(type: DeepLinkType) {
            _shareState.update { it.copy(type = type) }
        }
    }
}

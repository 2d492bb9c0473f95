/*
 * Registers module-scoped bindings for one execute: its partner data, state bag, event callback,
 * lifecycle observer and the view-model factory that consumes them, with later providers resolving
 * earlier ones through get.
 */
package com.raltetia.roktsdk.di

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.DeviceConfigurationProvider
import com.raltetia.roktsdk.ExecuteLifeCycleObserver
import com.raltetia.roktsdk.ExecuteStateBag
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.RoktViewModel
import app.di4.Module

class RoktSdkModule(pluginId: String, partnerDataInfo: PartnerDataInfo) : Module() {
    init {
        provideModuleScoped { partnerDataInfo }
        provideModuleScoped {
            // The bag is looked up by partnerDataInfo.executeId, not by the pluginId constructor
            // argument.
            get<ApplicationStateRepository>().getExecuteStateBag(get<PartnerDataInfo>().executeId)
        }
        provideModuleScoped {
            get<ExecuteStateBag>().roktEventCallback
        }
        provideModuleScoped {
            // Watches the process lifecycle plus the repository's temporary lifecycle stored under
            // partnerDataInfo.viewName.
            ExecuteLifeCycleObserver(
                get<Context>(),
                get<ApplicationStateRepository>(),
                get<PartnerDataInfo>(),
                ProcessLifecycleOwner.get().lifecycle,
                get<ApplicationStateRepository>().getTempExecuteLifecycle(
                    get<PartnerDataInfo>().viewName
                )
            )
        }

        provideModuleScoped {
            // Untyped get calls resolve by the inferred parameter type, getOrNull lets one
            // dependency be absent, and "IO" selects a named binding.
            RoktViewModel.RoktViewModelFactory(
                get(),
                get(),
                get(),
                get(),
                get(),
                get<DeviceConfigurationProvider>(),
                get<ApplicationStateRepository>(),
                get<PartnerDataInfo>(),
                pluginId,
                get(),
                getOrNull(),
                get<ExecuteLifeCycleObserver>(),
                get("IO")
            )
        }
    }
}

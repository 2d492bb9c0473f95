/*
 * Registers application-wide bindings around one shared ApplicationStateRepository built from the
 * listener map; the lifecycle observer and device configuration provider read it, and
 * InitRequestHandler takes the FontManager, whose first argument is the "IO" binding.
 */
package com.raltetia.roktsdk.di.application

import com.raltetia.roktsdk.ActivityLifeCycleObserver
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.DeviceConfigurationProvider
import com.raltetia.roktsdk.FontManager
import com.raltetia.roktsdk.InitRequestHandler
import com.raltetia.roktsdk.RoktEventListener
import app.di4.Module

class ApplicationModule(
    roktEventListenerMap: Map<String, RoktEventListener>,
) : Module() {
    init {
        // Because this lazy local is captured by the provider, the repository is built on first
        // request and that same instance is returned by every later call.
        val applicationStateRepository by lazy {
            ApplicationStateRepository(roktEventListenerMap)
        }
        provide {
            applicationStateRepository
        }

        provide {
            ActivityLifeCycleObserver(get<ApplicationStateRepository>())
        }

        provide {
            DeviceConfigurationProvider(get<ApplicationStateRepository>())
        }

        provide {
            InitRequestHandler(
                get(),
                get(),
                get<FontManager>(),
                get()
            )
        }

        provide {
            FontManager(
                get("IO"),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}

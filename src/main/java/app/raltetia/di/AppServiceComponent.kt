/*
 * Builds a component from two modules. The data module gets the config's Rokt tag id, and the
 * network module gets the config, base URL and header. The passed component is the only entry in
 * the second list given to the base constructor.
 */
package app.raltetia.di

import android.content.Context
import app.events5.AppConfig
import app.di4.Component2 as BaseComponent
import app.di4.Component
import app.di4.Module
import app.raltetia.network.RoktNetworkModule

class AppServiceComponent(
    component: Component,
    appConfig: AppConfig,
    baseUrl: String,
    header: String,
    context: Context,
) : BaseComponent(
        listOf<Module>(
            RoktDataModule(context, appConfig.roktTagId),
            RoktNetworkModule(context, appConfig, baseUrl, header),
        ),
        listOf(component),
    )

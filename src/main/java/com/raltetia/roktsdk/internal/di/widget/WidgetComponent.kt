/*
 * Builds a component holding a WidgetModule for one activity and execute id, with the given
 * ApplicationComponent passed as fromComponents.
 */
package com.raltetia.roktsdk.internal.di.widget

import android.app.Activity
import com.raltetia.roktsdk.internal.di.singleton.ApplicationComponent
import app.di4.Component2

internal class WidgetComponent(
    activity: Activity,
    executeId: String,
    component: ApplicationComponent,
) : Component2(
    modules = listOf(
        WidgetModule(activity = activity, executeId = executeId),
    ),
    fromComponents = listOf(component),
)

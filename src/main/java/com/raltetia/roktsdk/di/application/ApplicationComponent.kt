/*
 * Wraps an ApplicationModule built from the string-keyed listener map together with the given
 * AppServiceComponent in one Component.
 */
package com.raltetia.roktsdk.di.application

import app.raltetia.di.AppServiceComponent
import com.raltetia.roktsdk.RoktEventListener
import app.di4.Component

class ApplicationComponent(
    component: AppServiceComponent,
    roktEventListenerMap: Map<String, RoktEventListener>
) : Component(
    listOf(ApplicationModule(roktEventListenerMap)),
    listOf(component)
)

/*
 * Dagger subcomponent under FlavorBaseScope that injects CompositeFirebaseMessagingService with
 * PushReceiverServiceModule bindings and is built through a SubcomponentBuilder.
 */
package com.evtetra.core_push_base.service

import com.evtetra.common.di.SubcomponentBuilder
import dagger.Subcomponent

@FlavorBaseScope
@Subcomponent(modules = [PushReceiverServiceModule::class])
interface PushReceiverServiceComponent {

    fun inject(pushReceiverService: CompositeFirebaseMessagingService)

    @Subcomponent.Builder
    interface Builder : SubcomponentBuilder<PushReceiverServiceComponent>
}

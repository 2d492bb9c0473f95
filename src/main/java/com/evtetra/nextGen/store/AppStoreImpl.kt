/*
 * Implements AppStore as a plain data holder that takes each store as a constructor value.
 */
package com.evtetra.nextGen.store

import com.evtetra.integratedexperience.store.AssistantStore
import com.evtetra.integratedexperience.store.LiveStreamStore
import com.evtetra.integratedexperience.store.PostsStore
import com.evtetra.integratedexperience.store.UserStore
import com.evtetra.nextGen.common.NextGenViewModelStoreOwner
import com.evtetra.nextGen.data.store.NextGenSearchStore

/**
 * Only the view-model store owner has a default, so each instance gets its own new
 * NextGenViewModelStoreOwner unless one is passed; as a data class, equals and copy cover all
 * seven properties.
 */
data class AppStoreImpl(
    override val liveStreamStore: LiveStreamStore,
    override val postsStore: PostsStore,
    override val userStore: UserStore,
    override val assistantStore: AssistantStore,
    override val eventHubStore: EventHubStore,
    override val nextGenSearchStore: NextGenSearchStore,
    override val nextGenViewModelStoreOwner: NextGenViewModelStoreOwner = NextGenViewModelStoreOwner()
) : AppStore

/*
 * Groups every store the app needs behind one interface, so code can take a single AppStore and
 * reach each store and the view-model store owner through read-only properties.
 */
package com.evtetra.nextGen.store

import com.evtetra.integratedexperience.store.AssistantStore
import com.evtetra.integratedexperience.store.LiveStreamStore
import com.evtetra.integratedexperience.store.PostsStore
import com.evtetra.integratedexperience.store.UserStore
import com.evtetra.nextGen.common.NextGenViewModelStoreOwner
import com.evtetra.nextGen.data.store.NextGenSearchStore

interface AppStore {
    val userStore: UserStore
    val liveStreamStore: LiveStreamStore
    val eventHubStore: EventHubStore
    val postsStore: PostsStore
    val assistantStore: AssistantStore
    val nextGenViewModelStoreOwner: NextGenViewModelStoreOwner
    val nextGenSearchStore: NextGenSearchStore
}

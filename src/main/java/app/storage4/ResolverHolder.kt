package app.storage4

import app.interactors.WelteRenInteractor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class ResolverHolder(
    storageManager: SingletonFactory,
    samWithReceiverResolvers: Iterable<Any>
) : Resolver {
    private val resolvers = samWithReceiverResolvers
    /**
     * Cache is created once per holder; entries are keyed by interactor and hold resolved types.
     */
    private val resolverCache = storageManager.createCache<WelteRenInteractor, SimpleType>()
}

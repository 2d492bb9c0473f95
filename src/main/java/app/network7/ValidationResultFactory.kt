/*
 * Each create() call gets a Channel2 from the injected Provider and returns the result of its
 * newBuilder().build().
 */
package app.network7

import javax.inject.Provider

class ValidationResultFactory(private val builderProvider: Provider<Channel2>) : Charsets {

    override fun create(): ValidationResult {
        return builderProvider.get().newBuilder().build()
    }
}

/*
 * Binds the unqualified String type in Dagger to an empty string.
 */
package pdp.di

import dagger.Module
import dagger.Provides

@Module
class DefaultStringProvider {

    @Provides
    fun provideDefaultString(): String = ""
}

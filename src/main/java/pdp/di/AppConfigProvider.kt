/*
 * Supplies Dagger with an empty CustomerIdProvider whenever one is requested.
 */
package pdp.di

import app.push.CustomerIdProvider
import dagger.Module
import dagger.Provides

@Module
class AppConfigProvider {

    @Provides
    fun provideDefaultConfig(): CustomerIdProvider = CustomerIdProvider.EMPTY
}

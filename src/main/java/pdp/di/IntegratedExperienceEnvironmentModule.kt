/*
 * Provides the IEEnvironmentDTO used on a screen, built from the community host with "/graphql"
 * appended and a fixed "jp" second argument.
 */
package pdp.di

import app.alarms.ApiEndpoints
import com.evtetra.common.di.ScreenScope
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import dagger.Module
import dagger.Provides

@Module
abstract class IntegratedExperienceEnvironmentModule {

    companion object {

        @Provides
        @ScreenScope
        fun provideEnvironment() = IEEnvironmentDTO(
            ApiEndpoints.communityHost + "/graphql",
            "jp"
        )
    }
}

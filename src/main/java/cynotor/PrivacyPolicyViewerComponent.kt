/*
 * Declares a screen-scoped Dagger subcomponent that injects PrivacyPolicyViewerFragment and is
 * created through its nested builder.
 */
package cynotor

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.gdpr.viewer.PrivacyPolicyViewerFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent
interface PrivacyPolicyViewerComponent {

    fun inject(targetFragment: PrivacyPolicyViewerFragment)

    @Subcomponent.Builder
    interface PrivacyPolicyViewerComponentBuilder: SubcomponentBuilder<PrivacyPolicyViewerComponent>
}

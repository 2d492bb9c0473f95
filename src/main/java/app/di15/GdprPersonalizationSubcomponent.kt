/*
 * Screen-scoped Dagger subcomponent that injects GdprPersonalizationFragment. It is built through
 * a nested Builder that extends the shared SubcomponentBuilder type.
 */
package app.di15

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.gdpr.personalization.GdprPersonalizationFragment
import dagger.Subcomponent

@ScreenScope
interface GdprPersonalizationSubcomponent {
    fun inject(fragment: GdprPersonalizationFragment)

    @Subcomponent.Builder
    interface Builder : SubcomponentBuilder<GdprPersonalizationSubcomponent>
}

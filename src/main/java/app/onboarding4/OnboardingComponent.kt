/*
 * Declares an activity-scoped injection entry point for OnboardingActivity and a builder type
 * based on SubcomponentBuilder.
 */
package app.onboarding4

import com.evtetra.common.di.ActivityScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.onboarding.OnboardingActivity

@ActivityScope
interface OnboardingComponent {
    fun inject(activity: OnboardingActivity)

    interface OnboardingComponentBuilder : SubcomponentBuilder<OnboardingComponent>
}

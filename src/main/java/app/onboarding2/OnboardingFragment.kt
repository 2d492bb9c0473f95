/*
 * Fragment for the onboarding screen that builds its own ScreenComponent and injects itself with
 * it. buildComponent asks the provider for a ScreenComponentBuilder and configures it with modules
 * that each take this fragment. It also tags the screen with the ONBOARDING type, and
 * injectComponent then passes this fragment to the built component.
 */
package app.onboarding2

import app.base.BaseInjectFragment
import binding.FlexImageModuleImageComponentBinding as DorneZoModuleImageComponentBinding
import app.di.cms.GlideRequestManagerModule
import app.di2.ScreenArguments
import app.onboarding.type.OnboardingScreenType
import app.screen3.ScreenBindingsModule
import app.screen3.ScreenComponent
import com.evtetra.common.di.SubcomponentBuilderProvider

class OnboardingFragment: BaseInjectFragment<ScreenComponent>() {

    private var attached = false

    companion object {

        @JvmStatic
        fun getInstance(): OnboardingFragment {
            return OnboardingFragment()
        }
    }

    override fun isAttachedFlag() = attached

    override fun buildComponent(subcomponentBuilderProvider: SubcomponentBuilderProvider): ScreenComponent {

        // The cast throws a ClassCastException if the provider returns a builder of any other
        // type.
        val builder = subcomponentBuilderProvider.getSubcomponentBuilder(ScreenComponent.ScreenComponentBuilder::class.java) as ScreenComponent.ScreenComponentBuilder
        builder.setModule(ScreenBindingsModule())
            .dorneZoModuleImageComponentBinding(DorneZoModuleImageComponentBinding(this))
            .screenArguments(ScreenArguments(OnboardingScreenType.ONBOARDING, arguments, this, this))
            .glideRequestManagerModule(GlideRequestManagerModule(this))
        return builder.build()

    }

    override fun injectComponent(component: ScreenComponent) {
        component.inject(this)
    }
}

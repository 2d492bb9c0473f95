/*
 * Screen-scoped component that injects OnboardingFragment. Its builder takes ScreenBindingsModule,
 * an image component binding, ScreenArguments and GlideRequestManagerModule, and each setter
 * returns the builder so the calls can be chained.
 */
package app.screen3

import binding.FlexImageModuleImageComponentBinding as DorneZoModuleImageComponentBinding
import app.di.ComponentBase
import app.di.ComponentBuilderBase
import app.di.cms.GlideRequestManagerModule
import app.di2.ScreenArguments
import app.onboarding2.OnboardingFragment
import com.evtetra.common.di.ScreenScope

@ScreenScope
interface ScreenComponent : ComponentBase {
	interface ScreenComponentBuilder : ComponentBuilderBase<ScreenComponent> {
		fun setModule(module: ScreenBindingsModule): ScreenComponentBuilder

		/**
		 * The parameter type is FlexImageModuleImageComponentBinding, imported under an alias.
		 */
		fun dorneZoModuleImageComponentBinding(binding: DorneZoModuleImageComponentBinding): ScreenComponentBuilder

		fun screenArguments(arguments: ScreenArguments): ScreenComponentBuilder

		fun glideRequestManagerModule(module: GlideRequestManagerModule): ScreenComponentBuilder
	}

	fun inject(fragment: OnboardingFragment)
}

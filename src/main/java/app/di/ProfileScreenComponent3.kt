/*
 * Screen-scoped injector for EditPhoneNumberInjector; its nested builder is a
 * ScreenComponentBuilder typed to this component.
 */
package app.di

import app.checkout.ui.EditPhoneNumberInjector
import app.di.screen.ScreenComponent
import app.di.screen.ScreenComponentBuilder
import com.evtetra.common.di.ScreenScope

@ScreenScope
interface ProfileScreenComponent3 : ScreenComponent {

    fun inject(fragment: EditPhoneNumberInjector)

    interface ProfileScreenComponentBuilder : ScreenComponentBuilder<ProfileScreenComponent3>
}

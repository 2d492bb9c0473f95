/*
 * Screen-scoped component that fills the injected members of a ProfileFragment and carries
 * BaseComponent's bindings.
 */
package app.di;

import app.checkout.ui.ProfileFragment;

import com.evtetra.common.di.ScreenScope;

import components.BaseComponent;
import components.ComponentBuilder;

@ScreenScope
public interface ProfileComponent extends BaseComponent {

    interface Builder extends ComponentBuilder<ProfileComponent> {}

    void inject(ProfileFragment profileFragment);

}

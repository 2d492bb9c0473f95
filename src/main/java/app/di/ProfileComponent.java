package app.di;

import app.checkout.ui.ProfileFragment;

import com.evtetra.common.di.ScreenScope;

import component.BaseComponent;
import component.ComponentBuilder;

/**
 * Bindings in ScreenScope are reused only within this component instance.
 */
@ScreenScope
public interface ProfileComponent extends BaseComponent {

    interface Builder extends ComponentBuilder<ProfileComponent> {}

    void inject(ProfileFragment profileFragment);

}

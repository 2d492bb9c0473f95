package gdprdi;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.v2.gdpr.GdprPrivacyMessageFragment;

import app.di13.ScreenModule;

/**
 * Component of the privacy message screen: built with the screen's arguments module, then
 * injects the screen.
 */
@ScreenScope
public interface ScreenComponent {

    void inject(GdprPrivacyMessageFragment fragment);

    interface ScreenComponentBuilder extends SubcomponentBuilder<ScreenComponent> {

        ScreenComponentBuilder screenModule(ScreenModule module);
    }
}

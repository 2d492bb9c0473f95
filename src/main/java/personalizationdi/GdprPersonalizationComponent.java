package personalizationdi;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.v2.gdpr.personalization.GdprPersonalizationFragment;

/**
 * Component of the personalisation consent screen.
 */
@ScreenScope
public interface GdprPersonalizationComponent {

    void inject(GdprPersonalizationFragment fragment);

    interface GdprPersonalizationComponentBuilder extends SubcomponentBuilder<GdprPersonalizationComponent> {
    }
}

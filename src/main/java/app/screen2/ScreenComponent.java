/*
 * Declares a screen-scoped component that injects a ScreenTarget, with a nested builder interface
 * for creating it.
 */
package app.screen2;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.SubcomponentBuilder;

import ui.ScreenTarget;

@ScreenScope
public interface ScreenComponent {

    void inject(ScreenTarget screenTarget);

    interface ScreenComponentBuilder extends SubcomponentBuilder<ScreenComponent> {
    }
}

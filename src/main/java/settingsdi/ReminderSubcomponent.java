package settingsdi;

import com.evtetra.Settings.ReminderSettingsFragment;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.SubcomponentBuilder;

/**
 * Component of the reminder settings screen.
 */
@ScreenScope
public interface ReminderSubcomponent {

    void inject(ReminderSettingsFragment fragment);

    interface Builder extends SubcomponentBuilder<ReminderSubcomponent> {
    }
}

package listeners;

import intents.IntentListener;
import presentable.PresentableListener;
import presentable.SettingsPresentable;

/**
 * A listener that the home screen's component hands the activity for its events: the new intents
 * the activity receives. The activity attaches the whole set it is given. It is also the listener a
 * SettingsPresentable hands its base (shown, hidden, dismissed and error callbacks).
 */
public interface EventListener extends IntentListener, PresentableListener<SettingsPresentable> {
}

package listeners;

import intents.IntentListener;

/**
 * A listener that the link handler screen's component hands the activity for its events: the new
 * intents the activity receives. The activity adds the whole set it is given.
 */
public interface ActivityEventListener extends IntentListener {
}

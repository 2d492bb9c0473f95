package listeners;

import intents.IntentListener;

/**
 * A listener that the home screen's component hands the activity for its events: the new intents
 * the activity receives. The activity attaches the whole set it is given.
 */
public interface EventListener extends IntentListener {
}

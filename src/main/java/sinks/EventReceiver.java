package sinks;

import android.os.Bundle;

/**
 * Receives the analytics events that the analytics connector reports back, by name and parameters.
 */
public interface EventReceiver {

    void onEvent(String name, Bundle params);
}

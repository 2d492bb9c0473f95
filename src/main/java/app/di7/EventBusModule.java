/*
 * Hands out the library's process-wide default EventBus and logs a debug line each time the method
 * runs.
 */
package app.di7;

import com.evtetra.common.di.ApplicationScope;

import org.greenrobot.eventbus.EventBus;

import logging.Logger2;

public class EventBusModule {

	@ApplicationScope
	public static EventBus provideEventBus() {
		Logger2.debug("EventBusModule", "provideEventBus");
		return EventBus.getDefault();
	}
}

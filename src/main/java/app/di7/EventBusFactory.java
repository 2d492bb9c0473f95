/*
 * Supplies the EventBus returned by EventBusModule.provideEventBus through one shared factory
 * instance.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;

import org.greenrobot.eventbus.EventBus;

public final class EventBusFactory
        implements Factory<EventBus> {
	@Override
	public EventBus get() {
		return provideEventBus();
	}

	public static EventBusFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static EventBus provideEventBus() {
		return checkNotNullFromProvides(EventBusModule.provideEventBus());
	}

	/**
	 * Lazy holder: INSTANCE is created by class initialization when create() first touches it.
	 */
	private static final class InstanceHolder {
		static final EventBusFactory INSTANCE = new EventBusFactory();
	}
}

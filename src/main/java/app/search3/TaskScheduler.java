/*
 * Schedules a runnable task that can itself be cancelled, and cancels pending work.
 */
package app.search3;

public interface TaskScheduler
{
	void schedule( ScheduledTask task );

	void cancel();

	interface ScheduledTask extends Runnable
	{
		void cancel();
	}
}

/*
 * Contract for code that receives an EventBus and registers handlers on it.
 */
package app.events2;

public interface BusInstaller {
    void register(EventBus<?> eventBus);
}

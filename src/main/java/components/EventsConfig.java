package components;

/**
 * Settings object for the analytics events settings (cache size, flush and poll intervals, private attributes), configured through a ComponentConfigurer.
 */
public class EventsConfig {
}

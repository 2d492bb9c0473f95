package components;

/**
 * Settings object for the client's connection settings (app key, version, timeout), configured through a ComponentConfigurer.
 */
public class ClientConfig {
}

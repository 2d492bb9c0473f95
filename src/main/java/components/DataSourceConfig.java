package components;

/**
 * Settings object for the flag data source settings (polling or streaming intervals), configured through a ComponentConfigurer.
 */
public class DataSourceConfig {
}

package source;

/**
 * The configuration the content (link) source is created from. The source takes its settings from
 * Branch's own setup, so the config holds nothing yet.
 */
public class ContentConfig {
}

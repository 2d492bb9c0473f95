package urlconfig;

/**
 * The configured map of the shop's web page addresses that the web URL source reads from.
 */
public class WebUrlsMap {
}

package weburls;

/**
 * The application-wide source of the shop's web page addresses, as NetworkModule provides it.
 */
public interface WebUrlSource {
}

package hosts;

/**
 * The hosts configuration that the application graph builds and hands to NetworkModule as its
 * NetworkHostsProviderImpl.
 */
public class NetworkHostsConfig extends NetworkHostsProviderImpl {
}

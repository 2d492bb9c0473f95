package upload;

/**
 * Started once by each TransportRuntime as it is constructed.
 */
public interface WorkInitializer {
    void initialize();
}

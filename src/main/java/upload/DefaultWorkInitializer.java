package upload;

/**
 * The work initializer the transport runtime component gives its runtime. The tree holds no
 * upload work (no uploader or backend that stored events go to), so initialize() has nothing to
 * start.
 */
public final class DefaultWorkInitializer implements WorkInitializer {
    @Override
    public void initialize() {
    }
}

package contentquery;

/**
 * The content path of the page whose product listing is being loaded. A content page sets it while
 * it prepares its listing module and resets it when the page holds more modules; while a path is
 * set, the listing's search answers a failed call with an empty result.
 */
public class ContentUrlBuilder {

    private String basePath;

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public void reset() {
        basePath = null;
    }

    public boolean isEnabled() {
        return basePath != null;
    }
}

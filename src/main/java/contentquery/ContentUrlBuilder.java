package contentquery;

/**
 * Keeps the base path of the content page whose product listing is being loaded. A content page
 * sets it for its listing module and resets it when the page holds more modules; while a base
 * path is set, listing loads run inside a content page (isEnabled).
 */
public class ContentUrlBuilder {

    private String basePath;

    public synchronized void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public synchronized void reset() {
        basePath = null;
    }

    public synchronized boolean isEnabled() {
        return basePath != null;
    }
}

package app.events;

/**
 * Posted on the event bus when a line item's energy label is tapped, with the label's url; the
 * listener shows that url.
 */
public class OpenUrlAction {

    private final String url;

    public OpenUrlAction(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

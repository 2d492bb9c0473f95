package endpoints;

import java.net.URI;

/**
 * The service addresses a feature-flag client talks to: the streaming, polling and events
 * services.
 */
public final class Endpoints {
    public final URI streamingBaseUri;
    public final URI pollingBaseUri;
    public final URI eventsBaseUri;

    public Endpoints(URI streamingBaseUri, URI pollingBaseUri, URI eventsBaseUri) {
        this.streamingBaseUri = streamingBaseUri;
        this.pollingBaseUri = pollingBaseUri;
        this.eventsBaseUri = eventsBaseUri;
    }
}

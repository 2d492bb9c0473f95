/*
 * Abstract holder of three service URIs that a subclass assembles into an Endpoints value via
 * build.
 */
package app.config.launchdarkly;

import java.net.URI;

import endpoints.Endpoints;

public abstract class ServiceEndpoints {

    protected URI baseUri;
    protected URI streamUri;
    protected URI eventsUri;

    public abstract Endpoints build();

}

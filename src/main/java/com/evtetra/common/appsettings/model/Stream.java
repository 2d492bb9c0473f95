/*
 * Holds one Stream entry of a Channel: a type string, a url and a precaptionedUrl, each stored as
 * given and returned unchanged.
 */
package com.evtetra.common.appsettings.model;

public class Stream {

    private final String type;
    private final String url;
    private final String precaptionedUrl;

    public Stream(String type, String url, String precaptionedUrl) {
        this.type = type;
        this.url = url;
        this.precaptionedUrl = precaptionedUrl;
    }

    public String getPrecaptionedUrl() {
        return precaptionedUrl;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

}

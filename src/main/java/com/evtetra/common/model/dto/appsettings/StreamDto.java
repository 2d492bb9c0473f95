package com.evtetra.common.model.dto.appsettings;

/**
 * One stream entry: a URL, a precaptioned URL and a type string, using mixed-case field names.
 */
public class StreamDto {
    public String URL;
    public String precaptionedURL;
    public String Type;
}

/*
 * Holds one piece of fetched page content: its URL, a GroupProduct state, the raw body bytes,
 * headers, and a width and height. Fields are final and set only in the constructor. Getters
 * return the same references with no copy made.
 */
package app.content3;

import java.util.Map;

/**
 * Value object which represents page content binary data.
 */
public class PageContent {
    private final GroupProduct state;
    private final byte[] body;

    private final String url;
    private final Map<String,String> headers;
    private final int width;
    private final int height;

    public PageContent(String url, GroupProduct state, byte[] body, Map<String,String> headers, int width, int height) {
        this.state = state;
        this.body = body;
        this.url = url;
        this.headers = headers;
        this.width = width;
        this.height = height;
    }

    public byte[] getBody() {
        return body;
    }

    public int getWidth() {
        return width;
    }

    public Map<String,String> getHeaders() {
        return headers;
    }

    public GroupProduct getState() {
        return state;
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

}

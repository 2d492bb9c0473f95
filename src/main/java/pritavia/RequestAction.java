/*
 * Listener action that delivers a response's name, type, status code, headers and body bytes to
 * RequestListener.onResponse.
 */
package pritavia;

import java.util.List;
import java.util.Map;

import app.ui.listeners2.RequestListener;

public class RequestAction extends ListenerAction<RequestListener> {

    private final String name;
    private final String type;
    private final int code;
    private final Map<String, List<String>> headers;
    private final byte[] payload;

    /**
     * Checks run in argument order, and each failure throws IllegalArgumentException. Null name,
     * type, headers or payload are rejected. A code of 0 is rejected, but any other int, including
     * negative values, is accepted. The headers map and payload array are stored by reference, so
     * later changes to them show up at dispatch.
     */
    public RequestAction(String name, String type, int code, Map<String, List<String>> headers, byte[] payload) {
        super(RequestListener.class);

        this.name = name;
        if (name == null) {
            throw new IllegalArgumentException();
        }

        this.type = type;
        if (type == null) {
            throw new IllegalArgumentException();
        }

        this.code = code;
        if (code == 0) {
            throw new IllegalArgumentException();
        }

        this.headers = headers;
        if (headers == null) {
            throw new IllegalArgumentException();
        }

        this.payload = payload;
        if (payload == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void dispatch(RequestListener listener) {
        listener.onResponse(this.name, this.type, this.code, this.headers, this.payload);
    }

}

package app.capture;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import logging.EventLogger;

/**
 * OkHttp interceptor that collects request and response headers so that they can be 
 * processed by other classes.
 */
public class HeaderCaptureInterceptor implements Interceptor {

	public Map<String, List<String>> responseHeaders;
	public Map<String, List<String>> requestHeaders;
	
	/**
	 * Shared instance of the interceptor.
	 */
	final static HeaderCaptureInterceptor instance = new HeaderCaptureInterceptor();
	 
	/**
	 * Private so the shared instance is the only one; fields stay null until the first request.
	 */
	private HeaderCaptureInterceptor() {
		responseHeaders = null;
        requestHeaders = null;
	}
	
	@Override
	public Response intercept(Chain chain) throws IOException {
        Request req = chain.request();
        // Overwrites the fields on every call, so with the shared instance they hold only the most
        // recent exchange; concurrent calls can leave request and response headers from different
        // exchanges.
        requestHeaders = req.headers().toMultimap();
        Response resp = chain.proceed(req);
        // Set only after proceed returns; if it throws, responseHeaders keeps the previous
        // exchange's values.
        responseHeaders = resp.headers().toMultimap();
        EventLogger.log("dtxEventGeneration", "okhttp transmitted headers intercepted, request: " + requestHeaders + ", response: " + responseHeaders);
        return resp;
	}

}

package app.flags3;

import com.launchdarkly.sdk.android.LDHeaderUpdater;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Connection settings: a timeout, a copy of the given headers and a flag.
 */
public final class RequestHeaders {
	private final int timeoutMillis;
	private final Map<String, String> headers;
	private final boolean secure;

	public RequestHeaders(int timeoutMillis, Map<String, String> headers, LDHeaderUpdater policy, boolean secure) {
		this.timeoutMillis = timeoutMillis;
		// The copy hides later changes to the caller's map. Null becomes an empty map, so
		// getHeaderEntries never returns null.
		this.headers = headers == null ? Collections.emptyMap() : new HashMap<>(headers);

		this.secure = secure;
	}

	/**
	 * @return the timeout
	 */
	public int getTimeout() {
		// Returned exactly as given, with no unit conversion.
		return timeoutMillis;
	}

	/**
	 * Programmatically accesses headers.
	 *
	 * @return pairs of header keys and values.
	 */
	public Iterable<Map.Entry<String, String>> getHeaderEntries() {
		return headers.entrySet();
	}

	/**
	 * The policy passed to the constructor is not kept.
	 *
	 * @return always null
	 */
	public LDHeaderUpdater getPolicy() {
		return null;
	}

	/**
	 * Returns the secure argument given to the constructor.
	 */
	public boolean isEncrypted() {
		return secure;
	}
}

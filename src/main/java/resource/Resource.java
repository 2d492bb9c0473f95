package resource;

import okhttp3.Headers;

/**
 * A value loaded from the backend together with the downtime state of the response that brought
 * it: during downtime the backend still answers, and callers decide from {@link #isDowntime()}
 * how far to trust the data.
 */
public final class Resource<T> {

    private final T data;
    private final boolean downtime;
    private final String downtimeReason;

    private Resource(T data, boolean downtime, String downtimeReason) {
        this.data = data;
        this.downtime = downtime;
        this.downtimeReason = downtimeReason == null ? "" : downtimeReason;
    }

    /** Wraps a response body, taking the downtime state from the response headers. */
    public static <T> Resource<T> create(ConfigProvider config, Headers headers, T data) {
        return new Resource<>(data, config.isDowntime(headers), config.downtimeReason(headers));
    }

    /** Wraps a value whose downtime state is already known (e.g. one restored from storage). */
    public static <T> Resource<T> create(T data, boolean downtime, String downtimeReason) {
        return new Resource<>(data, downtime, downtimeReason);
    }

    /** A value from a normal (not downtime) answer. */
    public static <T> Resource<T> success(T data) {
        return new Resource<>(data, false, "");
    }

    public static <T> Resource<T> fromData(T data) {
        return success(data);
    }

    public static <T> Resource<T> of(T data) {
        return success(data);
    }

    public T getData() {
        return data;
    }

    public boolean isDowntime() {
        return downtime;
    }

    /** The downtime state under the name the order tracker reads it by. */
    public boolean details() {
        return downtime;
    }

    /** True when the answer came during downtime, which the screen tells the customer about. */
    public boolean shouldShowMessage() {
        return downtime;
    }

    /** True when the answer came outside downtime and holds data. */
    public boolean isSuccess() {
        return !downtime && data != null;
    }

    /** True when the answer brought no data (what a caller shows a load error for). */
    public boolean hasError() {
        return data == null;
    }

    /**
     * True when the answer brought nothing: no data, or an empty collection (payments that came
     * back empty, as the payment offers mediator reads it).
     */
    public boolean isEmpty() {
        return data == null || (data instanceof java.util.Collection && ((java.util.Collection<?>) data).isEmpty());
    }
}

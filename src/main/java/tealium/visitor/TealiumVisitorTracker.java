/*
 * Fetches a visitor profile from the Tealium visitor service and publishes the changes when a
 * parsed profile differs from the one held. Calls to h or a schedule requests through client.d.
 * The sending flag turns away further calls until a response or failure callback clears it, and
 * lastSentTime spaces requests apart. The response callback parses the body, then passes a
 * whole-profile change and one differ per changed section list to client.h before storing the new
 * profile.
 */
package tealium.visitor;

import android.net.Uri;
import android.os.SystemClock;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;

/**
 * visitor tracker for Tealium integration.
 */

public final class TealiumVisitorTracker implements
        uq0.k_2, uq0.e_2 {

    private final pq0.d_2 client;

    private final AtomicLong lastSentTime;
    private final AtomicBoolean sending;

    private final pq0.c_2 logger;
    /**
     * Shared by every callback-carrying request; both of its methods clear sending, which lets h
     * schedule again.
     */
    private final pq0.a_2.a_3 callback;

    /**
     * Starts from builder.g() and is replaced only by a parsed response that differs from it.
     */
    private oq0.VisitorProfile currentConfig;

    private final String url;

    /**
     * Create a new instance of {@link TealiumVisitorTracker}.
     *
     * @param builder   The builder object to use to create the instance.
     * @param client    The Tealium client that is used to send the server requests.
     * @param visitorId The id of the current visitor.
     */
    public TealiumVisitorTracker(wq0.a_2.a_3 builder, pq0.d_2 client, String visitorId) {

        this.client = client;

        lastSentTime = new AtomicLong(0);
        sending = new AtomicBoolean(false);

        logger = builder.n();
        callback = createCallback();

        currentConfig = builder.g();

        // Path segments are builder.e(), then builder.u() or builder.v() when u() is null, then
        // visitorId; the host falls back to the default visitor-service host when builder.t() is
        // null.
        url = new Uri.Builder().scheme("https").authority(builder.t() == null ? "visitor-service.tealiumiq.com" : builder.t())
                                .appendPath(builder.e())
                                .appendPath(builder.u() == null ? builder.v() : builder.u())
                                .appendPath(visitorId)
                                .build().toString();
    }

    /**
     * @return {@link pq0.a_2.a_3}
     */
    private pq0.a_2.a_3 createCallback() {
        return new pq0.a_2.a_3() {
            @Override
            public void q(String str, Throwable throwable) {
                logger.A(wq0.e_2.L, throwable, str);
                sending.set(false);

            }

            @Override
            public void z(
                    final String url,
                    final String reasonPhrase,
                    final int statusCode,
                    final Map<String, List<String>> headers,
                    final byte[] bytes) {

                String response;

                // A null body becomes the empty string, which the length check below drops.
                if (bytes == null) {
                    response = "";
                } else {
                    try {
                        response = new String(bytes, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                }
                sending.set(false);

                // Bodies of two characters or fewer, such as "{}", are logged and dropped without
                // touching lastSentTime.
                if (response.length() <= 2) {
                    logger.A(wq0.e_2.K, null, response);
                    return;
                }

                // Recorded before parsing, so a body that fails to parse still counts as a send
                // for throttling.
                lastSentTime.set(SystemClock.uptimeMillis());

                oq0.VisitorProfile newConfig = null;
                try {
                    newConfig = oq0.VisitorProfile.l(response);
                } catch (JSONException e) {
                    logger.C(e);
                }

                // Dispatch and swap happen only when parsing produced a non-null profile that
                // differs from the current one or when there is none yet; a parse failure keeps
                // currentConfig.
                if ((currentConfig == null || !currentConfig.equals(newConfig)) && newConfig != null) {
                    dispatchDiff(currentConfig, newConfig);
                    currentConfig = newConfig;
                }
            }
        };
    }

    private void dispatchDiff(oq0.VisitorProfile oldConfig, oq0.VisitorProfile newConfig) {
        boolean oldNull = oldConfig == null;
        boolean newNull = newConfig == null;

        if (oldNull && newNull) {
            return;
        }

        if (!oldNull && oldConfig.equals(newConfig)) {
            return;
        }

        // The whole-profile event goes first, then six list differs in a fixed order. A null side
        // yields null lists, which BaseListDiffer treats as all added or all removed.
        client.h(new ConfigChangeDiff(oldConfig, newConfig));

        dispatch(new ProviderDiffer(oldNull ? null : oldConfig.getProviders(), newNull ? null : newConfig.getProviders()));
        dispatch(new ProductDiffer(oldNull ? null : oldConfig.getProducts(), newNull ? null : newConfig.getProducts()));
        dispatch(new ItemDiffer(oldNull ? null : oldConfig.getItems(), newNull ? null : newConfig.getItems()));
        dispatch(new OfferDiffer(oldNull ? null : oldConfig.getOffers(), newNull ? null : newConfig.getOffers()));
        dispatch(new PriceDiffer(oldNull ? null : oldConfig.getPrices(), newNull ? null : newConfig.getPrices()));
        dispatch(new ImageDiffer(oldNull ? null : oldConfig.getImages(), newNull ? null : newConfig.getImages()));
    }

    private void dispatch(BaseListDiffer<?, ?> differ) {
        if (differ.hasChanges()) {
            client.h(differ);
        }
    }

    @Override
    public void a(List<sq0.b_2> products) {
        // Only the first element is passed on; an empty list makes List.get throw
        // IndexOutOfBoundsException.
        h(products.get(0));
    }

    @Override
    public void h(sq0.b_2 item) {
        // compareAndSet lets exactly one caller through until a callback resets sending.
        if (sending.compareAndSet(false, true)) {
            long delay = SystemClock.uptimeMillis() - lastSentTime.get();
            // Example: last send at 5,000 ms uptime and now 20,000 gives 15,000 > 10,000, so an
            // immediate request without callback goes out and delay becomes 0. With a last send at
            // 5,000 and now 12,000, delay stays 7,000.
            if (delay > 10000L) {
                // if more then 10 seconds since the last post was made, post immediately
                client.d(pq0.a_2.g(url).k(), 0L);
                delay = 0;
            }

            // make a request after 10 seconds at the earliest
            Runnable postDelayedRequest = pq0.a_2.g(url)
                                                 .q(callback)
                                                 .k();
            // Continuing the examples, the callback request is scheduled 10,000 ms out in the
            // first case and 17,000 ms out in the second.
            client.d(postDelayedRequest, delay + 10000L);
            if (logger.L()) {
                logger.K(wq0.e_2.V, url);
            }
        }
    }
}

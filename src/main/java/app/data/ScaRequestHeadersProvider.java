package app.data;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import sca.ScaChallengeOrder;
import scamodel.ErrorDetails;

/**
 * Builds the headers that carry a finished strong-customer-authentication challenge back to the
 * server when an order is submitted or a card is tokenized again. The challenge values go back
 * under the header names the server sent them in; an order without a challenge gives no headers.
 * The map is mutable, since callers add their own device headers to it.
 */
public class ScaRequestHeadersProvider {

    @Inject
    public ScaRequestHeadersProvider() {
    }

    public Map<String, String> createHeaders(ScaChallengeOrder order) {
        Map<String, String> headers = new HashMap<>();
        if (order == null) {
            return headers;
        }
        ErrorDetails details = order.getDetails();
        if (details != null) {
            putIfPresent(headers, "x-sca-transaction-reference-id", details.getReferenceId());
            putIfPresent(headers, "x-sca-data-1", details.getData1());
            putIfPresent(headers, "x-sca-token-provider-code", details.getTokenProviderCode());
        }
        putIfPresent(headers, "x-sca-payment-id", order.getPaymentId());
        putIfPresent(headers, "x-sca-challenge-id", order.getChallengeId());
        return headers;
    }

    public Map<String, String> provide(ScaChallengeOrder order) {
        return createHeaders(order);
    }

    private static void putIfPresent(Map<String, String> headers, String name, String value) {
        if (value != null && !value.trim().isEmpty()) {
            headers.put(name, value);
        }
    }
}

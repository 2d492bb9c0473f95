/*
 * Builds the HTTP request headers as a new unmodifiable map on each call. The user-agent string
 * joins fixed literals with Build.MODEL, Build.DEVICE, Build.VERSION.RELEASE and the http.agent
 * system property, and the same string is sent under two header keys. The version header carries
 * major.minor of the same version literal.
 */
package app.runtime;

import android.os.Build;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HeaderFactory {

    private String applicationCode = "AND";

    private String orderChannel = "WEB";

    public Map<String, String> buildHeaders() {

        final String userAgentString = String.format("SHOP-AND/%1$s/%2$s/%3$s/%4$s/%5$s/%6$s/%7$s",
                "3.20.1",
                Integer.valueOf(331),
                "OkHTTP:5.1.0",
                Build.MODEL,
                Build.DEVICE,
                Build.VERSION.RELEASE,
                System.getProperty("http.agent")
        );

        // An anonymous HashMap subclass is filled in its instance initializer, which is why
        // applicationVersion is declared inside it. The unmodifiable wrapper makes any later put
        // throw.
        return Collections.unmodifiableMap(new HashMap<String, String>() {
            {
                put("Content-type", "application/json");
                put("x-application-code", applicationCode);
                put("x-ip-address", "203.0.113.1");
                put("application-user-id", "INTERNET");
                put("x-application-version", applicationVersion());
                put("Order-Channel", orderChannel);
                put("x-referer-url-text", "www.shop.example/AndroidMobileApp");
                put("x-user-agent-text", userAgentString);
                put("User-Agent", userAgentString);
            }

            // "major.minor" of the version name, or "0" when it is blank
            private String applicationVersion() {
                final String[] split = "3.20.1".split("\\.");
                // Example: "3.20.1" splits into [3, 20, 1], copyOfRange keeps [3, 20], and the
                // method returns "3.20".
                final String[] firstTwoDigits = Arrays.copyOfRange(split, 0, 2);
                String version = firstTwoDigits[0];
                if (ReferenceCheckerHelper.hasNonBlankText(firstTwoDigits[1])) {
                    version = version + "." + firstTwoDigits[1];
                }
                if (!ReferenceCheckerHelper.hasNonBlankText(version) || "null".equalsIgnoreCase(version)) {
                    version = "0";
                }
                return version;
            }
        });
    }

}

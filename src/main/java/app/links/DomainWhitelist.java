/*
 * Builds the list of allowed domains: a fixed base domain followed by any pipe-separated entries
 * from the whitelist.domains setting, lowercased.
 */
package app.links;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.Arrays;
import java.util.List;

import app.alarms.AppSettings2;

public class DomainWhitelist {

    public static List<String> getDomains() {

        String domainWhitelistString = AppSettings2.getSetting("whitelist.domains");

        // base domain plus the configured ones, separated by '|'
        StringBuilder sb = new StringBuilder()
                .append("qvc.jp");

        // When the setting is null or has no text, the list is just the base domain.
        if (ReferenceCheckerHelper.isNotNull(domainWhitelistString) && ReferenceCheckerHelper.hasText(domainWhitelistString)) {
            sb.append("|")
                    .append(domainWhitelistString.toLowerCase());
        }

        // String.split drops trailing empties, so a setting "a.jp|" gives [qvc.jp, a.jp];
        // Arrays.asList returns a fixed-size list.
        return Arrays.asList(sb.toString().split("\\|"));
    }

}

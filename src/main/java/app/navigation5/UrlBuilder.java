package app.navigation5;

import com.evtetra.model.jsonTypes.ContentPanelTypes.NavItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a refinement value
 */
public class UrlBuilder {
	/**
	 * Builds a refinement query for a nav item whose target key name is "Class".
	 *
	 * @param navItem item
	 * @return the refinement query or path
	 * @throws IllegalArgumentException for other target key names, an espot target or a missing refinement
	 */
	static String buildUrl(final NavItem navItem) {
		// A null target key name throws NullPointerException from the switch, and buildUrlOrNull
		// does not catch it.
		switch (navItem.getTargetKeyName()) {
		case "Class":
			final String value = navItem.getTargetKeyValue();
			if (value.startsWith("N-")) {
				// For example, "N-123" gives "?refinement=123". These ids are passed through
				// without base-36 encoding.
				return "?refinement=" + value.substring(2);
			} else if (value.contains("N-")) {
				return value;
			} else if (value.contains("-")) {
				// comma separated "value-key" pairs
				final String[] refinements = value.split(",");
				final Map<String, String> menuElements = new HashMap<>();
				for (String refinement : refinements) {
					int index = refinement.lastIndexOf('-');
					// Entries with no dash, or a dash at either end, are skipped. A repeated key
					// keeps its last value.
					if (index > 0 && index < refinement.length() - 1) {
						menuElements.put(refinement.substring(index + 1), refinement.substring(0, index));
					}
				}
				String refinement = menuElements.get("refinement");
				if (menuElements.get("espot") != null) {
					throw new IllegalArgumentException(menuElements.get("espot"));
				}
				// If there is no "refinement" pair, this gets null and throws
				// IllegalArgumentException.
				return buildRefinementUrl(refinement);
			} else {
				return "?refinement=" + value;
			}
		default:
			throw new IllegalArgumentException("don't know how to handle this");
		}
	}

	public static String buildRefinementUrl(final String refinement)
		throws IllegalArgumentException {
		return encodeRefinements("?refinement=", refinement);
	}

	/**
	 * Splits the refinement ids on {+ | %2b | %2B | whitespace}, converts each base-10 id
	 * to base 36 and appends them to the prefix, separated by Z.
	 *
	 * @param baseUrl       url to use as prefix
	 * @param refinementIds refinementIds
	 * @return the encoded refinements
	 */
	public static String encodeRefinements(final String baseUrl, final String refinementIds)
		throws IllegalArgumentException {
		if (refinementIds == null) {
			throw new IllegalArgumentException("there are no refinement attribute, we just have a navigation path");
		}
		// For example, "12+36" gives "?refinement=cZ10", since 12 and 36 are "c" and "10" in base
		// 36.
		final String[] scratch = refinementIds.split("(%2B|%2b|\\+|\\s)");
		final StringBuilder sb = new StringBuilder(baseUrl);
		boolean isFirstToken = true;
		for (String token : scratch) {
			if (!isFirstToken) {
				sb.append("Z");
			}
			isFirstToken = false;
			// A token that is empty or not a number makes parseLong throw NumberFormatException,
			// which is an IllegalArgumentException. Adjacent separators or a leading separator
			// produce such an empty token.
			sb.append(Long.toString(Long.parseLong(token.trim()), 36));
		}
		return sb.toString();
	}

	/**
	 * The navigation state of a page address: its path and query, without scheme and host, e.g.
	 * "https://host/shoes/_/N-1Z2?sort=a" gives "/shoes/_/N-1Z2?sort=a". An address without a
	 * scheme is already a path and is returned as it is.
	 *
	 * @param url page address
	 * @return the navigation state string
	 */
	public static String fromUrl(final String url) {
		final int schemeEnd = url.indexOf("://");
		if (schemeEnd < 0) {
			return url;
		}
		final int pathStart = url.indexOf('/', schemeEnd + 3);
		return pathStart < 0 ? "" : url.substring(pathStart);
	}

	/**
	 * This is a safe version that does not throw IAE when the navItem cannot be resolved, it returns null
	 *
	 * @param navItem item
	 * @return the refinement query or path, or null
	 */
	public static String buildUrlOrNull(final NavItem navItem) {
		try {
			return buildUrl(navItem);
		} catch (IllegalArgumentException e) {
			// This also covers NumberFormatException from parsing the refinement ids.
			return null;
		}
	}
}

package localization;

import java.util.Map;

/**
 * Display texts of coded values (an address's title, its country) in the user's language, kept in
 * storage once loaded: each key has a title and a description.
 */
public class LocalizedText {

    private final Map<String, String> titles;
    private final Map<String, String> descriptions;

    public LocalizedText(Map<String, String> titles, Map<String, String> descriptions) {
        this.titles = titles;
        this.descriptions = descriptions;
    }

    /**
     * The key's title, null when the key has none.
     */
    public String getTitle(String key) {
        return titles.get(key);
    }

    /**
     * The key's description, null when the key has none.
     */
    public String getDescription(String key) {
        return descriptions.get(key);
    }
}

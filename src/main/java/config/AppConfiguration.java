package config;

import java.util.Currency;
import java.util.Locale;

/**
 * The app's request and market configuration. The raw values come from the implementation (see
 * RequestConfig.toConfig()); the market-dependent formats and limits are worked out from the
 * country and language codes.
 */
public interface AppConfiguration {

    int port();

    String country_code();

    String app_version();

    String channel();

    String user_token();

    String site_code();

    int connect_timeout();

    String environment();

    String device_id();

    int max_retries();

    String host();

    String lower_site_code();

    int log_level();

    int write_timeout();

    int read_timeout();

    int cache_max_age();

    String referrer_value();

    String session_token();

    Character separator();

    String language_code();

    String app_client_name();

    String session_id();

    String base_url();

    Character delimiter();

    String client_name();

    String api_key();

    String FORBIDDEN_CHARACTERS = "|`,^!~<>";
    String PRODUCTION = "production";

    default String getCountry() {
        return country_code() == null ? "" : country_code().toUpperCase(Locale.ROOT);
    }

    default String getCountryCode() {
        return getCountry();
    }

    /** The order's country: the market's country code. */
    default String getCustomerId() {
        return getCountry();
    }

    default String getLanguage() {
        return language_code() == null ? "" : language_code().toLowerCase(Locale.ROOT);
    }

    default String getLanguageCode() {
        return getLanguage();
    }

    default Locale getLocale() {
        return new Locale(getLanguage(), getCountry());
    }

    default boolean isJapanLocale() {
        return "JP".equals(getCountry());
    }

    default String getSiteCode() {
        return site_code() == null ? "" : site_code();
    }

    default String storeId() {
        return getSiteCode();
    }

    default String getAnalyticsSite() {
        return lower_site_code();
    }

    default String getOrderAnalyticsSite() {
        return getAnalyticsSite();
    }

    default String appId() {
        return app_client_name();
    }

    default String getBaseUrl() {
        return base_url();
    }

    default String getEnvironment() {
        return environment();
    }

    /** "" for the production environment, else the environment name (e.g. "shopappqa"). */
    default String schemeSuffix() {
        String env = environment();
        return env == null || env.isEmpty() || PRODUCTION.equalsIgnoreCase(env) ? "" : env.toLowerCase(Locale.ROOT);
    }

    default String getCurrency() {
        try {
            return Currency.getInstance(getLocale()).getCurrencyCode();
        } catch (IllegalArgumentException e) {
            return Currency.getInstance(Locale.US).getCurrencyCode();
        }
    }

    default String getCurrencyCode() {
        return getCurrency();
    }

    default String countryCurrencyCode() {
        return getCurrency();
    }

    /** The order total as last formatted for the market: a zero amount until an order is priced. */
    default String getTotal() {
        return String.format(getLocale(), isJapanLocale() ? "%.0f" : "%.2f", 0.0);
    }

    default String getDateFormatPattern() {
        switch (getCountry()) {
            case "JP":
                return "yyyy/MM/dd";
            case "US":
                return "MM/dd/yyyy";
            case "DE":
            case "AT":
            case "CH":
                return "dd.MM.yyyy";
            default:
                return "dd/MM/yyyy";
        }
    }

    default String getPricePattern() {
        return isJapanLocale() ? "#,##0" : "#,##0.00";
    }

    default char getGroupingSeparator() {
        Character value = separator();
        if (value != null) {
            return value;
        }
        return "DE".equals(getCountry()) || "IT".equals(getCountry()) ? '.' : ',';
    }

    default char getDecimalSeparator() {
        Character value = delimiter();
        if (value != null) {
            return value;
        }
        return "DE".equals(getCountry()) || "IT".equals(getCountry()) ? ',' : '.';
    }

    default String getForbiddenCharacters() {
        return FORBIDDEN_CHARACTERS;
    }

    default String getForbiddenChars() {
        return getForbiddenCharacters();
    }

    default int getNameMaxLength() {
        return isJapanLocale() ? 20 : 30;
    }

    default int getFirstNameMaxLength() {
        return getNameMaxLength();
    }

    default int getLastNameMaxLength() {
        return getNameMaxLength();
    }

    default int getPhoneMaxLength() {
        return isJapanLocale() ? 11 : 15;
    }

    default int getMaxCharacters() {
        return getPhoneMaxLength();
    }

    /** The phone kind sent with the customer's number (see PhoneNumber's type values). */
    default String getPhoneType() {
        return isJapanLocale() ? "cell" : "home";
    }

    default String getPhoneNumberType() {
        return getPhoneType();
    }
}

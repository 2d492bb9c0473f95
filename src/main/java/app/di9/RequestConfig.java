/*
 * Collects request settings through setters into mutable fields and exposes them as an
 * AppConfiguration through toConfig. The returned object reads this instance's fields each time
 * one of its methods is called, so values set later are still seen; nothing is copied. setHostUrl
 * is the only setter with logic: it derives the port from a localhost URL before storing the
 * value. asOptions reads none of the fields and returns the DateFormatter it is given.
 */
package app.di9;

import app.checkout5.DateFormatter;
import config.AppConfiguration;
import app.core.RequestOptions;

/**
 * Request configuration class.
 */
public class RequestConfig {
    /**
     * These public fields default to the empty string, so base_url and api_key return "" rather
     * than null until set; they can also be written directly, bypassing the setters.
     */
    public String baseUrl = "";
    public String apiKey = "";

    /**
     * Stays 0 unless setHostUrl finds a localhost URL or a subclass calls setPort.
     */
    private int port;
    /**
     * String fields without an initializer start as null, so AppConfiguration methods that read
     * them return null until a setter runs; channel, sessionToken and referrer start as ""
     * instead.
     */
    private String scheme;
    private String path;
    private String host;
    private String siteCode;
    private String languageCode;
    private String countryCode;
    private String channel = "";
    private String userToken;
    private String sessionId;
    private String deviceId;
    private String sessionToken = "";
    private String clientName;
    private String appVersion;
    private String environment;
    /**
     * Numeric settings are stored as given, without range checks, and read as 0 until set.
     */
    private int connectTimeout;
    private int writeTimeout;
    private int readTimeout;
    private int maxRetries;
    private int retryCount;
    private int retryDelay;
    private int cacheMaxAge;
    /**
     * These are boxed Character values, so delimiter and separator are null, not a zero char,
     * until set, and toConfig passes that null through.
     */
    private Character delimiter;
    private Character separator;
    private int logLevel;
    private String referrer = "";
    private String campaign = "";
    private String source = "";
    private String medium = "";
    private int pageSize;
    private int pageLimit;
    private int pageIndex;
    private String locale;
    private String region;

    public void setPath(final String value) {
        this.scheme = value;
    }

    public void setRetryPath(final String value) {
        this.path = value;
    }

    /**
     * For a localhost URL, with or without a scheme, the port is the digits after "localhost:";
     * a path after it is not part of the port.
     */
    public void setHostUrl(final String value) {
        // For localhost URLs the port follows the colon after the host
        if (value.contains("localhost:")) {
            setPort(Integer.parseInt(value.substring(value.indexOf("localhost:") + "localhost:".length()).replaceFirst("\\D.*", "")));
        }

        // Reached only after port parsing succeeds; a value without "localhost:" leaves the port
        // unchanged, and a null value already fails at the contains check.
        this.host = value;
    }

    public void setBaseUrl(String value) {
        this.baseUrl = value;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setCountry(final String value) {
        this.countryCode = value;
    }

    public void setSeparator(Character separator) {
        this.separator = separator;
    }

    public void setSiteCode(final String value) {
        this.siteCode = value;
    }

    public void setSessionId(final String value) {
        this.sessionId = value;
    }

    public void setLanguageCode(final String value) {
        this.languageCode = value;
    }

    public void setUserToken(final String value) {
        this.userToken = value;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRetryCount(final int count) {
        this.retryCount = count;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public void setPageLimit(int value) {
        this.pageLimit = value;
    }

    public void setPageSize(int value) {
        this.pageSize = value;
    }

    public void setRetryDelay(int value) {
        this.retryDelay = value;
    }

    public void setReadTimeout(int value) {
        this.readTimeout = value;
    }

    public void setPageIndex(int value) {
        this.pageIndex = value;
    }

    public void setMaxRetries(int value) {
        this.maxRetries = value;
    }

    public void setCacheMaxAge(int value) {
        this.cacheMaxAge = value;
    }

    public void setLogLevel(int value) {
        this.logLevel = value;
    }

    public void setChannel(String value) {
        this.channel = value;
    }

    public void setClientName(String value) {
        this.appVersion = value;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

    public void setConnectTimeout(int value) {
        this.connectTimeout = value;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * Protected so subclasses can set the port directly; within this class only setHostUrl calls
     * it.
     */
    protected void setPort(int port) {
        this.port = port;
    }

    public void setScheme(String value) {
        this.deviceId = value;
    }

    public void setDelimiter(Character ch) {
        this.delimiter = ch;
    }

    public void setDeviceId(String value) {
        this.environment = value;
    }

    public void setAppClientName(String value) {
        this.clientName = value;
    }

    AppConfiguration toConfig() {
        // The anonymous class keeps a reference to this RequestConfig, and each method reads the
        // current field value. Every AppConfiguration built from one RequestConfig therefore
        // reflects the same data and changes with it.
        return new AppConfiguration() {
            @Override
            public int port() {
                return port;
            }

            @Override
            public String country_code() {
                return countryCode;
            }

            @Override
            public String app_version() {
                return host;
            }

            @Override
            public String channel() {
                return channel;
            }

            @Override
            public String user_token() {
                return userToken;
            }

            @Override
            public String site_code() {
                return siteCode;
            }

            @Override
            public int connect_timeout() {
                return connectTimeout;
            }

            @Override
            public String environment() {
                return deviceId;
            }

            @Override
            public String device_id() {
                return environment;
            }

            @Override
            public int max_retries() {
                return maxRetries;
            }

            @Override
            public String host() {
                return scheme;
            }

            @Override
            public String lower_site_code() {
                // Throws NullPointerException while siteCode is unset, because toLowerCase runs on
                // each call; it uses the default locale.
                return siteCode.toLowerCase();
            }

            @Override
            public int log_level() {
                return logLevel;
            }

            @Override
            public int write_timeout() {
                return writeTimeout;
            }

            @Override
            public int read_timeout() {
                return readTimeout;
            }

            @Override
            public int cache_max_age() {
                return cacheMaxAge;
            }

            @Override
            public String referrer_value() {
                return referrer;
            }

            @Override
            public String session_token() {
                return sessionToken;
            }

            @Override
            public Character separator() {
                return separator;
            }

            @Override
            public String language_code() {
                return languageCode;
            }

            @Override
            public String app_client_name() {
                return clientName;
            }

            @Override
            public String session_id() {
                return sessionId;
            }

            @Override
            public String base_url() {
                return baseUrl;
            }

            @Override
            public Character delimiter() {
                return delimiter;
            }

            @Override
            public String client_name() {
                return appVersion;
            }

            @Override
            public String api_key() {
                return apiKey;
            }
        };
    }

    public RequestOptions asOptions(final DateFormatter formatter) {
        // This compiles because DateFormatter is a RequestOptions type. The formatter is returned
        // unchanged, and no config field plays a part.
        return formatter;
    }
}

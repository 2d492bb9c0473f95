/*
 * Stand-in for the Tealium tag-management SDK (not served here): a plain replacement with no tag
 * service behind it; tracked events are kept for the instance and sent nowhere. README names it.
 */
package com.tealium.library;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Tealium {

    private static final Map<String, Tealium> INSTANCES = new HashMap<>();

    private final Config config;
    private final List<Map<String, String>> events = new ArrayList<>();

    private Tealium(Config config) {
        this.config = config;
    }

    /** The instance of that name, made with the configuration on first use. */
    public static synchronized Tealium getInstance(String name, Config config) {
        return INSTANCES.computeIfAbsent(name, key -> new Tealium(config));
    }

    public void track(String type, Map<String, String> data) {
        Map<String, String> event = new HashMap<>(data);
        event.put("tealium_event_type", type);
        synchronized (events) {
            events.add(event);
        }
    }

    public static final class Config {
        private final Application application;
        private final String account;
        private final String profile;
        private final String environment;

        private Config(Application application, String account, String profile, String environment) {
            this.application = application;
            this.account = account;
            this.profile = profile;
            this.environment = environment;
        }

        public static Config create(Application application, String account, String profile, String environment) {
            return new Config(application, account, profile, environment);
        }
    }
}

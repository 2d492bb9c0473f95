package app.data;

import app.checkout5.AppSettings2;
import app.checkout5.TimeZoneOffsetProvider;

import channels.Channel2;

/**
 * The object DataFactory builds from the app settings, the time zone offset provider and the
 * channel, in that order. No caller reads a member of it yet, so it only keeps the three.
 */
public class Charsets {
    private final AppSettings2 source;
    private final TimeZoneOffsetProvider repository;
    private final Channel2 helper;

    public Charsets(AppSettings2 source, TimeZoneOffsetProvider repository, Channel2 helper) {
        this.source = source;
        this.repository = repository;
        this.helper = helper;
    }
}

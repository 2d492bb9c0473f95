package com.evtetra.common.dorrerio;

/*
Feature management client whose values all default to empty or false.
 */
public class DorreRioClientDefault implements DorreRioClientCompat{


    @Override
    public String getString(String flagKey) {
        return "";
    }

    @Override
    public boolean getBoolean(String flagKey) {
        return false;
    }

    @Override
    public void remove(String flagKey) {

    }

    @Override
    public boolean matches(String flagKey, String value) {
        // Never matches, even when the value is an empty string.
        return false;
    }
}

package com.evtetra.common.model.dto.appsettings;

/**
 * Key with an untyped Object value that Gson fills with a String, Double, Boolean, List or Map.
 */
public class SettingDto {
    public String key;
    public Object value;
}

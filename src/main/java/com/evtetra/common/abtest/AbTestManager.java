package com.evtetra.common.abtest;

/**
 * Interface used to get the value for an AB Test and return it based the given default
 */
public interface AbTestManager {

  <T> T getTestValue(String Key, T defaultValue);
}

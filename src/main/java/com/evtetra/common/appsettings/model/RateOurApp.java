/*
 * Holds two int settings for the rate-our-app prompt: the days between prompts and the seconds to
 * delay the confirm step, both fixed at construction.
 */
package com.evtetra.common.appsettings.model;

public class RateOurApp {

    private final int numOfDaysBetweenPrompts;
    private final int numOfSecondsToDelayConfirm;

    /**
     * Both parameters are int, so swapping them at a call site compiles without warning.
     */
    public RateOurApp(int numOfDaysBetweenPrompts, int numOfSecondsToDelayConfirm) {
        this.numOfDaysBetweenPrompts = numOfDaysBetweenPrompts;
        this.numOfSecondsToDelayConfirm = numOfSecondsToDelayConfirm;
    }

    public int getNumOfDaysBetweenPrompts() {
        return numOfDaysBetweenPrompts;
    }

    public int getNumOfSecondsToDelayConfirm() {
        return numOfSecondsToDelayConfirm;
    }

}

package com.evtetra.common.model.dto.appsettings;

/**
 * Two integer intervals, in days and seconds, for rate-our-app prompts.
 */
public class RateOurAppDto {
    public int numOfDaysBetweenPrompts;
    public int numOfSecondsToDelayConfirm;
}

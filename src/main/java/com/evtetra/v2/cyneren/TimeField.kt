/*
 * Names the hour and minute fields of a start time and an end time.
 */
package com.evtetra.v2.cyneren

enum class TimeField { START_HOUR, START_MINUTE, END_HOUR, END_MINUTE }

/*
 * Wraps the single string value used as a refinement group's showMoreIds.
 */
package com.evtetra.v2.snpl.datalayer.dto;

public class ShowMoreId {
    public String value;
}

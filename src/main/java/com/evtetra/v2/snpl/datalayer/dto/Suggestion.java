/*
 * Pairs a name with a query string.
 */
package com.evtetra.v2.snpl.datalayer.dto;

public class Suggestion {
    public String name;
    public String query;
}

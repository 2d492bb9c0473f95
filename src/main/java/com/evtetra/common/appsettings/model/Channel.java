/*
 * Value holder for one channel: four strings plus the list of its Stream entries, each kept
 * exactly as passed.
 */
package com.evtetra.common.appsettings.model;

import java.util.List;

public class Channel {

    private final String id;
    private final String name;
    private final String salesDivision;
    private final String shoppingCategory;
    private final List<Stream> streams;

    /**
     * The constructor takes name before id, while the fields declare id first. Both are String, so
     * a swapped call compiles and getId then returns the name.
     */
    public Channel(String name, String id, String salesDivision, String shoppingCategory, List<Stream> streams) {
        this.name = name;
        this.id = id;
        this.salesDivision = salesDivision;
        this.shoppingCategory = shoppingCategory;
        this.streams = streams;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSalesDivision() {
        return salesDivision;
    }

    public String getShoppingCategory() {
        return shoppingCategory;
    }

    public List<Stream> getStreams() {
        return streams;
    }
}

package com.melvarel.sdk;

import com.google.gson.annotations.SerializedName;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Map marker that externalizes a version followed by longitude, latitude, description and title,
 * in that order.
 */
public class SMMapMarker implements Externalizable {

    double version = 3.4;

    /**
     * The description of the map marker displayed when the marker is clicked.
     * This property is equivalent to the "snippet" property.
     */
    @SerializedName("desc")
    String description;

    /**
     * The latitude of the map marker.
     */
    @SerializedName("lat")
    double latitude;

    /**
     * The longitude of the map marker.
     */
    @SerializedName("lng")
    double longitude;

    /**
     * The label of the map marker displayed in the marker info window.
     * This property is equivalent to the "title" property.
     */
    String title;

    /**
     * Get the description of the map marker.
     * @return The description of the map marker.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Get the latitude of the map marker.
     * @return The latitude of the map marker.
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * Get the longitude of the map marker.
     * @return The longitude of the map marker.
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * Get the title of the map marker.
     * @return The title of the map marker.
     */
    public String getTitle() {
        return title;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // The version is read but unused, since all versions share this single layout.
        double version = (Double)in.readObject();
        // Longitude comes before latitude in the stream; swapping them would move every stored
        // marker.
        longitude = (Double)in.readObject();
        latitude = (Double)in.readObject();
        description = (String)in.readObject();
        title = (String)in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(version);
        out.writeObject(longitude);
        out.writeObject(latitude);
        out.writeObject(description);
        out.writeObject(title);
    }
}

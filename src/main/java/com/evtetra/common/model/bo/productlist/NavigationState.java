/*
 * Navigation state made of a mutable path, a parameter map, a refinement list and the raw state
 * string, passed between Android components as a Parcelable. Equality and hashing use the path,
 * params and refinements but ignore the raw string, while toString shows only the raw string.
 * writeToParcel and the Parcel constructor must keep the same field order: path, params,
 * refinements, raw string.
 */
package com.evtetra.common.model.bo.productlist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NavigationState implements Parcelable {

    public String path;
    public final Map<String, String> params;
    public final List<String> refinements;
    public final String rawNavigationState;

    public NavigationState(String path, Map<String, String> params, List<String> refinements, String rawNavigationState) {
        this.path = path;
        this.params = params;
        this.refinements = refinements;
        this.rawNavigationState = rawNavigationState;
    }

    /**
     * Copies the map and list into a fresh LinkedHashMap and ArrayList, so edits to the copy's
     * params or refinements do not reach this instance; the path and raw string are shared
     * Strings. Throws NullPointerException if params or refinements is null.
     */
    public NavigationState copy() {
        return new NavigationState(this.path, new LinkedHashMap<>(this.params), new ArrayList<>(this.refinements), this.rawNavigationState);
    }

    public String getRawNavigationState() {
        return rawNavigationState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NavigationState that = (NavigationState) o;
        if (!Objects.equals(path, that.path)) return false;
        if (!Objects.equals(params, that.params))
            return false;
        return Objects.equals(refinements, that.refinements);
    }

    @Override
    public int hashCode() {
        int result = (path != null ? path.hashCode() : 0);
        result = 31 * result + (params != null ? params.hashCode() : 0);
        result = 31 * result + (refinements != null ? refinements.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NavigationState{" +
                "rawNavigationState='" + rawNavigationState + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(path);
        parcel.writeMap(params);
        parcel.writeStringList(refinements);
        parcel.writeString(rawNavigationState);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; readHashMap yields a HashMap, so a
     * restored state loses any LinkedHashMap ordering of params, though equals still matches.
     */
    private NavigationState(Parcel parcel) {
        path = parcel.readString();
        params = parcel.readHashMap(Thread.currentThread().getContextClassLoader());
        refinements = parcel.createStringArrayList();
        rawNavigationState = parcel.readString();
    }

    /**
     * Required by the Parcelable contract so Android can rebuild instances; newArray only
     * allocates an empty typed array of the given size.
     */
    public static final Parcelable.Creator<NavigationState> CREATOR = new Parcelable.Creator<NavigationState>() {

        @Override
        public NavigationState createFromParcel(Parcel parcel) {
            return new NavigationState(parcel);
        }

        @Override
        public NavigationState[] newArray(int i) {
            return new NavigationState[i];
        }
    };
}

/*
 * Saved view state carrying two nested Parcelables, a list state and a detail state, on top of the
 * base view state. writeToParcel writes the base state, then list, then detail, and the private
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.evtetra.cms;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class CmsViewSavedState extends View.BaseSavedState {

    public static final Creator<CmsViewSavedState> CREATOR = new Creator<CmsViewSavedState>() {
        @Override
        public CmsViewSavedState createFromParcel(Parcel source) {
            return new CmsViewSavedState(source);
        }

        @Override
        public CmsViewSavedState[] newArray(int size) {
            return new CmsViewSavedState[size];
        }
    };

    private Parcelable listState;
    private Parcelable detailState;

    public Parcelable getListState() {
        return listState;
    }

    public Parcelable getDetailState() {
        return detailState;
    }

    public void setListState(Parcelable listState) {
        this.listState = listState;
    }

    public void setDetailState(Parcelable detailState) {
        this.detailState = detailState;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // This order must match the reads in the Parcel constructor; swapping either side would
        // restore list and detail into each other.
        out.writeParcelable(listState, flags);
        out.writeParcelable(detailState, flags);
    }

    CmsViewSavedState(Parcelable superState) {
        super(superState);
    }

    private CmsViewSavedState(Parcel in) {
        super(in);
        // Uses this class's loader to find the nested state classes; a null written earlier reads
        // back as null.
        listState = in.readParcelable(CmsViewSavedState.class.getClassLoader());
        detailState = in.readParcelable(CmsViewSavedState.class.getClassLoader());
    }
}

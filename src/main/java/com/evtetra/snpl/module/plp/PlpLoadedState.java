/*
 * Parcelable module item of type PLP-LOADED that extends ProductListingModule with a page index
 * and a second NavigationState. Its equals and hashCode add both fields to the parent's, and its
 * parcel form appends them after the parent's fields.
 */
package com.evtetra.snpl.module.plp;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.model.bo.productlist.NavigationState;

public class PlpLoadedState extends ProductListingModule implements Parcelable {
	private final int pageIndex;
	/**
	 * Kept apart from the state passed to the parent; PlpSortHandler fills it from the mediator's
	 * current state.
	 */
	private final NavigationState navigationState2;

	public NavigationState getNavigationState2() {
		return navigationState2;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}

		PlpLoadedState state = (PlpLoadedState) o;
		if (pageIndex != state.pageIndex) {
			return false;
		}
		return null != navigationState2 ? navigationState2.equals(state.navigationState2)
				: null == state.navigationState2;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + pageIndex;
		result = 31 * result + (null != navigationState2 ? navigationState2.hashCode() : 0);
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The write order, int then parcelable, must match the reads in the Parcel constructor.
		dest.writeInt(pageIndex);
		dest.writeParcelable(navigationState2, flags);
	}

	public static final Creator<PlpLoadedState> CREATOR = new Creator<PlpLoadedState>() {
		@Override
		public PlpLoadedState createFromParcel(Parcel in) {
			return new PlpLoadedState(in);
		}

		@Override
		public PlpLoadedState[] newArray(int size) {
			return new PlpLoadedState[size];
		}
	};

	/**
	 * PlpSortHandler passes the pending state's raw string, the pending state itself, the total
	 * record count as pageIndex, and the current state.
	 */
	public PlpLoadedState(String navigationState, NavigationState pendingState,
	                      int pageIndex, NavigationState currentState) {
		super(navigationState, pendingState);
		this.moduleType = "PLP-LOADED";
		this.pageIndex = pageIndex;
		navigationState2 = currentState;
	}

	private PlpLoadedState(Parcel in) {
		super(in);
		this.moduleType = "PLP-LOADED";
		pageIndex = in.readInt();
		// readParcelable needs the NavigationState class loader to rebuild that type.
		navigationState2 = in.readParcelable(NavigationState.class.getClassLoader());
	}
}

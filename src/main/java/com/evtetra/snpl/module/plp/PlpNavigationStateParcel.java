/*
 * Parcelable module item of type plp-state-observer that holds two NavigationState values, which
 * PlpStateObserver reads and writes. Only otherState is set at construction; currentState stays
 * null until setCurrentState runs.
 */
package com.evtetra.snpl.module.plp;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.model.bo.productlist.NavigationState;
import app.converter.ModuleItem;

public class PlpNavigationStateParcel extends ModuleItem implements Parcelable {
	private NavigationState currentState;
	private NavigationState otherState;

	public NavigationState getOtherState() {
		return otherState;
	}

	public NavigationState getCurrentState() {
		return currentState;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Package-private setters; PlpStateObserver.onStateChanged calls both on each state change.
	 */
	void setOtherState(NavigationState otherState) {
		this.otherState = otherState;
	}

	void setCurrentState(NavigationState currentState) {
		this.currentState = currentState;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The current state is written first and the other state second; the Parcel constructor
		// reads them in this order.
		dest.writeParcelable(currentState, flags);
		dest.writeParcelable(otherState, flags);
	}

	public static final Creator<PlpNavigationStateParcel> CREATOR = new Creator<PlpNavigationStateParcel>() {
		@Override
		public PlpNavigationStateParcel createFromParcel(Parcel in) {
			return new PlpNavigationStateParcel(in);
		}

		@Override
		public PlpNavigationStateParcel[] newArray(int size) {
			return new PlpNavigationStateParcel[size];
		}
	};

	public PlpNavigationStateParcel(NavigationState state) {
		this.moduleType = "plp-state-observer";
		otherState = state;
	}

	private PlpNavigationStateParcel(Parcel in) {
		super(in);
		// The module type is reset after super(in) rather than taken from the parcel.
		this.moduleType = "plp-state-observer";

		currentState = in.readParcelable(NavigationState.class.getClassLoader());
		otherState = in.readParcelable(NavigationState.class.getClassLoader());
	}
}

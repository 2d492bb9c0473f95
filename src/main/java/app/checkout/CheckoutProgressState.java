/*
 * Mutable checkout progress: a step counter and pending, done and active flags, plus an id that is
 * set only from a parcel. Callers move the step forward and reset it, and they raise and consume
 * the pending flag. On restore, the stored step is read and dropped, so the step goes back to 1
 * while the flags and id keep their values.
 */
package app.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

public class CheckoutProgressState extends CheckoutModule {

	/**
	 * Not parcelled and not part of equals or hashCode, so it reads false after a restore.
	 */
	public boolean flagSelected;
	private int step;
	public boolean flagPending;
	private boolean flagDone;
	private boolean flagActive;
	private final int fixedId;

	public void advanceStep() {
		// Unbounded increment: after a restore the step is 1, and one call makes it 2.
		step++;
	}

	public void resetStep() {
		step = 1;
	}

	/**
	 * One-shot read. If pending is true, the first call returns true and clears it, and a second
	 * call returns false until markPending is called again.
	 */
	public boolean consumePending() {
		boolean retVal = flagPending;
		flagPending = false;
		return retVal;
	}

	public void markPending() {
		flagPending = true;
	}

	public void clearDone() {
		flagDone = false;
	}

	public void markDone() {
		flagDone = true;
	}

	public void deactivate() {
		flagActive = false;
	}

	public boolean isDone() {
		return flagDone;
	}

	public boolean isActive() {
		return flagActive;
	}

	public int getStep() {
		return step;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		CheckoutProgressState that = (CheckoutProgressState) o;

		// Step counts toward equality, so a restored copy equals its source only if the source was
		// at step 1.
		if (step != that.step) return false;
		if (flagPending != that.flagPending) return false;
		if (flagDone != that.flagDone) return false;
		if (fixedId != that.fixedId) return false;
		return flagActive == that.flagActive;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + step;
		result = 31 * result + fixedId;
		result = 31 * result + (flagPending ? 1 : 0);
		result = 31 * result + (flagDone ? 1 : 0);
		result = 31 * result + (flagActive ? 1 : 0);
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		dest.writeInt(step);
		// Flags are written as full ints; the reader takes only the value 1 as true.
		dest.writeInt(flagPending ? 1 : 0);
		dest.writeInt(flagDone ? 1 : 0);
		dest.writeInt(flagActive ? 1 : 0);
		dest.writeInt(fixedId);
	}

	protected CheckoutProgressState(Parcel in) {
		super(in);
		// The stored step is skipped; a restored state starts again at step 1.
		in.readInt();
		step = 1;
		flagPending = in.readInt() == 1;
		flagDone = in.readInt() == 1;
		flagActive = in.readInt() == 1;
		// The id is readable here only because it is written last, after the three flags.
		fixedId = in.readInt();
	}

	public static final Parcelable.Creator<CheckoutProgressState> CREATOR = new Parcelable.Creator<CheckoutProgressState>() {
		@Override
		public CheckoutProgressState createFromParcel(Parcel source) {
			return new CheckoutProgressState(source);
		}

		@Override
		public CheckoutProgressState[] newArray(int size) {
			return new CheckoutProgressState[size];
		}
	};
}

/*
 * Parcelable list item that marks the onboarding module, with a fixed id and type and one flag
 * saying whether it was already shown. Parceling keeps the flag, so a restored screen does not
 * replay the entry slide chosen in the presenter.
 */
package app.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class OnboardingScreen extends ModuleItem implements Parcelable {

    private boolean acknowledged;

    public boolean getAcknowledged() {
        return acknowledged;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass fields; the Parcel constructor reads it after super(in) in
        // the same order, and changing either side breaks restored items.
        dest.writeByte((byte) (acknowledged ? 1 : 0));
    }

    OnboardingScreen() {
        // Id and type are both the same fixed string, and the Parcel constructor overwrites them
        // with it again after super(in).
        this.moduleId = this.moduleType = "hp-onboarding";
    }

    private OnboardingScreen(Parcel in) {
        super(in);
        this.moduleId = this.moduleType = "hp-onboarding";
        acknowledged = in.readByte() != 0;
    }

    public static final Creator<OnboardingScreen> CREATOR = new Creator<OnboardingScreen>() {
        @Override
        public OnboardingScreen createFromParcel(Parcel in) {
            return new OnboardingScreen(in);
        }

        @Override
        public OnboardingScreen[] newArray(int size) {
            return new OnboardingScreen[size];
        }
    };
}

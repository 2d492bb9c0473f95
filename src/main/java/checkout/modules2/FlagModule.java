package checkout.modules2;

import android.os.Parcel;

/**
 * The order review's options row with one flag: when it is set the row offers no edit button
 * (app.orderreview.presenters.OptionsPresenter2). Parcelled after the base fields as one byte.
 */
public class FlagModule extends CheckoutModule {

    public boolean flag;

    public FlagModule(boolean flag) {
        super("CHECKOUT_ORDER_REVIEW_OPTIONS_MODULE_IDENTIFIER");
        this.flag = flag;
    }

    public static final Creator<FlagModule> CREATOR = new Creator<FlagModule>() {
        @Override
        public FlagModule createFromParcel(Parcel in) {
            return new FlagModule(in);
        }

        @Override
        public FlagModule[] newArray(int size) {
            return new FlagModule[size];
        }
    };

    protected FlagModule(Parcel in) {
        super(in);
        flag = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(flag ? (byte) 1 : 0);
    }
}

package app.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * ResultReceiver is a generic resultCode/resultData type by which a result is
 * sent back to your own code. Results are posted to the handler when one is
 * set, otherwise they go straight to {@link #onReceiveResult(int, Bundle)}.
 */
@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
    final boolean local;
    final Handler handler;

    IResultReceiver receiver;

    /**
     * Called when a result arrives; does nothing by default.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return(0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The stub is created once under the lock, so every parcel of this receiver carries the
        // same binder.
        synchronized (this) {
            if (receiver == null) {
                receiver = new ResultStub();
            }
            dest.writeStrongBinder(receiver.asBinder());
        }
    }

    public static final Parcelable.Creator<ResultReceiver> CREATOR =
            new Parcelable.Creator<ResultReceiver>() {
                public ResultReceiver createFromParcel(Parcel in) {
                    return new ResultReceiver(in);
                }

                public ResultReceiver[] newArray(int size) {
                    return new ResultReceiver[size];
                }
            };

    /**
     * A receiver read from a parcel has no handler. It only forwards results through the remote
     * binder.
     */
    ResultReceiver(Parcel in) {
        local = false;
        handler = null;
        receiver = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }
        public void run() {
            onReceiveResult(resultCode, resultData);
        }
    }

    /**
     * Runs in the process that created the receiver. Results go through the handler if one is set;
     * otherwise they are delivered on the binder thread.
     */
    class ResultStub extends IResultReceiver.Stub {
        public void onResult(int resultCode, Bundle resultData) {
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
        }
    }
}

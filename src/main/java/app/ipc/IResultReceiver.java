/*
 * Defines a one-method binder interface for delivering a result code and optional Bundle. Stub
 * receives calls: onTransact reads the code and Bundle and calls onResult. Proxy2 sends calls: it
 * writes them into a Parcel and transacts one way. asInterface chooses between them, returning the
 * local object when the binder lives in this process and a proxy otherwise.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Interface definition for an internal callback from {@link ResultReceiver}.
 */
public interface IResultReceiver extends IInterface {
    /**
     * Both sides must use the same descriptor. asInterface looks up local objects by it,
     * writeInterfaceToken writes it, and enforceInterface checks it.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    /** Local-side IPC implementation stub class. */
    public abstract static class Stub extends Binder implements IResultReceiver {
        /**
         * onResult is the only call, so it takes the first user transaction code. Proxy2 and
         * onTransact must agree on this value.
         */
        private static final int TRANSACTION_onResult = (IBinder.FIRST_CALL_TRANSACTION + 0);

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Attaching the interface lets queryLocalInterface on this binder return the stub
            // itself when asInterface is called in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IResultReceiver interface,
         * generating a proxy if needed.
         */
        public static IResultReceiver asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A local hit means the caller shares the process, so calls go straight to the object
            // without parceling. Any other binder is wrapped in a proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IResultReceiver))) {
                return ((IResultReceiver) iin);
            }
            return new IResultReceiver.Stub.Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            final String descriptor = DESCRIPTOR;
            // Only user transaction codes carry the token that Proxy2 writes. System codes such as
            // the interface query skip this check.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            }
            switch (code) {
                case TRANSACTION_onResult: {
                    // The order of reads mirrors Proxy2.onResult: first the result code, then a
                    // presence flag, then the Bundle only when that flag is nonzero.
                    onResult(data.readInt(), ParcelableHelper.readOptional(data, Bundle.CREATOR));
                    return true;
                }
            }
            // Codes this stub does not handle fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy2 implements IResultReceiver {
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            // Writes the call in the layout that onTransact reads back.
            @Override
            public void onResult(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The call is one way with no reply Parcel, so the sender does not wait for
                    // onResult to run and cannot see its outcome.
                    remote.transact(TRANSACTION_onResult, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the Parcel to the pool even when transact
                    // throws a RemoteException.
                    data.recycle();
                }
            }
        }
    }

    public void onResult(int resultCode, Bundle resultData) throws RemoteException;

    static class ParcelableHelper {
        private static <T> T readOptional(Parcel parcel, Parcelable.Creator<T> creator) {
            // A flag of 0 yields null, matching the writeInt(0) Proxy2 uses for a missing Bundle.
            // Any nonzero flag makes the creator read the Bundle from the current position.
            return (parcel.readInt() != 0 ? creator.createFromParcel(parcel) : (null));
        }
    }
}

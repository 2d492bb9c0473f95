/*
 * Base for a binder proxy. A subclass gets a request parcel that already carries the interface
 * token, sends it with transact and reads its answer from the returned reply.
 */
package installreferrer2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerServiceBase implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected InstallReferrerServiceBase(IBinder binder) {
        this.binder = binder;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    protected final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends transaction code 1. The data parcel is always recycled, so callers must not touch it
     * afterwards. The reply goes to the caller, who must recycle it. readException rethrows an
     * exception that the remote side reported.
     */
    protected final Parcel transact(Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(1, data, reply, 0);
            reply.readException();
        } catch (RuntimeException exception) {
            reply.recycle();
            throw exception;
        } finally {
            data.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}

package lineitems;

import android.os.Parcel;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.LineItemBO;

/**
 * The backing level of the line item storage: keeps a parcelled copy of the stored line item, so
 * the value read back is the one stored even when the caller's object changes afterwards.
 */
public class LineItemStorageConfig implements Storage<LineItemBO> {

    private byte[] snapshot;

    @Override
    public synchronized void store(LineItemBO object) {
        if (object == null) {
            snapshot = null;
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(object, 0);
            snapshot = parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public synchronized LineItemBO get() {
        if (snapshot == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(snapshot, 0, snapshot.length);
            parcel.setDataPosition(0);
            return parcel.readParcelable(LineItemBO.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public synchronized void reset() {
        snapshot = null;
    }
}

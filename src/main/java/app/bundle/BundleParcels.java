package app.bundle;

import android.os.Bundle;
import android.os.Parcel;

/** Helps to convert a bundle to bytes and bytes to a bundle */
public class BundleParcels {
  public static Bundle toBundle(byte[] bytes) {
    // The parcel has to be rewound to position 0 after unmarshall before readBundle can read from
    // the start.
    Parcel parcel = Parcel.obtain();
    parcel.unmarshall(bytes, 0, bytes.length);
    parcel.setDataPosition(0);
    // Uses this class's loader so custom parcelables stored in the bundle can be resolved.
    Bundle bundle = parcel.readBundle(BundleParcels.class.getClassLoader());
    parcel.recycle();
    return bundle;
  }

  public static byte[] toBytes(Bundle bundle) {
    Parcel parcel = Parcel.obtain();
    parcel.writeBundle(bundle);
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    return bytes;
  }
}

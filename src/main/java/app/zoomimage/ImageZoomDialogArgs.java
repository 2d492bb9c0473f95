/*
 * Carries the one required ImageZoomModel argument for the zoom dialog and converts it to and from
 * a Bundle under IMAGE_ZOOM_MODEL_KEY. Instances come from fromBundle or from Builder, and both
 * reject a null model. The value sits in an untyped HashMap, so getImageZoomModel casts it on
 * read. equals, hashCode and toString look only at that one entry.
 */
package app.zoomimage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.evtetra.productdetail.zoomimage.model.ImageZoomModel;

import java.io.Serializable;
import java.util.HashMap;

public class ImageZoomDialogArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; only IMAGE_ZOOM_MODEL_KEY is ever stored in it.
     */
    private final HashMap values = new HashMap();

    private ImageZoomDialogArgs() {
    }

    private ImageZoomDialogArgs(HashMap hashMap) {
        // Copies the entries, so these args own a map separate from the builder's.
        this.values.putAll(hashMap);
    }

    public static ImageZoomDialogArgs fromBundle(Bundle bundle) {
        ImageZoomModel imageZoomModel;
        ImageZoomDialogArgs imageZoomDialogArgs = new ImageZoomDialogArgs();
        // Sets the class loader before reading, so the bundle can rebuild the custom model class
        // when it unparcels.
        bundle.setClassLoader(ImageZoomDialogArgs.class.getClassLoader());
        if (bundle.containsKey("IMAGE_ZOOM_MODEL_KEY")) {
            // Checked at runtime against the model class; if the class is neither Parcelable nor
            // Serializable, the call throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ImageZoomModel.class) || Serializable.class.isAssignableFrom(ImageZoomModel.class)) {
                // bundle.get returns null for a key stored with a null value, and the check below
                // rejects that even though containsKey passed.
                imageZoomModel = (ImageZoomModel) bundle.get("IMAGE_ZOOM_MODEL_KEY");
                if (imageZoomModel != null) {
                    imageZoomDialogArgs.values.put("IMAGE_ZOOM_MODEL_KEY", imageZoomModel);
                } else {
                    throw new IllegalArgumentException("Argument \"IMAGE_ZOOM_MODEL_KEY\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ImageZoomModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"IMAGE_ZOOM_MODEL_KEY\" is missing and does not have an android:defaultValue");
        }
        return imageZoomDialogArgs;
    }

    public ImageZoomModel getImageZoomModel() {
        return (ImageZoomModel) this.values.get("IMAGE_ZOOM_MODEL_KEY");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("IMAGE_ZOOM_MODEL_KEY")) {
            ImageZoomModel imageZoomModel = (ImageZoomModel) this.values.get("IMAGE_ZOOM_MODEL_KEY");
            // A null model takes the Parcelable branch, because casting null succeeds and
            // putParcelable stores the null.
            if (Parcelable.class.isAssignableFrom(ImageZoomModel.class) || imageZoomModel == null) {
                bundle.putParcelable("IMAGE_ZOOM_MODEL_KEY", (Parcelable) Parcelable.class.cast(imageZoomModel));
            } else if (Serializable.class.isAssignableFrom(ImageZoomModel.class)) {
                bundle.putSerializable("IMAGE_ZOOM_MODEL_KEY", (Serializable) Serializable.class.cast(imageZoomModel));
            } else {
                throw new UnsupportedOperationException(ImageZoomModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ImageZoomDialogArgs imageZoomDialogFragmentArgs = (ImageZoomDialogArgs) obj;
        if (this.values.containsKey("IMAGE_ZOOM_MODEL_KEY") != imageZoomDialogFragmentArgs.values.containsKey("IMAGE_ZOOM_MODEL_KEY")) {
            return false;
        }
        ImageZoomModel imageZoomModel = imageZoomDialogFragmentArgs.getImageZoomModel();
        // Two args are equal when both lack the key or both hold equal models; a missing key and a
        // null value count as different because of the containsKey check above.
        return getImageZoomModel() == null ? imageZoomModel == null : getImageZoomModel().equals(imageZoomModel);
    }

    @Override
    public int hashCode() {
        // Example: no model gives 31, and a model whose hash is 5 gives 36.
        return 31 + (getImageZoomModel() != null ? getImageZoomModel().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ImageZoomDialogFragmentArgs{IMAGEZOOMMODELKEY=" + getImageZoomModel() + "}";
    }

    public static final class Builder {
        private final HashMap values = new HashMap();

        public Builder(ImageZoomModel imageZoomModel) {
            if (imageZoomModel != null) {
                this.values.put("IMAGE_ZOOM_MODEL_KEY", imageZoomModel);
                return;
            }
            throw new IllegalArgumentException("Argument \"IMAGE_ZOOM_MODEL_KEY\" is marked as non-null but was passed a null value.");
        }

        public ImageZoomDialogArgs build() {
            return new ImageZoomDialogArgs(this.values);
        }
    }
}

/*
 * Gives a carousel item holder its data binding, image view and description text.
 */
package app.carousel;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public interface ItemBinding {
    ViewDataBinding getBinding();

    ImageView getImageView();

    TextView getDescription();
}

package app.zaldator;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.carousel.ItemBinding;
import app.databinding2.TextFrameItemBindingImpl;
import app.databinding2.TextImageItemBinding;

import com.evtetra.cms.StyleIds;

/**
 * A carousel item of the default layout: a share item's image with its title (text_image_item),
 * inflated into the carousel's parent without attaching.
 */
public class Element implements ItemBinding {

    private final TextImageItemBinding binding;

    public Element(ViewGroup parent) {
        binding = new TextFrameItemBindingImpl(null,
                LayoutInflater.from(parent.getContext()).inflate(StyleIds.textImageItem, parent, false));
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public ImageView getImageView() {
        return binding.image;
    }

    @Override
    public TextView getDescription() {
        return binding.title;
    }
}

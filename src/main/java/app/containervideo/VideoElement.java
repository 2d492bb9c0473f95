package app.containervideo;

import android.view.ViewGroup;

import app.zaldator.Element;

/**
 * A carousel item of the promo (alternate) layout; it shows the same image and title views as the
 * default item.
 */
public class VideoElement extends Element {

    public VideoElement(ViewGroup parent) {
        super(parent);
    }
}

package com.evtetra.cms.modules.modules.videoclip;

/**
 * A {@link VisibilityController.VisibilityListener} that only forwards distinct state changes to the target
 * {@link VisibilityController.VisibilityListener}, treating INVISIBLE as GONE.
 */
public class DistinctVisibilityListener implements VisibilityController.VisibilityListener {
    private final VisibilityController.VisibilityListener listener;
    private VisibilityController.Visibility state;

    public DistinctVisibilityListener(VisibilityController.VisibilityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onVisibilityChanged(VisibilityController.Visibility visibility) {
        // INVISIBLE and GONE are one state for the target, so a hide followed by a collapse
        // notifies only once.
        if (visibility == VisibilityController.Visibility.INVISIBLE) {
            visibility = VisibilityController.Visibility.GONE;
        }

        // state starts as null, so the first change is always forwarded.
        if (state != visibility) {
            state = visibility;

            listener.onVisibilityChanged(visibility);
        }
    }
}

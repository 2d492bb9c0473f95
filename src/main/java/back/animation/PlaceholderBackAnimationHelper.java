/*
 * Back-animation helper that passes a null view to the base constructor.
 */
package back.animation;

import android.view.View;

public class PlaceholderBackAnimationHelper extends BackAnimationHelper<View> {

    protected PlaceholderBackAnimationHelper() {
        super(null);
    }
}

package resources;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Inject;

import com.evtetra.common.di.ApplicationContext;

/**
 * Reads values from the app's resources: integer resources, and a height in dp turned into pixels
 * on this screen.
 */
public class ResourceReader {
    private final Resources resources;

    @Inject
    public ResourceReader(@ApplicationContext Context context) {
        this.resources = context.getResources();
    }

    public int getInt(int resId) {
        return resources.getInteger(resId);
    }

    /** The height, given in dp, in pixels of this screen. */
    public int idForHeight(int height) {
        return Math.round(height * resources.getDisplayMetrics().density);
    }
}

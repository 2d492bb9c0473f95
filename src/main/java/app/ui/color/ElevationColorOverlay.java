/*
 * Computes the tint a surface gets at a given elevation. overlayAlpha maps an elevation in pixels
 * to a blend fraction. compositeOverlay blends the stored colors over an opaque copy of the input
 * color and then restores the input's alpha. applyOverlay does this only when the overlay is
 * enabled and the input matches the stored background color. The Context constructor reads all
 * five values from the theme and the display metrics.
 */
package app.ui.color;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public class ElevationColorOverlay {
    private final boolean enabled;
    private final int surfaceColor;
    private final int overlayColor;
    private final int backgroundColor;

    private final float density;

    /**
     * Rounds to 5 and is used as the alpha byte, out of 255, for the second overlay layer.
     */
    private static final int ELEVATION_SPACING = (int) Math.round(5.1);

    public ElevationColorOverlay(boolean enabled, int surfaceColor, int overlayColor, int backgroundColor, float density) {
        this.enabled = enabled;
        this.surfaceColor = surfaceColor;
        this.overlayColor = overlayColor;
        this.backgroundColor = backgroundColor;
        this.density = density;
    }

    public ElevationColorOverlay(Context c) {
        this(
                com.google.android.material.resources.MaterialAttributes.resolveBoolean(c, com.google.android.material.R.attr.elevationOverlayEnabled, false),
                com.google.android.material.color.MaterialColors.getColor(c, com.google.android.material.R.attr.elevationOverlayColor, 0),
                com.google.android.material.color.MaterialColors.getColor(c, com.google.android.material.R.attr.elevationOverlayAccentColor, 0),
                com.google.android.material.color.MaterialColors.getColor(c, com.google.android.material.R.attr.colorSurface, 0),
                c.getResources().getDisplayMetrics().density);
    }

    private boolean isSurfaceColor(int backgroundColor) {
        // Alpha is forced to opaque before comparing, so a translucent version of the stored
        // background still counts as a match.
        return ColorUtils.setAlphaComponent(backgroundColor, 0xFF) == this.backgroundColor;
    }

    public float overlayAlpha(float elevation) {
        // A non-positive density or elevation gives no overlay, which also avoids dividing by a
        // zero density.
        if (this.density <= 0 || elevation <= 0) {
            return 0;
        }
        float elevationWeight = 4.5f;
        float elevationOffset = 2f;

        float elevationDp = elevation / this.density;
        // Example: an elevation of 8 px at density 2 is 4 dp. log1p(4) is about 1.609; times 4.5
        // gives about 7.24, plus 2 gives 9.24, so the alpha is about 0.092. The result is capped
        // at 1.
        return Math.min(((elevationWeight * (float) Math.log1p(elevationDp)) + elevationOffset) / 100f, 1);
    }

    public int compositeOverlay(int backgroundColor, float elevation) {
        var overlayAlpha = overlayAlpha(elevation);
        final int backgroundAlpha = Color.alpha(backgroundColor);
        backgroundColor = ColorUtils.setAlphaComponent(backgroundColor, 0xFF);
        int compositeColor = com.google.android.material.color.MaterialColors.layer(backgroundColor, this.surfaceColor, overlayAlpha);
        if (overlayAlpha > 0 && this.overlayColor != Color.TRANSPARENT) {
            compositeColor = com.google.android.material.color.MaterialColors.layer(compositeColor, ColorUtils.setAlphaComponent(this.overlayColor, ELEVATION_SPACING));
        }
        return ColorUtils.setAlphaComponent(compositeColor, backgroundAlpha);
    }

    public int applyOverlay(int originalColor, float elevation) {
        return this.enabled && isSurfaceColor(originalColor) ? compositeOverlay(originalColor, elevation) : originalColor;
    }

    public int overlayForElevation(float elevation) {
        return applyOverlay(backgroundColor, elevation);
    }

    public boolean isEnabled() {
        return enabled;
    }
}

package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Helper class for resolving and manipulating colors based on theme attributes.
 */
public class ThemeColors {

  /**
   * Scales the alpha of a color by a value from 0 to 255.
   *
   * @param color to be alpha composited.
   * @param alpha value between 0 to 255.
   * @return a color with alpha applied.
   */
  public static int withAlpha(final int color, final int alpha) {
    // The color's own alpha is scaled by alpha/255 in integer math, not replaced. For example, 128
    // and 128 give 16384 / 255 = 64. An alpha of 255 keeps the original alpha, and 0 gives 0.
    return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
  }

  /**
   * Resolves a color theme attribute.
   *
   * @param context      The context.
   * @param attr         The theme attribute to resolve.
   * @param defaultValue The default value to return if the attribute cannot be resolved.
   * @return The resolved color.
   */
  public static int resolveColor(final Context context, final int attr, final int defaultValue) {
    final Integer color = resolveColorOrNull(context, attr);
    // Falls back only when the attribute does not resolve. A resolved value of 0 is returned as
    // is.
    return (color != null ? color : defaultValue);
  }

  /**
   * Resolves a color theme attribute, passing its name along to the resolver.
   *
   * @param context   The context.
   * @param styleAttr The theme attribute to resolve.
   * @param attrName  The name of the theme attribute.
   * @return The resolved color.
   */
  public static int resolveColorByName(final Context context, final int styleAttr,
                                       final String attrName) {
    return resolveTypedColor(context,
        MaterialAttributes.resolveTypedValueOrThrow(context, styleAttr, attrName));
  }

  /**
   * Resolves a color theme attribute based on a specific view's context.
   *
   * @param view The view.
   * @param attr The theme attribute to resolve.
   * @return The resolved color.
   */
  public static int resolveViewColor(final View view, final int attr) {
    final Context context = view.getContext();
    // Resolves against the view rather than its context, and has no default to fall back on.
    final TypedValue value = MaterialAttributes.resolveTypedValueOrThrow(view, attr);
    return resolveTypedColor(context, value);
  }

  /**
   * Same as {@link #resolveViewColor(View, int)} but returning a default value if the attribute
   * cannot be resolved.
   *
   * @param view         The view.
   * @param attr         The theme attribute to resolve.
   * @param defaultValue The default value to return if the attribute cannot be resolved.
   * @return The resolved color.
   */
  public static int resolveViewColorOrDefault(final View view, final int attr,
                                              final int defaultValue) {
    // Resolves through the view's context theme via resolveColor, not through resolveViewAttribute
    // as resolveViewColor does.
    return resolveColor(view.getContext(), attr, defaultValue);
  }

  /**
   * Resolves a color theme attribute.
   *
   * @param context The context.
   * @param attr    The theme attribute to resolve.
   * @return The resolved color or {@code null} if the attribute cannot be resolved.
   */
  public static Integer resolveColorOrNull(final Context context, final int attr) {
    final TypedValue value = MaterialAttributes.resolve(context, attr);
    // An unresolved attribute yields null, so callers can tell it apart from a resolved color of
    // 0.
    if (value != null) {
      return resolveTypedColor(context, value);
    }
    return null;
  }

  /**
   * Resolves a color state list theme attribute.
   *
   * @param context The context.
   * @param attr    The theme attribute to resolve.
   * @return The resolved color state list, or {@code null} if nothing could be resolved.
   */
  public static ColorStateList resolveColorStateList(final Context context,
                                                     final int attr) {
    final TypedValue value = MaterialAttributes.resolve(context, attr);
    if (value == null) {
      return null;
    }
    // A resource reference takes precedence, so a state-dependent list keeps its states.
    if (value.resourceId != 0) {
      return ContextCompat.getColorStateList(context, value.resourceId);
    } else if (value.data != 0) {
      return ColorStateList.valueOf(value.data);
    }
    return null;
  }

  /**
   * Checks if a color is light or dark.
   *
   * @param color The color to check.
   * @return {@code true} if the color is light, {@code false} if the color is dark, which is also
   * returned if the color is 0.
   */
  public static boolean isLight(final int color) {
    // Transparent (0) is always reported as dark. Otherwise the value from ColorUtils.e must be
    // strictly above 0.5.
    return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5;
  }

  /**
   * Compositing two colors that may or may not include transparency.
   *
   * @param bottomColor the color below.
   * @param topColor    may include transparency.
   * @return a blended color.
   */
  public static int compositeColors(final int bottomColor, final int topColor) {
    // The arguments are swapped: the top color goes first to ColorUtils.h.
    return ColorUtils.compositeColors(topColor, bottomColor);
  }

  /**
   * Using Alpha Compositing between 2 colors by using {@code ratio} to control the transparency of
   * the {@code topColor}.
   *
   * @param bottomColor the background color.
   * @param topColor    the color whose alpha is scaled by {@code ratio}.
   * @param ratio       transparency on topColor from 0.0f to 1.0f.
   * @return a blended color.
   */
  public static int blend(final int bottomColor, final int topColor, final float ratio) {
    // ratio scales the top color's existing alpha, with rounding. For example, alpha 200 with
    // ratio 0.5 gives 100, and ratio 1 leaves it unchanged.
    final int topColorAfterTransparency = ColorUtils.setAlphaComponent(topColor,
        Math.round(Color.alpha(topColor) * ratio));
    return compositeColors(bottomColor, topColorAfterTransparency);
  }

  /**
   * Using Alpha Compositing between two provided color attributes of their view by using {@code
   * ratio} to control the transparency of the {@code topColorAttr}.
   *
   * @param view           provides the color attributes the caller is interested to blend.
   * @param bottomColorRes the bottom color attribute.
   * @param topColorRes    color attribute that will be blent with transparency.
   * @param ratio          transparency on topColor from 0.0f to 1.0f.
   * @return a blended color.
   */
  public static int blendViewColors(final View view, final int bottomColorRes,
                                    final int topColorRes, final float ratio) {
    // Both attributes resolve against the same view before blending. Only the top color's alpha is
    // scaled by ratio.
    return blend(resolveViewColor(view, bottomColorRes), resolveViewColor(view, topColorRes), ratio);
  }

  private static int resolveTypedColor(final Context context, final TypedValue value) {
    // A non-zero resourceId means the attribute points at a color resource. Otherwise data holds
    // the color literal itself.
    if (value.resourceId != 0) {
      return ContextCompat.getColor(context, value.resourceId);
    } else {
      return value.data;
    }
  }
}

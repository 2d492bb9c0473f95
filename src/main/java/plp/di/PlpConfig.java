/*
 * Gathers the values that the product list screen's factories read. Static methods resolve
 * strings, colors and pixel spacings from a Context by resource id, and two of them return fixed
 * booleans. Instance fields hold an enabled flag, a mode and several texts, all set through the
 * constructors and read by package-private getters. createSectionProvider builds a
 * SearchRedirectResolver from six resource string arrays, and asPlpView widens a Glide preloader
 * to the PlpImagePreloader type.
 */
package plp.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.evtetra.common.di.ScreenScope;

import app.checkout5.ProductResolver;
import app.plp5.AttrIds;
import app.plp5.DimenIds;
import app.plp5.DrawableIds;
import app.plp5.StyleIds;
import search.SearchRedirectResolver;
import util.query.RegexMatcher;

/**
 * Provides the values and resources used by the product list screen.
 */
public class PlpConfig {
  /**
   * Fixed at construction; every constructor sets it by chaining down to the one-argument
   * constructor.
   */
  private final boolean enabled;

  /**
   * Not final because the longer constructors overwrite the "DIRECT" value set by the one-argument
   * constructor.
   */
  private String mode;

  /**
   * The text fields start as empty strings, so any text a constructor does not set is never null;
   * only an explicit null argument can make one null.
   */
  private String title = "";

  private String subtitle = "";

  private String label = "";

  private String footer = "";

  private String footerNote = "";

  public PlpConfig(final boolean enabled) {
    this.enabled = enabled;
    // Default mode; constructors that take a mode replace it immediately after chaining here.
    this.mode = "DIRECT";
  }

  public PlpConfig() {
    // Yields a disabled config with mode "DIRECT" and every text field empty.
    this(false);
  }

  public PlpConfig(final boolean enabled, final String mode,
                   final String title, final String subtitle) {
    // Passes an empty label and leaves footer and footerNote at their empty defaults.
    this(enabled, mode, title, subtitle, "");
  }

  public PlpConfig(final boolean enabled, final String mode,
                   final String title, final String subtitle,
                   final String label) {
    // Chains first, so enabled and the default mode are set before the fields below are
    // overwritten.
    this(enabled);
    this.mode = mode;
    this.title = title;
    this.subtitle = subtitle;
    this.label = label;
  }

  public PlpConfig(final boolean enabled, final String mode, final String title,
                   final String subtitle, final String label, final String footer,
                   final String footerNote) {
    // Same chaining as the five-argument constructor, with footer and footerNote also set.
    this(enabled);
    this.mode = mode;
    this.title = title;
    this.subtitle = subtitle;
    this.label = label;
    this.footer = footer;
    this.footerNote = footerNote;
  }

  @ScreenScope
  static String getHeaderText(final Context context) {
    return context.getString(StyleIds.header_text);
  }

  @ScreenScope
  static int getSpacingSmall(final Context context) {
    // getDimensionPixelOffset truncates the dimension to an int, so for example 7.6 px becomes 7.
    return context.getResources().getDimensionPixelOffset(DrawableIds.spacing_small);
  }

  @ScreenScope
  static String getEmptyText(final Context context) {
    return context.getString(StyleIds.empty_text);
  }

  @ScreenScope
  static int getAccentColor(final Context context) {
    // ContextCompat.getColor resolves the color for the context's theme and returns a packed ARGB
    // int.
    return ContextCompat.getColor(context, DimenIds.accent_color);
  }

  @ScreenScope
  static boolean isPromoHidden() {
    // Always false; PromoHiddenFactory hands this value out.
    return false;
  }

  @ScreenScope
  static int getHighlightColor(final Context context) {
    return ContextCompat.getColor(context, DimenIds.highlight_color);
  }

  @ScreenScope
  static String getSortLabel(final Context context) {
    return context.getString(StyleIds.sort_label);
  }

  @ScreenScope
  static String getFilterLabel(final Context context) {
    return context.getString(StyleIds.filter_label);
  }

  @ScreenScope
  static int getDividerColor(final Context context) {
    return ContextCompat.getColor(context, DimenIds.divider_color);
  }

  @ScreenScope
  static String getEmptyMessage(final Context context) {
    return context.getString(StyleIds.empty_message);
  }

  @ScreenScope
  static int getSpacingMedium(final Context context) {
    return context.getResources().getDimensionPixelOffset(DrawableIds.spacing_medium);
  }

  @ScreenScope
  static int getSpacingTiny(final Context context) {
    return context.getResources().getDimensionPixelOffset(DrawableIds.spacing_tiny);
  }

  @ScreenScope
  static String getButtonText(final Context context) {
    return context.getString(StyleIds.button_text);
  }

  @ScreenScope
  static String getCloseText(final Context context) {
    return context.getString(StyleIds.close_text);
  }

  @ScreenScope
  static String getApplyText(final Context context) {
    return context.getString(StyleIds.apply_text);
  }

  @ScreenScope
  static String getResetText(final Context context) {
    return context.getString(StyleIds.reset_text);
  }

  @ScreenScope
  static int getSpacingLarge(final Context context) {
    // Unlike the other spacings, this uses getDimensionPixelSize, which rounds instead of
    // truncating and returns at least 1 px for a nonzero size, so for example 7.6 px becomes 8.
    return context.getResources().getDimensionPixelSize(DrawableIds.spacing_large);
  }

  @ScreenScope
  static String getLoadMoreText(final Context context) {
    return context.getString(StyleIds.load_more_text);
  }

  @ScreenScope
  static String getSortHint(final Context context) {
    return context.getString(StyleIds.sort_hint);
  }

  @ScreenScope
  static String getFilterHint(final Context context) {
    return context.getString(StyleIds.filter_hint);
  }

  @ScreenScope
  static String getErrorText(final Context context) {
    return context.getString(StyleIds.error_text);
  }

  @ScreenScope
  static String getRetryText(final Context context) {
    return context.getString(StyleIds.retry_text);
  }

  @ScreenScope
  static String getCurrencyLabel(final Context context) {
    return context.getString(StyleIds.currency_label);
  }

  @ScreenScope
  static String getNoItemsText(final Context context) {
    return context.getString(StyleIds.no_items_text);
  }

  /**
   * An instance method, unlike the other resource helpers, so SectionProviderFactory must hold a
   * PlpConfig to call it.
   */
  @ScreenScope
  ProductResolver createSectionProvider(final Context context, final RegexMatcher dataSource) {
    final Resources res = context.getResources();
    // Reads all six string arrays from resources on every call and passes them after dataSource,
    // so each call builds a new resolver.
    return new SearchRedirectResolver(dataSource, res.getStringArray(AttrIds.redirect_terms),
        res.getStringArray(AttrIds.redirect_destinations), res.getStringArray(AttrIds.redirect_categories),
        res.getStringArray(AttrIds.redirect_brands), res.getStringArray(AttrIds.redirect_pages),
        res.getStringArray(AttrIds.redirect_links));
  }

  @ScreenScope
  static com.evtetra.snpl.module.plp.PlpImagePreloader asPlpView(
      final com.evtetra.snpl.module.plp.GlidePlpImagePreloader preloader) {
    // Returns the same preloader object, typed as its PlpImagePreloader supertype.
    return preloader;
  }

  @ScreenScope
  String getFooter() {
    // Read by FooterFactory; like the other getters, it returns the stored value as the
    // constructor left it.
    return this.footer;
  }

  @ScreenScope
  String getMode() {
    // Read by ModeFactory; this is "DIRECT" unless a constructor supplied a mode.
    return this.mode;
  }

  @ScreenScope
  String getLabel() {
    return this.label;
  }

  @ScreenScope
  String getSubtitle() {
    return this.subtitle;
  }

  @ScreenScope
  boolean isEnabled() {
    return this.enabled;
  }

  @ScreenScope
  String getTitle() {
    return this.title;
  }

  @ScreenScope
  String getFooterNote() {
    return this.footerNote;
  }

  @ScreenScope
  static boolean isPromoShown() {
    // Always true, the opposite of isPromoHidden; PromoShownFactory hands this value out.
    return true;
  }

}

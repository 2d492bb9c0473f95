/*
 * Exposes drawable resource ids as static int fields: a block of integer literals followed by
 * fields initialized from the app's R class. Several named fields differ from the R name they
 * read, so a rename has to follow the name on the right-hand side, not the field name. Two fields
 * share one drawable, and the two play-state fields read crossed icon names, as noted below. None
 * of the fields is final, so their values are read at run time and cannot be used as constant
 * expressions.
 */
package app.resources9;

public final class DrawableIds {

    /**
     * The literals are not sorted by value: from drawable007b on, entries from a lower and a
     * higher range alternate line by line.
     */
    public static int drawable019e = 2131231134;
    public static int drawable01ac = 2131231148;
    public static int drawable01ae = 2131231150;
    public static int drawable01b8 = 2131231160;
    public static int drawable01b9 = 2131231161;
    public static int drawable01c8 = 2131231176;
    public static int drawable01c9 = 2131231177;
    public static int drawable01ec = 2131231212;
    public static int drawable01f2 = 2131231218;
    public static int drawable0202 = 2131231234;
    public static int drawable0204 = 2131231236;
    public static int drawable020a = 2131231242;
    public static int drawable0295 = 2131231381;
    public static int drawable0297 = 2131231383;
    public static int drawable0298 = 2131231384;
    public static int drawable029d = 2131231389;
    public static int drawable02a0 = 2131231392;
    public static int drawable02aa = 2131231402;
    public static int drawable02ac = 2131231404;
    public static int drawable02ad = 2131231405;
    public static int drawable02bb = 2131231419;
    public static int drawable02c6 = 2131231430;
    public static int drawable02cb = 2131231435;
    public static int drawable032e = 2131231534;
    public static int drawable0346 = 2131231558;
    public static int drawable0352 = 2131231570;
    public static int drawable007b = 2131230843;
    public static int drawable036c = 2131231596;
    public static int drawable0087 = 2131230855;
    public static int drawable0371 = 2131231601;
    public static int drawable0089 = 2131230857;
    public static int drawable0372 = 2131231602;
    public static int drawable008a = 2131230858;
    public static int drawable038b = 2131231627;
    public static int drawable008c = 2131230860;
    public static int drawable03b3 = 2131231667;
    public static int drawable008d = 2131230861;
    public static int drawable03b4 = 2131231668;
    public static int drawable0090 = 2131230864;
    public static int drawable03b9 = 2131231673;
    public static int drawable00be = 2131230910;
    public static int drawable03ba = 2131231674;
    public static int drawable00c4 = 2131230916;
    public static int drawable03bb = 2131231675;
    public static int drawable00c5 = 2131230917;
    public static int drawable03bc = 2131231676;
    public static int drawable00e7 = 2131230951;
    public static int drawable03bd = 2131231677;
    public static int drawable00f5 = 2131230965;
    public static int drawable03be = 2131231678;
    public static int drawable00f6 = 2131230966;
    public static int drawable03bf = 2131231679;
    public static int drawable00f7 = 2131230967;
    public static int drawable03c0 = 2131231680;
    public static int drawable00f8 = 2131230968;
    public static int drawable03c1 = 2131231681;
    public static int drawable00f9 = 2131230969;
    public static int drawable03c2 = 2131231682;
    public static int drawable00fa = 2131230970;
    public static int drawable03c3 = 2131231683;
    public static int drawable00fb = 2131230971;
    public static int drawable03c4 = 2131231684;
    public static int drawable00fc = 2131230972;
    public static int drawable03c5 = 2131231685;
    public static int drawable00fd = 2131230973;
    public static int drawable03c6 = 2131231686;
    public static int drawable00fe = 2131230974;
    public static int drawable03cf = 2131231695;
    public static int drawable010a = 2131230986;
    public static int drawable018f = 2131231119;
    public static int drawable0192 = 2131231122;
    public static int drawable0193 = 2131231123;
    public static int drawable0194 = 2131231124;


    /**
     * Read by name by the start path; each points at the resource of that name.
     */
    public static int drawableCapW = com.evtetra.R.drawable.drawable_cap_w;
    /**
     * These two keep the R name exactly, unlike drawableCapW above, which reads drawable_cap_w.
     */
    public static int quantum_ic_done_black_24 = com.evtetra.R.drawable.quantum_ic_done_black_24;
    public static int ic_chevron_right_black_18dp = com.evtetra.R.drawable.ic_chevron_right_black_18dp;
    /**
     * Same camelCase-to-snake_case pattern as drawableCapW: this field reads drawable_cap_y.
     */
    public static int drawableCapY = com.evtetra.R.drawable.drawable_cap_y;
    /**
     * loadingImage and failedImage read loading_image and failed_image; errorImage further down
     * reads a separate resource named errorImage.
     */
    public static int loadingImage = com.evtetra.R.drawable.loading_image;
    public static int failedImage = com.evtetra.R.drawable.failed_image;
    /**
     * One field for each of four arrow state names; each reads its own resource, and none shares a
     * value with another.
     */
    public static int arrow_collapsing = com.evtetra.R.drawable.arrow_collapsing;
    public static int arrow_collapsed = com.evtetra.R.drawable.arrow_collapsed;
    public static int arrow_expanding = com.evtetra.R.drawable.arrow_expanding;
    public static int arrow_expanded = com.evtetra.R.drawable.arrow_expanded;
    /**
     * Four placeholder-style fields read four different resources; imagePlaceholder and
     * previewPlaceholder near the end are two more, separate ones.
     */
    public static int productImagePlaceholder = com.evtetra.R.drawable.product_image_placeholder;
    public static int productPlaceholder = com.evtetra.R.drawable.product_placeholder;
    public static int productImageDefault = com.evtetra.R.drawable.product_image_default;
    public static int thumbnailPlaceholder = com.evtetra.R.drawable.thumbnail_placeholder;
    /**
     * liveIndicator and defaultIndicator read live_indicator and default_indicator.
     */
    public static int liveIndicator = com.evtetra.R.drawable.live_indicator;
    public static int defaultIndicator = com.evtetra.R.drawable.default_indicator;
    /**
     * closedCaptionOn and closedCaptionOff read two separate resources, one for each state name.
     */
    public static int closedCaptionOn = com.evtetra.R.drawable.closed_caption_on;
    public static int closedCaptionOff = com.evtetra.R.drawable.closed_caption_off;
    public static int orderConfirmationIcon = com.evtetra.R.drawable.order_confirmation_icon;
    public static int playIcon = com.evtetra.R.drawable.play_icon;
    public static int exitFullscreenIcon = com.evtetra.R.drawable.exit_fullscreen_icon;
    public static int enterFullscreenIcon = com.evtetra.R.drawable.enter_fullscreen_icon;
    public static int pauseIcon = com.evtetra.R.drawable.pause_icon;
    /**
     * dialog_background and dialogBackground read the same R field, so they always hold equal ids,
     * and both follow that resource together.
     */
    public static int dialog_background = com.evtetra.R.drawable.dialog_background;
    public static int dialogBackground = com.evtetra.R.drawable.dialog_background;
    /**
     * Crossed names: playingIcon reads ic_pause_24dp and pausedIcon reads ic_play_24dp; keep the
     * pair together when renaming either resource.
     */
    public static int playingIcon = com.evtetra.R.drawable.ic_pause_24dp;
    public static int pausedIcon = com.evtetra.R.drawable.ic_play_24dp;
    /**
     * These three field names change part of the R name: item_divider, module_divider and
     * list_background_decorator.
     */
    public static int itemDividerDrawable = com.evtetra.R.drawable.item_divider;
    public static int moduleDividerDrawable = com.evtetra.R.drawable.module_divider;
    public static int backgroundDecoratorDrawable = com.evtetra.R.drawable.list_background_decorator;
    public static int addToCartBackground = com.evtetra.R.drawable.add_to_cart_background;
    /**
     * pelmeZaBackground reads pelmeza_button_background; the field name is used as it stands.
     */
    public static int pelmeZaBackground = com.evtetra.R.drawable.pelmeza_button_background;
    /**
     * From here to the end the R names match the field names one to one, whether camelCase or
     * snake_case.
     */
    public static int creditTermsIcon = com.evtetra.R.drawable.creditTermsIcon;
    public static int creditTermsSecondaryIcon = com.evtetra.R.drawable.creditTermsSecondaryIcon;
    public static int easyPayIcon = com.evtetra.R.drawable.easyPayIcon;
    public static int easy_pay_100_20 = com.evtetra.R.drawable.easy_pay_100_20;
    public static int errorImage = com.evtetra.R.drawable.errorImage;
    public static int ic_card_13 = com.evtetra.R.drawable.ic_card_13;
    public static int ic_info_18 = com.evtetra.R.drawable.ic_info_18;
    public static int imageDrawable = com.evtetra.R.drawable.imageDrawable;
    public static int imagePlaceholder = com.evtetra.R.drawable.imagePlaceholder;
    public static int previewPlaceholder = com.evtetra.R.drawable.previewPlaceholder;
    public static int shortDescriptionIcon = com.evtetra.R.drawable.shortDescriptionIcon;
}

package resources;

/**
 * String resources of the app.
 */
public final class Strings {

    public static final int community_article_title = com.evtetra.R.string.community_article_title;
    public static final int create_nickname = com.evtetra.R.string.create_nickname;
    public static final int endTimeIroaTitle = com.evtetra.R.string.endTimeIroaTitle;
    public static final int giftOptionNotice = com.evtetra.R.string.giftOptionNotice;
    public static final int giftWrapNotice = com.evtetra.R.string.giftWrapNotice;
    public static final int noGiftOptionNotice = com.evtetra.R.string.noGiftOptionNotice;
    public static final int qrt_write_a_review_term = com.evtetra.R.string.qrt_write_a_review_term;
    public static final int qvc_standard_terms_and_condition = com.evtetra.R.string.qvc_standard_terms_and_condition;
    public static final int reminderInfoTitle = com.evtetra.R.string.reminderInfoTitle;
    public static final int shareEventFormat = com.evtetra.R.string.shareEventFormat;
    public static final int startTimeIroaTitle = com.evtetra.R.string.startTimeIroaTitle;
    public static final int telsaTiaError = com.evtetra.R.string.telsaTiaError;
    public static final int telsaTiaTitle = com.evtetra.R.string.telsaTiaTitle;
    public static final int videoErrorMessage = com.evtetra.R.string.videoErrorMessage;
    public static final int write_a_review_title = com.evtetra.R.string.write_a_review_title;
    public static final int write_a_review_welcome_user_text = com.evtetra.R.string.write_a_review_welcome_user_text;

    private Strings() {
    }
}

package resources;

/**
 * View and navigation action ids of the app.
 */
public final class Ids {

    public static final int action_ManageRemindersFragment_to_IROAFragment = com.evtetra.R.id.action_ManageRemindersFragment_to_IROAFragment;
    public static final int action_ManageRemindersFragment_to_LiveUpdatesFragment = com.evtetra.R.id.action_ManageRemindersFragment_to_LiveUpdatesFragment;
    public static final int action_ManageRemindersFragment_to_ManageReminderInfoFragment = com.evtetra.R.id.action_ManageRemindersFragment_to_ManageReminderInfoFragment;
    public static final int action_ManageRemindersFragment_to_WatchliveFragment = com.evtetra.R.id.action_ManageRemindersFragment_to_WatchliveFragment;
    public static final int action_previewReview_to_confirmation = com.evtetra.R.id.action_previewReview_to_confirmation;
    public static final int action_watchLiveFragment_to_IROAFragment = com.evtetra.R.id.action_watchLiveFragment_to_IROAFragment;
    public static final int action_writeReview = com.evtetra.R.id.action_writeReview;
    public static final int closeButton = com.evtetra.R.id.closeButton;
    public static final int closedCaptionSettingsButton = com.evtetra.R.id.closedCaptionSettingsButton;
    public static final int create_nickname_input = com.evtetra.R.id.create_nickname_input;
    public static final int create_nickname_submit = com.evtetra.R.id.create_nickname_submit;
    public static final int dialog_cancel = com.evtetra.R.id.dialog_cancel;
    public static final int dialog_title = com.evtetra.R.id.dialog_title;
    public static final int eventName = com.evtetra.R.id.eventName;
    public static final int iroaFragment = com.evtetra.R.id.iroaFragment;
    public static final int preview_product_image = com.evtetra.R.id.preview_product_image;
    public static final int preview_review_edit = com.evtetra.R.id.preview_review_edit;
    public static final int preview_review_grade_start = com.evtetra.R.id.preview_review_grade_start;
    public static final int preview_review_submit = com.evtetra.R.id.preview_review_submit;
    public static final int preview_review_terms = com.evtetra.R.id.preview_review_terms;
    public static final int preview_review_text = com.evtetra.R.id.preview_review_text;
    public static final int preview_review_title = com.evtetra.R.id.preview_review_title;
    public static final int preview_sub_title = com.evtetra.R.id.preview_sub_title;
    public static final int programInfoContent = com.evtetra.R.id.programInfoContent;
    public static final int programInfoEmpty = com.evtetra.R.id.programInfoEmpty;
    public static final int remindersEmpty = com.evtetra.R.id.remindersEmpty;
    public static final int remindersList = com.evtetra.R.id.remindersList;
    public static final int videoList = com.evtetra.R.id.videoList;

    private Ids() {
    }
}

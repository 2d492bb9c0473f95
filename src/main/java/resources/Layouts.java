package resources;

/**
 * Layout resources of the app's screens.
 */
public final class Layouts {

    public static final int fragmentManageReminders = com.evtetra.R.layout.fragment_manage_reminders;
    public static final int fragmentManageReminderInfo = com.evtetra.R.layout.fragment_manage_reminder_info;
    public static final int watchVideoFragment = com.evtetra.R.layout.watch_video_fragment;

    private Layouts() {
    }

    public static final int fragment_create_nickname = com.evtetra.R.layout.fragment_create_nickname;

    public static final int fragment_create_nickname_tablet = com.evtetra.R.layout.fragment_create_nickname_tablet;

    public static final int fragment_preview_review = com.evtetra.R.layout.fragment_preview_review;

    public static final int fragment_preview_review_tablet = com.evtetra.R.layout.fragment_preview_review_tablet;
}

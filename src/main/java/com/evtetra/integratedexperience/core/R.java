package com.evtetra.integratedexperience.core;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int waiting_for_response = 2130903064;
  }

  public static final class color {
    private color() {}

    public static int vector_tint_color = 2131100753;

    public static int vector_tint_theme_color = 2131100754;
  }

  public static final class drawable {
    private drawable() {}

    public static int add_comment = 2131292928;

    public static int person = 2131292929;

    public static int q_logo = 2131292930;

    public static int quinny = 2131292931;

    public static int ic_product_tag = 2131231386;

    public static int ic_search_no_result = 2131231394;
  }

  public static final class id_2 {
    private id_2() {}

    public static int accessibility_custom_action_0 = 2131427486;

    public static int accessibility_custom_action_1 = 2131427487;

    public static int accessibility_custom_action_10 = 2131427488;

    public static int accessibility_custom_action_11 = 2131427489;

    public static int accessibility_custom_action_12 = 2131427490;

    public static int accessibility_custom_action_13 = 2131427491;

    public static int accessibility_custom_action_14 = 2131427492;

    public static int accessibility_custom_action_15 = 2131427493;

    public static int accessibility_custom_action_16 = 2131427494;

    public static int accessibility_custom_action_17 = 2131427495;

    public static int accessibility_custom_action_18 = 2131427496;

    public static int accessibility_custom_action_19 = 2131427497;

    public static int accessibility_custom_action_2 = 2131427498;

    public static int accessibility_custom_action_20 = 2131427499;

    public static int accessibility_custom_action_21 = 2131427500;

    public static int accessibility_custom_action_22 = 2131427501;

    public static int accessibility_custom_action_23 = 2131427502;

    public static int accessibility_custom_action_24 = 2131427503;

    public static int accessibility_custom_action_25 = 2131427504;

    public static int accessibility_custom_action_26 = 2131427505;

    public static int accessibility_custom_action_27 = 2131427506;

    public static int accessibility_custom_action_28 = 2131427507;

    public static int accessibility_custom_action_29 = 2131427508;

    public static int accessibility_custom_action_3 = 2131427509;

    public static int accessibility_custom_action_30 = 2131427510;

    public static int accessibility_custom_action_31 = 2131427511;

    public static int accessibility_custom_action_4 = 2131427512;

    public static int accessibility_custom_action_5 = 2131427513;

    public static int accessibility_custom_action_6 = 2131427514;

    public static int accessibility_custom_action_7 = 2131427515;

    public static int accessibility_custom_action_8 = 2131427516;

    public static int accessibility_custom_action_9 = 2131427517;

    public static int androidx_compose_ui_view_composition_context = 2131427649;

    public static int compose_view_saveable_id_tag = 2131427884;

    public static int consume_window_insets_tag = 2131427895;

    public static int hide_in_inspector_tag = 2131428274;

    public static int inspection_slot_table_set = 2131428331;

    public static int wrapped_composition_tag = 2131429734;
  }

  public static final class plurals {
    private plurals() {}

    public static int aem_post_carousel_plus_n_products = 2131951618;

    public static int likes = 2131951623;

    public static int live_in_hours = 2131951624;

    public static int live_in_minutes = 2131951625;

    public static int live_in_seconds = 2131951626;

    public static int time_days_ago = 2131951636;

    public static int time_hours_ago = 2131951637;

    public static int time_minutes_ago = 2131951638;
  }

  public static final class string {
    private string() {}

    public static int back = 2132144896;

    public static int button_check_out_on_QVC = 2132144897;

    public static int comments_empty_state_description = 2132144898;

    public static int dialog_cancel = 2132144899;

    public static int dialog_ok = 2132144900;

    public static int forward_10_seconds = 2132144901;

    public static int maximize = 2132144902;

    public static int options = 2132144903;

    public static int replay_10_seconds = 2132144904;

    public static int sign_in_log_in = 2132144905;

    public static int stream_no_longer_available = 2132144906;

    public static int streamed = 2132144907;

    public static int all_filters = 2132082831;

    public static int ask_me_questions = 2132082859;

    public static int assistant_conversation_text_field_placeholder = 2132082861;

    public static int back_button = 2132082878;

    public static int badge_live = 2132082879;

    public static int badge_notify_me = 2132082880;

    public static int block = 2132082894;

    public static int block_user = 2132082895;

    public static int block_user_alert_message = 2132082896;

    public static int cancel = 2132082948;

    public static int cancel_reply = 2132082951;

    public static int cancel_reply_alert_message = 2132082952;

    public static int clear = 2132082992;

    public static int close = 2132083000;

    public static int close_drawer = 2132083002;

    public static int close_sheet = 2132083003;

    public static int collapse = 2132083005;

    public static int comment = 2132083009;

    public static int comment_generic_error_message = 2132083010;

    public static int comment_inappropriate_error_message = 2132083011;

    public static int comment_list_no_comments_empty_state = 2132083013;

    public static int comment_too_long_error_message = 2132083014;

    public static int continue_search_in_chat = 2132083109;

    public static int default_error_message = 2132083182;

    public static int default_popup_window_title = 2132083184;

    public static int dropdown_menu = 2132083249;

    public static int enter_comment = 2132083301;

    public static int enter_your_comment = 2132083303;

    public static int error = 2132083305;

    public static int expand = 2132083415;

    public static int experts_posts = 2132083417;

    public static int fast_forward = 2132083442;

    public static int featured_products = 2132083445;

    public static int feedback = 2132083447;

    public static int filter_dialog_title = 2132083450;

    public static int filters = 2132083451;

    public static int follow_user = 2132083467;

    public static int for_you = 2132083468;

    public static int from_our_experts = 2132083519;

    public static int get_started = 2132083533;

    public static int hide_chat = 2132083581;

    public static int in_progress = 2132083601;

    public static int indeterminate = 2132083606;

    public static int just_now = 2132083647;

    public static int like = 2132083658;

    public static int liked = 2132083659;

    public static int live_now = 2132083671;

    public static int livestream_ended = 2132083672;

    public static int livestream_notification_scheduled = 2132083673;

    public static int loading_assistant_response_failed = 2132083674;

    public static int loading_comments_failed = 2132083675;

    public static int loading_livestream_failed = 2132083676;

    public static int loading_livestreams_failed = 2132083677;

    public static int loading_post_failed = 2132083678;

    public static int loading_posts_failed = 2132083679;

    public static int loading_user_failed = 2132083680;

    public static int my_qvc_assistant = 2132083883;

    public static int navigation_menu = 2132083887;

    public static int new_chat = 2132083892;

    public static int next_gen_shop_now = 2132083900;

    public static int ng_clear = 2132083903;

    public static int ng_clear_all_search = 2132083904;

    public static int ng_diccover_message = 2132083905;

    public static int ng_dicover_header = 2132083906;

    public static int ng_popular_searches = 2132083907;

    public static int ng_product = 2132083908;

    public static int ng_products = 2132083909;

    public static int ng_recent_products = 2132083910;

    public static int ng_recent_searches = 2132083911;

    public static int ng_recent_videos = 2132083912;

    public static int ng_search = 2132083913;

    public static int ng_search_placeholder = 2132083914;

    public static int ng_see_less = 2132083915;

    public static int ng_see_more = 2132083916;

    public static int ng_trending_products = 2132083917;

    public static int ng_trending_videos = 2132083918;

    public static int ng_view_more = 2132083919;

    public static int nickname = 2132083920;

    public static int nickname_already_taken_error_message = 2132083921;

    public static int nickname_generic_error_message = 2132083923;

    public static int nickname_inappropriate_error_message = 2132083926;

    public static int nickname_prompt_explanation = 2132083928;

    public static int nickname_rules_error_message = 2132083930;

    public static int nickname_too_long_error_message = 2132083931;

    public static int no_posts_for_tag_error_message = 2132083937;

    public static int no_products_found = 2132083938;

    public static int no_results_found = 2132083944;

    public static int no_videos_found = 2132083949;

    public static int not_selected = 2132083953;

    public static int notification_livestream_message = 2132083956;

    public static int notification_remove_snackbar_msg = 2132083957;

    public static int notification_schedule_snackbar_msg = 2132083958;

    public static int notifications_access_rationale = 2132083959;

    public static int notifications_access_required_msg = 2132083960;

    public static int notify_livestream_channel_description = 2132083961;

    public static int notify_livestream_channel_name = 2132083962;

    public static int notify_livestream_notification_scheduled = 2132083963;

    public static int notify_me = 2132083964;

    public static int open_image_carousel = 2132084012;

    public static int people_watching = 2132084226;

    public static int pick_a_nickname = 2132084247;

    public static int pick_a_nickname_to_block = 2132084248;

    public static int pick_a_nickname_to_comment = 2132084249;

    public static int pick_a_nickname_to_like = 2132084250;

    public static int pick_a_nickname_to_report = 2132084251;

    public static int picked_for_you = 2132084252;

    public static int picture_in_picture = 2132084253;

    public static int pinned_post = 2132084259;

    public static int play_or_pause = 2132084260;

    public static int play_video = 2132084261;

    public static int please_provide_feedback = 2132084269;

    public static int post_comment = 2132084287;

    public static int posts = 2132084290;

    public static int qvc_assistant_logo = 2132084415;

    public static int range_end = 2132084423;

    public static int range_start = 2132084424;

    public static int recommended = 2132084440;

    public static int reply = 2132084451;

    public static int replying_to = 2132084452;

    public static int replying_to_user = 2132084453;

    public static int report = 2132084454;

    public static int report_comment = 2132084456;

    public static int report_comment_alert_message = 2132084457;

    public static int report_user = 2132084462;

    public static int report_user_alert_message = 2132084463;

    public static int request_permission = 2132084465;

    public static int retry = 2132084468;

    public static int rewind = 2132084518;

    public static int rich_text_view_no_content_msg = 2132084519;

    public static int scheduled = 2132084556;

    public static int search = 2132084562;

    public static int search_ask_me_a_question_placeholder = 2132084566;

    public static int search_placeholder = 2132084570;

    public static int search_result_multiple = 2132084573;

    public static int see_more_in_chat = 2132084587;

    public static int selected = 2132084594;

    public static int share = 2132084602;

    public static int share_livestream = 2132084606;

    public static int show_chat = 2132084646;

    public static int show_options = 2132084652;

    public static int sign_in_alert_block_title = 2132084658;

    public static int sign_in_alert_comment_title = 2132084659;

    public static int sign_in_alert_confirm = 2132084660;

    public static int sign_in_alert_message = 2132084661;

    public static int sign_in_alert_react_title = 2132084662;

    public static int sign_in_alert_report_title = 2132084663;

    public static int sign_in_alert_title = 2132084664;

    public static int submit = 2132084747;

    public static int swipe_up = 2132084768;

    public static int swipe_up_to_view_video_posts = 2132084769;

    public static int switch_role = 2132084770;

    public static int tab = 2132084772;

    public static int tab_all = 2132084773;

    public static int template_percent = 2132084809;

    public static int thank_you_for_your_report = 2132084829;

    public static int thanks_for_watching = 2132084830;

    public static int title_products = 2132084866;

    public static int title_videos = 2132084867;

    public static int toggle_closed_caption = 2132084872;

    public static int toggle_fullscreen = 2132084873;

    public static int toggle_sound = 2132084874;

    public static int tomorrow_at = 2132084876;

    public static int try_another_search = 2132084881;

    public static int upcoming_live_streams = 2132084888;

    public static int update_cart_button = 2132084890;

    public static int user_profile_entry_point_greeting = 2132084902;

    public static int verified = 2132084907;

    public static int video_not_found_error_message = 2132084912;

    public static int video_playback_failed = 2132084914;

    public static int view_all = 2132084922;

    public static int view_user_profile = 2132084927;

    public static int waiting_for_stream_to_start = 2132084934;

    public static int was_this_helpful = 2132084941;

    public static int watch_live_stream = 2132084942;

    public static int you_are_no_longer_replying_to_user = 2132084974;

    public static int your_privacy_is_important_to_us = 2132085128;
  }

  public static final class style {
    private style() {}

    public static int DialogWindowTheme = 2132148570;

    public static int FloatingDialogTheme = 2132148618;

    public static int FloatingDialogWindowTheme = 2132148619;
  }

  public static final class font {
    private font() {}

    public static int tt_norms_pro_bold = 2131358464;

    public static int tt_norms_pro_demibold = 2131358465;

    public static int tt_norms_pro_medium = 2131358466;

    public static int tt_norms_pro_normal = 2131358467;
  }
}

/*
 * Maps each string resource name to the int id Android uses to fetch that string at run time, for
 * example through Context.getString or Resources.getString, or any API that takes a string
 * resource id. The class holds only public static final int fields. It has no mutable state, no
 * methods and no required order of access. Its 393 values form one unbroken run from 2131165184 to
 * 2131165576, so no two names share an id. Fields are sorted by name, not by value, so the numbers
 * jump wherever a prefixed group falls in the alphabet.
 */
package com.galdevel.app;

/**
 * Every field is a compile-time constant, so javac copies each value into the classes that read
 * it. If a value here changes, a caller compiled against the old value keeps the old number until
 * it is recompiled too. The final modifier only blocks subclassing. An instance can still be made
 * through the implicit public constructor, but it carries nothing, since every member is static.
 */
public final class R$string {
    /**
     * The unprefixed names step up by exactly one per field in name order, from about at
     * 2131165229 to wrong_phone at 2131165576. The abc_, cube_ptr_, sdk_video_ and status_bar_
     * fields sorted among them take the lower values 2131165184 to 2131165228 instead. That is why
     * cube_ptr_hours_ago (2131165202) is listed between create_password (2131165279) and delete
     * (2131165280).
     */
    public static final int about = 2131165229;
    public static final int about_text = 2131165230;
    public static final int about_title = 2131165231;
    /**
     * The abc_ group holds the lowest ids in the class, 2131165184 through 2131165200. These are
     * seventeen consecutive values in the same order as the names, so
     * abc_action_bar_home_description is 2131165184 and abc_toolbar_collapse_description is
     * 2131165200.
     */
    public static final int abc_action_bar_home_description = 2131165184;
    public static final int abc_action_bar_home_description_format = 2131165185;
    public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
    public static final int abc_action_bar_up_description = 2131165187;
    public static final int abc_action_menu_overflow_description = 2131165188;
    public static final int abc_action_mode_done = 2131165189;
    public static final int abc_activity_chooser_view_see_all = 2131165190;
    public static final int abc_activitychooserview_choose_application = 2131165191;
    public static final int abc_search_hint = 2131165192;
    public static final int abc_searchview_description_clear = 2131165193;
    public static final int abc_searchview_description_query = 2131165194;
    public static final int abc_searchview_description_search = 2131165195;
    public static final int abc_searchview_description_submit = 2131165196;
    public static final int abc_searchview_description_voice = 2131165197;
    public static final int abc_shareactionprovider_share_with = 2131165198;
    public static final int abc_shareactionprovider_share_with_application = 2131165199;
    public static final int abc_toolbar_collapse_description = 2131165200;
    /**
     * Follows about_title (2131165231) with 2131165232, so the seventeen abc_ fields listed
     * between them leave no gap in the unprefixed sequence.
     */
    public static final int account_security = 2131165232;
    public static final int album = 2131165233;
    public static final int album_ad_head_text = 2131165234;
    public static final int album_author_name = 2131165235;
    public static final int album_connect_delete_fail = 2131165236;
    public static final int album_connect_fail = 2131165237;
    public static final int album_connect_yes = 2131165238;
    public static final int album_end_page_title = 2131165239;
    public static final int album_text = 2131165240;
    public static final int album_title = 2131165241;
    public static final int album_up = 2131165242;
    public static final int already_new_version = 2131165243;
    public static final int app_copyright = 2131165244;
    public static final int app_market_not_found = 2131165245;
    /**
     * Like every field here, app_name is an id, not the text itself. Context.getString(app_name)
     * returns the string chosen for the device's current configuration, such as its locale.
     * Passing the int to TextView.setText(int) shows that text, while turning the int into a
     * String would show only its digits.
     */
    public static final int app_name = 2131165246;
    public static final int app_text_version = 2131165247;
    public static final int app_version_mark = 2131165248;
    public static final int appbar_scrolling_view_behavior = 2131165249;
    public static final int authorization_failure = 2131165250;
    public static final int authorization_success = 2131165251;
    public static final int auto_fill_captcha_failure = 2131165252;
    public static final int auto_update_failed = 2131165253;
    public static final int avatar = 2131165254;
    public static final int bind_phone = 2131165255;
    public static final int bind_phone_hint = 2131165256;
    public static final int bind_phone_hint1 = 2131165257;
    public static final int bind_success = 2131165258;
    public static final int biography_invalid = 2131165259;
    public static final int biography_null = 2131165260;
    public static final int cancel_update = 2131165261;
    public static final int captcha_not_found = 2131165262;
    public static final int change_password = 2131165263;
    public static final int change_phone_number = 2131165264;
    public static final int clean_cache_success = 2131165265;
    public static final int clear_cache = 2131165266;
    public static final int collect_failure = 2131165267;
    public static final int collect_success = 2131165268;
    public static final int column_select_desc = 2131165269;
    public static final int column_select_title = 2131165270;
    /**
     * Unlike the abc_, cube_ptr_, sdk_video_ and status_bar_ fields, this prefixed name takes its
     * id from the main sequence. It sits between column_select_title (2131165270) and
     * comfirm_new_password (2131165272), so a prefix alone does not tell which numeric range a
     * name falls in.
     */
    public static final int com_facebook_loading = 2131165271;
    public static final int comfirm_new_password = 2131165272;
    public static final int comment_cancel = 2131165273;
    public static final int comment_failure = 2131165274;
    public static final int comment_publish = 2131165275;
    public static final int comment_success = 2131165276;
    public static final int comment_text_hint = 2131165277;
    public static final int comment_title = 2131165278;
    public static final int create_password = 2131165279;
    /**
     * The cube_ptr_ group takes nine consecutive ids, 2131165202 through 2131165210, in name
     * order. Its first value comes directly after status_bar_notification_info_overflow
     * (2131165201), even though that field is listed much further down.
     */
    public static final int cube_ptr_hours_ago = 2131165202;
    public static final int cube_ptr_last_update = 2131165203;
    public static final int cube_ptr_minutes_ago = 2131165204;
    public static final int cube_ptr_pull_down = 2131165205;
    public static final int cube_ptr_pull_down_to_refresh = 2131165206;
    public static final int cube_ptr_refresh_complete = 2131165207;
    public static final int cube_ptr_refreshing = 2131165208;
    public static final int cube_ptr_release_to_refresh = 2131165209;
    public static final int cube_ptr_seconds_ago = 2131165210;
    /**
     * Resumes the main sequence at 2131165280, one above create_password's 2131165279, after the
     * nine cube_ptr_ fields with low ids.
     */
    public static final int delete = 2131165280;
    public static final int delete_failure = 2131165281;
    public static final int delete_success = 2131165282;
    public static final int download_failed = 2131165283;
    public static final int download_success = 2131165284;
    public static final int downloading_app = 2131165285;
    public static final int email_client_not_found = 2131165286;
    public static final int failure_like = 2131165287;
    public static final int failure_unlike = 2131165288;
    public static final int fashion_statement = 2131165289;
    public static final int fetch_album_failure = 2131165290;
    public static final int fetch_collect_failure = 2131165291;
    public static final int fetch_item_failure = 2131165292;
    public static final int fetch_partake_topic_failure = 2131165293;
    public static final int fetch_publish_topic_failure = 2131165294;
    public static final int fetch_topic_failure = 2131165295;
    public static final int find_password_title = 2131165296;
    public static final int has_collected_album = 2131165297;
    public static final int has_collected_item = 2131165298;
    /**
     * Every id from 2131165229 onward belongs to an unprefixed name or to the com_facebook_,
     * tray__ or umeng_ fields. Each step of one here matches one step down the list:
     * hint_text_number is 2131165299 because has_collected_item is 2131165298.
     */
    public static final int hint_text_number = 2131165299;
    public static final int home_column_select = 2131165300;
    public static final int home_magazine = 2131165301;
    public static final int home_topic = 2131165302;
    public static final int home_topic_select = 2131165303;
    public static final int image_upload_fail = 2131165304;
    public static final int interpolated = 2131165305;
    public static final int invalid_new_password = 2131165306;
    public static final int invalid_password = 2131165307;
    public static final int is_collecting = 2131165308;
    public static final int is_deleting = 2131165309;
    public static final int like_your_comment = 2131165310;
    public static final int linear = 2131165311;
    public static final int list_album_top = 2131165312;
    public static final int loading_failure = 2131165313;
    public static final int loading_retry = 2131165314;
    public static final int login_after = 2131165315;
    public static final int login_cancel = 2131165316;
    public static final int login_error = 2131165317;
    public static final int login_failure = 2131165318;
    public static final int login_find_password_title = 2131165319;
    public static final int login_forgot_password = 2131165320;
    public static final int login_hint_password = 2131165321;
    public static final int login_hint_phone_number = 2131165322;
    public static final int login_send_verify_code = 2131165323;
    public static final int login_success = 2131165324;
    public static final int login_title = 2131165325;
    public static final int login_with_regist = 2131165326;
    public static final int login_with_sina = 2131165327;
    public static final int logout_success = 2131165328;
    /**
     * The six main_option_ names take the consecutive ids 2131165329 to 2131165334. Their
     * alphabetical order (home, magazine, message, profile, setting, topic) decides which gets
     * which value, not any order on screen.
     */
    public static final int main_option_home = 2131165329;
    public static final int main_option_magazine = 2131165330;
    public static final int main_option_message = 2131165331;
    public static final int main_option_profile = 2131165332;
    public static final int main_option_setting = 2131165333;
    public static final int main_option_topic = 2131165334;
    public static final int main_register = 2131165335;
    public static final int main_text = 2131165336;
    public static final int menu_biography_text = 2131165337;
    public static final int menu_login_text = 2131165338;
    public static final int message_title = 2131165339;
    public static final int modify_nickname = 2131165340;
    public static final int new_message_hint = 2131165341;
    public static final int new_password = 2131165342;
    public static final int newhome_ad_head_text = 2131165343;
    public static final int newhome_ad_text = 2131165344;
    public static final int newhome_ad_text_unlike = 2131165345;
    public static final int next_step = 2131165346;
    public static final int nick_already_exists = 2131165347;
    public static final int nickname = 2131165348;
    public static final int nickname_limit = 2131165349;
    public static final int nickname_unlegal = 2131165350;
    public static final int no_collect = 2131165351;
    public static final int no_comment = 2131165352;
    public static final int no_comment_hint = 2131165353;
    public static final int no_current_password = 2131165354;
    public static final int no_more_commet = 2131165355;
    public static final int no_more_content = 2131165356;
    public static final int no_more_topic = 2131165357;
    public static final int no_more_topic_commnet = 2131165358;
    public static final int no_more_topic_post = 2131165359;
    public static final int no_new_confirm_password = 2131165360;
    public static final int no_new_password = 2131165361;
    public static final int no_password = 2131165362;
    public static final int null_nickname = 2131165363;
    public static final int null_password = 2131165364;
    /**
     * The id of this resource is 2131165365. The name says nothing about the id's own value, which
     * is never zero here: the smallest id in the class is 2131165184.
     */
    public static final int num_init_zero = 2131165365;
    public static final int ok = 2131165366;
    public static final int old_password = 2131165367;
    public static final int open_photo_failure = 2131165368;
    public static final int option_bar_color = 2131165369;
    public static final int option_progress = 2131165370;
    public static final int option_wheel_color = 2131165371;
    public static final int page_number = 2131165372;
    public static final int page_text = 2131165373;
    public static final int password_change_success = 2131165374;
    public static final int password_limit = 2131165375;
    public static final int password_unanimous = 2131165376;
    public static final int personal_information = 2131165377;
    public static final int phone_error = 2131165378;
    public static final int phone_null = 2131165379;
    public static final int phone_repetition = 2131165380;
    /**
     * The pop_menu_ names occupy the eleven consecutive ids 2131165381 through 2131165391 in name
     * order, ending with pop_menu_unlike.
     */
    public static final int pop_menu_cancel = 2131165381;
    public static final int pop_menu_change_cover = 2131165382;
    public static final int pop_menu_delete = 2131165383;
    public static final int pop_menu_like = 2131165384;
    public static final int pop_menu_pick_photo = 2131165385;
    public static final int pop_menu_replay = 2131165386;
    public static final int pop_menu_report = 2131165387;
    public static final int pop_menu_save_image = 2131165388;
    public static final int pop_menu_share = 2131165389;
    public static final int pop_menu_take_photo = 2131165390;
    public static final int pop_menu_unlike = 2131165391;
    /**
     * The four pull_to_refresh_ names run 2131165392 to 2131165395 as part of the main sequence.
     * Unlike the cube_ptr_ group, they are not placed in the low block.
     */
    public static final int pull_to_refresh_pull_label = 2131165392;
    public static final int pull_to_refresh_refreshing_label = 2131165393;
    public static final int pull_to_refresh_release_label = 2131165394;
    public static final int pull_to_refresh_tap_label = 2131165395;
    public static final int recommend_send_email = 2131165396;
    public static final int regist_captcha = 2131165397;
    public static final int regist_captcha_resend = 2131165398;
    public static final int regist_captcha_unreceive = 2131165399;
    public static final int regist_hint_nickname = 2131165400;
    public static final int regist_hint_password = 2131165401;
    public static final int regist_hint_phone = 2131165402;
    public static final int regist_rename = 2131165403;
    /**
     * regist_statement1 through regist_statement4 get 2131165404 to 2131165407. The digit suffix
     * sorts them, so their ids rise in the same order as the digits.
     */
    public static final int regist_statement1 = 2131165404;
    public static final int regist_statement2 = 2131165405;
    public static final int regist_statement3 = 2131165406;
    public static final int regist_statement4 = 2131165407;
    public static final int regist_title = 2131165408;
    public static final int reply_number = 2131165409;
    public static final int report_failure = 2131165410;
    public static final int report_success = 2131165411;
    public static final int reset_hint = 2131165412;
    public static final int reset_hint_confirm_new_password = 2131165413;
    public static final int reset_hint_new_password = 2131165414;
    public static final int reset_password_success = 2131165415;
    public static final int reset_title = 2131165416;
    public static final int save = 2131165417;
    public static final int save_picture = 2131165418;
    public static final int save_picture_failed = 2131165419;
    public static final int save_picture_success = 2131165420;
    /**
     * The sdk_video_ group takes eighteen consecutive ids, 2131165211 through 2131165228. Its last
     * value sits one below about's 2131165229, so this group closes the low block that began with
     * abc_ at 2131165184.
     */
    public static final int sdk_video_close_gesture_string = 2131165211;
    public static final int sdk_video_connect_loading_text = 2131165212;
    public static final int sdk_video_connect_server_text = 2131165213;
    public static final int sdk_video_invalid_address_string = 2131165214;
    public static final int sdk_video_more_gestures_ban_string = 2131165215;
    public static final int sdk_video_more_gestures_open_string = 2131165216;
    public static final int sdk_video_more_state_string = 2131165217;
    public static final int sdk_video_open_gesture_string = 2131165218;
    public static final int sdk_video_quality_1080_string = 2131165219;
    public static final int sdk_video_quality_720_string = 2131165220;
    public static final int sdk_video_quality_hd_string = 2131165221;
    public static final int sdk_video_quality_sd_string = 2131165222;
    public static final int sdk_video_quality_smooth_string = 2131165223;
    public static final int sdk_video_quality_speed_string = 2131165224;
    public static final int sdk_video_quality_super_hd_string = 2131165225;
    public static final int sdk_video_scale_default_string = 2131165226;
    public static final int sdk_video_screen_locked_string = 2131165227;
    public static final int sdk_video_screen_unlocked_string = 2131165228;
    /**
     * Continues from save_picture_success (2131165420) with 2131165421. The eighteen sdk_video_
     * fields listed between them draw on the low block and cause no gap.
     */
    public static final int security = 2131165421;
    public static final int send_message_failure = 2131165422;
    public static final int separator_diagonal_line = 2131165423;
    public static final int setting_about = 2131165424;
    public static final int setting_about_desc = 2131165425;
    public static final int setting_acknowledgements = 2131165426;
    public static final int setting_business_cooperation = 2131165427;
    public static final int setting_favorite = 2131165428;
    public static final int setting_favorite_desc = 2131165429;
    public static final int setting_logout = 2131165430;
    public static final int setting_market_ad = 2131165431;
    public static final int setting_privacy_statement = 2131165432;
    public static final int setting_recommend = 2131165433;
    public static final int setting_recommend_desc = 2131165434;
    public static final int setting_recommend_title = 2131165435;
    public static final int setting_send_message = 2131165436;
    public static final int setting_send_weibo = 2131165437;
    public static final int setting_team = 2131165438;
    public static final int setting_title = 2131165439;
    public static final int setting_update = 2131165440;
    public static final int setting_update_desc = 2131165441;
    public static final int setting_version = 2131165442;
    /**
     * The sex_ names run 2131165443 to 2131165447. Because men sorts before null and women last,
     * sex_men is 2131165445, sex_null 2131165446 and sex_women 2131165447.
     */
    public static final int sex = 2131165443;
    public static final int sex_invalid = 2131165444;
    public static final int sex_men = 2131165445;
    public static final int sex_null = 2131165446;
    public static final int sex_women = 2131165447;
    /**
     * The share_ names take 2131165448 to 2131165454. The topic_share_ names further down take
     * their own separate ids, 2131165492 to 2131165496, so the two sets are distinct resources
     * even where their suffixes match.
     */
    public static final int share_album = 2131165448;
    public static final int share_copy_link = 2131165449;
    public static final int share_failure = 2131165450;
    public static final int share_success = 2131165451;
    public static final int share_wechat = 2131165452;
    public static final int share_wecircle = 2131165453;
    public static final int share_weibo = 2131165454;
    public static final int shop_complete = 2131165455;
    public static final int shopping = 2131165456;
    /**
     * This single status_bar_ field holds 2131165201. That value sits between the abc_ block's
     * last id (2131165200) and the cube_ptr_ block's first (2131165202), even though the field is
     * listed near the end.
     */
    public static final int status_bar_notification_info_overflow = 2131165201;
    /**
     * Picks up from shopping (2131165456) with 2131165457. The low-block field just above does not
     * use an id from this range.
     */
    public static final int success_like = 2131165457;
    public static final int success_unlike = 2131165458;
    public static final int team_botton_tips = 2131165459;
    public static final int template_author_name = 2131165460;
    public static final int template_category = 2131165461;
    public static final int template_description = 2131165462;
    public static final int template_page_number = 2131165463;
    public static final int template_title = 2131165464;
    public static final int text_collect = 2131165465;
    public static final int text_comment = 2131165466;
    public static final int topic = 2131165467;
    /**
     * The topic_ names fill 2131165467 to 2131165496. Misspelt names such as topic_pulish
     * (2131165484) and topic_pulish_btn (2131165485) are the real keys: code must use them exactly
     * as written here, or it will not compile against this class.
     */
    public static final int topic_add = 2131165468;
    public static final int topic_connect_album = 2131165469;
    public static final int topic_connect_album_cancel = 2131165470;
    public static final int topic_connect_album_search = 2131165471;
    public static final int topic_connect_album_text = 2131165472;
    public static final int topic_convention = 2131165473;
    public static final int topic_create_no_content = 2131165474;
    public static final int topic_create_no_title = 2131165475;
    public static final int topic_delete_success = 2131165476;
    public static final int topic_details = 2131165477;
    public static final int topic_image_delete_fail = 2131165478;
    public static final int topic_image_delete_success = 2131165479;
    public static final int topic_loading = 2131165480;
    public static final int topic_publish_fail = 2131165481;
    public static final int topic_publish_ing = 2131165482;
    public static final int topic_publish_success = 2131165483;
    public static final int topic_pulish = 2131165484;
    public static final int topic_pulish_btn = 2131165485;
    public static final int topic_reply = 2131165486;
    public static final int topic_reply_create_fail = 2131165487;
    public static final int topic_reply_delete_success = 2131165488;
    public static final int topic_reply_publish_fail = 2131165489;
    public static final int topic_reply_publishing = 2131165490;
    public static final int topic_select_title = 2131165491;
    public static final int topic_share_friend = 2131165492;
    public static final int topic_share_qq = 2131165493;
    public static final int topic_share_to = 2131165494;
    public static final int topic_share_wechat = 2131165495;
    public static final int topic_share_weibo = 2131165496;
    /**
     * This name has a double underscore. It is a separate key from any single-underscore spelling
     * and gets 2131165497 in the main sequence.
     */
    public static final int tray__authority = 2131165497;
    public static final int tv_topic_text = 2131165498;
    /**
     * The umeng_ group has fifty-five fields with ids 2131165499 through 2131165553 in name order.
     * Unlike the abc_, cube_ptr_ and sdk_video_ groups, it draws on the main sequence, so
     * tv_topic_text (2131165498) sits directly below it and unsupport_message (2131165554)
     * directly above it.
     */
    public static final int umeng_example_home_btn_plus = 2131165499;
    public static final int umeng_socialize_back = 2131165500;
    public static final int umeng_socialize_cancel_btn_str = 2131165501;
    public static final int umeng_socialize_comment = 2131165502;
    public static final int umeng_socialize_comment_detail = 2131165503;
    public static final int umeng_socialize_content_hint = 2131165504;
    public static final int umeng_socialize_friends = 2131165505;
    public static final int umeng_socialize_img_des = 2131165506;
    public static final int umeng_socialize_login = 2131165507;
    public static final int umeng_socialize_login_qq = 2131165508;
    public static final int umeng_socialize_msg_hor = 2131165509;
    public static final int umeng_socialize_msg_min = 2131165510;
    public static final int umeng_socialize_msg_sec = 2131165511;
    public static final int umeng_socialize_near_At = 2131165512;
    public static final int umeng_socialize_network_break_alert = 2131165513;
    public static final int umeng_socialize_send = 2131165514;
    public static final int umeng_socialize_send_btn_str = 2131165515;
    public static final int umeng_socialize_share = 2131165516;
    public static final int umeng_socialize_share_content = 2131165517;
    public static final int umeng_socialize_text_add_custom_platform = 2131165518;
    public static final int umeng_socialize_text_authorize = 2131165519;
    public static final int umeng_socialize_text_choose_account = 2131165520;
    public static final int umeng_socialize_text_comment_hint = 2131165521;
    /**
     * The umeng_socialize_text_*_key names are string resource ids like every other field. The int
     * stored here is the resource's id, not the string's content; the content is read only through
     * a Resources lookup.
     */
    public static final int umeng_socialize_text_douban_key = 2131165522;
    public static final int umeng_socialize_text_friend_list = 2131165523;
    public static final int umeng_socialize_text_loading_message = 2131165524;
    public static final int umeng_socialize_text_login_fail = 2131165525;
    public static final int umeng_socialize_text_qq_key = 2131165526;
    public static final int umeng_socialize_text_qq_zone_key = 2131165527;
    public static final int umeng_socialize_text_renren_key = 2131165528;
    public static final int umeng_socialize_text_sina_key = 2131165529;
    public static final int umeng_socialize_text_tencent_key = 2131165530;
    public static final int umeng_socialize_text_tencent_no_connection = 2131165531;
    public static final int umeng_socialize_text_tencent_no_install = 2131165532;
    public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131165533;
    public static final int umeng_socialize_text_tencent_version_no_match = 2131165534;
    public static final int umeng_socialize_text_ucenter = 2131165535;
    public static final int umeng_socialize_text_unauthorize = 2131165536;
    public static final int umeng_socialize_text_visitor = 2131165537;
    public static final int umeng_socialize_text_waitting = 2131165538;
    public static final int umeng_socialize_text_waitting_message = 2131165539;
    public static final int umeng_socialize_text_waitting_qq = 2131165540;
    public static final int umeng_socialize_text_waitting_qzone = 2131165541;
    public static final int umeng_socialize_text_waitting_redirect = 2131165542;
    public static final int umeng_socialize_text_waitting_share = 2131165543;
    public static final int umeng_socialize_text_waitting_weixin = 2131165544;
    public static final int umeng_socialize_text_waitting_weixin_circle = 2131165545;
    public static final int umeng_socialize_text_waitting_yixin = 2131165546;
    public static final int umeng_socialize_text_waitting_yixin_circle = 2131165547;
    public static final int umeng_socialize_text_weixin_circle_key = 2131165548;
    public static final int umeng_socialize_text_weixin_key = 2131165549;
    public static final int umeng_socialize_tip_blacklist = 2131165550;
    public static final int umeng_socialize_tip_loginfailed = 2131165551;
    public static final int umeng_socialize_ucenter_login_title_guide = 2131165552;
    public static final int umeng_socialize_ucenter_login_title_platform = 2131165553;
    /**
     * Continues the main sequence at 2131165554, one above the last umeng_ id (2131165553).
     */
    public static final int unsupport_message = 2131165554;
    public static final int update_app = 2131165555;
    public static final int update_avatar_failure = 2131165556;
    public static final int update_avatar_success = 2131165557;
    public static final int update_sex_failure = 2131165558;
    public static final int update_sex_success = 2131165559;
    /**
     * The user_ names run 2131165560 to 2131165570 in name order, with user_publish_topic last
     * even though the similar user_partake_topic is 2131165562.
     */
    public static final int user_collect_album = 2131165560;
    public static final int user_collect_item = 2131165561;
    public static final int user_partake_topic = 2131165562;
    public static final int user_profile_description = 2131165563;
    public static final int user_profile_details = 2131165564;
    public static final int user_profile_no_album_collect = 2131165565;
    public static final int user_profile_no_item_collect = 2131165566;
    public static final int user_profile_no_topic_partake = 2131165567;
    public static final int user_profile_no_topic_publish = 2131165568;
    public static final int user_profile_setting = 2131165569;
    public static final int user_publish_topic = 2131165570;
    public static final int userinfo_error = 2131165571;
    public static final int verify_code = 2131165572;
    public static final int wrong_captcha = 2131165573;
    public static final int wrong_network = 2131165574;
    public static final int wrong_old_password = 2131165575;
    /**
     * Holds 2131165576, the highest id in the class. The difference from the lowest id, 2131165576
     * minus 2131165184, is 392, and adding one gives 393, the number of fields. This confirms the
     * run has no gaps and no duplicates.
     */
    public static final int wrong_phone = 2131165576;
}

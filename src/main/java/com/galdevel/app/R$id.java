/*
 * Holds a flat table of 963 named int constants, one per public static final field, each set to a
 * hexadecimal literal whose upper 16 bits are 0x7f0e and whose lower 16 bits lie between 0x0000
 * and 0x03c2. Other code reads these values by field name to get a fixed integer handle; nothing
 * here computes, checks or changes them, and the class keeps no instance state. The fields are
 * listed in name order, not value order, so neighbouring lines seldom hold neighbouring numbers.
 * Because each field is a compile-time constant, referencing classes copy the number into their
 * own code, so an edit here only takes effect in classes compiled again against it.
 */
package com.galdevel.app;

/**
 * Declared final, so no subclass can add or hide fields under these names. Every member is static,
 * so callers write R$id.name and need no instance. The dollar sign is a legal identifier character
 * in Java, so R$id has to be spelled exactly that way in every reference and import.
 */
public final class R$id
{
    /**
     * Worked conversion for logs that print these ids in decimal: 0x7f0e0000 is 32526 × 65536 =
     * 2131623936, and the low half 0x02df here is 735, so action0 equals 2131624671. Every value
     * in the class lies between 2131623936 and 2131624898 (0x7f0e03c2), which is below
     * Integer.MAX_VALUE (2147483647). All of them are therefore positive, and ordering them as
     * signed ints matches the order of their hex text.
     */
    public static final int action0 = 0x7f0e02df;
    public static final int action_bar = 0x7f0e0072;
    /**
     * Has the smallest low half in the class, 0x0000, even though action0 (0x02df) and action_bar
     * (0x0072) come before it by name. Code that needs these ids in ascending order must sort them
     * by value and not rely on the order of declaration.
     */
    public static final int action_bar_activity_content = 0x7f0e0000;
    public static final int action_bar_container = 0x7f0e0071;
    public static final int action_bar_root = 0x7f0e006d;
    public static final int action_bar_spinner = 0x7f0e0001;
    public static final int action_bar_subtitle = 0x7f0e0056;
    public static final int action_bar_title = 0x7f0e0055;
    public static final int action_context_bar = 0x7f0e0073;
    /**
     * Part of an unbroken run of values from 0x02df to 0x02eb whose 13 fields sit far apart in
     * name order: action0, cancel_action, status_bar_latest_event_content, media_actions,
     * action_divider, line1, time, chronometer, text2, line3, text, info and end_padder. A value
     * chosen for a new field inside that run would collide with one of them.
     */
    public static final int action_divider = 0x7f0e02e3;
    public static final int action_menu_divider = 0x7f0e0002;
    public static final int action_menu_presenter = 0x7f0e0003;
    public static final int action_mode_bar = 0x7f0e006f;
    public static final int action_mode_bar_stub = 0x7f0e006e;
    public static final int action_mode_close_button = 0x7f0e0057;
    public static final int activity_chooser_view_content = 0x7f0e0058;
    public static final int album_all_beauty = 0x7f0e00d8;
    /**
     * Together with the ll_album_ fields, these album fields fill 0x00cd to 0x00de with no gap.
     * ll_album_all is 0x00cd, album_all_count 0x00ce, ll_album_style 0x00cf and album_style_count
     * 0x00d0, and the same pattern continues through ll_album_sexy at 0x00dd and album_sexy_count
     * at 0x00de. cancel_btn takes the next number, 0x00df, so the run has no free slot at either
     * end.
     */
    public static final int album_all_count = 0x7f0e00ce;
    public static final int album_all_vision = 0x7f0e00da;
    public static final int album_beauty_count = 0x7f0e00d6;
    public static final int album_life_count = 0x7f0e00dc;
    public static final int album_man_count = 0x7f0e00d2;
    public static final int album_runaway_count = 0x7f0e00d4;
    public static final int album_sexy_count = 0x7f0e00de;
    /**
     * album_singlepage_allpages comes first of its group by name, but its value 0x0102 is the
     * highest of the group. collection is 0x00fd, comment 0x00fe, comment_count 0x0100 and share
     * 0x0101, and sdv_count_bg fills 0x00ff between them. The run 0x00fb to 0x0104 also includes
     * sdv_album_content, tv_album_content, view_horizontal and page_progress.
     */
    public static final int album_singlepage_allpages = 0x7f0e0102;
    public static final int album_singlepage_collection = 0x7f0e00fd;
    public static final int album_singlepage_comment = 0x7f0e00fe;
    public static final int album_singlepage_comment_count = 0x7f0e0100;
    public static final int album_singlepage_share = 0x7f0e0101;
    public static final int album_style_count = 0x7f0e00d0;
    public static final int alertTitle = 0x7f0e0062;
    public static final int always = 0x7f0e0041;
    public static final int anchored = 0x7f0e0046;
    public static final int app_version = 0x7f0e00e7;
    /**
     * arrow1 to arrow4 hold the consecutive values 0x0185 to 0x0188, so in this group the digit in
     * the name matches the value order. btn_login already takes 0x0189, so an arrow5 could not
     * simply take the next number without clashing.
     */
    public static final int arrow1 = 0x7f0e0185;
    public static final int arrow2 = 0x7f0e0186;
    public static final int arrow3 = 0x7f0e0187;
    public static final int arrow4 = 0x7f0e0188;
    public static final int arrow_down = 0x7f0e03ad;
    public static final int beginning = 0x7f0e003f;
    public static final int both = 0x7f0e004c;
    public static final int bottom = 0x7f0e0025;
    public static final int bottom_progress_bar = 0x7f0e00c0;
    public static final int brand_pager_indicator = 0x7f0e01ef;
    public static final int bt_to_album = 0x7f0e022c;
    /**
     * The bt_topic_ fields lie between 0x0260 and 0x027a, but not in name order.
     * bt_topic_comment_self_pop_delete (0x0260) is lower than bt_topic_comment_pop_post (0x0262),
     * although it sorts after it by name. Fields with other prefixes, such as iv_topic_share_weibo
     * at 0x0275, also fall inside this span, so the prefix does not reserve the range.
     */
    public static final int bt_topic_comment_pop_post = 0x7f0e0262;
    public static final int bt_topic_comment_pop_report = 0x7f0e0263;
    public static final int bt_topic_comment_self_pop_delete = 0x7f0e0260;
    public static final int bt_topic_comment_self_pop_report = 0x7f0e0261;
    public static final int bt_topic_pop_like = 0x7f0e0270;
    public static final int bt_topic_pop_reply = 0x7f0e0271;
    public static final int bt_topic_pop_self_delete = 0x7f0e026d;
    public static final int bt_topic_pop_self_like = 0x7f0e026b;
    public static final int bt_topic_pop_self_reply = 0x7f0e026c;
    public static final int bt_topic_sub_pop_reply = 0x7f0e0279;
    public static final int bt_topic_sub_pop_report = 0x7f0e027a;
    public static final int bt_topic_top_report = 0x7f0e0272;
    /**
     * Fields that share a word in their names do not share nearby values. btn_enter_verify is
     * 0x0234, btn_send_verify_code 0x0141 and et_verify_code 0x01d1, so nothing should derive one
     * of these ids from another by adding an offset.
     */
    public static final int btn_enter_verify = 0x7f0e0234;
    public static final int btn_login = 0x7f0e0189;
    public static final int btn_main_menu = 0x7f0e0090;
    public static final int btn_next = 0x7f0e0112;
    public static final int btn_regist = 0x7f0e013e;
    public static final int btn_reset_password = 0x7f0e01d2;
    public static final int btn_save = 0x7f0e0372;
    public static final int btn_send_verify_code = 0x7f0e0141;
    public static final int btn_topic_publish = 0x7f0e00ae;
    public static final int btn_video_start = 0x7f0e03b6;
    /**
     * The three buttonDefault fields are ordered differently by value than by name. Neutral is
     * 0x02da, Negative 0x02db and Positive 0x02dc. Code that iterates over them by value visits
     * Neutral first.
     */
    public static final int buttonDefaultNegative = 0x7f0e02db;
    public static final int buttonDefaultNeutral = 0x7f0e02da;
    public static final int buttonDefaultPositive = 0x7f0e02dc;
    public static final int buttonPanel = 0x7f0e0068;
    public static final int cancel_action = 0x7f0e02e0;
    public static final int cancel_btn = 0x7f0e00df;
    /**
     * Plain-word names such as center, end, start, left, right and fill are separate fields only
     * because of their exact spelling. center (0x0012) and center_horizontal (0x0026) are
     * unrelated numbers, and neither can be computed from the other.
     */
    public static final int center = 0x7f0e0012;
    public static final int centerCrop = 0x7f0e0036;
    public static final int centerInside = 0x7f0e0037;
    public static final int center_horizontal = 0x7f0e0026;
    public static final int center_vertical = 0x7f0e0027;
    public static final int checkbox = 0x7f0e006a;
    public static final int choice = 0x7f0e004d;
    public static final int chronometer = 0x7f0e02e6;
    public static final int clip_horizontal = 0x7f0e0031;
    public static final int clip_vertical = 0x7f0e0032;
    public static final int close_dialog = 0x7f0e0210;
    public static final int collapseActionView = 0x7f0e0042;
    public static final int collapsed = 0x7f0e0047;
    public static final int column_bg_view = 0x7f0e01a8;
    /**
     * Java identifiers are case-sensitive, and underscores count as characters. contentListView
     * (0x02d8), contentPanel (0x0063) and content_view (0x008d) are three distinct fields, and a
     * reference with the wrong case or a missing underscore fails to compile rather than falling
     * back to a similar name.
     */
    public static final int content = 0x7f0e02d3;
    public static final int contentListView = 0x7f0e02d8;
    public static final int contentListViewFrame = 0x7f0e02d7;
    public static final int contentPanel = 0x7f0e0063;
    public static final int contentScrollView = 0x7f0e02d2;
    public static final int content_view = 0x7f0e008d;
    public static final int control = 0x7f0e02d9;
    public static final int custom = 0x7f0e0067;
    public static final int customPanel = 0x7f0e0066;
    public static final int customViewFrame = 0x7f0e02d5;
    public static final int cv_weekly_choiceness = 0x7f0e01fc;
    public static final int decor_content_parent = 0x7f0e0070;
    public static final int defaultFloatingActionButton = 0x7f0e00c8;
    public static final int default_activity_button = 0x7f0e005b;
    public static final int disableHome = 0x7f0e0018;
    public static final int dismiss = 0x7f0e004e;
    /**
     * The digit suffix does not follow value order or spacing. divide_line is 0x00a1, divide_line1
     * 0x0097, divide_line2 0x00a7 and divide_line3 0x02b6. Code that builds ids such as
     * divide_line plus n arithmetically would get unrelated numbers.
     */
    public static final int divide_line = 0x7f0e00a1;
    public static final int divide_line1 = 0x7f0e0097;
    public static final int divide_line2 = 0x7f0e00a7;
    public static final int divide_line3 = 0x7f0e02b6;
    public static final int dotViewHome = 0x7f0e0157;
    public static final int dv_account_user_avatar = 0x7f0e00ea;
    public static final int dv_logo = 0x7f0e0115;
    public static final int edit_query = 0x7f0e0074;
    public static final int emptyview = 0x7f0e00ca;
    public static final int end = 0x7f0e0013;
    public static final int end_padder = 0x7f0e02eb;
    /**
     * enterAlways through bottom form an unbroken run from 0x001f to 0x0025. The fields in it, in
     * value order, are enterAlways, enterAlwaysCollapsed, exitUntilCollapsed, scroll, parallax,
     * pin and bottom. Their names span most of the alphabet, which shows again that value
     * neighbours are not name neighbours.
     */
    public static final int enterAlways = 0x7f0e001f;
    public static final int enterAlwaysCollapsed = 0x7f0e0020;
    public static final int et_account_user_biography = 0x7f0e013a;
    public static final int et_album_search = 0x7f0e0105;
    public static final int et_comment = 0x7f0e0089;
    public static final int et_new_nickname = 0x7f0e0117;
    public static final int et_password = 0x7f0e010a;
    public static final int et_phone_number = 0x7f0e0109;
    public static final int et_phone_verify_code = 0x7f0e0110;
    public static final int et_topic_add = 0x7f0e00b9;
    public static final int et_topic_connect_search = 0x7f0e00a4;
    public static final int et_topic_details = 0x7f0e00bc;
    public static final int et_user_confirm_password = 0x7f0e011c;
    public static final int et_user_new_password = 0x7f0e011b;
    public static final int et_user_old_password = 0x7f0e0119;
    public static final int et_verify_code = 0x7f0e01d1;
    public static final int exitUntilCollapsed = 0x7f0e0021;
    /**
     * exp_indication_arrow and the four exp_section_ fields take 0x0004 to 0x0008, near the bottom
     * of the range. fab_expand_menu_button follows at 0x0009 and home at 0x000a.
     */
    public static final int exp_indication_arrow = 0x7f0e0004;
    public static final int exp_section_adjustment_layout = 0x7f0e0005;
    public static final int exp_section_notification_number = 0x7f0e0006;
    public static final int exp_section_ripple_wrapper_click = 0x7f0e0007;
    public static final int exp_section_title = 0x7f0e0008;
    public static final int expand_activities_button = 0x7f0e0059;
    public static final int expandable_text = 0x7f0e01a6;
    public static final int expanded = 0x7f0e0048;
    public static final int expanded_menu = 0x7f0e0069;
    public static final int fab_expand_menu_button = 0x7f0e0009;
    public static final int fill = 0x7f0e0033;
    public static final int fill_horizontal = 0x7f0e0034;
    public static final int fill_vertical = 0x7f0e0028;
    public static final int find_text = 0x7f0e03ab;
    public static final int fitCenter = 0x7f0e0038;
    public static final int fitEnd = 0x7f0e0039;
    public static final int fitStart = 0x7f0e003a;
    public static final int fitXY = 0x7f0e003b;
    public static final int fixed = 0x7f0e0050;
    /**
     * Each fl_ field is a separate constant, and their values are scattered. fl_cancel is 0x0084
     * and fl_publish 0x0086, while fl_new_home_ad_layout is 0x0391. The shared prefix groups the
     * names alphabetically but says nothing about the numbers.
     */
    public static final int fl_all_album = 0x7f0e0218;
    public static final int fl_avatar = 0x7f0e0160;
    public static final int fl_back_layout = 0x7f0e03a7;
    public static final int fl_best_brand = 0x7f0e01f3;
    public static final int fl_cancel = 0x7f0e0084;
    public static final int fl_details_image = 0x7f0e0381;
    public static final int fl_drag_user_layout = 0x7f0e02aa;
    public static final int fl_full_screen = 0x7f0e02c5;
    public static final int fl_inventory = 0x7f0e024b;
    public static final int fl_item_image = 0x7f0e037a;
    public static final int fl_main_menu_layout = 0x7f0e008f;
    public static final int fl_mark_read = 0x7f0e0192;
    public static final int fl_measure_layout = 0x7f0e0130;
    public static final int fl_new_home_ad_default_layout = 0x7f0e0156;
    public static final int fl_new_home_ad_layout = 0x7f0e0391;
    public static final int fl_new_home_ad_pager_layout = 0x7f0e0392;
    public static final int fl_popular_brand = 0x7f0e01f6;
    public static final int fl_publish = 0x7f0e0086;
    public static final int fl_shopping_brand_pager = 0x7f0e01ed;
    public static final int fl_social_content = 0x7f0e0184;
    public static final int fl_splash_skip_layout = 0x7f0e009b;
    public static final int fl_topic_comment = 0x7f0e021d;
    public static final int fl_topic_detail_photo_preview_layout = 0x7f0e026e;
    public static final int fl_topic_detail_top_photo_layout = 0x7f0e029b;
    public static final int floatingActionViewStub = 0x7f0e00c9;
    public static final int focusCrop = 0x7f0e003c;
    public static final int fragment_container = 0x7f0e0094;
    /**
     * header (0x0314) and umeng_xp_ScrollView (0x0315) sit between umeng_socialize_bind_cancel
     * (0x0313) and umeng_socialize_first_area_title (0x0316). The span from 0x02f5 to 0x0338
     * therefore holds more than the umeng_socialize_ fields.
     */
    public static final int header = 0x7f0e0314;
    public static final int hidden = 0x7f0e0049;
    public static final int home = 0x7f0e000a;
    public static final int homeAsUp = 0x7f0e0019;
    public static final int hook = 0x7f0e00e5;
    public static final int horizontal = 0x7f0e0053;
    public static final int hot_text = 0x7f0e03aa;
    public static final int icon = 0x7f0e005d;
    public static final int ifRoom = 0x7f0e0043;
    public static final int image = 0x7f0e005a;
    public static final int info = 0x7f0e02ea;
    public static final int invisible = 0x7f0e003d;
    public static final int item_desc_img = 0x7f0e0167;
    public static final int item_details_middle = 0x7f0e0165;
    public static final int item_indicator = 0x7f0e01a0;
    public static final int item_like = 0x7f0e0240;
    public static final int item_loop_viewpager = 0x7f0e03b3;
    public static final int item_pick_photo = 0x7f0e023f;
    public static final int item_popupwindows_cancel = 0x7f0e0082;
    public static final int item_replayOrDelete = 0x7f0e0241;
    public static final int item_report = 0x7f0e0242;
    public static final int item_save_image = 0x7f0e0081;
    public static final int item_take_photo = 0x7f0e023e;
    /**
     * Has the low value 0x000b, inside the first block of small numbers (0x0000 to 0x0011) that
     * also holds action_bar_activity_content, home, progress_circular, up and view_offset_helper.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f0e000b;
    public static final int iv_account_default_user_avatar = 0x7f0e00e9;
    public static final int iv_ad = 0x7f0e038d;
    public static final int iv_album = 0x7f0e0268;
    public static final int iv_album_add = 0x7f0e00b5;
    public static final int iv_album_image = 0x7f0e0235;
    public static final int iv_album_loading_circle = 0x7f0e01b9;
    public static final int iv_album_more = 0x7f0e01ba;
    public static final int iv_arrow = 0x7f0e01a7;
    public static final int iv_author_avatar = 0x7f0e0161;
    public static final int iv_back = 0x7f0e0093;
    public static final int iv_back_bg = 0x7f0e03a8;
    public static final int iv_bg_shadow = 0x7f0e0370;
    public static final int iv_brand = 0x7f0e01a1;
    public static final int iv_choose = 0x7f0e0230;
    public static final int iv_choose_men = 0x7f0e011e;
    public static final int iv_choose_women = 0x7f0e0120;
    public static final int iv_convention_back = 0x7f0e0135;
    public static final int iv_create_topic = 0x7f0e0228;
    public static final int iv_delete = 0x7f0e0231;
    public static final int iv_details_image = 0x7f0e0384;
    public static final int iv_dialog_close = 0x7f0e0182;
    public static final int iv_drag_icon = 0x7f0e02a9;
    public static final int iv_fashion_statement = 0x7f0e00f2;
    public static final int iv_home_ad_default_background = 0x7f0e0143;
    public static final int iv_icon_foreign = 0x7f0e0178;
    public static final int iv_icon_promise = 0x7f0e0173;
    public static final int iv_icon_protect = 0x7f0e017d;
    public static final int iv_image_add = 0x7f0e00b4;
    public static final int iv_image_title = 0x7f0e0127;
    /**
     * The mixed-case pair iv_imgDel (0x02f4) and iv_imgShow (0x02f3) sit just below
     * umeng_socialize_switcher (0x02f5). Their value order is the reverse of their name order.
     */
    public static final int iv_imgDel = 0x7f0e02f4;
    public static final int iv_imgShow = 0x7f0e02f3;
    public static final int iv_img_album_del = 0x7f0e02f0;
    public static final int iv_indicator = 0x7f0e03c2;
    public static final int iv_inventory_avatar = 0x7f0e024e;
    public static final int iv_inventory_poster = 0x7f0e024c;
    public static final int iv_inventory_thumbnail = 0x7f0e024d;
    public static final int iv_item = 0x7f0e037b;
    public static final int iv_item_focus = 0x7f0e015b;
    public static final int iv_item_loading_circle = 0x7f0e01bf;
    public static final int iv_item_more = 0x7f0e01c0;
    public static final int iv_item_share = 0x7f0e015a;
    public static final int iv_left = 0x7f0e02c6;
    public static final int iv_like = 0x7f0e0238;
    public static final int iv_loading_circle = 0x7f0e00ac;
    public static final int iv_login_qq = 0x7f0e018e;
    public static final int iv_login_wechat = 0x7f0e018f;
    public static final int iv_login_weibo = 0x7f0e0190;
    public static final int iv_logo = 0x7f0e0144;
    public static final int iv_menu_logo = 0x7f0e03a6;
    public static final int iv_menu_message_point = 0x7f0e0091;
    public static final int iv_nickname = 0x7f0e00ec;
    public static final int iv_no_comment = 0x7f0e0122;
    public static final int iv_page = 0x7f0e02b8;
    public static final int iv_page_snapshot = 0x7f0e02bb;
    public static final int iv_partake_topic_loading_circle = 0x7f0e01cc;
    public static final int iv_partake_topic_more = 0x7f0e01cd;
    public static final int iv_password = 0x7f0e00f8;
    public static final int iv_phone = 0x7f0e00f5;
    public static final int iv_place_holder = 0x7f0e010e;
    public static final int iv_profile_author_avatar = 0x7f0e01a9;
    public static final int iv_publish_topic_loading_circle = 0x7f0e01c6;
    public static final int iv_random_coma = 0x7f0e029e;
    public static final int iv_received = 0x7f0e023d;
    public static final int iv_search = 0x7f0e0128;
    public static final int iv_sex = 0x7f0e00ef;
    public static final int iv_share_copy_link = 0x7f0e01eb;
    public static final int iv_share_friend_circle = 0x7f0e01e9;
    public static final int iv_share_wechat = 0x7f0e01e7;
    public static final int iv_share_weibo = 0x7f0e01e5;
    public static final int iv_shop_back = 0x7f0e0095;
    public static final int iv_start_launcher = 0x7f0e009d;
    public static final int iv_top = 0x7f0e03c0;
    public static final int iv_topic_back = 0x7f0e009f;
    public static final int iv_topic_comment_edit_view = 0x7f0e021c;
    public static final int iv_topic_comment_master_logo = 0x7f0e025a;
    public static final int iv_topic_comment_post = 0x7f0e025f;
    public static final int iv_topic_connect_album_cover = 0x7f0e0264;
    public static final int iv_topic_detail_loading_circle = 0x7f0e012c;
    public static final int iv_topic_detail_master_logo = 0x7f0e027d;
    public static final int iv_topic_detail_photo = 0x7f0e028e;
    public static final int iv_topic_detail_photo_preview = 0x7f0e026f;
    public static final int iv_topic_detail_top_likeview = 0x7f0e0284;
    public static final int iv_topic_detail_top_photo = 0x7f0e0283;
    public static final int iv_topic_detail_top_replyview = 0x7f0e0286;
    public static final int iv_topic_share_friend = 0x7f0e0277;
    public static final int iv_topic_share_qq = 0x7f0e0278;
    public static final int iv_topic_share_wechat = 0x7f0e0276;
    public static final int iv_topic_share_weibo = 0x7f0e0275;
    public static final int iv_topic_textdelete = 0x7f0e00b1;
    public static final int iv_unchoose = 0x7f0e022f;
    public static final int iv_user_avatar = 0x7f0e010d;
    public static final int iv_video_little = 0x7f0e03b4;
    public static final int iv_vote_overview = 0x7f0e03c1;
    public static final int iv_weekly_choiceness_avatar = 0x7f0e01ff;
    public static final int label = 0x7f0e02dd;
    public static final int lay_down = 0x7f0e004a;
    public static final int layout_point = 0x7f0e03b1;
    public static final int left = 0x7f0e0029;
    public static final int line = 0x7f0e0352;
    /**
     * line, line1 and line3 are three separate fields with values 0x0352, 0x02e4 and 0x02e8, and
     * no field named line2 is declared. A lookup by that name would not compile.
     */
    public static final int line1 = 0x7f0e02e4;
    public static final int line3 = 0x7f0e02e8;
    public static final int list = 0x7f0e008b;
    public static final int listMode = 0x7f0e0015;
    public static final int listView = 0x7f0e0306;
    public static final int list_item = 0x7f0e005c;
    public static final int ll_add_view = 0x7f0e00bd;
    public static final int ll_album_all = 0x7f0e00cd;
    public static final int ll_album_beauty = 0x7f0e00d5;
    public static final int ll_album_cover_glance = 0x7f0e01ae;
    public static final int ll_album_default_overview = 0x7f0e014a;
    public static final int ll_album_extra = 0x7f0e00d7;
    public static final int ll_album_life = 0x7f0e00db;
    public static final int ll_album_man = 0x7f0e00d1;
    public static final int ll_album_null_state = 0x7f0e022b;
    public static final int ll_album_sexy = 0x7f0e00dd;
    public static final int ll_album_style = 0x7f0e00cf;
    public static final int ll_album_vision = 0x7f0e00d9;
    public static final int ll_bottom = 0x7f0e02bf;
    public static final int ll_bottom_text = 0x7f0e0386;
    public static final int ll_daily_inventory = 0x7f0e0207;
    public static final int ll_home_album_overview_background = 0x7f0e0148;
    public static final int ll_home_topic_overview_background = 0x7f0e014c;
    public static final int ll_item_null_state = 0x7f0e022d;
    public static final int ll_load_failure = 0x7f0e037f;
    public static final int ll_login_bottom = 0x7f0e018d;
    public static final int ll_null_album = 0x7f0e01b8;
    public static final int ll_null_item = 0x7f0e01be;
    public static final int ll_null_partake_topic = 0x7f0e01cb;
    public static final int ll_null_publish_topic = 0x7f0e01c5;
    public static final int ll_runaway_all = 0x7f0e00d3;
    public static final int ll_social_content = 0x7f0e0181;
    public static final int ll_statement = 0x7f0e010c;
    public static final int ll_tag_layout = 0x7f0e01fd;
    public static final int ll_text = 0x7f0e02c4;
    public static final int ll_text_layout = 0x7f0e0147;
    public static final int ll_top = 0x7f0e03bf;
    public static final int ll_top_view = 0x7f0e02cf;
    public static final int ll_topic_default_overview = 0x7f0e014e;
    public static final int ll_topic_detail_top_album_list_layout = 0x7f0e0281;
    public static final int ll_topic_detatil_comment_list_layout = 0x7f0e0293;
    public static final int loading_progress = 0x7f0e037e;
    public static final int lv_comment = 0x7f0e0131;
    public static final int lv_topic_detail_album_list = 0x7f0e0292;
    public static final int lv_topic_detail_top_album_list = 0x7f0e0282;
    public static final int lv_topic_detatil_comment_list = 0x7f0e0294;
    public static final int main_content = 0x7f0e008e;
    public static final int main_sliding_layout = 0x7f0e008c;
    public static final int main_tab = 0x7f0e0092;
    public static final int media_actions = 0x7f0e02e2;
    public static final int member_avatar = 0x7f0e0253;
    public static final int member_desc = 0x7f0e0255;
    public static final int member_name = 0x7f0e0254;
    public static final int middle = 0x7f0e0040;
    public static final int minMax = 0x7f0e02d6;
    public static final int mini = 0x7f0e0035;
    public static final int multiply = 0x7f0e002c;
    public static final int never = 0x7f0e0044;
    public static final int none = 0x7f0e001a;
    public static final int normal = 0x7f0e0016;
    /**
     * The page_ fields fill 0x02af to 0x02b7, and two other fields sit among them. In value order
     * they are page_home 0x02af, page_album 0x02b0, page_topic 0x02b1, page_message_layout 0x02b2,
     * page_message 0x02b3, tv_menu_message_number 0x02b4, page_profile 0x02b5, divide_line3 0x02b6
     * and page_setting 0x02b7.
     */
    public static final int page_album = 0x7f0e02b0;
    public static final int page_home = 0x7f0e02af;
    public static final int page_message = 0x7f0e02b3;
    public static final int page_message_layout = 0x7f0e02b2;
    public static final int page_profile = 0x7f0e02b5;
    public static final int page_progress = 0x7f0e0104;
    public static final int page_setting = 0x7f0e02b7;
    public static final int page_title = 0x7f0e03bd;
    public static final int page_topic = 0x7f0e02b1;
    public static final int parallax = 0x7f0e0023;
    public static final int parentPanel = 0x7f0e005f;
    public static final int pb_shop_progress = 0x7f0e0098;
    public static final int pd_item_viewpager = 0x7f0e019f;
    public static final int pin = 0x7f0e0024;
    public static final int progress_bar_parent = 0x7f0e031f;
    public static final int progress_circular = 0x7f0e000c;
    public static final int progress_horizontal = 0x7f0e000d;
    /**
     * The five ptr_classic_header_rotate_view fields fill 0x00c1 to 0x00c5. The shortest name,
     * ptr_classic_header_rotate_view itself, has 0x00c4, between header_last_update (0x00c3) and
     * progressbar (0x00c5), so name length and value order do not agree here either.
     */
    public static final int ptr_classic_header_rotate_view = 0x7f0e00c4;
    public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0e00c3;
    public static final int ptr_classic_header_rotate_view_header_text = 0x7f0e00c1;
    public static final int ptr_classic_header_rotate_view_header_title = 0x7f0e00c2;
    public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0e00c5;
    public static final int pull_out = 0x7f0e004b;
    public static final int pw_splash = 0x7f0e009c;
    public static final int quality_text = 0x7f0e0351;
    public static final int radio = 0x7f0e006c;
    public static final int recyclerview_swipe = 0x7f0e000e;
    public static final int reveal = 0x7f0e004f;
    public static final int right = 0x7f0e002a;
    public static final int rl_about = 0x7f0e019c;
    public static final int rl_about_end = 0x7f0e00e4;
    public static final int rl_ad = 0x7f0e038b;
    public static final int rl_ad_click = 0x7f0e038e;
    public static final int rl_ad_text = 0x7f0e038a;
    public static final int rl_add_comment = 0x7f0e0132;
    public static final int rl_album = 0x7f0e01ad;
    public static final int rl_album_details_image = 0x7f0e0382;
    public static final int rl_album_more = 0x7f0e036d;
    public static final int rl_album_search = 0x7f0e00a2;
    public static final int rl_album_search_result_layout = 0x7f0e0106;
    public static final int rl_album_text_desc = 0x7f0e0385;
    public static final int rl_all = 0x7f0e0125;
    public static final int rl_author_image = 0x7f0e03af;
    public static final int rl_author_info = 0x7f0e01fe;
    public static final int rl_avatar = 0x7f0e023c;
    public static final int rl_best_brand = 0x7f0e01f2;
    public static final int rl_bottom_bar = 0x7f0e0371;
    public static final int rl_brand_search = 0x7f0e01f1;
    public static final int rl_business = 0x7f0e00e1;
    public static final int rl_cache = 0x7f0e0195;
    public static final int rl_choiceness_commodity = 0x7f0e0208;
    public static final int rl_collect = 0x7f0e0211;
    public static final int rl_collect_item = 0x7f0e0123;
    public static final int rl_comment = 0x7f0e0213;
    public static final int rl_comment_count = 0x7f0e0212;
    public static final int rl_commodity_info = 0x7f0e0245;
    public static final int rl_connect_album_in = 0x7f0e02ee;
    public static final int rl_content = 0x7f0e00b7;
    public static final int rl_convention_head = 0x7f0e0134;
    public static final int rl_daily_inventory = 0x7f0e0203;
    public static final int rl_delete_layout = 0x7f0e022e;
    public static final int rl_desc = 0x7f0e015c;
    public static final int rl_desc_foreign = 0x7f0e0179;
    public static final int rl_desc_promise = 0x7f0e0174;
    public static final int rl_desc_protect = 0x7f0e017e;
    public static final int rl_details_image = 0x7f0e039c;
    public static final int rl_drag_login_layout = 0x7f0e02ab;
    public static final int rl_email = 0x7f0e01ce;
    public static final int rl_fashion_statement = 0x7f0e00f1;
    public static final int rl_favorite = 0x7f0e0198;
    public static final int rl_feed_over_view = 0x7f0e0150;
    public static final int rl_image = 0x7f0e00b2;
    public static final int rl_image_topic_add = 0x7f0e02f2;
    public static final int rl_item = 0x7f0e0158;
    /**
     * rl_item_background (0x0378) and the numbered rl_item_background1 to 3 are four independent
     * constants. The numbered three are spaced three apart (0x01b0, 0x01b3, 0x01b6) because
     * sv_album and tv_cover_title fields take the slots in between.
     */
    public static final int rl_item_background = 0x7f0e0378;
    public static final int rl_item_background1 = 0x7f0e01b0;
    public static final int rl_item_background2 = 0x7f0e01b3;
    public static final int rl_item_background3 = 0x7f0e01b6;
    public static final int rl_item_bottom = 0x7f0e0170;
    public static final int rl_item_bottom_foreign = 0x7f0e0177;
    public static final int rl_item_bottom_image = 0x7f0e0397;
    public static final int rl_item_bottom_promise = 0x7f0e0172;
    public static final int rl_item_bottom_protect = 0x7f0e017c;
    public static final int rl_item_feed = 0x7f0e016e;
    public static final int rl_item_head = 0x7f0e0159;
    public static final int rl_item_image = 0x7f0e0395;
    public static final int rl_item_status = 0x7f0e0168;
    public static final int rl_item_text = 0x7f0e0162;
    public static final int rl_login_out = 0x7f0e019d;
    public static final int rl_main_text = 0x7f0e02be;
    public static final int rl_market_ad = 0x7f0e019a;
    public static final int rl_message = 0x7f0e01cf;
    public static final int rl_new_home_ad_layout = 0x7f0e0155;
    public static final int rl_new_home_refresh_state_layout = 0x7f0e0153;
    public static final int rl_nickname = 0x7f0e00eb;
    public static final int rl_overview = 0x7f0e0216;
    public static final int rl_partake_topic = 0x7f0e01c9;
    public static final int rl_password = 0x7f0e00f7;
    public static final int rl_phone = 0x7f0e00f4;
    public static final int rl_popular_brand = 0x7f0e01f5;
    public static final int rl_popular_commodity = 0x7f0e020b;
    public static final int rl_privacy = 0x7f0e00e2;
    public static final int rl_publish_topic = 0x7f0e01c3;
    public static final int rl_recommend = 0x7f0e0199;
    public static final int rl_select_men = 0x7f0e011d;
    public static final int rl_select_women = 0x7f0e011f;
    public static final int rl_self_profile_collect_album = 0x7f0e01da;
    public static final int rl_self_profile_collect_item = 0x7f0e01dd;
    public static final int rl_self_profile_details = 0x7f0e01d9;
    public static final int rl_self_profile_layout = 0x7f0e01d3;
    public static final int rl_self_profile_login_layout = 0x7f0e01d4;
    public static final int rl_self_profile_message = 0x7f0e01d6;
    public static final int rl_self_profile_pubish_topic = 0x7f0e01e0;
    public static final int rl_self_profile_setting = 0x7f0e01e3;
    public static final int rl_sex = 0x7f0e00ee;
    public static final int rl_shadow = 0x7f0e03b2;
    public static final int rl_share = 0x7f0e0215;
    public static final int rl_share_layout = 0x7f0e0274;
    public static final int rl_shop = 0x7f0e01a4;
    public static final int rl_team = 0x7f0e00e0;
    public static final int rl_text = 0x7f0e0387;
    public static final int rl_text_desc = 0x7f0e02c3;
    public static final int rl_thanks = 0x7f0e00e3;
    public static final int rl_top_layout = 0x7f0e0124;
    public static final int rl_top_toolbar = 0x7f0e03a5;
    public static final int rl_topbar = 0x7f0e0083;
    public static final int rl_topic = 0x7f0e039b;
    public static final int rl_topic_comment_replylayout = 0x7f0e021a;
    public static final int rl_topic_commnet_contentlayout = 0x7f0e025b;
    public static final int rl_topic_commnet_timelayout = 0x7f0e025d;
    public static final int rl_topic_commnet_userlayout = 0x7f0e0257;
    public static final int rl_topic_connect = 0x7f0e009e;
    public static final int rl_topic_connect_album_add = 0x7f0e02ed;
    public static final int rl_topic_connect_album_item_background = 0x7f0e0265;
    public static final int rl_topic_connect_album_layout = 0x7f0e00a5;
    public static final int rl_topic_connect_result_layout = 0x7f0e00a9;
    public static final int rl_topic_content = 0x7f0e00bb;
    public static final int rl_topic_content_layout = 0x7f0e02a4;
    public static final int rl_topic_detail_album_layout = 0x7f0e0267;
    public static final int rl_topic_detail_comment_layout = 0x7f0e0290;
    public static final int rl_topic_detail_like_layout = 0x7f0e028f;
    public static final int rl_topic_detail_top_like_layout = 0x7f0e029c;
    public static final int rl_topic_detail_top_more_layout = 0x7f0e0288;
    public static final int rl_topic_detail_top_reply_layout = 0x7f0e029d;
    public static final int rl_topic_detail_top_share_layout = 0x7f0e021f;
    public static final int rl_topic_detatil_replylayout = 0x7f0e0220;
    public static final int rl_topic_detatil_top_content_layout = 0x7f0e029a;
    public static final int rl_topic_detatil_top_userinfo_layout = 0x7f0e0297;
    public static final int rl_topic_detatil_userinfo_layout = 0x7f0e0289;
    public static final int rl_topic_foot_loading_layout = 0x7f0e012b;
    public static final int rl_topic_repeat = 0x7f0e039f;
    public static final int rl_topic_reply_layout = 0x7f0e029f;
    public static final int rl_topic_start = 0x7f0e00ad;
    public static final int rl_topic_text = 0x7f0e00af;
    public static final int rl_topic_title = 0x7f0e00b8;
    public static final int rl_update = 0x7f0e0197;
    public static final int rl_user_avatar = 0x7f0e00e8;
    public static final int rl_video = 0x7f0e02ca;
    public static final int rl_video_all = 0x7f0e02c8;
    public static final int rl_video_desc = 0x7f0e02cb;
    public static final int rl_video_large = 0x7f0e02c9;
    public static final int rl_video_start = 0x7f0e03b5;
    public static final int rl_weekly_choiceness = 0x7f0e01f8;
    public static final int rl_weibo = 0x7f0e01d0;
    public static final int root = 0x7f0e02d4;
    public static final int rv_album_connect = 0x7f0e02f1;
    public static final int rv_album_search_result = 0x7f0e0108;
    public static final int rv_best_brand = 0x7f0e01f4;
    public static final int rv_brand_item_details = 0x7f0e0116;
    public static final int rv_choiceness_commodity = 0x7f0e020a;
    public static final int rv_collect = 0x7f0e0121;
    public static final int rv_column_album = 0x7f0e012a;
    public static final int rv_columns = 0x7f0e012f;
    public static final int rv_favorite_item = 0x7f0e01bd;
    public static final int rv_home_album_overview = 0x7f0e014b;
    public static final int rv_home_topic_overview = 0x7f0e014f;
    public static final int rv_message = 0x7f0e0191;
    public static final int rv_popular_brand = 0x7f0e01f7;
    public static final int rv_popular_commodity = 0x7f0e00fa;
    public static final int rv_remix_feed_overview = 0x7f0e0152;
    public static final int rv_shopping_brand_category = 0x7f0e01f0;
    public static final int rv_team = 0x7f0e0217;
    public static final int rv_topic_all_album = 0x7f0e0219;
    public static final int rv_topic_comment = 0x7f0e021e;
    public static final int rv_topic_connect_result = 0x7f0e00ab;
    public static final int rv_topic_detail = 0x7f0e016f;
    public static final int rv_topic_find = 0x7f0e0223;
    public static final int rv_topic_hot = 0x7f0e0225;
    public static final int rv_topic_my_collect = 0x7f0e0193;
    public static final int rv_user_collect = 0x7f0e022a;
    public static final int rv_user_topic = 0x7f0e0232;
    public static final int screen = 0x7f0e002d;
    public static final int scroll = 0x7f0e0022;
    public static final int scrollView = 0x7f0e0064;
    public static final int scrollable = 0x7f0e0051;
    /**
     * The sdk_ fields spread over 0x00be to 0x036c. sdk_ijk_progress_bar_layout (0x00be) and
     * sdk_load_layout (0x00bf) lie far below the others, which start at sdk_ijk_video_root
     * (0x0339). Sorting this prefix by value puts those two first, even though they appear in the
     * middle of the group by name.
     */
    public static final int sdk_curview_root = 0x7f0e034d;
    public static final int sdk_ijk_load_buffer_load = 0x7f0e036b;
    public static final int sdk_ijk_load_buffer_text = 0x7f0e036c;
    public static final int sdk_ijk_progress_bar = 0x7f0e033b;
    public static final int sdk_ijk_progress_bar_layout = 0x7f0e00be;
    public static final int sdk_ijk_progress_bar_logo = 0x7f0e033c;
    public static final int sdk_ijk_progress_bar_text = 0x7f0e033d;
    public static final int sdk_ijk_show_popup_view = 0x7f0e0367;
    public static final int sdk_ijk_show_tag_layout = 0x7f0e034e;
    public static final int sdk_ijk_surfaceView = 0x7f0e033a;
    public static final int sdk_ijk_video_root = 0x7f0e0339;
    public static final int sdk_load_layout = 0x7f0e00bf;
    public static final int sdk_load_root = 0x7f0e036a;
    /**
     * The sdk_media_controller_ fields run from 0x0353 to 0x0366, with sdk_media_controller_root
     * lower at 0x034c. The sdk_sdk_media_controller_plan fields (0x0355, 0x0356) fall inside that
     * span. A range check meant to cover one prefix would also admit the other.
     */
    public static final int sdk_media_controller = 0x7f0e0357;
    public static final int sdk_media_controller_back = 0x7f0e0359;
    public static final int sdk_media_controller_control = 0x7f0e035f;
    public static final int sdk_media_controller_direction = 0x7f0e0364;
    public static final int sdk_media_controller_operation_bg = 0x7f0e0353;
    public static final int sdk_media_controller_operation_volume_brightness = 0x7f0e0365;
    public static final int sdk_media_controller_panel = 0x7f0e0358;
    public static final int sdk_media_controller_plan_layout = 0x7f0e0366;
    public static final int sdk_media_controller_play_pause = 0x7f0e0360;
    public static final int sdk_media_controller_root = 0x7f0e034c;
    public static final int sdk_media_controller_scale = 0x7f0e035c;
    public static final int sdk_media_controller_seek = 0x7f0e0362;
    public static final int sdk_media_controller_time_current = 0x7f0e0361;
    public static final int sdk_media_controller_time_total = 0x7f0e0363;
    public static final int sdk_media_controller_tv_volume_percentage = 0x7f0e0354;
    public static final int sdk_media_controller_video_lock = 0x7f0e035d;
    public static final int sdk_media_controller_video_mass = 0x7f0e035b;
    public static final int sdk_media_controller_video_name = 0x7f0e035a;
    public static final int sdk_media_controller_video_set_more = 0x7f0e035e;
    /**
     * sdk_sdk_ijk_load_buffer_load (0x034f) and sdk_ijk_load_buffer_load (0x036b) differ only by
     * the repeated prefix. They are two fields with two different numbers, and using one in place
     * of the other compiles without complaint but yields the other id.
     */
    public static final int sdk_sdk_ijk_load_buffer_load = 0x7f0e034f;
    public static final int sdk_sdk_ijk_load_buffer_text = 0x7f0e0350;
    public static final int sdk_sdk_media_controller_plan = 0x7f0e0355;
    public static final int sdk_sdk_media_controller_plan_time = 0x7f0e0356;
    public static final int sdv_album_content = 0x7f0e00fb;
    public static final int sdv_avatar = 0x7f0e03a2;
    public static final int sdv_count_bg = 0x7f0e00ff;
    public static final int search_badge = 0x7f0e0076;
    public static final int search_bar = 0x7f0e0075;
    public static final int search_btn = 0x7f0e03ae;
    public static final int search_button = 0x7f0e0077;
    public static final int search_close_btn = 0x7f0e007c;
    public static final int search_edit_frame = 0x7f0e0078;
    public static final int search_go_btn = 0x7f0e007e;
    public static final int search_mag_icon = 0x7f0e0079;
    public static final int search_plate = 0x7f0e007a;
    public static final int search_src_text = 0x7f0e007b;
    public static final int search_text = 0x7f0e0305;
    public static final int search_voice_btn = 0x7f0e007f;
    public static final int section = 0x7f0e0303;
    public static final int select_dialog_listview = 0x7f0e0080;
    public static final int separate_line = 0x7f0e0118;
    public static final int share_copy_link = 0x7f0e01ea;
    public static final int share_friend_circle = 0x7f0e01e8;
    public static final int share_wechat = 0x7f0e01e6;
    /**
     * In the share block the plain and iv_ fields alternate from 0x01e4 to 0x01ec. share_weibo is
     * 0x01e4, iv_share_weibo 0x01e5, share_wechat 0x01e6, iv_share_wechat 0x01e7,
     * share_friend_circle 0x01e8, iv_share_friend_circle 0x01e9, share_copy_link 0x01ea and
     * iv_share_copy_link 0x01eb, and tv_share_link ends the block at 0x01ec.
     */
    public static final int share_weibo = 0x7f0e01e4;
    public static final int shortcut = 0x7f0e006b;
    public static final int showCustom = 0x7f0e001b;
    public static final int showHome = 0x7f0e001c;
    public static final int showTitle = 0x7f0e001d;
    public static final int slideBar = 0x7f0e0307;
    public static final int snackbar_action = 0x7f0e00cc;
    public static final int snackbar_text = 0x7f0e00cb;
    public static final int split_action_bar = 0x7f0e000f;
    public static final int sr_new_home_refresh = 0x7f0e0151;
    public static final int sr_topic_find_refresh = 0x7f0e0222;
    public static final int sr_topic_hot_refresh = 0x7f0e0224;
    public static final int src_atop = 0x7f0e002e;
    public static final int src_in = 0x7f0e002f;
    public static final int src_over = 0x7f0e0030;
    /**
     * sss has the value 0x011a. It sits between et_user_old_password (0x0119) and
     * et_user_new_password (0x011b) in value order.
     */
    public static final int sss = 0x7f0e011a;
    public static final int start = 0x7f0e0014;
    public static final int status_bar_latest_event_content = 0x7f0e02e1;
    public static final int store_house_ptr_frame = 0x7f0e00c6;
    public static final int style_view = 0x7f0e02a8;
    public static final int sub_line = 0x7f0e0291;
    public static final int submit_area = 0x7f0e007d;
    /**
     * sv_album1 to 3 (0x01af, 0x01b2, 0x01b5), rl_item_background1 to 3 (0x01b0, 0x01b3, 0x01b6)
     * and tv_cover_title1 to 3 (0x01b1, 0x01b4, 0x01b7) interleave with a stride of three. For
     * example, 0x01af + 3 = 0x01b2 steps from sv_album1 to sv_album2. ll_null_album follows at
     * 0x01b8, so the pattern has no fourth slot.
     */
    public static final int sv_album1 = 0x7f0e01af;
    public static final int sv_album2 = 0x7f0e01b2;
    public static final int sv_album3 = 0x7f0e01b5;
    public static final int sv_album_cover = 0x7f0e0377;
    public static final int sv_background = 0x7f0e036f;
    public static final int sv_commodity_photo = 0x7f0e0246;
    public static final int sv_commodity_poster = 0x7f0e0252;
    public static final int sv_content = 0x7f0e00b6;
    public static final int sv_convention = 0x7f0e0136;
    public static final int sv_cover = 0x7f0e02a7;
    public static final int sv_image_title = 0x7f0e0373;
    public static final int sv_item_bottom = 0x7f0e0171;
    public static final int sv_item_cover = 0x7f0e0394;
    public static final int sv_item_one = 0x7f0e0399;
    public static final int sv_item_overview = 0x7f0e037d;
    public static final int sv_item_status = 0x7f0e0169;
    public static final int sv_product = 0x7f0e02bd;
    public static final int sv_splash_ad = 0x7f0e009a;
    public static final int sv_thanks = 0x7f0e0138;
    public static final int sv_topic_commnet_useravatar = 0x7f0e0258;
    public static final int sv_topic_detail_top_useravatar = 0x7f0e027b;
    public static final int sv_topic_detail_useravatar = 0x7f0e028a;
    public static final int sv_topic_find_master_avatar = 0x7f0e02a1;
    public static final int sv_topic_hot_cover = 0x7f0e02a3;
    public static final int sv_topic_hot_master_avatar = 0x7f0e02a6;
    public static final int swipe_refresh_layout = 0x7f0e02ec;
    public static final int tabIndicator = 0x7f0e02d1;
    public static final int tabMode = 0x7f0e0017;
    public static final int tab_text = 0x7f0e02d0;
    public static final int tab_topic_select = 0x7f0e03a9;
    public static final int tb_topic_connect = 0x7f0e00a6;
    public static final int tb_topic_select = 0x7f0e0226;
    public static final int team_tips = 0x7f0e0256;
    public static final int text = 0x7f0e02e9;
    public static final int text2 = 0x7f0e02e7;
    public static final int textSpacerNoButtons = 0x7f0e0065;
    public static final int time = 0x7f0e02e5;
    public static final int title = 0x7f0e005e;
    public static final int titleFrame = 0x7f0e02de;
    public static final int title_template = 0x7f0e0061;
    public static final int tl_author_details = 0x7f0e015f;
    public static final int tl_shopping_select = 0x7f0e020e;
    public static final int top = 0x7f0e002b;
    public static final int topPanel = 0x7f0e0060;
    public static final int topic_detail_title = 0x7f0e0296;
    public static final int topic_detail_top_color_background = 0x7f0e0298;
    public static final int topic_share_to = 0x7f0e0273;
    public static final int tv_account_user_biography = 0x7f0e02ad;
    public static final int tv_account_user_fashion_statement = 0x7f0e00f3;
    public static final int tv_account_user_nickname = 0x7f0e00ed;
    public static final int tv_account_user_password = 0x7f0e00f9;
    public static final int tv_account_user_phone = 0x7f0e00f6;
    public static final int tv_account_user_sex = 0x7f0e00f0;
    public static final int tv_album_category = 0x7f0e02c1;
    public static final int tv_album_content = 0x7f0e00fc;
    public static final int tv_album_count = 0x7f0e0375;
    public static final int tv_album_num = 0x7f0e01ac;
    public static final int tv_album_search_result_text = 0x7f0e0107;
    public static final int tv_album_tag_three = 0x7f0e0389;
    public static final int tv_album_tag_two = 0x7f0e0388;
    public static final int tv_album_text = 0x7f0e036e;
    public static final int tv_album_title = 0x7f0e0183;
    public static final int tv_app_cache = 0x7f0e0196;
    public static final int tv_author = 0x7f0e02ce;
    public static final int tv_author_desc = 0x7f0e0166;
    public static final int tv_author_name = 0x7f0e0163;
    public static final int tv_author_nickname = 0x7f0e03a1;
    public static final int tv_author_text = 0x7f0e0164;
    public static final int tv_baseline = 0x7f0e02cc;
    public static final int tv_brand_desc = 0x7f0e0113;
    public static final int tv_brand_name = 0x7f0e01a2;
    public static final int tv_cancel = 0x7f0e0085;
    public static final int tv_choiceness_commodity = 0x7f0e0209;
    public static final int tv_collect = 0x7f0e03bb;
    public static final int tv_collect_album = 0x7f0e01ab;
    public static final int tv_collect_item = 0x7f0e01bb;
    public static final int tv_column_title = 0x7f0e0374;
    public static final int tv_comment = 0x7f0e03bc;
    public static final int tv_comment_count = 0x7f0e0214;
    public static final int tv_comment_from = 0x7f0e023b;
    public static final int tv_comment_time = 0x7f0e0236;
    public static final int tv_comment_title = 0x7f0e0376;
    public static final int tv_commodity_brand = 0x7f0e0247;
    public static final int tv_commodity_description = 0x7f0e024a;
    public static final int tv_commodity_name = 0x7f0e0248;
    public static final int tv_commodity_price = 0x7f0e0249;
    public static final int tv_connect_album_title = 0x7f0e02ef;
    public static final int tv_count = 0x7f0e03a0;
    public static final int tv_cover_title = 0x7f0e0379;
    /**
     * tv_cover_title (0x0379) and the numbered tv_cover_title1 to 3 (0x01b1, 0x01b4, 0x01b7) are
     * unrelated by value. Code must name each one directly rather than appending a digit to a
     * string and expecting a field to exist.
     */
    public static final int tv_cover_title1 = 0x7f0e01b1;
    public static final int tv_cover_title2 = 0x7f0e01b4;
    public static final int tv_cover_title3 = 0x7f0e01b7;
    public static final int tv_current = 0x7f0e02ba;
    public static final int tv_current_column = 0x7f0e0126;
    public static final int tv_daily_inventory = 0x7f0e0204;
    public static final int tv_daily_inventory_more = 0x7f0e0206;
    public static final int tv_daily_inventory_time_rang = 0x7f0e0205;
    public static final int tv_desc = 0x7f0e02c0;
    public static final int tv_desc_line = 0x7f0e0398;
    public static final int tv_forgot = 0x7f0e018a;
    public static final int tv_galdevel_convention = 0x7f0e0137;
    public static final int tv_head_title = 0x7f0e03ac;
    public static final int tv_hint = 0x7f0e013d;
    public static final int tv_hintText = 0x7f0e010b;
    public static final int tv_hint_text_size = 0x7f0e013b;
    public static final int tv_home_ad_desc = 0x7f0e0146;
    public static final int tv_home_ad_title = 0x7f0e0145;
    public static final int tv_introduction = 0x7f0e01aa;
    public static final int tv_inventory_author_name = 0x7f0e024f;
    public static final int tv_inventory_description = 0x7f0e0251;
    public static final int tv_inventory_title = 0x7f0e0250;
    public static final int tv_item__status_title = 0x7f0e016c;
    public static final int tv_item_brand = 0x7f0e037c;
    public static final int tv_item_foreign = 0x7f0e017a;
    public static final int tv_item_foreign_desc = 0x7f0e017b;
    public static final int tv_item_line = 0x7f0e016b;
    public static final int tv_item_name = 0x7f0e01a3;
    public static final int tv_item_num = 0x7f0e01bc;
    public static final int tv_item_price = 0x7f0e01a5;
    public static final int tv_item_promise = 0x7f0e0175;
    public static final int tv_item_promise_desc = 0x7f0e0176;
    public static final int tv_item_protect = 0x7f0e017f;
    public static final int tv_item_protect_desc = 0x7f0e0180;
    public static final int tv_item_status = 0x7f0e016a;
    public static final int tv_item_status_subtitle = 0x7f0e016d;
    public static final int tv_item_subtitle = 0x7f0e015e;
    public static final int tv_item_title = 0x7f0e015d;
    public static final int tv_item_title_one = 0x7f0e039a;
    public static final int tv_late_partake_topic = 0x7f0e01ca;
    public static final int tv_late_publish_topic = 0x7f0e01c4;
    public static final int tv_like_count = 0x7f0e0239;
    public static final int tv_line = 0x7f0e038f;
    public static final int tv_login = 0x7f0e01d5;
    public static final int tv_login_out = 0x7f0e019e;
    public static final int tv_login_regist = 0x7f0e018b;
    public static final int tv_look_around = 0x7f0e018c;
    public static final int tv_market_ad_title = 0x7f0e019b;
    public static final int tv_menu_biography = 0x7f0e02ae;
    public static final int tv_menu_login = 0x7f0e02ac;
    public static final int tv_menu_message_number = 0x7f0e02b4;
    public static final int tv_new_home_refresh_state = 0x7f0e0154;
    public static final int tv_nickname = 0x7f0e010f;
    public static final int tv_page_content = 0x7f0e02c7;
    public static final int tv_page_count = 0x7f0e02c2;
    public static final int tv_partake_topic = 0x7f0e01c7;
    public static final int tv_partake_topic_num = 0x7f0e01c8;
    /**
     * Fields with related names can be far apart by value. rv_popular_commodity is 0x00fa, while
     * rl_popular_commodity is 0x020b and tv_popular_goods 0x020c.
     */
    public static final int tv_popular_commodity_filter = 0x7f0e020d;
    public static final int tv_popular_goods = 0x7f0e020c;
    public static final int tv_privacy_statement = 0x7f0e0140;
    public static final int tv_publish = 0x7f0e0087;
    public static final int tv_publish_topic = 0x7f0e01c1;
    public static final int tv_publish_topic_num = 0x7f0e01c2;
    public static final int tv_read = 0x7f0e03ba;
    public static final int tv_resend_code = 0x7f0e0111;
    public static final int tv_retry = 0x7f0e0380;
    public static final int tv_select_column = 0x7f0e0149;
    public static final int tv_select_topic = 0x7f0e014d;
    public static final int tv_self_profile_collect_album = 0x7f0e01db;
    public static final int tv_self_profile_collect_album_number = 0x7f0e01dc;
    public static final int tv_self_profile_collect_item = 0x7f0e01de;
    public static final int tv_self_profile_collect_item_number = 0x7f0e01df;
    public static final int tv_self_profile_message_number = 0x7f0e01d8;
    public static final int tv_self_profile_message_text = 0x7f0e01d7;
    public static final int tv_self_profile_pubish_topic = 0x7f0e01e1;
    public static final int tv_self_profile_pubish_topic_number = 0x7f0e01e2;
    public static final int tv_separate = 0x7f0e0114;
    public static final int tv_service_agreement = 0x7f0e013f;
    public static final int tv_share_line = 0x7f0e03be;
    public static final int tv_share_link = 0x7f0e01ec;
    public static final int tv_site = 0x7f0e0096;
    public static final int tv_social_count = 0x7f0e03a3;
    public static final int tv_social_name = 0x7f0e0133;
    public static final int tv_sub_content = 0x7f0e028d;
    public static final int tv_subtitle = 0x7f0e02cd;
    public static final int tv_tag = 0x7f0e03a4;
    public static final int tv_text = 0x7f0e039e;
    public static final int tv_text_ad = 0x7f0e038c;
    public static final int tv_text_album = 0x7f0e0383;
    public static final int tv_text_dead = 0x7f0e03b0;
    public static final int tv_text_item = 0x7f0e0396;
    public static final int tv_text_topic = 0x7f0e039d;
    public static final int tv_text_unlike = 0x7f0e0390;
    public static final int tv_thanks = 0x7f0e0139;
    /**
     * tv_title (0x0088) and tv_total (0x02b9) are adjacent by name but far apart by value. Because
     * of constant inlining, swapping two such values here would silently swap the behaviour of
     * every class compiled against the new numbers, while classes left uncompiled would keep the
     * old ones.
     */
    public static final int tv_title = 0x7f0e0088;
    public static final int tv_title_bar = 0x7f0e013c;
    public static final int tv_topic_comment_content = 0x7f0e025c;
    public static final int tv_topic_comment_edit = 0x7f0e021b;
    public static final int tv_topic_comment_posttime = 0x7f0e025e;
    public static final int tv_topic_comment_username = 0x7f0e0259;
    public static final int tv_topic_connect_album_cover_title = 0x7f0e0266;
    public static final int tv_topic_connect_cancel = 0x7f0e00a3;
    public static final int tv_topic_connect_result_text = 0x7f0e00aa;
    public static final int tv_topic_detail_album_title = 0x7f0e0269;
    public static final int tv_topic_detail_comment_content = 0x7f0e026a;
    public static final int tv_topic_detail_floor = 0x7f0e028c;
    public static final int tv_topic_detail_top_content = 0x7f0e0280;
    public static final int tv_topic_detail_top_creattime = 0x7f0e027e;
    public static final int tv_topic_detail_top_likescount = 0x7f0e0285;
    public static final int tv_topic_detail_top_replycount = 0x7f0e0287;
    public static final int tv_topic_detail_top_username = 0x7f0e027c;
    public static final int tv_topic_detail_username = 0x7f0e028b;
    public static final int tv_topic_detatil_comment_list_count = 0x7f0e0295;
    public static final int tv_topic_detatil_edit = 0x7f0e0221;
    public static final int tv_topic_detatil_top_biography = 0x7f0e0299;
    public static final int tv_topic_detatil_top_title = 0x7f0e027f;
    public static final int tv_topic_foot_nomore_comment = 0x7f0e02a2;
    public static final int tv_topic_hot_titile = 0x7f0e02a5;
    public static final int tv_topic_mastername = 0x7f0e02a0;
    public static final int tv_topic_my_collect_nullstate = 0x7f0e0194;
    public static final int tv_topic_publish_title = 0x7f0e00a0;
    public static final int tv_topic_replycount = 0x7f0e0244;
    public static final int tv_topic_text = 0x7f0e00b0;
    public static final int tv_topic_title = 0x7f0e0243;
    public static final int tv_total = 0x7f0e02b9;
    public static final int tv_user_collect = 0x7f0e0229;
    public static final int tv_user_comment = 0x7f0e023a;
    public static final int tv_user_name = 0x7f0e0237;
    public static final int tv_user_topic_null_state = 0x7f0e0233;
    public static final int tv_video_desc = 0x7f0e03b9;
    public static final int tv_video_duration = 0x7f0e03b7;
    public static final int tv_video_title = 0x7f0e03b8;
    public static final int tv_weekly_choiceness = 0x7f0e01f9;
    public static final int tv_weekly_choiceness_author_name = 0x7f0e0200;
    public static final int tv_weekly_choiceness_description = 0x7f0e0202;
    public static final int tv_weekly_choiceness_time_rang = 0x7f0e01fa;
    public static final int tv_weekly_choiceness_title = 0x7f0e0201;
    public static final int tv_weekly_choicness_more = 0x7f0e01fb;
    public static final int ultimate_list = 0x7f0e00c7;
    /**
     * The umeng_socialize_ fields lie between 0x02f5 (umeng_socialize_switcher) and 0x0338
     * (umeng_socialize_title_bar_rightBt_progress). section (0x0303), search_text (0x0305),
     * listView (0x0306), slideBar (0x0307), webView (0x031e) and progress_bar_parent (0x031f) also
     * fall in that span, so a value inside it does not show that the field is one of this group.
     */
    public static final int umeng_socialize_alert_body = 0x7f0e030a;
    public static final int umeng_socialize_alert_button = 0x7f0e030c;
    public static final int umeng_socialize_alert_footer = 0x7f0e030b;
    public static final int umeng_socialize_avatar_imv = 0x7f0e02fa;
    public static final int umeng_socialize_bind_cancel = 0x7f0e0313;
    public static final int umeng_socialize_bind_douban = 0x7f0e0311;
    public static final int umeng_socialize_bind_no_tip = 0x7f0e0312;
    public static final int umeng_socialize_bind_qzone = 0x7f0e030d;
    public static final int umeng_socialize_bind_renren = 0x7f0e0310;
    public static final int umeng_socialize_bind_sina = 0x7f0e030f;
    public static final int umeng_socialize_bind_tel = 0x7f0e030e;
    public static final int umeng_socialize_first_area = 0x7f0e0317;
    public static final int umeng_socialize_first_area_title = 0x7f0e0316;
    public static final int umeng_socialize_follow = 0x7f0e031c;
    public static final int umeng_socialize_follow_check = 0x7f0e031d;
    public static final int umeng_socialize_follow_layout = 0x7f0e0323;
    public static final int umeng_socialize_full_alert_dialog_divider = 0x7f0e031a;
    public static final int umeng_socialize_full_alert_dialog_item_icon = 0x7f0e02fc;
    public static final int umeng_socialize_full_alert_dialog_item_status = 0x7f0e02fe;
    public static final int umeng_socialize_full_alert_dialog_item_text = 0x7f0e02fd;
    public static final int umeng_socialize_line_serach = 0x7f0e0304;
    public static final int umeng_socialize_list_fds = 0x7f0e02f7;
    public static final int umeng_socialize_list_fds_root = 0x7f0e02f9;
    public static final int umeng_socialize_list_progress = 0x7f0e02f8;
    public static final int umeng_socialize_list_recently_fds_root = 0x7f0e02f6;
    public static final int umeng_socialize_location_ic = 0x7f0e0325;
    public static final int umeng_socialize_location_progressbar = 0x7f0e0326;
    public static final int umeng_socialize_platforms_lv = 0x7f0e0301;
    public static final int umeng_socialize_platforms_lv_second = 0x7f0e0302;
    public static final int umeng_socialize_post_fetch_image = 0x7f0e032d;
    public static final int umeng_socialize_progress = 0x7f0e0308;
    public static final int umeng_socialize_second_area = 0x7f0e0319;
    public static final int umeng_socialize_second_area_title = 0x7f0e0318;
    public static final int umeng_socialize_share_at = 0x7f0e0327;
    public static final int umeng_socialize_share_bottom_area = 0x7f0e0322;
    public static final int umeng_socialize_share_edittext = 0x7f0e032b;
    public static final int umeng_socialize_share_info = 0x7f0e0300;
    public static final int umeng_socialize_share_location = 0x7f0e0324;
    public static final int umeng_socialize_share_previewImg = 0x7f0e0328;
    public static final int umeng_socialize_share_previewImg_progressbar = 0x7f0e032a;
    public static final int umeng_socialize_share_previewImg_remove = 0x7f0e0329;
    public static final int umeng_socialize_share_root = 0x7f0e0320;
    public static final int umeng_socialize_share_titlebar = 0x7f0e0321;
    public static final int umeng_socialize_share_word_num = 0x7f0e032c;
    public static final int umeng_socialize_shareboard_image = 0x7f0e032e;
    public static final int umeng_socialize_shareboard_pltform_name = 0x7f0e032f;
    public static final int umeng_socialize_spinner_img = 0x7f0e0330;
    public static final int umeng_socialize_spinner_txt = 0x7f0e0331;
    public static final int umeng_socialize_switcher = 0x7f0e02f5;
    public static final int umeng_socialize_text_view = 0x7f0e02fb;
    public static final int umeng_socialize_tipinfo = 0x7f0e0309;
    public static final int umeng_socialize_title = 0x7f0e02ff;
    public static final int umeng_socialize_title_bar_leftBt = 0x7f0e0332;
    public static final int umeng_socialize_title_bar_middleTv = 0x7f0e0333;
    public static final int umeng_socialize_title_bar_middle_tab = 0x7f0e0334;
    public static final int umeng_socialize_title_bar_rightBt = 0x7f0e0337;
    public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f0e0338;
    public static final int umeng_socialize_title_middle_left = 0x7f0e0335;
    public static final int umeng_socialize_title_middle_right = 0x7f0e0336;
    public static final int umeng_socialize_titlebar = 0x7f0e031b;
    public static final int umeng_xp_ScrollView = 0x7f0e0315;
    public static final int up = 0x7f0e0010;
    public static final int useLogo = 0x7f0e001e;
    public static final int version_text = 0x7f0e00e6;
    public static final int vertical = 0x7f0e0054;
    public static final int video = 0x7f0e008a;
    /**
     * The 14 video_sdk_ fields fill 0x033e to 0x034b exactly, one number each. The lowest is
     * video_sdk_dg_root at 0x033e and the highest video_sdk_dg_link_item_text at 0x034b. The
     * neighbours sdk_ijk_progress_bar_text (0x033d) and sdk_media_controller_root (0x034c) bound
     * the run on both sides.
     */
    public static final int video_sdk_bar = 0x7f0e0349;
    public static final int video_sdk_dg_class = 0x7f0e0345;
    public static final int video_sdk_dg_close = 0x7f0e0344;
    public static final int video_sdk_dg_content = 0x7f0e0342;
    public static final int video_sdk_dg_des = 0x7f0e0347;
    public static final int video_sdk_dg_layout = 0x7f0e033f;
    public static final int video_sdk_dg_link = 0x7f0e0343;
    public static final int video_sdk_dg_link_item_text = 0x7f0e034b;
    public static final int video_sdk_dg_root = 0x7f0e033e;
    public static final int video_sdk_dg_title = 0x7f0e0346;
    public static final int video_sdk_indicator = 0x7f0e0341;
    public static final int video_sdk_tag_circle = 0x7f0e0368;
    public static final int video_sdk_tag_title = 0x7f0e0369;
    public static final int video_sdk_viewpager_auto = 0x7f0e0340;
    public static final int video_sdk_webview = 0x7f0e034a;
    public static final int video_sdk_webview_layout = 0x7f0e0348;
    public static final int view_album = 0x7f0e0129;
    public static final int view_album_background = 0x7f0e012d;
    public static final int view_column = 0x7f0e012e;
    public static final int view_horizontal = 0x7f0e0103;
    public static final int view_line1 = 0x7f0e00ba;
    public static final int view_line2 = 0x7f0e00b3;
    /**
     * up (0x0010), view_offset_helper (0x0011) and center (0x0012) are consecutive even though
     * they sit at opposite ends of the name order.
     */
    public static final int view_offset_helper = 0x7f0e0011;
    public static final int visible = 0x7f0e003e;
    public static final int vp_home_ad_background = 0x7f0e0142;
    public static final int vp_new_home_ad = 0x7f0e0393;
    public static final int vp_shopping_brand = 0x7f0e01ee;
    public static final int vp_shopping_select = 0x7f0e020f;
    public static final int vp_topic_connect = 0x7f0e00a8;
    public static final int vp_topic_select = 0x7f0e0227;
    /**
     * webView (0x031e), wv_shop_webView (0x0099), wv_vote_webview (0x02bc), video_sdk_webview
     * (0x034a) and video_sdk_webview_layout (0x0348) are five unrelated constants. Because names
     * are case-sensitive, webView and a lower-case webview are different identifiers.
     */
    public static final int webView = 0x7f0e031e;
    public static final int withText = 0x7f0e0045;
    /**
     * Because every field is a constant variable, any of them can serve as a case label in a
     * switch. The compiler rejects a switch in which two labels have the same value, so such a
     * switch also checks that the ids it lists are distinct.
     */
    public static final int wrap_content = 0x7f0e0052;
    public static final int wv_shop_webView = 0x7f0e0099;
    /**
     * Last in name order, but its value 0x02bc is in the middle of the range. The largest value
     * declared is 0x7f0e03c2 on iv_indicator, and the smallest is 0x7f0e0000 on
     * action_bar_activity_content. The 963 fields match the 963 numbers from 0x0000 to 0x03c2, so
     * if no two fields share a value the range has no free slot left.
     */
    public static final int wv_vote_webview = 0x7f0e02bc;

    /**
     * Public no-argument constructor with an empty body. The class has only static fields, so an
     * instance carries no data and every field is still reached through the class name. Removing
     * it would change nothing, because Java supplies an identical implicit public no-argument
     * constructor when a public class declares none.
     */
    public R$id()
    {
    }
}

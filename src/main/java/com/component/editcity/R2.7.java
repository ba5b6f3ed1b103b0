package com.component.editcity;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every field here is static final with a literal initializer, so each is a compile-time constant.
 * javac copies the number into every class that reads it. That lets these names appear in
 * annotation arguments and switch case labels. It also means a changed value reaches a reader only
 * after that reader is recompiled too.
 */
public final class R2 {

  /**
   * drawable holds 170 names numbered 2433 to 2602, one apart, in name order (2602 - 2433 + 1 =
   * 170). Each value is fixed by its position. Adding a name in the middle either repeats a number
   * or moves every later one up by one. Any switch or annotation that uses the old numbers would
   * then have to be rebuilt.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2433;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2434;

    @DrawableRes
    public static final int abc_btn_borderless_material = 2435;

    @DrawableRes
    public static final int abc_btn_check_material = 2436;

    @DrawableRes
    public static final int abc_btn_check_material_anim = 2437;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2438;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2439;

    @DrawableRes
    public static final int abc_btn_colored_material = 2440;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2441;

    @DrawableRes
    public static final int abc_btn_radio_material = 2442;

    @DrawableRes
    public static final int abc_btn_radio_material_anim = 2443;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2444;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2445;

    @DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2446;

    @DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2447;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2448;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2449;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2450;

    @DrawableRes
    public static final int abc_cab_background_top_material = 2451;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2452;

    @DrawableRes
    public static final int abc_control_background_material = 2453;

    @DrawableRes
    public static final int abc_dialog_material_background = 2454;

    @DrawableRes
    public static final int abc_dialog_material_background_dark = 2455;

    @DrawableRes
    public static final int abc_dialog_material_background_light = 2456;

    @DrawableRes
    public static final int abc_edit_text_material = 2457;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 2458;

    @DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2459;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2460;

    @DrawableRes
    public static final int abc_ic_clear_material = 2461;

    @DrawableRes
    public static final int abc_ic_clear_mtrl_alpha = 2462;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2463;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2464;

    @DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha = 2465;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2466;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2467;

    @DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2468;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2469;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2470;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2471;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2472;

    @DrawableRes
    public static final int abc_ic_search_api_material = 2473;

    @DrawableRes
    public static final int abc_ic_search_api_mtrl_alpha = 2474;

    @DrawableRes
    public static final int abc_ic_star_black_16dp = 2475;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 2476;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 2477;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 2478;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 2479;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 2480;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2481;

    @DrawableRes
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2482;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 2483;

    @DrawableRes
    public static final int abc_item_background_holo_light = 2484;

    @DrawableRes
    public static final int abc_list_divider_material = 2485;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2486;

    @DrawableRes
    public static final int abc_list_focused_holo = 2487;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 2488;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2489;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 2490;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2491;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2492;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2493;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2494;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 2495;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 2496;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2497;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2498;

    @DrawableRes
    public static final int abc_ratingbar_full_material = 2499;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2500;

    @DrawableRes
    public static final int abc_ratingbar_material = 2501;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 2502;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2503;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2504;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2505;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2506;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2507;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2508;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2509;

    @DrawableRes
    public static final int abc_seekbar_track_material = 2510;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2511;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2512;

    @DrawableRes
    public static final int abc_star_black_48dp = 2513;

    @DrawableRes
    public static final int abc_star_half_black_48dp = 2514;

    @DrawableRes
    public static final int abc_switch_thumb_material = 2515;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2516;

    @DrawableRes
    public static final int abc_tab_indicator_material = 2517;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2518;

    @DrawableRes
    public static final int abc_text_cursor_material = 2519;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl = 2520;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 2521;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 2522;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl = 2523;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 2524;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 2525;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl = 2526;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 2527;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 2528;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2529;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2530;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2531;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2532;

    @DrawableRes
    public static final int abc_textfield_search_material = 2533;

    @DrawableRes
    public static final int abc_vector_test = 2534;

    @DrawableRes
    public static final int add_city_bg_unattention = 2535;

    @DrawableRes
    public static final int add_city_bg_unattention_press = 2536;

    @DrawableRes
    public static final int ask_toast_ok_bg = 2537;

    @DrawableRes
    public static final int avd_hide_password = 2538;

    @DrawableRes
    public static final int avd_show_password = 2539;

    @DrawableRes
    public static final int bg_common_loading_layout = 2540;

    @DrawableRes
    public static final int bg_divide = 2541;

    @DrawableRes
    public static final int bg_e8e8e8_defalut_5 = 2542;

    @DrawableRes
    public static final int bg_loading_dialog = 2543;

    @DrawableRes
    public static final int bg_popup_window_item_normal = 2544;

    @DrawableRes
    public static final int bg_popup_window_item_selected = 2545;

    @DrawableRes
    public static final int bg_rect_stroke_white_50_corner_4 = 2546;

    @DrawableRes
    public static final int bg_red_circle = 2547;

    @DrawableRes
    public static final int bg_setting_bottom_line = 2548;

    @DrawableRes
    public static final int bg_share_button_cancel = 2549;

    @DrawableRes
    public static final int bg_top_popup = 2550;

    @DrawableRes
    public static final int bg_weather_anim_clear_day = 2551;

    @DrawableRes
    public static final int bg_weather_anim_clear_night = 2552;

    @DrawableRes
    public static final int bg_weather_anim_cloudy_day = 2553;

    @DrawableRes
    public static final int bg_weather_anim_fog_day = 2554;

    @DrawableRes
    public static final int bg_weather_anim_hail_day = 2555;

    @DrawableRes
    public static final int bg_weather_anim_heavy_rain_day = 2556;

    @DrawableRes
    public static final int bg_weather_anim_heavy_snow_day = 2557;

    @DrawableRes
    public static final int bg_weather_anim_light_haze_day = 2558;

    @DrawableRes
    public static final int bg_weather_anim_light_rain_day = 2559;

    @DrawableRes
    public static final int bg_weather_anim_light_snow_day = 2560;

    @DrawableRes
    public static final int bg_weather_anim_partly_cloudy_day = 2561;

    @DrawableRes
    public static final int bg_weather_anim_partly_cloudy_night = 2562;

    @DrawableRes
    public static final int bg_weather_anim_sleet_day = 2563;

    @DrawableRes
    public static final int bg_weather_anim_thunder_shower_day = 2564;

    @DrawableRes
    public static final int bg_weather_anim_unknow = 2565;

    @DrawableRes
    public static final int bg_weather_anim_wind_day = 2566;

    @DrawableRes
    public static final int bg_weather_clear_day = 2567;

    @DrawableRes
    public static final int bg_weather_clear_night = 2568;

    @DrawableRes
    public static final int bg_weather_cloudy = 2569;

    @DrawableRes
    public static final int bg_weather_cloudy_day = 2570;

    @DrawableRes
    public static final int bg_weather_fog = 2571;

    @DrawableRes
    public static final int bg_weather_hail = 2572;

    @DrawableRes
    public static final int bg_weather_haze = 2573;

    @DrawableRes
    public static final int bg_weather_rain = 2574;

    @DrawableRes
    public static final int bg_weather_sleet = 2575;

    @DrawableRes
    public static final int bg_weather_snow = 2576;

    @DrawableRes
    public static final int bg_weather_storm_rain = 2577;

    @DrawableRes
    public static final int bg_weather_unknow = 2578;

    @DrawableRes
    public static final int bg_weather_wind = 2579;

    @DrawableRes
    public static final int brvah_sample_footer_loading = 2580;

    @DrawableRes
    public static final int brvah_sample_footer_loading_progress = 2581;

    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 2582;

    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2583;

    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 2584;

    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2585;

    @DrawableRes
    public static final int btn_radio_off_mtrl = 2586;

    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 2587;

    @DrawableRes
    public static final int btn_radio_on_mtrl = 2588;

    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 2589;

    @DrawableRes
    public static final int common_bg_black_a30_corner_3 = 2590;

    @DrawableRes
    public static final int common_bg_black_corner_14 = 2591;

    @DrawableRes
    public static final int common_bg_black_left_corner_14 = 2592;

    @DrawableRes
    public static final int common_bg_black_left_corner_8 = 2593;

    @DrawableRes
    public static final int common_bg_black_top_corner_14 = 2594;

    @DrawableRes
    public static final int common_bg_blue_corner_20 = 2595;

    @DrawableRes
    public static final int common_bg_blue_rect_corner_20 = 2596;

    @DrawableRes
    public static final int common_bg_empty_top_corner_8 = 2597;

    @DrawableRes
    public static final int common_bg_empty_view = 2598;

    @DrawableRes
    public static final int common_bg_f3f3f3_corner_3 = 2599;

    @DrawableRes
    public static final int common_bg_f7f7f7_corner_8 = 2600;

    @DrawableRes
    public static final int common_bg_ffcc55_corner_17 = 2601;

    /**
     * This is the last drawable (2602). The gap up to the id range (3246) is the only room to
     * extend drawable without renumbering id.
     */
    @DrawableRes
    public static final int common_bg_green_corner_20 = 2602;
  }

  /**
   * id holds 127 names numbered 3246 to 3372, one apart, in the same order as drawable (3372 -
   * 3246 + 1 = 127). This range starts 643 numbers after drawable ends at 2602, so no id here
   * equals any drawable value. That stays true only while the two ranges do not grow into each
   * other.
   */
  public static final class id {
    @IdRes
    public static final int tag_unhandled_key_listeners = 3246;

    @IdRes
    public static final int tag_window_insets_animation_callback = 3247;

    @IdRes
    public static final int test_checkbox_android_button_tint = 3248;

    @IdRes
    public static final int test_checkbox_app_button_tint = 3249;

    @IdRes
    public static final int test_radiobutton_android_button_tint = 3250;

    @IdRes
    public static final int test_radiobutton_app_button_tint = 3251;

    /**
     * Names sort by character code, not case-insensitively. An uppercase letter comes before '_',
     * and '_' comes before a lowercase letter. For example, text2 (3253) and textSize (3254) come
     * before text_bg_bottom (3257), and titleDividerNoCustom (3274) comes before title_container
     * (3275). A new name has to go at the position this rule gives, or the numbers stop following
     * the names.
     */
    @IdRes
    public static final int text = 3252;

    @IdRes
    public static final int text2 = 3253;

    @IdRes
    public static final int textSize = 3254;

    @IdRes
    public static final int textSpacerNoButtons = 3255;

    @IdRes
    public static final int textSpacerNoTitle = 3256;

    @IdRes
    public static final int text_bg_bottom = 3257;

    @IdRes
    public static final int text_cancel = 3258;

    @IdRes
    public static final int text_go_to_setting = 3259;

    @IdRes
    public static final int text_input_end_icon = 3260;

    @IdRes
    public static final int text_input_start_icon = 3261;

    @IdRes
    public static final int text_name = 3262;

    @IdRes
    public static final int text_rating_days = 3263;

    @IdRes
    public static final int text_tips = 3264;

    @IdRes
    public static final int textinput_counter = 3265;

    @IdRes
    public static final int textinput_error = 3266;

    @IdRes
    public static final int textinput_helper_text = 3267;

    @IdRes
    public static final int textinput_placeholder = 3268;

    @IdRes
    public static final int textinput_prefix_text = 3269;

    @IdRes
    public static final int textinput_suffix_text = 3270;

    @IdRes
    public static final int time = 3271;

    @IdRes
    public static final int timepicker = 3272;

    @IdRes
    public static final int title = 3273;

    @IdRes
    public static final int titleDividerNoCustom = 3274;

    @IdRes
    public static final int title_container = 3275;

    @IdRes
    public static final int title_template = 3276;

    @IdRes
    public static final int toast_msg = 3277;

    @IdRes
    public static final int top = 3278;

    @IdRes
    public static final int topPanel = 3279;

    @IdRes
    public static final int top_middle = 3280;

    @IdRes
    public static final int touch_outside = 3281;

    @IdRes
    public static final int transition_current_scene = 3282;

    @IdRes
    public static final int transition_layout_save = 3283;

    @IdRes
    public static final int transition_position = 3284;

    @IdRes
    public static final int transition_scene_layoutid_cache = 3285;

    @IdRes
    public static final int transition_transform = 3286;

    @IdRes
    public static final int triangle = 3287;

    @IdRes
    public static final int tvTitle = 3288;

    @IdRes
    public static final int tv_android_id = 3289;

    @IdRes
    public static final int tv_area_info = 3290;

    @IdRes
    public static final int tv_area_name = 3291;

    @IdRes
    public static final int tv_attention_city_name = 3292;

    @IdRes
    public static final int tv_attention_city_temperature = 3293;

    @IdRes
    public static final int tv_attention_detail_address = 3294;

    @IdRes
    public static final int tv_attention_location = 3295;

    @IdRes
    public static final int tv_city_name = 3296;

    @IdRes
    public static final int tv_click_location = 3297;

    @IdRes
    public static final int tv_copy_android_id = 3298;

    @IdRes
    public static final int tv_copy_json = 3299;

    @IdRes
    public static final int tv_default_city_set = 3300;

    @IdRes
    public static final int tv_item_des = 3301;

    @IdRes
    public static final int tv_item_text = 3302;

    @IdRes
    public static final int tv_location = 3303;

    @IdRes
    public static final int tv_location_city_hint = 3304;

    @IdRes
    public static final int tv_logout = 3305;

    @IdRes
    public static final int tv_manager_city = 3306;

    @IdRes
    public static final int tv_middle_title = 3307;

    @IdRes
    public static final int tv_middle_view = 3308;

    @IdRes
    public static final int tv_no_search_city_hint1 = 3309;

    @IdRes
    public static final int tv_notification_weather = 3310;

    @IdRes
    public static final int tv_open_log = 3311;

    @IdRes
    public static final int tv_prompt = 3312;

    @IdRes
    public static final int tv_recommend_city_title = 3313;

    @IdRes
    public static final int tv_right = 3314;

    @IdRes
    public static final int tv_right_delete = 3315;

    @IdRes
    public static final int tv_right_text = 3316;

    @IdRes
    public static final int tv_scene_name = 3317;

    @IdRes
    public static final int tv_scenic_location = 3318;

    @IdRes
    public static final int tv_share_title = 3319;

    @IdRes
    public static final int tv_show_android_id = 3320;

    @IdRes
    public static final int tv_step_find_title = 3321;

    @IdRes
    public static final int tv_tide_place = 3322;

    @IdRes
    public static final int tv_title = 3323;

    @IdRes
    public static final int tv_weather_push = 3324;

    @IdRes
    public static final int tv_widget_plug_in = 3325;

    @IdRes
    public static final int txtContext = 3326;

    @IdRes
    public static final int umeng_back = 3327;

    @IdRes
    public static final int umeng_del = 3328;

    @IdRes
    public static final int umeng_image_edge = 3329;

    @IdRes
    public static final int umeng_share_btn = 3330;

    @IdRes
    public static final int umeng_share_icon = 3331;

    @IdRes
    public static final int umeng_socialize_follow = 3332;

    @IdRes
    public static final int umeng_socialize_follow_check = 3333;

    @IdRes
    public static final int umeng_socialize_share_bottom_area = 3334;

    @IdRes
    public static final int umeng_socialize_share_edittext = 3335;

    @IdRes
    public static final int umeng_socialize_share_titlebar = 3336;

    @IdRes
    public static final int umeng_socialize_share_word_num = 3337;

    @IdRes
    public static final int umeng_socialize_titlebar = 3338;

    @IdRes
    public static final int umeng_title = 3339;

    @IdRes
    public static final int umeng_web_title = 3340;

    @IdRes
    public static final int unchecked = 3341;

    @IdRes
    public static final int uniform = 3342;

    @IdRes
    public static final int unlabeled = 3343;

    @IdRes
    public static final int up = 3344;

    @IdRes
    public static final int useLogo = 3345;

    @IdRes
    public static final int view_lottie = 3346;

    @IdRes
    public static final int view_offset_helper = 3347;

    @IdRes
    public static final int view_rating_bar = 3348;

    @IdRes
    public static final int view_tree_lifecycle_owner = 3349;

    @IdRes
    public static final int view_tree_saved_state_registry_owner = 3350;

    @IdRes
    public static final int view_tree_view_model_store_owner = 3351;

    @IdRes
    public static final int visible = 3352;

    @IdRes
    public static final int visible_removing_fragment_view_tag = 3353;

    @IdRes
    public static final int wallpaper_clear = 3354;

    @IdRes
    public static final int wallpaper_desc = 3355;

    @IdRes
    public static final int wallpaper_isused = 3356;

    @IdRes
    public static final int wallpaper_set = 3357;

    @IdRes
    public static final int wallpaper_title = 3358;

    @IdRes
    public static final int weather_leftdrawer = 3359;

    @IdRes
    public static final int weather_placeholder_left = 3360;

    @IdRes
    public static final int weather_placeholder_llyt = 3361;

    @IdRes
    public static final int webView = 3362;

    @IdRes
    public static final int web_bottom_ll = 3363;

    @IdRes
    public static final int width = 3364;

    @IdRes
    public static final int withText = 3365;

    @IdRes
    public static final int withinBounds = 3366;

    @IdRes
    public static final int wrap = 3367;

    @IdRes
    public static final int wrap_content = 3368;

    @IdRes
    public static final int year = 3369;

    @IdRes
    public static final int yes = 3370;

    @IdRes
    public static final int zero_corner_chip = 3371;

    /**
     * This is the last and highest id (3372). A name that sorts after it would take 3373.
     */
    @IdRes
    public static final int zx_add_city_custom_text = 3372;
  }
}

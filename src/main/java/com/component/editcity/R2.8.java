package com.component.editcity;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Every field here is a static final int set from a literal, so each is a constant expression. The
 * compiler copies the number into every class that reads it, so those classes must be rebuilt when
 * a value here changes or they keep the old number. Being constants also lets these fields appear
 * where Java requires one, such as annotation arguments and switch case labels.
 */
public final class R2 {

  /**
   * Color ids run from 1041 to 1177, one apart, in the listed order with no repeats. Keep every
   * value distinct, because a switch that uses two equal ids as case labels fails to compile.
   */
  public static final class color {
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 1041;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 1042;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 1043;
    @ColorRes
    public static final int abc_btn_colored_text_material = 1044;
    @ColorRes
    public static final int abc_color_highlight_material = 1045;
    @ColorRes
    public static final int abc_decor_view_status_guard = 1046;
    @ColorRes
    public static final int abc_decor_view_status_guard_light = 1047;
    @ColorRes
    public static final int abc_hint_foreground_material_dark = 1048;
    @ColorRes
    public static final int abc_hint_foreground_material_light = 1049;
    @ColorRes
    public static final int abc_input_method_navigation_guard = 1050;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 1051;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 1052;
    @ColorRes
    public static final int abc_primary_text_material_dark = 1053;
    @ColorRes
    public static final int abc_primary_text_material_light = 1054;
    @ColorRes
    public static final int abc_search_url_text = 1055;
    @ColorRes
    public static final int abc_search_url_text_normal = 1056;
    @ColorRes
    public static final int abc_search_url_text_pressed = 1057;
    @ColorRes
    public static final int abc_search_url_text_selected = 1058;
    @ColorRes
    public static final int abc_secondary_text_material_dark = 1059;
    @ColorRes
    public static final int abc_secondary_text_material_light = 1060;
    @ColorRes
    public static final int abc_tint_btn_checkable = 1061;
    @ColorRes
    public static final int abc_tint_default = 1062;
    @ColorRes
    public static final int abc_tint_edittext = 1063;
    @ColorRes
    public static final int abc_tint_seek_thumb = 1064;
    @ColorRes
    public static final int abc_tint_spinner = 1065;
    @ColorRes
    public static final int abc_tint_switch_track = 1066;
    @ColorRes
    public static final int accent_material_dark = 1067;
    @ColorRes
    public static final int accent_material_light = 1068;
    @ColorRes
    public static final int androidx_core_ripple_material_light = 1069;
    @ColorRes
    public static final int androidx_core_secondary_text_default_material_light = 1070;
    @ColorRes
    public static final int app_theme_bg_color = 1071;
    @ColorRes
    public static final int app_theme_blue_color = 1072;
    @ColorRes
    public static final int app_theme_blue_color_10 = 1073;
    @ColorRes
    public static final int app_theme_blue_color_50 = 1074;
    @ColorRes
    public static final int app_theme_card_color = 1075;
    @ColorRes
    public static final int app_theme_text_color = 1076;
    @ColorRes
    public static final int app_theme_text_color_10 = 1077;
    @ColorRes
    public static final int app_theme_text_color_40 = 1078;
    @ColorRes
    public static final int app_theme_text_color_50 = 1079;
    @ColorRes
    public static final int app_theme_text_color_60 = 1080;
    @ColorRes
    public static final int app_theme_text_color_70 = 1081;
    @ColorRes
    public static final int app_theme_text_color_80 = 1082;
    @ColorRes
    public static final int background_floating_material_dark = 1083;
    @ColorRes
    public static final int background_floating_material_light = 1084;
    @ColorRes
    public static final int background_material_dark = 1085;
    @ColorRes
    public static final int background_material_light = 1086;
    @ColorRes
    public static final int black_50 = 1087;
    @ColorRes
    public static final int black_70 = 1088;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 1089;
    @ColorRes
    public static final int bright_foreground_disabled_material_light = 1090;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 1091;
    @ColorRes
    public static final int bright_foreground_inverse_material_light = 1092;
    @ColorRes
    public static final int bright_foreground_material_dark = 1093;
    @ColorRes
    public static final int bright_foreground_material_light = 1094;
    @ColorRes
    public static final int button_material_dark = 1095;
    @ColorRes
    public static final int button_material_light = 1096;
    @ColorRes
    public static final int cardview_dark_background = 1097;
    @ColorRes
    public static final int cardview_light_background = 1098;
    @ColorRes
    public static final int cardview_shadow_end_color = 1099;
    @ColorRes
    public static final int cardview_shadow_start_color = 1100;
    @ColorRes
    public static final int checkbox_themeable_attribute_color = 1101;
    /**
     * The hex-like suffix is only part of the field name; the id itself is a plain sequence
     * number, so color_00CA53 is 1102.
     */
    @ColorRes
    public static final int color_00CA53 = 1102;
    @ColorRes
    public static final int color_0d392A2A = 1103;
    @ColorRes
    public static final int color_1677DB = 1104;
    @ColorRes
    public static final int color_1A0068FF = 1105;
    @ColorRes
    public static final int color_1A2A81FF = 1106;
    @ColorRes
    public static final int color_1F1F1F = 1107;
    /**
     * Java names are case-sensitive, so this field and color_1F1F1F above are two separate ids
     * (1108 and 1107). Changing the letter case of a reference silently points it at the other
     * entry.
     */
    @ColorRes
    public static final int color_1f1f1f = 1108;
    @ColorRes
    public static final int color_262626 = 1109;
    @ColorRes
    public static final int color_2A81FF = 1110;
    /**
     * color_2A81FF (1110), its _a10, _a50 and _a70 variants, and color_FF2A81FF (1144) are five
     * separate ids. A shared name stem does not make them interchangeable.
     */
    @ColorRes
    public static final int color_2A81FF_a10 = 1111;
    @ColorRes
    public static final int color_2A81FF_a50 = 1112;
    @ColorRes
    public static final int color_2A81FF_a70 = 1113;
    @ColorRes
    public static final int color_418BF1 = 1114;
    @ColorRes
    public static final int color_5EE6A0 = 1115;
    @ColorRes
    public static final int color_666666 = 1116;
    @ColorRes
    public static final int color_6666666_50 = 1117;
    @ColorRes
    public static final int color_7726C2 = 1118;
    @ColorRes
    public static final int color_96000000 = 1119;
    @ColorRes
    public static final int color_999999 = 1120;
    @ColorRes
    public static final int color_A963EB = 1121;
    @ColorRes
    public static final int color_B2BBD0 = 1122;
    @ColorRes
    public static final int color_C13232 = 1123;
    @ColorRes
    public static final int color_C15332 = 1124;
    @ColorRes
    public static final int color_C9000000 = 1125;
    @ColorRes
    public static final int color_CC000000 = 1126;
    @ColorRes
    public static final int color_D07537 = 1127;
    @ColorRes
    public static final int color_E0E0E0 = 1128;
    @ColorRes
    public static final int color_E35858 = 1129;
    @ColorRes
    public static final int color_EBE8E8 = 1130;
    @ColorRes
    public static final int color_ED8667 = 1131;
    @ColorRes
    public static final int color_F0F0F0 = 1132;
    @ColorRes
    public static final int color_F3F3F3 = 1133;
    @ColorRes
    public static final int color_F5A610 = 1134;
    @ColorRes
    public static final int color_F5F9FF = 1135;
    @ColorRes
    public static final int color_F6F6F6 = 1136;
    @ColorRes
    public static final int color_F88319 = 1137;
    @ColorRes
    public static final int color_F88319_a20 = 1138;
    @ColorRes
    public static final int color_FF000000 = 1139;
    @ColorRes
    public static final int color_FF0079FF = 1140;
    @ColorRes
    public static final int color_FF00C364 = 1141;
    @ColorRes
    public static final int color_FF07D78A = 1142;
    @ColorRes
    public static final int color_FF19B5FE = 1143;
    @ColorRes
    public static final int color_FF2A81FF = 1144;
    @ColorRes
    public static final int color_FF333333 = 1145;
    @ColorRes
    public static final int color_FF6178B4 = 1146;
    @ColorRes
    public static final int color_FF9C59 = 1147;
    @ColorRes
    public static final int color_FFB000 = 1148;
    @ColorRes
    public static final int color_FFC945 = 1149;
    @ColorRes
    public static final int color_FFCC55 = 1150;
    @ColorRes
    public static final int color_FFF3F3F3 = 1151;
    @ColorRes
    public static final int color_FFF66751 = 1152;
    @ColorRes
    public static final int color_FFF7F7F7 = 1153;
    @ColorRes
    public static final int color_FFFF8846 = 1154;
    /**
     * These color_black_a entries are separate from black_50 (1087) and black_70 (1088) above,
     * even where the numeric part of the name matches.
     */
    @ColorRes
    public static final int color_black_a10 = 1155;
    @ColorRes
    public static final int color_black_a30 = 1156;
    @ColorRes
    public static final int color_black_a40 = 1157;
    @ColorRes
    public static final int color_black_a50 = 1158;
    @ColorRes
    public static final int color_black_a60 = 1159;
    @ColorRes
    public static final int color_black_a79 = 1160;
    @ColorRes
    public static final int color_black_a80 = 1161;
    @ColorRes
    public static final int color_dialog_bg = 1162;
    @ColorRes
    public static final int color_divide = 1163;
    /**
     * This is separate from color_F0F0F0 (1132) because only the letter case differs.
     */
    @ColorRes
    public static final int color_f0f0f0 = 1164;
    /**
     * This is separate from both color_F3F3F3 (1133) and color_FFF3F3F3 (1151).
     */
    @ColorRes
    public static final int color_f3f3f3 = 1165;
    @ColorRes
    public static final int color_fdfdfd = 1166;
    @ColorRes
    public static final int color_ffffff = 1167;
    @ColorRes
    public static final int color_ffffffff = 1168;
    @ColorRes
    public static final int color_white_a6 = 1169;
    @ColorRes
    public static final int comm_tab_clolor = 1170;
    @ColorRes
    public static final int custom_tab = 1171;
    @ColorRes
    public static final int data_network_blue_text_color = 1172;
    @ColorRes
    public static final int data_network_common_bg = 1173;
    @ColorRes
    public static final int data_network_text_color = 1174;
    @ColorRes
    public static final int default_color = 1175;
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 1176;
    @ColorRes
    public static final int design_box_stroke_color = 1177;
  }

  /**
   * Dimension ids run from 2269 to 2432, one apart, which is entirely above the color range ending
   * at 1177. No dimension id here equals a color id, so a value alone tells which nested class it
   * came from.
   */
  public static final class dimen {
    @DimenRes
    public static final int mtrl_edittext_rectangle_top_offset = 2269;
    @DimenRes
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2270;
    @DimenRes
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2271;
    @DimenRes
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2272;
    @DimenRes
    public static final int mtrl_extended_fab_bottom_padding = 2273;
    @DimenRes
    public static final int mtrl_extended_fab_corner_radius = 2274;
    @DimenRes
    public static final int mtrl_extended_fab_disabled_elevation = 2275;
    @DimenRes
    public static final int mtrl_extended_fab_disabled_translation_z = 2276;
    @DimenRes
    public static final int mtrl_extended_fab_elevation = 2277;
    @DimenRes
    public static final int mtrl_extended_fab_end_padding = 2278;
    @DimenRes
    public static final int mtrl_extended_fab_end_padding_icon = 2279;
    @DimenRes
    public static final int mtrl_extended_fab_icon_size = 2280;
    @DimenRes
    public static final int mtrl_extended_fab_icon_text_spacing = 2281;
    @DimenRes
    public static final int mtrl_extended_fab_min_height = 2282;
    @DimenRes
    public static final int mtrl_extended_fab_min_width = 2283;
    @DimenRes
    public static final int mtrl_extended_fab_start_padding = 2284;
    @DimenRes
    public static final int mtrl_extended_fab_start_padding_icon = 2285;
    @DimenRes
    public static final int mtrl_extended_fab_top_padding = 2286;
    @DimenRes
    public static final int mtrl_extended_fab_translation_z_base = 2287;
    @DimenRes
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2288;
    @DimenRes
    public static final int mtrl_extended_fab_translation_z_pressed = 2289;
    @DimenRes
    public static final int mtrl_fab_elevation = 2290;
    @DimenRes
    public static final int mtrl_fab_min_touch_target = 2291;
    @DimenRes
    public static final int mtrl_fab_translation_z_hovered_focused = 2292;
    @DimenRes
    public static final int mtrl_fab_translation_z_pressed = 2293;
    @DimenRes
    public static final int mtrl_high_ripple_default_alpha = 2294;
    @DimenRes
    public static final int mtrl_high_ripple_focused_alpha = 2295;
    @DimenRes
    public static final int mtrl_high_ripple_hovered_alpha = 2296;
    @DimenRes
    public static final int mtrl_high_ripple_pressed_alpha = 2297;
    @DimenRes
    public static final int mtrl_large_touch_target = 2298;
    @DimenRes
    public static final int mtrl_low_ripple_default_alpha = 2299;
    @DimenRes
    public static final int mtrl_low_ripple_focused_alpha = 2300;
    @DimenRes
    public static final int mtrl_low_ripple_hovered_alpha = 2301;
    @DimenRes
    public static final int mtrl_low_ripple_pressed_alpha = 2302;
    @DimenRes
    public static final int mtrl_min_touch_target_size = 2303;
    @DimenRes
    public static final int mtrl_navigation_elevation = 2304;
    @DimenRes
    public static final int mtrl_navigation_item_horizontal_padding = 2305;
    @DimenRes
    public static final int mtrl_navigation_item_icon_padding = 2306;
    @DimenRes
    public static final int mtrl_navigation_item_icon_size = 2307;
    @DimenRes
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2308;
    @DimenRes
    public static final int mtrl_navigation_item_shape_vertical_margin = 2309;
    @DimenRes
    public static final int mtrl_shape_corner_size_large_component = 2310;
    @DimenRes
    public static final int mtrl_shape_corner_size_medium_component = 2311;
    @DimenRes
    public static final int mtrl_shape_corner_size_small_component = 2312;
    @DimenRes
    public static final int mtrl_slider_halo_radius = 2313;
    @DimenRes
    public static final int mtrl_slider_label_padding = 2314;
    @DimenRes
    public static final int mtrl_slider_label_radius = 2315;
    @DimenRes
    public static final int mtrl_slider_label_square_side = 2316;
    @DimenRes
    public static final int mtrl_slider_thumb_elevation = 2317;
    @DimenRes
    public static final int mtrl_slider_thumb_radius = 2318;
    @DimenRes
    public static final int mtrl_slider_track_height = 2319;
    @DimenRes
    public static final int mtrl_slider_track_side_padding = 2320;
    @DimenRes
    public static final int mtrl_slider_track_top = 2321;
    @DimenRes
    public static final int mtrl_slider_widget_height = 2322;
    @DimenRes
    public static final int mtrl_snackbar_action_text_color_alpha = 2323;
    @DimenRes
    public static final int mtrl_snackbar_background_corner_radius = 2324;
    @DimenRes
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2325;
    @DimenRes
    public static final int mtrl_snackbar_margin = 2326;
    @DimenRes
    public static final int mtrl_switch_thumb_elevation = 2327;
    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium = 2328;
    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_small = 2329;
    @DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding = 2330;
    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_default = 2331;
    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused = 2332;
    @DimenRes
    public static final int mtrl_textinput_counter_margin_start = 2333;
    @DimenRes
    public static final int mtrl_textinput_end_icon_margin_start = 2334;
    @DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding = 2335;
    @DimenRes
    public static final int mtrl_textinput_start_icon_margin_end = 2336;
    @DimenRes
    public static final int mtrl_toolbar_default_height = 2337;
    @DimenRes
    public static final int mtrl_tooltip_arrowSize = 2338;
    @DimenRes
    public static final int mtrl_tooltip_cornerSize = 2339;
    @DimenRes
    public static final int mtrl_tooltip_minHeight = 2340;
    @DimenRes
    public static final int mtrl_tooltip_minWidth = 2341;
    @DimenRes
    public static final int mtrl_tooltip_padding = 2342;
    @DimenRes
    public static final int mtrl_transition_shared_axis_slide_distance = 2343;
    @DimenRes
    public static final int notification_action_icon_size = 2344;
    @DimenRes
    public static final int notification_action_text_size = 2345;
    @DimenRes
    public static final int notification_big_circle_margin = 2346;
    @DimenRes
    public static final int notification_content_margin_start = 2347;
    @DimenRes
    public static final int notification_large_icon_height = 2348;
    @DimenRes
    public static final int notification_large_icon_width = 2349;
    @DimenRes
    public static final int notification_main_column_padding_top = 2350;
    @DimenRes
    public static final int notification_media_narrow_margin = 2351;
    @DimenRes
    public static final int notification_right_icon_size = 2352;
    @DimenRes
    public static final int notification_right_side_padding_top = 2353;
    @DimenRes
    public static final int notification_small_icon_background_padding = 2354;
    @DimenRes
    public static final int notification_small_icon_size_as_large = 2355;
    @DimenRes
    public static final int notification_subtext_size = 2356;
    @DimenRes
    public static final int notification_top_pad = 2357;
    @DimenRes
    public static final int notification_top_pad_large_text = 2358;
    @DimenRes
    public static final int pickerview_textsize = 2359;
    @DimenRes
    public static final int pickerview_topbar_btn_textsize = 2360;
    @DimenRes
    public static final int pickerview_topbar_height = 2361;
    @DimenRes
    public static final int pickerview_topbar_padding = 2362;
    @DimenRes
    public static final int pickerview_topbar_title_textsize = 2363;
    @DimenRes
    public static final int public_activity_horizontal_margin = 2364;
    @DimenRes
    public static final int public_activity_vertical_margin = 2365;
    @DimenRes
    public static final int public_font_11sp = 2366;
    @DimenRes
    public static final int public_font_12dp = 2367;
    @DimenRes
    public static final int public_font_12sp = 2368;
    @DimenRes
    public static final int public_font_13sp = 2369;
    @DimenRes
    public static final int public_font_14sp = 2370;
    @DimenRes
    public static final int public_font_16dp = 2371;
    @DimenRes
    public static final int public_font_16sp = 2372;
    @DimenRes
    public static final int public_font_18sp = 2373;
    @DimenRes
    public static final int public_font_20sp = 2374;
    @DimenRes
    public static final int public_font_24sp = 2375;
    @DimenRes
    public static final int public_font_30sp = 2376;
    @DimenRes
    public static final int public_font_32sp = 2377;
    @DimenRes
    public static final int public_font_36sp = 2378;
    @DimenRes
    public static final int public_font_48sp = 2379;
    @DimenRes
    public static final int public_height_174dp = 2380;
    @DimenRes
    public static final int public_height_24dp = 2381;
    @DimenRes
    public static final int public_height_280dp = 2382;
    @DimenRes
    public static final int public_height_50dp = 2383;
    @DimenRes
    public static final int public_height_54dp = 2384;
    @DimenRes
    public static final int public_height_67dp = 2385;
    @DimenRes
    public static final int public_height_80dp = 2386;
    @DimenRes
    public static final int public_mar_bottom_10dp = 2387;
    @DimenRes
    public static final int public_mar_bottom_4dp = 2388;
    @DimenRes
    public static final int public_mar_bottom_5dp = 2389;
    @DimenRes
    public static final int public_mar_left_10dp = 2390;
    @DimenRes
    public static final int public_mar_left_4dp = 2391;
    @DimenRes
    public static final int public_mar_left_5dp = 2392;
    @DimenRes
    public static final int public_mar_left_6dp = 2393;
    @DimenRes
    public static final int public_mar_right_10dp = 2394;
    @DimenRes
    public static final int public_mar_right_4dp = 2395;
    @DimenRes
    public static final int public_mar_right_5dp = 2396;
    @DimenRes
    public static final int public_mar_top_3dp = 2397;
    @DimenRes
    public static final int public_mar_top_8dp = 2398;
    @DimenRes
    public static final int public_pad_bottom_20dp = 2399;
    @DimenRes
    public static final int public_pad_left_4dp = 2400;
    @DimenRes
    public static final int public_pad_right_28dp = 2401;
    @DimenRes
    public static final int public_pad_top_4dp = 2402;
    @DimenRes
    public static final int public_padding_20dp = 2403;
    @DimenRes
    public static final int public_width_24dp = 2404;
    @DimenRes
    public static final int public_width_67dp = 2405;
    @DimenRes
    public static final int public_width_80dp = 2406;
    @DimenRes
    public static final int share_set_mst_height = 2407;
    @DimenRes
    public static final int share_setting_padding_top = 2408;
    /**
     * This is a separate id from public_font_14sp (2370), so switching between the two names
     * changes which resource is read.
     */
    @DimenRes
    public static final int sp_14 = 2409;
    @DimenRes
    public static final int subtitle_corner_radius = 2410;
    @DimenRes
    public static final int subtitle_outline_width = 2411;
    @DimenRes
    public static final int subtitle_shadow_offset = 2412;
    @DimenRes
    public static final int subtitle_shadow_radius = 2413;
    @DimenRes
    public static final int test_mtrl_calendar_day_cornerSize = 2414;
    @DimenRes
    public static final int tooltip_corner_radius = 2415;
    @DimenRes
    public static final int tooltip_horizontal_padding = 2416;
    @DimenRes
    public static final int tooltip_margin = 2417;
    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 2418;
    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 2419;
    @DimenRes
    public static final int tooltip_vertical_padding = 2420;
    @DimenRes
    public static final int tooltip_y_offset_non_touch = 2421;
    @DimenRes
    public static final int tooltip_y_offset_touch = 2422;
    @DimenRes
    public static final int umeng_socialize_pad_window_height = 2423;
    @DimenRes
    public static final int umeng_socialize_pad_window_width = 2424;
    @DimenRes
    public static final int widget_12dp = 2425;
    @DimenRes
    public static final int widget_18dp = 2426;
    @DimenRes
    public static final int widget_1dp = 2427;
    @DimenRes
    public static final int widget_22dp = 2428;
    @DimenRes
    public static final int widget_44dp = 2429;
    @DimenRes
    public static final int widget_8dp = 2430;
    @DimenRes
    public static final int zx_area_item_half_space = 2431;
    @DimenRes
    public static final int zx_common_margin_8dp = 2432;
  }
}

package com.component.editcity;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Holds resource identifiers as static final int fields, grouped by resource type in nested
 * classes. Each field is a compile-time constant, so it can be used where Java demands a constant
 * expression, such as annotation arguments and switch case labels. For the same reason javac
 * copies the number into every class that reads it, so a changed value here reaches only the
 * classes that are recompiled afterwards.
 */
public final class R2 {

  /**
   * Attribute identifiers run from 45 to 63, one apart in name order. That makes 19 entries: 63 -
   * 45 + 1 = 19.
   */
  public static final class attr {
    @AttrRes
    public static final int actionBarDivider = 45;

    @AttrRes
    public static final int actionBarItemBackground = 46;

    @AttrRes
    public static final int actionBarPopupTheme = 47;

    @AttrRes
    public static final int actionBarSize = 48;

    @AttrRes
    public static final int actionBarSplitStyle = 49;

    @AttrRes
    public static final int actionBarStyle = 50;

    @AttrRes
    public static final int actionBarTabBarStyle = 51;

    @AttrRes
    public static final int actionBarTabStyle = 52;

    @AttrRes
    public static final int actionBarTabTextStyle = 53;

    @AttrRes
    public static final int actionBarTheme = 54;

    @AttrRes
    public static final int actionBarWidgetTheme = 55;

    @AttrRes
    public static final int actionButtonStyle = 56;

    @AttrRes
    public static final int actionDropDownStyle = 57;

    @AttrRes
    public static final int actionLayout = 58;

    @AttrRes
    public static final int actionMenuTextAppearance = 59;

    @AttrRes
    public static final int actionMenuTextColor = 60;

    @AttrRes
    public static final int actionModeBackground = 61;

    @AttrRes
    public static final int actionModeCloseButtonStyle = 62;

    @AttrRes
    public static final int actionModeCloseContentDescription = 63;

  }

  /**
   * Boolean identifiers run from 1032 to 1040, again one apart in name order. The attr, bool and
   * color ranges do not overlap, so a switch that mixes fields from several groups compiles
   * without duplicate case labels. Two fields that share a value anywhere would turn such a switch
   * into a compile error.
   */
  public static final class bool {
    /**
     * These values are identifiers, not booleans. The true or false value comes from resolving the
     * identifier through the resources, for example with Resources.getBoolean.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 1032;

    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb = 1033;

    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive = 1034;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 1035;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1036;

    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon = 1037;

    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 1038;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1039;

    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1040;

  }

  /**
   * Color identifiers run from 1178 to 1449, one apart in name order. That makes 272 entries: 1449
   * - 1178 + 1 = 272. Names keep the spelling and case of their resource names. Fields that differ
   * only by a prefix in the name are separate entries with separate numbers: public_color_06CB7E
   * is 1351 and public_color_FF06CB7E is 1376.
   */
  public static final class color {
    @ColorRes
    public static final int design_dark_default_color_background = 1178;

    @ColorRes
    public static final int design_dark_default_color_error = 1179;

    @ColorRes
    public static final int design_dark_default_color_on_background = 1180;

    @ColorRes
    public static final int design_dark_default_color_on_error = 1181;

    @ColorRes
    public static final int design_dark_default_color_on_primary = 1182;

    @ColorRes
    public static final int design_dark_default_color_on_secondary = 1183;

    @ColorRes
    public static final int design_dark_default_color_on_surface = 1184;

    @ColorRes
    public static final int design_dark_default_color_primary = 1185;

    @ColorRes
    public static final int design_dark_default_color_primary_dark = 1186;

    @ColorRes
    public static final int design_dark_default_color_primary_variant = 1187;

    @ColorRes
    public static final int design_dark_default_color_secondary = 1188;

    @ColorRes
    public static final int design_dark_default_color_secondary_variant = 1189;

    @ColorRes
    public static final int design_dark_default_color_surface = 1190;

    @ColorRes
    public static final int design_default_color_background = 1191;

    @ColorRes
    public static final int design_default_color_error = 1192;

    @ColorRes
    public static final int design_default_color_on_background = 1193;

    @ColorRes
    public static final int design_default_color_on_error = 1194;

    @ColorRes
    public static final int design_default_color_on_primary = 1195;

    @ColorRes
    public static final int design_default_color_on_secondary = 1196;

    @ColorRes
    public static final int design_default_color_on_surface = 1197;

    @ColorRes
    public static final int design_default_color_primary = 1198;

    @ColorRes
    public static final int design_default_color_primary_dark = 1199;

    @ColorRes
    public static final int design_default_color_primary_variant = 1200;

    @ColorRes
    public static final int design_default_color_secondary = 1201;

    @ColorRes
    public static final int design_default_color_secondary_variant = 1202;

    @ColorRes
    public static final int design_default_color_surface = 1203;

    @ColorRes
    public static final int design_error = 1204;

    @ColorRes
    public static final int design_fab_shadow_end_color = 1205;

    @ColorRes
    public static final int design_fab_shadow_mid_color = 1206;

    @ColorRes
    public static final int design_fab_shadow_start_color = 1207;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 1208;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 1209;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 1210;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 1211;

    @ColorRes
    public static final int design_icon_tint = 1212;

    @ColorRes
    public static final int design_snackbar_background_color = 1213;

    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 1214;

    @ColorRes
    public static final int dim_foreground_disabled_material_light = 1215;

    @ColorRes
    public static final int dim_foreground_material_dark = 1216;

    @ColorRes
    public static final int dim_foreground_material_light = 1217;

    @ColorRes
    public static final int error_color_material_dark = 1218;

    @ColorRes
    public static final int error_color_material_light = 1219;

    @ColorRes
    public static final int foreground_material_dark = 1220;

    @ColorRes
    public static final int foreground_material_light = 1221;

    @ColorRes
    public static final int highlighted_text_material_dark = 1222;

    @ColorRes
    public static final int highlighted_text_material_light = 1223;

    @ColorRes
    public static final int hint_foreground_material_dark = 1224;

    @ColorRes
    public static final int hint_foreground_material_light = 1225;

    @ColorRes
    public static final int img_default_color = 1226;

    @ColorRes
    public static final int jk_com_txt_color = 1227;

    @ColorRes
    public static final int jk_comm_txt_13_color = 1228;

    @ColorRes
    public static final int jk_search_result_hint = 1229;

    @ColorRes
    public static final int jk_search_result_select = 1230;

    @ColorRes
    public static final int ksw_md_back_color = 1231;

    @ColorRes
    public static final int ksw_md_ripple_checked = 1232;

    @ColorRes
    public static final int ksw_md_ripple_normal = 1233;

    @ColorRes
    public static final int ksw_md_solid_checked = 1234;

    @ColorRes
    public static final int ksw_md_solid_checked_disable = 1235;

    @ColorRes
    public static final int ksw_md_solid_disable = 1236;

    @ColorRes
    public static final int ksw_md_solid_normal = 1237;

    @ColorRes
    public static final int ksw_md_solid_shadow = 1238;

    /**
     * A plain name and its _background partner are adjacent because of name order: 1239 and 1240
     * here. Nothing in this class links the two beyond that.
     */
    @ColorRes
    public static final int liang = 1239;

    @ColorRes
    public static final int liang_background = 1240;

    @ColorRes
    public static final int material_blue_grey_800 = 1241;

    @ColorRes
    public static final int material_blue_grey_900 = 1242;

    @ColorRes
    public static final int material_blue_grey_950 = 1243;

    @ColorRes
    public static final int material_deep_teal_200 = 1244;

    @ColorRes
    public static final int material_deep_teal_500 = 1245;

    @ColorRes
    public static final int material_grey_100 = 1246;

    @ColorRes
    public static final int material_grey_300 = 1247;

    @ColorRes
    public static final int material_grey_50 = 1248;

    @ColorRes
    public static final int material_grey_600 = 1249;

    @ColorRes
    public static final int material_grey_800 = 1250;

    @ColorRes
    public static final int material_grey_850 = 1251;

    @ColorRes
    public static final int material_grey_900 = 1252;

    @ColorRes
    public static final int material_on_background_disabled = 1253;

    @ColorRes
    public static final int material_on_background_emphasis_high_type = 1254;

    @ColorRes
    public static final int material_on_background_emphasis_medium = 1255;

    @ColorRes
    public static final int material_on_primary_disabled = 1256;

    @ColorRes
    public static final int material_on_primary_emphasis_high_type = 1257;

    @ColorRes
    public static final int material_on_primary_emphasis_medium = 1258;

    @ColorRes
    public static final int material_on_surface_disabled = 1259;

    @ColorRes
    public static final int material_on_surface_emphasis_high_type = 1260;

    @ColorRes
    public static final int material_on_surface_emphasis_medium = 1261;

    @ColorRes
    public static final int material_on_surface_stroke = 1262;

    @ColorRes
    public static final int material_slider_active_tick_marks_color = 1263;

    @ColorRes
    public static final int material_slider_active_track_color = 1264;

    @ColorRes
    public static final int material_slider_halo_color = 1265;

    @ColorRes
    public static final int material_slider_inactive_tick_marks_color = 1266;

    @ColorRes
    public static final int material_slider_inactive_track_color = 1267;

    @ColorRes
    public static final int material_slider_thumb_color = 1268;

    @ColorRes
    public static final int modeldu = 1269;

    @ColorRes
    public static final int modeldu_background = 1270;

    @ColorRes
    public static final int mtrl_bottom_nav_colored_item_tint = 1271;

    @ColorRes
    public static final int mtrl_bottom_nav_colored_ripple_color = 1272;

    @ColorRes
    public static final int mtrl_bottom_nav_item_tint = 1273;

    @ColorRes
    public static final int mtrl_bottom_nav_ripple_color = 1274;

    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 1275;

    @ColorRes
    public static final int mtrl_btn_ripple_color = 1276;

    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 1277;

    @ColorRes
    public static final int mtrl_btn_text_btn_bg_color_selector = 1278;

    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 1279;

    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 1280;

    @ColorRes
    public static final int mtrl_btn_text_color_selector = 1281;

    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 1282;

    @ColorRes
    public static final int mtrl_calendar_item_stroke_color = 1283;

    @ColorRes
    public static final int mtrl_calendar_selected_range = 1284;

    @ColorRes
    public static final int mtrl_card_view_foreground = 1285;

    @ColorRes
    public static final int mtrl_card_view_ripple = 1286;

    @ColorRes
    public static final int mtrl_chip_background_color = 1287;

    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 1288;

    @ColorRes
    public static final int mtrl_chip_ripple_color = 1289;

    @ColorRes
    public static final int mtrl_chip_surface_color = 1290;

    @ColorRes
    public static final int mtrl_chip_text_color = 1291;

    @ColorRes
    public static final int mtrl_choice_chip_background_color = 1292;

    @ColorRes
    public static final int mtrl_choice_chip_ripple_color = 1293;

    @ColorRes
    public static final int mtrl_choice_chip_text_color = 1294;

    @ColorRes
    public static final int mtrl_error = 1295;

    @ColorRes
    public static final int mtrl_extended_fab_bg_color_selector = 1296;

    @ColorRes
    public static final int mtrl_extended_fab_ripple_color = 1297;

    @ColorRes
    public static final int mtrl_extended_fab_text_color_selector = 1298;

    @ColorRes
    public static final int mtrl_fab_bg_color_selector = 1299;

    @ColorRes
    public static final int mtrl_fab_icon_text_color_selector = 1300;

    @ColorRes
    public static final int mtrl_fab_ripple_color = 1301;

    @ColorRes
    public static final int mtrl_filled_background_color = 1302;

    @ColorRes
    public static final int mtrl_filled_icon_tint = 1303;

    @ColorRes
    public static final int mtrl_filled_stroke_color = 1304;

    @ColorRes
    public static final int mtrl_indicator_text_color = 1305;

    @ColorRes
    public static final int mtrl_navigation_item_background_color = 1306;

    @ColorRes
    public static final int mtrl_navigation_item_icon_tint = 1307;

    @ColorRes
    public static final int mtrl_navigation_item_text_color = 1308;

    @ColorRes
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1309;

    @ColorRes
    public static final int mtrl_outlined_icon_tint = 1310;

    @ColorRes
    public static final int mtrl_outlined_stroke_color = 1311;

    @ColorRes
    public static final int mtrl_popupmenu_overlay_color = 1312;

    @ColorRes
    public static final int mtrl_scrim_color = 1313;

    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 1314;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 1315;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 1316;

    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 1317;

    @ColorRes
    public static final int mtrl_tabs_ripple_color = 1318;

    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 1319;

    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 1320;

    @ColorRes
    public static final int mtrl_textinput_disabled_color = 1321;

    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 1322;

    @ColorRes
    public static final int mtrl_textinput_focused_box_stroke_color = 1323;

    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 1324;

    @ColorRes
    public static final int no_air_background = 1325;

    @ColorRes
    public static final int notification_action_color_filter = 1326;

    @ColorRes
    public static final int notification_icon_bg_color = 1327;

    @ColorRes
    public static final int notification_material_background_media_default_color = 1328;

    @ColorRes
    public static final int pickerview_bgColor_default = 1329;

    @ColorRes
    public static final int pickerview_bgColor_overlay = 1330;

    @ColorRes
    public static final int pickerview_bg_topbar = 1331;

    @ColorRes
    public static final int pickerview_timebtn_nor = 1332;

    @ColorRes
    public static final int pickerview_timebtn_pre = 1333;

    @ColorRes
    public static final int pickerview_topbar_title = 1334;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_center = 1335;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_divider = 1336;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_out = 1337;

    @ColorRes
    public static final int primary_dark_material_dark = 1338;

    @ColorRes
    public static final int primary_dark_material_light = 1339;

    @ColorRes
    public static final int primary_material_dark = 1340;

    @ColorRes
    public static final int primary_material_light = 1341;

    @ColorRes
    public static final int primary_text_default_material_dark = 1342;

    @ColorRes
    public static final int primary_text_default_material_light = 1343;

    @ColorRes
    public static final int primary_text_disabled_material_dark = 1344;

    @ColorRes
    public static final int primary_text_disabled_material_light = 1345;

    @ColorRes
    public static final int public_background = 1346;

    @ColorRes
    public static final int public_black = 1347;

    @ColorRes
    public static final int public_colorAccent = 1348;

    @ColorRes
    public static final int public_colorPrimary = 1349;

    @ColorRes
    public static final int public_colorPrimaryDark = 1350;

    /**
     * The hex-like suffix belongs to the name only. The field's value is the identifier 1351, so
     * nothing can read the color out of the name.
     */
    @ColorRes
    public static final int public_color_06CB7E = 1351;

    @ColorRes
    public static final int public_color_0F79FD = 1352;

    @ColorRes
    public static final int public_color_148CF9 = 1353;

    @ColorRes
    public static final int public_color_443636 = 1354;

    @ColorRes
    public static final int public_color_4A4A4A = 1355;

    @ColorRes
    public static final int public_color_53A7F3 = 1356;

    @ColorRes
    public static final int public_color_53A8F4 = 1357;

    @ColorRes
    public static final int public_color_666F80 = 1358;

    @ColorRes
    public static final int public_color_6C6C6C = 1359;

    @ColorRes
    public static final int public_color_959292 = 1360;

    @ColorRes
    public static final int public_color_979797 = 1361;

    @ColorRes
    public static final int public_color_B8B6B6 = 1362;

    @ColorRes
    public static final int public_color_CDD3D7 = 1363;

    @ColorRes
    public static final int public_color_D8D8D8 = 1364;

    @ColorRes
    public static final int public_color_E5E5E5 = 1365;

    @ColorRes
    public static final int public_color_E7E7E7 = 1366;

    @ColorRes
    public static final int public_color_E9EDEE = 1367;

    @ColorRes
    public static final int public_color_F4F4F4 = 1368;

    @ColorRes
    public static final int public_color_F55122 = 1369;

    @ColorRes
    public static final int public_color_F55123 = 1370;

    @ColorRes
    public static final int public_color_F59C22 = 1371;

    @ColorRes
    public static final int public_color_F59C23 = 1372;

    @ColorRes
    public static final int public_color_F6F6F6 = 1373;

    @ColorRes
    public static final int public_color_FDFDFD = 1374;

    @ColorRes
    public static final int public_color_FED652 = 1375;

    /**
     * Like 619, the digits after public_color_ are part of the name. The value 1376 is unrelated
     * to them, and so is its place in the sequence.
     */
    @ColorRes
    public static final int public_color_FF06CB7E = 1376;

    @ColorRes
    public static final int public_color_FF4A4A4A = 1377;

    @ColorRes
    public static final int public_color_FF53A8F4 = 1378;

    @ColorRes
    public static final int public_color_FF6C6C6C = 1379;

    @ColorRes
    public static final int public_color_FF959292 = 1380;

    @ColorRes
    public static final int public_color_FF9C15 = 1381;

    @ColorRes
    public static final int public_color_FFB8B6B6 = 1382;

    @ColorRes
    public static final int public_color_FFE9EDEE = 1383;

    @ColorRes
    public static final int public_color_FFF55122 = 1384;

    @ColorRes
    public static final int public_color_FFF59C22 = 1385;

    /**
     * public_color_FFFFFF (1386) and public_color_FFFFFFFF (1387) are distinct identifiers. Code
     * comparing identifiers treats them as different even if both resolve to the same color.
     */
    @ColorRes
    public static final int public_color_FFFFFF = 1386;

    @ColorRes
    public static final int public_color_FFFFFFFF = 1387;

    @ColorRes
    public static final int public_color_transparent = 1388;

    @ColorRes
    public static final int public_view_color = 1389;

    @ColorRes
    public static final int public_white = 1390;

    @ColorRes
    public static final int qingdu = 1391;

    @ColorRes
    public static final int qingdu_background = 1392;

    @ColorRes
    public static final int radiobutton_themeable_attribute_color = 1393;

    @ColorRes
    public static final int ripple_material_dark = 1394;

    @ColorRes
    public static final int ripple_material_light = 1395;

    @ColorRes
    public static final int search_result_normal = 1396;

    @ColorRes
    public static final int secondary_text_default_material_dark = 1397;

    @ColorRes
    public static final int secondary_text_default_material_light = 1398;

    @ColorRes
    public static final int secondary_text_disabled_material_dark = 1399;

    @ColorRes
    public static final int secondary_text_disabled_material_light = 1400;

    @ColorRes
    public static final int select_city_item_text_color_5C5C5C = 1401;

    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 1402;

    @ColorRes
    public static final int switch_thumb_disabled_material_light = 1403;

    @ColorRes
    public static final int switch_thumb_material_dark = 1404;

    @ColorRes
    public static final int switch_thumb_material_light = 1405;

    @ColorRes
    public static final int switch_thumb_normal_material_dark = 1406;

    @ColorRes
    public static final int switch_thumb_normal_material_light = 1407;

    @ColorRes
    public static final int test_mtrl_calendar_day = 1408;

    @ColorRes
    public static final int test_mtrl_calendar_day_selected = 1409;

    @ColorRes
    public static final int tooltip_background_dark = 1410;

    @ColorRes
    public static final int tooltip_background_light = 1411;

    @ColorRes
    public static final int transparent = 1412;

    @ColorRes
    public static final int umeng_socialize_color_group = 1413;

    @ColorRes
    public static final int umeng_socialize_comments_bg = 1414;

    @ColorRes
    public static final int umeng_socialize_divider = 1415;

    @ColorRes
    public static final int umeng_socialize_edit_bg = 1416;

    @ColorRes
    public static final int umeng_socialize_grid_divider_line = 1417;

    @ColorRes
    public static final int umeng_socialize_list_item_bgcolor = 1418;

    @ColorRes
    public static final int umeng_socialize_list_item_textcolor = 1419;

    @ColorRes
    public static final int umeng_socialize_shareactivity = 1420;

    @ColorRes
    public static final int umeng_socialize_shareactivitydefault = 1421;

    @ColorRes
    public static final int umeng_socialize_text_friends_list = 1422;

    @ColorRes
    public static final int umeng_socialize_text_share_content = 1423;

    @ColorRes
    public static final int umeng_socialize_text_time = 1424;

    @ColorRes
    public static final int umeng_socialize_text_title = 1425;

    @ColorRes
    public static final int umeng_socialize_text_ucenter = 1426;

    @ColorRes
    public static final int umeng_socialize_ucenter_bg = 1427;

    @ColorRes
    public static final int umeng_socialize_web_bg = 1428;

    @ColorRes
    public static final int white = 1429;

    /**
     * The whitle_ fields are ordered as strings, not by their numeric suffix. whitle_10 through
     * whitle_90 happen to sort the same both ways here. A suffix such as 100 would sort between 10
     * and 12 and shift every later value by one.
     */
    @ColorRes
    public static final int whitle_10 = 1430;

    @ColorRes
    public static final int whitle_12 = 1431;

    @ColorRes
    public static final int whitle_20 = 1432;

    @ColorRes
    public static final int whitle_30 = 1433;

    @ColorRes
    public static final int whitle_40 = 1434;

    @ColorRes
    public static final int whitle_50 = 1435;

    @ColorRes
    public static final int whitle_60 = 1436;

    @ColorRes
    public static final int whitle_70 = 1437;

    @ColorRes
    public static final int whitle_80 = 1438;

    @ColorRes
    public static final int whitle_90 = 1439;

    @ColorRes
    public static final int widget_black = 1440;

    @ColorRes
    public static final int widget_white = 1441;

    @ColorRes
    public static final int yanzhongwuran = 1442;

    @ColorRes
    public static final int yanzhongwuran_background = 1443;

    @ColorRes
    public static final int you = 1444;

    @ColorRes
    public static final int you_background = 1445;

    @ColorRes
    public static final int zhongdu = 1446;

    @ColorRes
    public static final int zhongdu_background = 1447;

    @ColorRes
    public static final int zx_common_button_text_color = 1448;

    @ColorRes
    public static final int zx_common_text_color_black = 1449;

  }
}

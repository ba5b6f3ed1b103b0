package com.component.editcity;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds int constants grouped by resource kind, one nested class per kind. Every field is static
 * final and set from a literal, so each one is a compile-time constant. javac copies the number
 * into every class that reads it, and those classes keep the old number until they are recompiled.
 * Because the fields are constants, they can also be used as annotation arguments and switch case
 * labels, where a non-final int is rejected.
 */
public final class R2 {

  /**
   * This kind has a single constant, 3576, one below the first string constant. Empty parentheses
   * on an annotation with no arguments mean the same as the bare form used elsewhere.
   */
  public static final class plurals {
    @PluralsRes()
    public static final int mtrl_badge_content_description=3576;
  }

  /**
   * The string constants run from 3577 to 3749 with no gaps or repeats, which makes 3749 - 3577 +
   * 1 = 173 fields. They are sorted by name. Readers hold inlined copies of these numbers, so
   * changing any value means rebuilding every class that uses it.
   */
  public static final class string {
    @StringRes
    public static final int abc_action_bar_home_description=3577;

    @StringRes
    public static final int abc_action_bar_home_description_format=3578;

    @StringRes
    public static final int abc_action_bar_home_subtitle_description_format=3579;

    @StringRes
    public static final int abc_action_bar_up_description=3580;

    @StringRes
    public static final int abc_action_menu_overflow_description=3581;

    @StringRes
    public static final int abc_action_mode_done=3582;

    @StringRes
    public static final int abc_activity_chooser_view_see_all=3583;

    @StringRes
    public static final int abc_activitychooserview_choose_application=3584;

    @StringRes
    public static final int abc_capital_off=3585;

    @StringRes
    public static final int abc_capital_on=3586;

    @StringRes
    public static final int abc_font_family_body_1_material=3587;

    @StringRes
    public static final int abc_font_family_body_2_material=3588;

    @StringRes
    public static final int abc_font_family_button_material=3589;

    @StringRes
    public static final int abc_font_family_caption_material=3590;

    @StringRes
    public static final int abc_font_family_display_1_material=3591;

    @StringRes
    public static final int abc_font_family_display_2_material=3592;

    @StringRes
    public static final int abc_font_family_display_3_material=3593;

    @StringRes
    public static final int abc_font_family_display_4_material=3594;

    @StringRes
    public static final int abc_font_family_headline_material=3595;

    @StringRes
    public static final int abc_font_family_menu_material=3596;

    @StringRes
    public static final int abc_font_family_subhead_material=3597;

    @StringRes
    public static final int abc_font_family_title_material=3598;

    @StringRes
    public static final int abc_menu_alt_shortcut_label=3599;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label=3600;

    @StringRes
    public static final int abc_menu_delete_shortcut_label=3601;

    @StringRes
    public static final int abc_menu_enter_shortcut_label=3602;

    @StringRes
    public static final int abc_menu_function_shortcut_label=3603;

    @StringRes
    public static final int abc_menu_meta_shortcut_label=3604;

    @StringRes
    public static final int abc_menu_shift_shortcut_label=3605;

    @StringRes
    public static final int abc_menu_space_shortcut_label=3606;

    @StringRes
    public static final int abc_menu_sym_shortcut_label=3607;

    @StringRes
    public static final int abc_prepend_shortcut_label=3608;

    @StringRes
    public static final int abc_search_hint=3609;

    @StringRes
    public static final int abc_searchview_description_clear=3610;

    @StringRes
    public static final int abc_searchview_description_query=3611;

    @StringRes
    public static final int abc_searchview_description_search=3612;

    @StringRes
    public static final int abc_searchview_description_submit=3613;

    @StringRes
    public static final int abc_searchview_description_voice=3614;

    @StringRes
    public static final int abc_shareactionprovider_share_with=3615;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application=3616;

    @StringRes
    public static final int abc_toolbar_collapse_description=3617;

    @StringRes
    public static final int add_city=3618;

    @StringRes
    public static final int add_city_max_hint_prefix=3619;

    @StringRes
    public static final int add_city_max_hint_suffix=3620;

    @StringRes
    public static final int app_name=3621;

    @StringRes
    public static final int appbar_scrolling_view_behavior=3622;

    @StringRes
    public static final int basepopup_error_decorview=3623;

    @StringRes
    public static final int basepopup_error_destroyed=3624;

    @StringRes
    public static final int basepopup_error_non_act_context=3625;

    @StringRes
    public static final int basepopup_error_thread=3626;

    @StringRes
    public static final int basepopup_has_been_shown=3627;

    @StringRes
    public static final int basepopup_host=3628;

    @StringRes
    public static final int basepopup_shown_successful=3629;

    @StringRes
    public static final int basepopup_window_not_prepare=3630;

    @StringRes
    public static final int basepopup_window_prepared=3631;

    @StringRes
    public static final int bottom_sheet_behavior=3632;

    @StringRes
    public static final int brvah_app_name=3633;

    @StringRes
    public static final int brvah_load_end=3634;

    @StringRes
    public static final int brvah_load_failed=3635;

    @StringRes
    public static final int brvah_loading=3636;

    @StringRes
    public static final int character_counter_content_description=3637;

    @StringRes
    public static final int character_counter_overflowed_content_description=3638;

    @StringRes
    public static final int character_counter_pattern=3639;

    @StringRes
    public static final int chip_text=3640;

    @StringRes
    public static final int city_no_data_first=3641;

    @StringRes
    public static final int clear_text_end_icon_content_description=3642;

    @StringRes
    public static final int click_again_location=3643;

    @StringRes
    public static final int current_network_exception_please_check_netwrok_hint=3644;

    @StringRes
    public static final int current_server_exception_please_try_again_later_hint=3645;

    @StringRes
    public static final int dialog_button_select_city=3646;

    @StringRes
    public static final int dialog_tips_add_city=3647;

    @StringRes
    public static final int edit_city=3648;

    @StringRes
    public static final int error_icon_content_description=3649;

    @StringRes
    public static final int exposed_dropdown_menu_content_description=3650;

    @StringRes
    public static final int fab_transformation_scrim_behavior=3651;

    @StringRes
    public static final int fab_transformation_sheet_behavior=3652;

    @StringRes
    public static final int has_defaulted_city=3653;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior=3654;

    @StringRes
    public static final int icon_content_description=3655;

    @StringRes
    public static final int immediately_location=3656;

    @StringRes
    public static final int item_view_role_description=3657;

    @StringRes
    public static final int material_slider_range_end=3658;

    @StringRes
    public static final int material_slider_range_start=3659;

    @StringRes
    public static final int moon_context=3660;

    @StringRes
    public static final int mtrl_badge_numberless_content_description=3661;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description=3662;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description=3663;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix=3664;

    @StringRes
    public static final int mtrl_picker_a11y_next_month=3665;

    @StringRes
    public static final int mtrl_picker_a11y_prev_month=3666;

    @StringRes
    public static final int mtrl_picker_announce_current_selection=3667;

    @StringRes
    public static final int mtrl_picker_cancel=3668;

    @StringRes
    public static final int mtrl_picker_confirm=3669;

    @StringRes
    public static final int mtrl_picker_date_header_selected=3670;

    @StringRes
    public static final int mtrl_picker_date_header_title=3671;

    @StringRes
    public static final int mtrl_picker_date_header_unselected=3672;

    @StringRes
    public static final int mtrl_picker_day_of_week_column_header=3673;

    @StringRes
    public static final int mtrl_picker_invalid_format=3674;

    @StringRes
    public static final int mtrl_picker_invalid_format_example=3675;

    @StringRes
    public static final int mtrl_picker_invalid_format_use=3676;

    @StringRes
    public static final int mtrl_picker_invalid_range=3677;

    @StringRes
    public static final int mtrl_picker_navigate_to_year_description=3678;

    @StringRes
    public static final int mtrl_picker_out_of_range=3679;

    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected=3680;

    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected=3681;

    @StringRes
    public static final int mtrl_picker_range_header_selected=3682;

    @StringRes
    public static final int mtrl_picker_range_header_title=3683;

    @StringRes
    public static final int mtrl_picker_range_header_unselected=3684;

    @StringRes
    public static final int mtrl_picker_save=3685;

    @StringRes
    public static final int mtrl_picker_text_input_date_hint=3686;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint=3687;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint=3688;

    @StringRes
    public static final int mtrl_picker_text_input_day_abbr=3689;

    @StringRes
    public static final int mtrl_picker_text_input_month_abbr=3690;

    @StringRes
    public static final int mtrl_picker_text_input_year_abbr=3691;

    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode=3692;

    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection=3693;

    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode=3694;

    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection=3695;

    @StringRes
    public static final int no_push_permission_tips=3696;

    @StringRes
    public static final int notice_city=3697;

    @StringRes
    public static final int password_toggle_content_description=3698;

    @StringRes
    public static final int path_password_eye=3699;

    @StringRes
    public static final int path_password_eye_mask_strike_through=3700;

    @StringRes
    public static final int path_password_eye_mask_visible=3701;

    @StringRes
    public static final int path_password_strike_through=3702;

    @StringRes
    public static final int pickerview_cancel=3703;

    @StringRes
    public static final int pickerview_day=3704;

    @StringRes
    public static final int pickerview_hours=3705;

    @StringRes
    public static final int pickerview_minutes=3706;

    @StringRes
    public static final int pickerview_month=3707;

    @StringRes
    public static final int pickerview_seconds=3708;

    @StringRes
    public static final int pickerview_submit=3709;

    @StringRes
    public static final int pickerview_year=3710;

    @StringRes
    public static final int public_app_name=3711;

    @StringRes
    public static final int public_loading=3712;

    @StringRes
    public static final int public_module_name=3713;

    @StringRes
    public static final int public_name_gank=3714;

    @StringRes
    public static final int public_name_gold=3715;

    @StringRes
    public static final int public_name_zhihu=3716;

    @StringRes
    public static final int push_notify_alert_des=3717;

    @StringRes
    public static final int push_notify_qulatiy_des=3718;

    @StringRes
    public static final int push_notify_weather_des=3719;

    @StringRes
    public static final int quick_add=3720;

    @StringRes
    public static final int recommend_foreign_hot_city=3721;

    @StringRes
    public static final int recommend_hot_city=3722;

    @StringRes
    public static final int recommend_hot_scene=3723;

    @StringRes
    public static final int search_area_city=3724;

    @StringRes
    public static final int search_menu_title=3725;

    @StringRes
    public static final int set_default_city=3726;

    @StringRes
    public static final int status_bar_notification_info_overflow=3727;

    @StringRes
    public static final int step_find=3728;

    @StringRes
    public static final int switch_close=3729;

    @StringRes
    public static final int switch_off_test_mode_tips=3730;

    @StringRes
    public static final int switch_on_test_mode_tips=3731;

    @StringRes
    public static final int switch_open=3732;

    @StringRes
    public static final int switch_test_mode_tips=3733;

    @StringRes
    public static final int toast_string_tips_no_net=3734;

    @StringRes
    public static final int umeng_socialize_sharetodouban=3735;

    @StringRes
    public static final int umeng_socialize_sharetolinkin=3736;

    @StringRes
    public static final int umeng_socialize_sharetorenren=3737;

    @StringRes
    public static final int umeng_socialize_sharetosina=3738;

    @StringRes
    public static final int umeng_socialize_sharetotencent=3739;

    @StringRes
    public static final int umeng_socialize_sharetotwitter=3740;

    @StringRes
    public static final int umeng_socialize_text_qq_key=3741;

    @StringRes
    public static final int umeng_socialize_text_qq_zone_key=3742;

    @StringRes
    public static final int umeng_socialize_text_sina_key=3743;

    @StringRes
    public static final int umeng_socialize_text_weixin_circle_key=3744;

    @StringRes
    public static final int umeng_socialize_text_weixin_fav_key=3745;

    @StringRes
    public static final int umeng_socialize_text_weixin_key=3746;

    @StringRes
    public static final int umeng_socialize_text_wenxin_fav=3747;

    @StringRes
    public static final int weather_push=3748;

    @StringRes
    public static final int widget_plug_in=3749;
  }

  /**
   * The style constants run from 4437 to 4509, which makes 73 fields. They are sorted in plain
   * character order, so capitalized names come before lowercase ones. There is a gap after the
   * last string, 3749, so the numbers are not continuous across kinds. Never derive a value in one
   * kind from another kind's range.
   */
  public static final class style {
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year=4437;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=4438;

    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=4439;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationView=4440;

    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu=4441;

    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=4442;

    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=4443;

    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu_Overflow=4444;

    @StyleRes
    public static final int Widget_MaterialComponents_ShapeableImageView=4445;

    @StyleRes
    public static final int Widget_MaterialComponents_Slider=4446;

    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar=4447;

    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_FullWidth=4448;

    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_TextView=4449;

    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout=4450;

    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_Colored=4451;

    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=4452;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=4453;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=4454;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=4455;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=4456;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=4457;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=4458;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=4459;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=4460;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=4461;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=4462;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=4463;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=4464;

    @StyleRes
    public static final int Widget_MaterialComponents_TextView=4465;

    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar=4466;

    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar_Primary=4467;

    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=4468;

    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar_Surface=4469;

    @StyleRes
    public static final int Widget_MaterialComponents_Tooltip=4470;

    @StyleRes
    public static final int Widget_Support_CoordinatorLayout=4471;

    @StyleRes
    public static final int comm_itemAdStyle=4472;

    @StyleRes
    public static final int comm_news_itemAdStyle=4473;

    @StyleRes
    public static final int comm_news_item_line=4474;

    @StyleRes
    public static final int common_itemCardStyle=4475;

    @StyleRes
    public static final int custom_dialog2=4476;

    @StyleRes
    public static final int dialogContent=4477;

    @StyleRes
    public static final int dialogContent1=4478;

    @StyleRes
    public static final int dialogTitle=4479;

    @StyleRes
    public static final int dialogTitle1=4480;

    @StyleRes
    public static final int funcAirDetailCardTitleDark=4481;

    @StyleRes
    public static final int funcAirDetailNumberCardTitleDark=4482;

    @StyleRes
    public static final int funcCardTitle=4483;

    @StyleRes
    public static final int funcCardTitleDark=4484;

    @StyleRes
    public static final int funcEveryDayCardTitleDark=4485;

    @StyleRes
    public static final int hor_divide=4486;

    @StyleRes
    public static final int picker_view_scale_anim=4487;

    @StyleRes
    public static final int picker_view_slide_anim=4488;

    @StyleRes
    public static final int public_Activity_Animation = 4489;

    @StyleRes
    public static final int public_AppTheme=4490;

    @StyleRes
    public static final int public_dialog_progress=4491;

    @StyleRes
    public static final int robot_tips=4492;

    @StyleRes
    public static final int roomRatingBar=4493;

    @StyleRes
    public static final int sharelib_AppTheme=4494;

    @StyleRes
    public static final int textW40=4495;

    @StyleRes
    public static final int textW60=4496;

    @StyleRes
    public static final int top_divide=4497;

    @StyleRes
    public static final int top_wind=4498;

    @StyleRes
    public static final int top_wind1=4499;

    @StyleRes
    public static final int top_wind_base=4500;

    @StyleRes
    public static final int top_wind_view=4501;

    @StyleRes
    public static final int umeng_socialize_action_bar_item_im=4502;

    @StyleRes
    public static final int umeng_socialize_action_bar_item_tv=4503;

    @StyleRes
    public static final int umeng_socialize_action_bar_itemlayout=4504;

    @StyleRes
    public static final int umeng_socialize_divider=4505;

    @StyleRes
    public static final int umeng_socialize_edit_padding=4506;

    @StyleRes
    public static final int umeng_socialize_list_item=4507;

    @StyleRes
    public static final int umeng_socialize_popup_dialog=4508;

    @StyleRes
    public static final int ver_divide=4509;
  }
}

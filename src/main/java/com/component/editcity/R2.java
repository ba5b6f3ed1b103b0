package com.component.editcity;
import androidx.annotation.StyleableRes;

/**
 * Holds only int constants and no instance state. Every field is static final with a literal
 * initializer, so each is a compile-time constant. Java copies such values into the classes that
 * read them. If a number here changes, any class that uses it must be recompiled, or it keeps the
 * old number.
 */
public final class R2 {
    /**
     * Each name is a group prefix, an underscore and an attribute name, for example ActionBar plus
     * background. Some prefixes contain underscores themselves, such as AppBarLayout_Layout, so
     * splitting a name at its first underscore does not always give the group. Values are unique
     * across the whole class, running from 4510 to 4752 with no gaps or repeats.
     */
    public static final class styleable {
        @StyleableRes
        public static final int ActionBar_background = 4510;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 4511;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 4512;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 4513;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 4514;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 4515;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 4516;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 4517;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 4518;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 4519;
        @StyleableRes
        public static final int ActionBar_displayOptions = 4520;
        @StyleableRes
        public static final int ActionBar_divider = 4521;
        @StyleableRes
        public static final int ActionBar_elevation = 4522;
        @StyleableRes
        public static final int ActionBar_height = 4523;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 4524;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 4525;
        @StyleableRes
        public static final int ActionBar_homeLayout = 4526;
        @StyleableRes
        public static final int ActionBar_icon = 4527;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 4528;
        @StyleableRes
        public static final int ActionBar_itemPadding = 4529;
        @StyleableRes
        public static final int ActionBar_logo = 4530;
        @StyleableRes
        public static final int ActionBar_navigationMode = 4531;
        @StyleableRes
        public static final int ActionBar_popupTheme = 4532;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 4533;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 4534;
        @StyleableRes
        public static final int ActionBar_subtitle = 4535;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 4536;
        @StyleableRes
        public static final int ActionBar_title = 4537;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 4538;
        /**
         * ActionBarLayout is its own group and is separate from the ActionBar group above. Its
         * single entry continues the count at 4539. A name that contains android_, as here, refers
         * to an attribute in the android namespace, not an app-defined one.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 4539;
        /**
         * Groups with a single attribute still take their own value. Adding an attribute to any
         * group shifts the numbers of every entry after it.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 4540;
        @StyleableRes
        public static final int ActionMode_background = 4541;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 4542;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 4543;
        @StyleableRes
        public static final int ActionMode_height = 4544;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 4545;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 4546;
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4547;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 4548;
        @StyleableRes
        public static final int AlertDialog_android_layout = 4549;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 4550;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 4551;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 4552;
        @StyleableRes
        public static final int AlertDialog_listLayout = 4553;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 4554;
        @StyleableRes
        public static final int AlertDialog_showTitle = 4555;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 4556;
        /**
         * The AnimatedStateListDrawable entries fall into three groups: Compat, Item and
         * Transition. Together they run 4557 to 4568, and each group is contiguous.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4557;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 4558;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4559;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4560;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4561;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 4562;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 4563;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 4564;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4565;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4566;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4567;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 4568;
        /**
         * Here declaration order and value order differ. The AppBarLayoutStates names sort ahead
         * of AppBarLayout_ because the letter S comes before the underscore. Their values, 4577 to
         * 4580, still follow the AppBarLayout entries, 4569 to 4576. Code must not infer that
         * adjacent declarations hold adjacent values.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 4577;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 4578;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 4579;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 4580;
        /**
         * The AppBarLayout group runs 4569 to 4576, which is 8 values. It sits between
         * AppBarLayoutStates in the file and AppBarLayout_Layout in numbering.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 4569;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4570;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4571;
        @StyleableRes
        public static final int AppBarLayout_elevation = 4572;
        @StyleableRes
        public static final int AppBarLayout_expanded = 4573;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 4574;
        @StyleableRes
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4575;
        @StyleableRes
        public static final int AppBarLayout_statusBarForeground = 4576;
        /**
         * AppBarLayout_Layout is a group distinct from AppBarLayout, even though the two names
         * share a prefix. Its values resume at 4581, right after AppBarLayoutStates ends at 4580.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4581;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4582;
        @StyleableRes
        public static final int AppCompatImageView_android_src = 4583;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 4584;
        @StyleableRes
        public static final int AppCompatImageView_tint = 4585;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 4586;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 4587;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 4588;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 4589;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 4590;
        /**
         * AppCompatTextHelper and AppCompatTextView both define textAppearance with the same
         * android_ prefix. They still get different values, 4597 and 4598. Constants from one
         * group cannot stand in for the same attribute in another.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 4591;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 4592;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 4593;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 4594;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 4595;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 4596;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 4597;
        /**
         * The AppCompatTextView entries run 4598 to 4618, which is 21 values in name order. The
         * framework-namespace entry sorts first because its name begins with android_.
         */
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 4598;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4599;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 4600;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 4601;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 4602;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 4603;
        @StyleableRes
        public static final int AppCompatTextView_drawableBottomCompat = 4604;
        @StyleableRes
        public static final int AppCompatTextView_drawableEndCompat = 4605;
        @StyleableRes
        public static final int AppCompatTextView_drawableLeftCompat = 4606;
        @StyleableRes
        public static final int AppCompatTextView_drawableRightCompat = 4607;
        @StyleableRes
        public static final int AppCompatTextView_drawableStartCompat = 4608;
        @StyleableRes
        public static final int AppCompatTextView_drawableTint = 4609;
        @StyleableRes
        public static final int AppCompatTextView_drawableTintMode = 4610;
        @StyleableRes
        public static final int AppCompatTextView_drawableTopCompat = 4611;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4612;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 4613;
        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 4614;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4615;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 4616;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 4617;
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 4618;
        /**
         * AppCompatTheme is the largest group, running 4619 to 4745. That gives 4745 - 4619 + 1 =
         * 127 entries. Inserting or removing one entry here renumbers every constant after it,
         * including the AutoLayout and Badge entries.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 4619;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 4620;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 4621;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 4622;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 4623;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 4624;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 4625;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 4626;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 4627;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 4628;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 4629;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 4630;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 4631;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 4632;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 4633;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 4634;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4635;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseContentDescription = 4636;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 4637;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 4638;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 4639;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 4640;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 4641;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4642;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4643;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 4644;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 4645;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 4646;
        @StyleableRes
        public static final int AppCompatTheme_actionModeTheme = 4647;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4648;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4649;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4650;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 4651;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4652;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 4653;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 4654;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 4655;
        /**
         * These two android_ entries sort among the app attributes by their full name. They are
         * not placed at the start of the group, as they are in AppCompatTextView, because other
         * names here sort ahead of android_.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 4656;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 4657;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4658;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 4659;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 4660;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4661;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4662;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4663;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 4664;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 4665;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 4666;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 4667;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 4668;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 4669;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 4670;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 4671;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 4672;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 4673;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 4674;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 4675;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 4676;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 4677;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4678;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 4679;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 4680;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 4681;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 4682;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 4683;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 4684;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 4685;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4686;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 4687;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 4688;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 4689;
        /**
         * homeAsUpIndicator also appears in the ActionBar group, at 4525. Each group keeps its own
         * value, so a constant must match the group it is read with.
         */
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 4690;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 4691;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4692;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4693;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4694;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 4695;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 4696;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 4697;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 4698;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4699;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4700;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4701;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4702;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4703;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4704;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 4705;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 4706;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 4707;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 4708;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 4709;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 4710;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 4711;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4712;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 4713;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 4714;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 4715;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 4716;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4717;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4718;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 4719;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 4720;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4721;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 4722;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4723;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4724;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4725;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4726;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4727;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4728;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4729;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 4730;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4731;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 4732;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 4733;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 4734;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 4735;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 4736;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 4737;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 4738;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 4739;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 4740;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 4741;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 4742;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 4743;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 4744;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 4745;
        /**
         * AutoLayout_Layout defines two entries, 4746 and 4747. It is a separate group from any
         * AutoLayout group, following the same naming rule as AppBarLayout_Layout.
         */
        @StyleableRes
        public static final int AutoLayout_Layout_layout_auto_baseheight = 4746;
        @StyleableRes
        public static final int AutoLayout_Layout_layout_auto_basewidth = 4747;
        /**
         * The Badge group starts at 4748, directly after AutoLayout_Layout. Its entries appear in
         * name order: backgroundColor, badgeGravity, badgeTextColor, horizontalOffset,
         * maxCharacterCount.
         */
        @StyleableRes
        public static final int Badge_backgroundColor = 4748;
        @StyleableRes
        public static final int Badge_badgeGravity = 4749;
        @StyleableRes
        public static final int Badge_badgeTextColor = 4750;
        @StyleableRes
        public static final int Badge_horizontalOffset = 4751;
        /**
         * This is the highest value in the class. Any new constant added after it continues at
         * 4753 unless earlier groups grow and renumber it.
         */
        @StyleableRes
        public static final int Badge_maxCharacterCount = 4752;
    }
}

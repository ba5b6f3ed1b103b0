/*
 * Declares int constants that name Android resources, grouped by resource kind into ten nested
 * classes: styleable, style, plurals, string, drawable, id, color, dimen, attr and bool. There are
 * no methods and no mutable state; callers only read fields such as R2.string.edit_city. Each
 * field is a public static final int with a literal initializer, so it is a compile-time constant:
 * javac copies the value into every class that reads it, and a changed value reaches only callers
 * that are recompiled. The androidx annotations on the fields are read by lint and tooling, not at
 * run time. The shown values form one rising series across classes, e.g. bool ends at 1040 and
 * color starts at 1041.
 */
package com.component.editcity;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Final, and holds nothing but static nested classes, so members are always reached as
 * R2.kind.name. It declares no fields or methods of its own, and no instance of it carries any
 * data.
 */
public final class R2 {
    public static final class styleable {
        /**
         * The ActionBar_ block runs without a break from 4510 to 4538, in the alphabetical order
         * of the attribute names. That gives 4538 - 4510 + 1 = 29 fields, one per attribute.
         */
        @StyleableRes
        public static final int ActionBar_background = 4510;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 4511;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 4512;
        /**
         * The six contentInset fields (4513 to 4518) are separate ints. Toolbar_ reuses the same
         * six suffixes at 0x17e9 to 0x17ee (6121 to 6126), so changing the prefix changes the
         * value.
         */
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
        /**
         * The same attribute name under different prefixes is a different constant.
         * ActionBar_elevation is 4522, AppBarLayout_elevation 4572, BottomAppBar_elevation 4756,
         * BottomNavigationView_elevation 4767, FloatingActionButton_elevation 5237 and
         * SnackbarLayout_elevation 5842.
         */
        @StyleableRes
        public static final int ActionBar_elevation = 4522;
        /**
         * ActionBar_height (4523) and ActionMode_height (4544) match only by suffix, so one cannot
         * be used for the other.
         */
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
        /**
         * ActionBar_popupTheme is 4532; Spinner_popupTheme is 5848 and Toolbar_popupTheme is
         * 0x17f5 = 6133.
         */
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
         * ActionBarLayout and ActionMenuItemView each have just one constant, 4539 and 4540. A
         * one-field prefix still takes the next number in the series. The android_ part of such
         * names is only part of the identifier; the value is just the next int.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 4539;
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 4540;
        /**
         * The six ActionMode_ fields run 4541 to 4546. Five of their suffixes repeat ActionBar_
         * names: background 4510, backgroundSplit 4511, height 4523, subtitleTextStyle 4536 and
         * titleTextStyle 4538. Each ActionMode_ value is still its own number.
         */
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
        /**
         * ActivityChooserView_ has two consecutive values, 4547 and 4548.
         */
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4547;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 4548;
        /**
         * The eight AlertDialog_ fields run 4549 to 4556. android_layout comes first because the
         * whole name is sorted letter by letter, and "android" sorts before "buttonIconDimen".
         */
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
         * The six AnimatedStateListDrawableCompat_ fields (4557 to 4562) have the same six
         * suffixes as StateListDrawable_ at 5851 to 5856. The two sets share no value.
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
        /**
         * The Item pair (4563, 4564) and the Transition quartet (4565 to 4568) keep counting from
         * the Compat block. AnimatedStateListDrawableItem_android_drawable = 4563 is not
         * StateListDrawableItem_android_drawable = 5857.
         */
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
         * Declared before the AppBarLayout_ fields but valued higher: these run 4577 to 4580,
         * while the AppBarLayout_ lines below hold 4569 to 4576. Source order is not value order
         * here. Code that relies on ascending values within a prefix must read the literals rather
         * than the line order.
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
         * AppBarLayout_ takes 4569 to 4576, eight fields, which fills the numbers between
         * AnimatedStateListDrawableTransition_android_toId = 4568 and
         * AppBarLayoutStates_state_collapsed = 4577.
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
         * AppBarLayout_Layout_ resumes at 4581, one past AppBarLayoutStates_state_lifted = 4580.
         * The count therefore follows the sorted names, with the States block between the two
         * AppBarLayout groups.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4581;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4582;
        /**
         * The four AppCompatImageView_ fields run 4583 to 4586.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 4583;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 4584;
        @StyleableRes
        public static final int AppCompatImageView_tint = 4585;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 4586;
        /**
         * AppCompatSeekBar_ runs 4587 to 4590. Its android_thumb (4587) is not
         * SwitchCompat_android_thumb (5883).
         */
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 4587;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 4588;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 4589;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 4590;
        /**
         * The seven AppCompatTextHelper_ fields run 4591 to 4597. The last, android_textAppearance
         * = 4597, is directly followed by AppCompatTextView_android_textAppearance = 4598. The
         * suffix is the same but the values differ by one.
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
         * AppCompatTextView_ spans 4598 to 4618, 4618 - 4598 + 1 = 21 fields.
         */
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 4598;
        /**
         * The five autoSize fields are consecutive (4599 to 4603) because their names share the
         * autoSize start and sort together.
         */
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
        /**
         * Alphabetical order interleaves these fields. drawableStartCompat = 4608 is followed by
         * drawableTint = 4609 and drawableTintMode = 4610, and only then by drawableTopCompat =
         * 4611, since "Ti" sorts before "To".
         */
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
        /**
         * Three fontFamily constants exist: AppCompatTextView_fontFamily = 4613,
         * TextAppearance_android_fontFamily = 5924 and TextAppearance_fontFamily = 5936.
         */
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 4613;
        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 4614;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4615;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 4616;
        /**
         * textAllCaps here is 4617; TextAppearance_textAllCaps is 5938.
         */
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 4617;
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 4618;
        /**
         * AppCompatTheme_ is the largest block in this class, running 4619 to 4745: 4745 - 4619 +
         * 1 = 127 fields.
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
         * The two android_ entries sort under the letter a. They sit between alertDialogTheme =
         * 4655 and autoCompleteTextViewStyle = 4658, holding 4656 and 4657.
         * Theme_android_windowAnimationStyle is a different value, 0x1796 = 6038.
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
        /**
         * AppCompatTheme_colorAccent is 4669. Theme_colorAccent is 0x17a3 = 6051. The two cannot
         * be swapped.
         */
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
        /**
         * colorPrimary (4676) and colorPrimaryDark (4677) are adjacent because the longer name
         * sorts right after the shorter one.
         */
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
        /**
         * selectableItemBackground (4716) and selectableItemBackgroundBorderless (4717) follow the
         * same prefix-then-longer order.
         */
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
        /**
         * The window size fields run 4739 to 4744: four Fixed fields, then two MinWidth fields.
         */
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
        /**
         * The last AppCompatTheme_ value, 4745. Theme_windowNoTitle is 0x17e0 = 6112.
         */
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 4745;
        /**
         * The two AutoLayout_Layout_ fields take 4746 and 4747.
         */
        @StyleableRes
        public static final int AutoLayout_Layout_layout_auto_baseheight = 4746;
        @StyleableRes
        public static final int AutoLayout_Layout_layout_auto_basewidth = 4747;
        /**
         * Badge_ runs 4748 to 4754, seven fields. The last two are laid out at the outer
         * indentation, which does not affect their values.
         */
        @StyleableRes
        public static final int Badge_backgroundColor = 4748;
        @StyleableRes
        public static final int Badge_badgeGravity = 4749;
        @StyleableRes
        public static final int Badge_badgeTextColor = 4750;
        @StyleableRes
        public static final int Badge_horizontalOffset = 4751;
        @StyleableRes
        public static final int Badge_maxCharacterCount = 4752;
    @StyleableRes
    public static final int Badge_number = 4753;
    @StyleableRes
    public static final int Badge_verticalOffset = 4754;
    /**
     * BottomAppBar_ spans 4755 to 4765, eleven fields.
     */
    @StyleableRes
    public static final int BottomAppBar_backgroundTint = 4755;
    @StyleableRes
    public static final int BottomAppBar_elevation = 4756;
    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode = 4757;
    @StyleableRes
    public static final int BottomAppBar_fabAnimationMode = 4758;
    @StyleableRes
    public static final int BottomAppBar_fabCradleMargin = 4759;
    @StyleableRes
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4760;
    @StyleableRes
    public static final int BottomAppBar_fabCradleVerticalOffset = 4761;
    @StyleableRes
    public static final int BottomAppBar_hideOnScroll = 4762;
    /**
     * The three padding…SystemWindowInsets fields here (4763 to 4765) share suffixes with Insets_
     * at 5301 to 5303, each pair one apart in name only.
     */
    @StyleableRes
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4763;
    @StyleableRes
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4764;
    @StyleableRes
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 4765;
    /**
     * BottomNavigationView_ runs 4766 to 4777, twelve fields.
     */
    @StyleableRes
    public static final int BottomNavigationView_backgroundTint = 4766;
    @StyleableRes
    public static final int BottomNavigationView_elevation = 4767;
    @StyleableRes
    public static final int BottomNavigationView_itemBackground = 4768;
    @StyleableRes
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4769;
    @StyleableRes
    public static final int BottomNavigationView_itemIconSize = 4770;
    @StyleableRes
    public static final int BottomNavigationView_itemIconTint = 4771;
    @StyleableRes
    public static final int BottomNavigationView_itemRippleColor = 4772;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive = 4773;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive = 4774;
    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 4775;
    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 4776;
    @StyleableRes
    public static final int BottomNavigationView_menu = 4777;
    /**
     * BottomSheetBehavior_Layout_ spans 4778 to 4790, thirteen fields. Its android_elevation
     * (4778) comes before backgroundTint (4779) because the names sort letter by letter.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_elevation = 4778;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_backgroundTint = 4779;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 4780;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4781;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4782;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4783;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 4784;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4785;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4786;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4787;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4788;
    /**
     * shapeAppearance here is 4789. The same suffix is Chip_ 4841, FloatingActionButton_ 5246,
     * ShapeableImageView_ 5810 and TextInputLayout_ 5993.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 4789;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4790;
    /**
     * ButtonBarLayout_allowStacking stands alone at 4791.
     */
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 4791;
    /**
     * CardView_ runs 4792 to 4804, thirteen fields.
     */
    @StyleableRes
    public static final int CardView_android_minHeight = 4792;
    @StyleableRes
    public static final int CardView_android_minWidth = 4793;
    @StyleableRes
    public static final int CardView_cardBackgroundColor = 4794;
    @StyleableRes
    public static final int CardView_cardCornerRadius = 4795;
    @StyleableRes
    public static final int CardView_cardElevation = 4796;
    @StyleableRes
    public static final int CardView_cardMaxElevation = 4797;
    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 4798;
    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 4799;
    /**
     * contentPadding (4800) and its four side variants (4801 to 4804) are five separate constants;
     * none of them is derived from another.
     */
    @StyleableRes
    public static final int CardView_contentPadding = 4800;
    @StyleableRes
    public static final int CardView_contentPaddingBottom = 4801;
    @StyleableRes
    public static final int CardView_contentPaddingLeft = 4802;
    @StyleableRes
    public static final int CardView_contentPaddingRight = 4803;
    @StyleableRes
    public static final int CardView_contentPaddingTop = 4804;
    /**
     * Chip_ spans 4805 to 4845, 4845 - 4805 + 1 = 41 fields. The six android_ entries (4805 to
     * 4810) come first because the names sort under a.
     */
    @StyleableRes
    public static final int Chip_android_checkable = 4805;
    @StyleableRes
    public static final int Chip_android_ellipsize = 4806;
    @StyleableRes
    public static final int Chip_android_maxWidth = 4807;
    @StyleableRes
    public static final int Chip_android_text = 4808;
    @StyleableRes
    public static final int Chip_android_textAppearance = 4809;
    @StyleableRes
    public static final int Chip_android_textColor = 4810;
    /**
     * The four checkedIcon fields run 4811 to 4814. checkedIconEnabled and checkedIconVisible are
     * two distinct ints.
     */
    @StyleableRes
    public static final int Chip_checkedIcon = 4811;
    @StyleableRes
    public static final int Chip_checkedIconEnabled = 4812;
    @StyleableRes
    public static final int Chip_checkedIconTint = 4813;
    @StyleableRes
    public static final int Chip_checkedIconVisible = 4814;
    @StyleableRes
    public static final int Chip_chipBackgroundColor = 4815;
    @StyleableRes
    public static final int Chip_chipCornerRadius = 4816;
    @StyleableRes
    public static final int Chip_chipEndPadding = 4817;
    @StyleableRes
    public static final int Chip_chipIcon = 4818;
    @StyleableRes
    public static final int Chip_chipIconEnabled = 4819;
    @StyleableRes
    public static final int Chip_chipIconSize = 4820;
    @StyleableRes
    public static final int Chip_chipIconTint = 4821;
    @StyleableRes
    public static final int Chip_chipIconVisible = 4822;
    @StyleableRes
    public static final int Chip_chipMinHeight = 4823;
    @StyleableRes
    public static final int Chip_chipMinTouchTargetSize = 4824;
    @StyleableRes
    public static final int Chip_chipStartPadding = 4825;
    @StyleableRes
    public static final int Chip_chipStrokeColor = 4826;
    @StyleableRes
    public static final int Chip_chipStrokeWidth = 4827;
    @StyleableRes
    public static final int Chip_chipSurfaceColor = 4828;
    /**
     * The seven closeIcon fields run 4829 to 4835. SearchView_closeIcon is 5787.
     */
    @StyleableRes
    public static final int Chip_closeIcon = 4829;
    @StyleableRes
    public static final int Chip_closeIconEnabled = 4830;
    @StyleableRes
    public static final int Chip_closeIconEndPadding = 4831;
    @StyleableRes
    public static final int Chip_closeIconSize = 4832;
    @StyleableRes
    public static final int Chip_closeIconStartPadding = 4833;
    @StyleableRes
    public static final int Chip_closeIconTint = 4834;
    @StyleableRes
    public static final int Chip_closeIconVisible = 4835;
    @StyleableRes
    public static final int Chip_ensureMinTouchTargetSize = 4836;
    @StyleableRes
    public static final int Chip_hideMotionSpec = 4837;
    @StyleableRes
    public static final int Chip_iconEndPadding = 4838;
    @StyleableRes
    public static final int Chip_iconStartPadding = 4839;
    @StyleableRes
    public static final int Chip_rippleColor = 4840;
    @StyleableRes
    public static final int Chip_shapeAppearance = 4841;
    @StyleableRes
    public static final int Chip_shapeAppearanceOverlay = 4842;
    @StyleableRes
    public static final int Chip_showMotionSpec = 4843;
    @StyleableRes
    public static final int Chip_textEndPadding = 4844;
    @StyleableRes
    public static final int Chip_textStartPadding = 4845;
    /**
     * ChipGroup_ runs 4846 to 4852, seven fields, directly after Chip_textStartPadding = 4845.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip = 4846;
    @StyleableRes
    public static final int ChipGroup_chipSpacing = 4847;
    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 4848;
    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 4849;
    @StyleableRes
    public static final int ChipGroup_selectionRequired = 4850;
    @StyleableRes
    public static final int ChipGroup_singleLine = 4851;
    @StyleableRes
    public static final int ChipGroup_singleSelection = 4852;
    /**
     * The four CircleImageView_ fields take 4853 to 4856.
     */
    @StyleableRes
    public static final int CircleImageView_civ_border_color = 4853;
    @StyleableRes
    public static final int CircleImageView_civ_border_overlay = 4854;
    @StyleableRes
    public static final int CircleImageView_civ_border_width = 4855;
    @StyleableRes
    public static final int CircleImageView_civ_circle_background_color = 4856;
    /**
     * CollapsingToolbarLayout_ spans 4857 to 4873, seventeen fields. Its Layout_ pair follows at
     * 4874 and 4875.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4857;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4858;
    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 4859;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 4860;
    /**
     * expandedTitleMargin (4861) and its four side variants (4862 to 4865) are five independent
     * values.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 4861;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4862;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4863;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4864;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4865;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4866;
    @StyleableRes
    public static final int CollapsingToolbarLayout_maxLines = 4867;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4868;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4869;
    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 4870;
    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 4871;
    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 4872;
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 4873;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4874;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4875;
    /**
     * alpha = 4876 and android_alpha = 4877 are two separate fields with different values, even
     * though both end in alpha.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 4876;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 4877;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 4878;
    /**
     * CompoundButton_ runs 4879 to 4882.
     */
    @StyleableRes
    public static final int CompoundButton_android_button = 4879;
    @StyleableRes
    public static final int CompoundButton_buttonCompat = 4880;
    @StyleableRes
    public static final int CompoundButton_buttonTint = 4881;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 4882;
    /**
     * The series jumps here from 4882 to 4993. ConstraintLayout_Layout_ then spans 4993 to 5083,
     * 5083 - 4993 + 1 = 91 fields. Consecutive prefixes within this class need not have
     * consecutive values.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_elevation = 4993;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 4994;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth = 4995;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight = 4996;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth = 4997;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation = 4998;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_padding = 4999;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingBottom = 5000;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingEnd = 5001;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingLeft = 5002;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingRight = 5003;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingStart = 5004;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingTop = 5005;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_visibility = 5006;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5007;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection = 5008;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierMargin = 5009;
    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl = 5010;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 5011;
    /**
     * constraint_referenced_ids (5012) and constraint_referenced_tags (5013) are distinct. Layout_
     * has the same pair at 5400 and 5401.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5012;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 5013;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 5014;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 5015;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 5016;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 5017;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 5018;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 5019;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 5020;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 5021;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 5022;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 5023;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 5024;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 5025;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 5026;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 5027;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalBias = 5028;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalGap = 5029;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 5030;
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_wrapMode = 5031;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layoutDescription = 5032;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5033;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5034;
    /**
     * Each side has a creator field with its own value, e.g. Baseline 5035, Bottom 5037, Left
     * 5056, Right 5059 and Top 5065.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5035;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5036;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5037;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5038;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5039;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 5040;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5041;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5042;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5043;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5044;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5045;
    /**
     * The three Guide fields run 5046 to 5048. Layout_ holds the same suffixes at 5415 to 5417.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5046;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5047;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5048;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5049;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5050;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5051;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5052;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5053;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5054;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5055;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5056;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5057;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5058;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5059;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5060;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5061;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5062;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5063;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTag = 5064;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 5065;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 5066;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 5067;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 5068;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 5069;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 5070;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 5071;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 5072;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 5073;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 5074;
    /**
     * editor_absoluteX and editor_absoluteY are 5075 and 5076.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5075;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5076;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5077;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5078;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5079;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5080;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5081;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5082;
    /**
     * optimizationLevel = 5083 closes the ConstraintLayout_Layout_ block. The next prefix,
     * ConstraintLayout_placeholder_, continues at 5084.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5083;
    /**
     * The two placeholder fields are 5084 and 5085.
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 5084;
    @StyleableRes
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5085;
    /**
     * ConstraintSet_ runs 5086 to 5096, eleven fields. The layout_height, margin and layout_width
     * suffixes recur in Layout_ at 5387 to 5394 with different values.
     */
    @StyleableRes
    public static final int ConstraintSet_android_alpha = 5086;
    @StyleableRes
    public static final int ConstraintSet_android_elevation = 5087;
    @StyleableRes
    public static final int ConstraintSet_android_id = 5088;
    @StyleableRes
    public static final int ConstraintSet_android_layout_height = 5089;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginBottom = 5090;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginEnd = 5091;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginLeft = 5092;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginRight = 5093;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginStart = 5094;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginTop = 5095;
    @StyleableRes
    public static final int ConstraintSet_android_layout_width = 5096;
        /**
         * Indentation returns to the inner level here, and the values jump from 5096 to 5251.
         * FlowLayout_ holds 5251 and 5252.
         */
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 5251;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 5252;
        /**
         * FontFamilyFont_ (5260 to 5269) is declared before FontFamily_ (5253 to 5259) but valued
         * higher. Its ten fields come in five pairs, each android_ one five below its plain twin:
         * android_font 5260 and font 5265, android_ttcIndex 5264 and ttcIndex 5269.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 5260;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 5261;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 5262;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 5263;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 5264;
        @StyleableRes
        public static final int FontFamilyFont_font = 5265;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 5266;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 5267;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 5268;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 5269;
        /**
         * FontFamily_ takes 5253 to 5259, seven fields, between FlowLayout_lineSpacing = 5252 and
         * FontFamilyFont_android_font = 5260.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 5253;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 5254;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 5255;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 5256;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 5257;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 5258;
        @StyleableRes
        public static final int FontFamily_fontProviderSystemFontFamily = 5259;
        /**
         * The three ForegroundLinearLayout_ fields run 5270 to 5272.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 5270;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 5271;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 5272;
        /**
         * Fragment_ takes 5273 to 5275, and FragmentContainerView_ takes 5276 and 5277.
         * android_name is 5274 in the first and 5276 in the second.
         */
        @StyleableRes
        public static final int Fragment_android_id = 5273;
        @StyleableRes
        public static final int Fragment_android_name = 5274;
        @StyleableRes
        public static final int Fragment_android_tag = 5275;
        @StyleableRes
        public static final int FragmentContainerView_android_name = 5276;
        @StyleableRes
        public static final int FragmentContainerView_android_tag = 5277;
        /**
         * GradientColor_ spans 5278 to 5289, twelve fields. GradientColorItem_ follows at 5290 and
         * 5291.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 5278;
        @StyleableRes
        public static final int GradientColor_android_centerX = 5279;
        @StyleableRes
        public static final int GradientColor_android_centerY = 5280;
        @StyleableRes
        public static final int GradientColor_android_endColor = 5281;
        @StyleableRes
        public static final int GradientColor_android_endX = 5282;
        @StyleableRes
        public static final int GradientColor_android_endY = 5283;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 5284;
        @StyleableRes
        public static final int GradientColor_android_startColor = 5285;
        @StyleableRes
        public static final int GradientColor_android_startX = 5286;
        @StyleableRes
        public static final int GradientColor_android_startY = 5287;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 5288;
        @StyleableRes
        public static final int GradientColor_android_type = 5289;
        @StyleableRes
        public static final int GradientColorItem_android_color = 5290;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 5291;
        /**
         * The nine ImageFilterView_ fields run 5292 to 5300.
         */
        @StyleableRes
        public static final int ImageFilterView_altSrc = 5292;
        @StyleableRes
        public static final int ImageFilterView_brightness = 5293;
        @StyleableRes
        public static final int ImageFilterView_contrast = 5294;
        @StyleableRes
        public static final int ImageFilterView_crossfade = 5295;
        @StyleableRes
        public static final int ImageFilterView_overlay = 5296;
        @StyleableRes
        public static final int ImageFilterView_round = 5297;
        @StyleableRes
        public static final int ImageFilterView_roundPercent = 5298;
        @StyleableRes
        public static final int ImageFilterView_saturation = 5299;
        @StyleableRes
        public static final int ImageFilterView_warmth = 5300;
        /**
         * The three Insets_ fields are 5301 to 5303. BottomAppBar_ uses the same suffixes at 4763
         * to 4765.
         */
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 5301;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 5302;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 5303;
        /**
         * The three sv_ view fields are 5304 to 5306.
         */
        @StyleableRes
        public static final int JKStatusView_sv_empty_view = 5304;
        @StyleableRes
        public static final int JKStatusView_sv_error_view = 5305;
        @StyleableRes
        public static final int JKStatusView_sv_loading_view = 5306;
        /**
         * KeyAttribute_ runs 5307 to 5324, eighteen fields. Twelve android_ entries come first,
         * then six others.
         */
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 5307;
        @StyleableRes
        public static final int KeyAttribute_android_elevation = 5308;
        @StyleableRes
        public static final int KeyAttribute_android_rotation = 5309;
        @StyleableRes
        public static final int KeyAttribute_android_rotationX = 5310;
        @StyleableRes
        public static final int KeyAttribute_android_rotationY = 5311;
        @StyleableRes
        public static final int KeyAttribute_android_scaleX = 5312;
        @StyleableRes
        public static final int KeyAttribute_android_scaleY = 5313;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 5314;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 5315;
        @StyleableRes
        public static final int KeyAttribute_android_translationX = 5316;
        @StyleableRes
        public static final int KeyAttribute_android_translationY = 5317;
        @StyleableRes
        public static final int KeyAttribute_android_translationZ = 5318;
        @StyleableRes
        public static final int KeyAttribute_curveFit = 5319;
        /**
         * framePosition exists under five prefixes with five values: KeyAttribute 5320, KeyCycle
         * 5336, KeyPosition 5347, KeyTimeCycle 5368 and KeyTrigger 5377.
         */
        @StyleableRes
        public static final int KeyAttribute_framePosition = 5320;
        @StyleableRes
        public static final int KeyAttribute_motionProgress = 5321;
        @StyleableRes
        public static final int KeyAttribute_motionTarget = 5322;
        @StyleableRes
        public static final int KeyAttribute_transitionEasing = 5323;
        @StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 5324;
        /**
         * KeyCycle_ spans 5325 to 5344, twenty fields. It has ten android_ entries, two fewer than
         * KeyAttribute_, so its later suffixes fall at different offsets.
         */
        @StyleableRes
        public static final int KeyCycle_android_alpha = 5325;
        @StyleableRes
        public static final int KeyCycle_android_elevation = 5326;
        @StyleableRes
        public static final int KeyCycle_android_rotation = 5327;
        @StyleableRes
        public static final int KeyCycle_android_rotationX = 5328;
        @StyleableRes
        public static final int KeyCycle_android_rotationY = 5329;
        @StyleableRes
        public static final int KeyCycle_android_scaleX = 5330;
        @StyleableRes
        public static final int KeyCycle_android_scaleY = 5331;
        @StyleableRes
        public static final int KeyCycle_android_translationX = 5332;
        @StyleableRes
        public static final int KeyCycle_android_translationY = 5333;
        @StyleableRes
        public static final int KeyCycle_android_translationZ = 5334;
        @StyleableRes
        public static final int KeyCycle_curveFit = 5335;
        @StyleableRes
        public static final int KeyCycle_framePosition = 5336;
        @StyleableRes
        public static final int KeyCycle_motionProgress = 5337;
        @StyleableRes
        public static final int KeyCycle_motionTarget = 5338;
        @StyleableRes
        public static final int KeyCycle_transitionEasing = 5339;
        @StyleableRes
        public static final int KeyCycle_transitionPathRotate = 5340;
        /**
         * The wave fields here run 5341 to 5344. KeyTimeCycle_ has its own waveOffset at 5374 and
         * wavePeriod at 5375.
         */
        @StyleableRes
        public static final int KeyCycle_waveOffset = 5341;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 5342;
        @StyleableRes
        public static final int KeyCycle_waveShape = 5343;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 5344;
        /**
         * KeyPosition_ runs 5345 to 5356, twelve fields.
         */
        @StyleableRes
        public static final int KeyPosition_curveFit = 5345;
        @StyleableRes
        public static final int KeyPosition_drawPath = 5346;
        @StyleableRes
        public static final int KeyPosition_framePosition = 5347;
        @StyleableRes
        public static final int KeyPosition_keyPositionType = 5348;
        @StyleableRes
        public static final int KeyPosition_motionTarget = 5349;
        @StyleableRes
        public static final int KeyPosition_pathMotionArc = 5350;
        @StyleableRes
        public static final int KeyPosition_percentHeight = 5351;
        @StyleableRes
        public static final int KeyPosition_percentWidth = 5352;
        @StyleableRes
        public static final int KeyPosition_percentX = 5353;
        @StyleableRes
        public static final int KeyPosition_percentY = 5354;
        @StyleableRes
        public static final int KeyPosition_sizePercent = 5355;
        @StyleableRes
        public static final int KeyPosition_transitionEasing = 5356;
        /**
         * KeyTimeCycle_ spans 5357 to 5376, twenty fields. waveDecay = 5373 sorts ahead of the
         * other wave fields.
         */
        @StyleableRes
        public static final int KeyTimeCycle_android_alpha = 5357;
        @StyleableRes
        public static final int KeyTimeCycle_android_elevation = 5358;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotation = 5359;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 5360;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationY = 5361;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleX = 5362;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleY = 5363;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationX = 5364;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationY = 5365;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationZ = 5366;
        @StyleableRes
        public static final int KeyTimeCycle_curveFit = 5367;
        @StyleableRes
        public static final int KeyTimeCycle_framePosition = 5368;
        @StyleableRes
        public static final int KeyTimeCycle_motionProgress = 5369;
        @StyleableRes
        public static final int KeyTimeCycle_motionTarget = 5370;
        @StyleableRes
        public static final int KeyTimeCycle_transitionEasing = 5371;
        @StyleableRes
        public static final int KeyTimeCycle_transitionPathRotate = 5372;
        @StyleableRes
        public static final int KeyTimeCycle_waveDecay = 5373;
        @StyleableRes
        public static final int KeyTimeCycle_waveOffset = 5374;
        @StyleableRes
        public static final int KeyTimeCycle_wavePeriod = 5375;
        @StyleableRes
        public static final int KeyTimeCycle_waveShape = 5376;
        /**
         * KeyTrigger_ runs 5377 to 5386, ten fields. onCross, onNegativeCross and onPositiveCross
         * are 5381 to 5383.
         */
        @StyleableRes
        public static final int KeyTrigger_framePosition = 5377;
        @StyleableRes
        public static final int KeyTrigger_motionTarget = 5378;
        @StyleableRes
        public static final int KeyTrigger_motion_postLayoutCollision = 5379;
        @StyleableRes
        public static final int KeyTrigger_motion_triggerOnCollision = 5380;
        @StyleableRes
        public static final int KeyTrigger_onCross = 5381;
        @StyleableRes
        public static final int KeyTrigger_onNegativeCross = 5382;
        @StyleableRes
        public static final int KeyTrigger_onPositiveCross = 5383;
        @StyleableRes
        public static final int KeyTrigger_triggerId = 5384;
        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 5385;
        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 5386;
        /**
         * Layout_ spans 5387 to 5454, 5454 - 5387 + 1 = 68 fields. Many suffixes repeat
         * ConstraintLayout_Layout_ names, but the values are separate:
         * Layout_layout_constraintBaseline_creator is 5404, while
         * ConstraintLayout_Layout_layout_constraintBaseline_creator is 5035.
         */
        @StyleableRes
        public static final int Layout_android_layout_height = 5387;
        @StyleableRes
        public static final int Layout_android_layout_marginBottom = 5388;
        @StyleableRes
        public static final int Layout_android_layout_marginEnd = 5389;
        @StyleableRes
        public static final int Layout_android_layout_marginLeft = 5390;
        @StyleableRes
        public static final int Layout_android_layout_marginRight = 5391;
        @StyleableRes
        public static final int Layout_android_layout_marginStart = 5392;
        @StyleableRes
        public static final int Layout_android_layout_marginTop = 5393;
        @StyleableRes
        public static final int Layout_android_layout_width = 5394;
        @StyleableRes
        public static final int Layout_android_orientation = 5395;
        @StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 5396;
        @StyleableRes
        public static final int Layout_barrierDirection = 5397;
        @StyleableRes
        public static final int Layout_barrierMargin = 5398;
        @StyleableRes
        public static final int Layout_chainUseRtl = 5399;
        @StyleableRes
        public static final int Layout_constraint_referenced_ids = 5400;
        @StyleableRes
        public static final int Layout_constraint_referenced_tags = 5401;
        @StyleableRes
        public static final int Layout_layout_constrainedHeight = 5402;
        @StyleableRes
        public static final int Layout_layout_constrainedWidth = 5403;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_creator = 5404;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 5405;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_creator = 5406;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toBottomOf = 5407;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toTopOf = 5408;
        @StyleableRes
        public static final int Layout_layout_constraintCircle = 5409;
        @StyleableRes
        public static final int Layout_layout_constraintCircleAngle = 5410;
        @StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 5411;
        @StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 5412;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 5413;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 5414;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 5415;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 5416;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 5417;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 5418;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 5419;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 5420;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 5421;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 5422;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 5423;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 5424;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 5425;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 5426;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 5427;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 5428;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 5429;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 5430;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 5431;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 5432;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 5433;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 5434;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 5435;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 5436;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 5437;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 5438;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 5439;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 5440;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 5441;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 5442;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 5443;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 5444;
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 5445;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 5446;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 5447;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 5448;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 5449;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 5450;
        /**
         * The four unprefixed size fields run 5451 to 5454.
         * ConstraintLayout_Layout_android_maxHeight is 4994, a different field.
         */
        @StyleableRes
        public static final int Layout_maxHeight = 5451;
        @StyleableRes
        public static final int Layout_maxWidth = 5452;
        @StyleableRes
        public static final int Layout_minHeight = 5453;
        @StyleableRes
        public static final int Layout_minWidth = 5454;
        /**
         * LinearLayoutCompat_ takes 5455 to 5463, nine fields. Its Layout_ group follows at 5464
         * to 5467.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 5455;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5456;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 5457;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 5458;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 5459;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 5460;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 5461;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 5462;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 5463;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5464;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 5465;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5466;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 5467;
        /**
         * ListPopupWindow_ has two offsets, 5468 and 5469.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5468;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5469;
        /**
         * The seventeen fields from 5470 to 5486 share one prefix and are numbered in name order.
         */
        @StyleableRes
        public static final int LottieAnimationView_lottie_autoPlay = 5470;
        @StyleableRes
        public static final int LottieAnimationView_lottie_cacheComposition = 5471;
        @StyleableRes
        public static final int LottieAnimationView_lottie_colorFilter = 5472;
        @StyleableRes
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 5473;
        @StyleableRes
        public static final int LottieAnimationView_lottie_fallbackRes = 5474;
        @StyleableRes
        public static final int LottieAnimationView_lottie_fileName = 5475;
        @StyleableRes
        public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 5476;
        @StyleableRes
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 5477;
        @StyleableRes
        public static final int LottieAnimationView_lottie_loop = 5478;
        @StyleableRes
        public static final int LottieAnimationView_lottie_progress = 5479;
        @StyleableRes
        public static final int LottieAnimationView_lottie_rawRes = 5480;
        @StyleableRes
        public static final int LottieAnimationView_lottie_renderMode = 5481;
        @StyleableRes
        public static final int LottieAnimationView_lottie_repeatCount = 5482;
        @StyleableRes
        public static final int LottieAnimationView_lottie_repeatMode = 5483;
        @StyleableRes
        public static final int LottieAnimationView_lottie_scale = 5484;
        @StyleableRes
        public static final int LottieAnimationView_lottie_speed = 5485;
        @StyleableRes
        public static final int LottieAnimationView_lottie_url = 5486;
        /**
         * A single field at 5487.
         */
        @StyleableRes
        public static final int MarqueeView_Des_mv_maxWidth = 5487;
        /**
         * The series jumps from 5487 to 5492. MaterialAlertDialogTheme_ then runs 5492 to 5495.
         */
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5492;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5493;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5494;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5495;
        /**
         * FloatingActionButton_ is declared after MaterialAlertDialogTheme_ but holds 5233 to
         * 5249, seventeen fields. These are lower than FlowLayout_itemSpacing = 5251 above, so
         * value order differs from line order.
         */
        @StyleableRes
        public static final int FloatingActionButton_android_enabled = 5233;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 5234;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 5235;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 5236;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 5237;
        @StyleableRes
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 5238;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 5239;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 5240;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 5241;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 5242;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 5243;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 5244;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 5245;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearance = 5246;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearanceOverlay = 5247;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 5248;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 5249;
        /**
         * After FloatingActionButton_useCompatPadding = 5249, the next literal is 5744.
         * RadiusTextView_ runs 5744 to 5757, fourteen fields.
         */
        @StyleableRes
        public static final int RadiusTextView_rv_radiusHalfHeightEnable = 5744;
        @StyleableRes
        public static final int RadiusTextView_rv_rippleEnable = 5745;
        @StyleableRes
        public static final int RadiusTextView_rv_strokeActivatedColor = 5746;
        @StyleableRes
        public static final int RadiusTextView_rv_strokeColor = 5747;
        @StyleableRes
        public static final int RadiusTextView_rv_strokeEnabledColor = 5748;
        @StyleableRes
        public static final int RadiusTextView_rv_strokePressedColor = 5749;
        @StyleableRes
        public static final int RadiusTextView_rv_strokeWidth = 5750;
        @StyleableRes
        public static final int RadiusTextView_rv_textActivatedColor = 5751;
        @StyleableRes
        public static final int RadiusTextView_rv_textColor = 5752;
        @StyleableRes
        public static final int RadiusTextView_rv_textEnabledColor = 5753;
        @StyleableRes
        public static final int RadiusTextView_rv_textPressedColor = 5754;
        @StyleableRes
        public static final int RadiusTextView_rv_topLeftRadius = 5755;
        @StyleableRes
        public static final int RadiusTextView_rv_topRightRadius = 5756;
        @StyleableRes
        public static final int RadiusTextView_rv_widthHeightEqualEnable = 5757;
        /**
         * RangeSlider_values stands alone at 5758.
         */
        @StyleableRes
        public static final int RangeSlider_values = 5758;
        /**
         * The eight RatioImageView_ fields run 5759 to 5766.
         */
        @StyleableRes
        public static final int RatioImageView_riv_height = 5759;
        @StyleableRes
        public static final int RatioImageView_riv_height_to_width_ratio = 5760;
        @StyleableRes
        public static final int RatioImageView_riv_is_height_fix_drawable_size_ratio = 5761;
        @StyleableRes
        public static final int RatioImageView_riv_is_width_fix_drawable_size_ratio = 5762;
        @StyleableRes
        public static final int RatioImageView_riv_max_height_when_height_fix_drawable = 5763;
        @StyleableRes
        public static final int RatioImageView_riv_max_width_when_width_fix_drawable = 5764;
        @StyleableRes
        public static final int RatioImageView_riv_width = 5765;
        @StyleableRes
        public static final int RatioImageView_riv_width_to_height_ratio = 5766;
        /**
         * RecycleListView_ (5767, 5768) and RecyclerView_ (5769 to 5780) differ in name by one
         * letter and in value by their ranges.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 5767;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 5768;
        /**
         * RecyclerView_ spans twelve fields, 5769 to 5780.
         */
        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 5769;
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 5770;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 5771;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 5772;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5773;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5774;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5775;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5776;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 5777;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 5778;
        @StyleableRes
        public static final int RecyclerView_spanCount = 5779;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 5780;
        /**
         * ScrimInsetsFrameLayout_ and ScrollingViewBehavior_Layout_ hold one field each, 5781 and
         * 5782.
         */
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 5781;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5782;
        /**
         * SearchView_ runs 5783 to 5799, seventeen fields.
         */
        @StyleableRes
        public static final int SearchView_android_focusable = 5783;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 5784;
        @StyleableRes
        public static final int SearchView_android_inputType = 5785;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 5786;
        @StyleableRes
        public static final int SearchView_closeIcon = 5787;
        @StyleableRes
        public static final int SearchView_commitIcon = 5788;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 5789;
        @StyleableRes
        public static final int SearchView_goIcon = 5790;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 5791;
        @StyleableRes
        public static final int SearchView_layout = 5792;
        @StyleableRes
        public static final int SearchView_queryBackground = 5793;
        @StyleableRes
        public static final int SearchView_queryHint = 5794;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 5795;
        @StyleableRes
        public static final int SearchView_searchIcon = 5796;
        @StyleableRes
        public static final int SearchView_submitBackground = 5797;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 5798;
        @StyleableRes
        public static final int SearchView_voiceIcon = 5799;
        /**
         * The ten ShapeAppearance_ fields run 5800 to 5809: cornerFamily and its four corners,
         * then cornerSize and its four corners.
         */
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 5800;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 5801;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 5802;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 5803;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 5804;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 5805;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 5806;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 5807;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 5808;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 5809;
        /**
         * The four ShapeableImageView_ fields run 5810 to 5813.
         */
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 5810;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 5811;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 5812;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 5813;
        /**
         * Slider_ spans 5814 to 5832, nineteen fields. tickColor, tickColorActive and
         * tickColorInactive are three values, 5826 to 5828.
         */
        @StyleableRes
        public static final int Slider_android_enabled = 5814;
        @StyleableRes
        public static final int Slider_android_stepSize = 5815;
        @StyleableRes
        public static final int Slider_android_value = 5816;
        @StyleableRes
        public static final int Slider_android_valueFrom = 5817;
        @StyleableRes
        public static final int Slider_android_valueTo = 5818;
        @StyleableRes
        public static final int Slider_haloColor = 5819;
        @StyleableRes
        public static final int Slider_haloRadius = 5820;
        @StyleableRes
        public static final int Slider_labelBehavior = 5821;
        @StyleableRes
        public static final int Slider_labelStyle = 5822;
        @StyleableRes
        public static final int Slider_thumbColor = 5823;
        @StyleableRes
        public static final int Slider_thumbElevation = 5824;
        @StyleableRes
        public static final int Slider_thumbRadius = 5825;
        @StyleableRes
        public static final int Slider_tickColor = 5826;
        @StyleableRes
        public static final int Slider_tickColorActive = 5827;
        @StyleableRes
        public static final int Slider_tickColorInactive = 5828;
        @StyleableRes
        public static final int Slider_trackColor = 5829;
        @StyleableRes
        public static final int Slider_trackColorActive = 5830;
        @StyleableRes
        public static final int Slider_trackColorInactive = 5831;
        @StyleableRes
        public static final int Slider_trackHeight = 5832;
        /**
         * Snackbar_ takes 5833 to 5835, and SnackbarLayout_ takes 5836 to 5843.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 5833;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 5834;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 5835;
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 5836;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 5837;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 5838;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5839;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 5840;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 5841;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 5842;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 5843;
        /**
         * The five Spinner_ fields run 5844 to 5848.
         */
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 5844;
        @StyleableRes
        public static final int Spinner_android_entries = 5845;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 5846;
        @StyleableRes
        public static final int Spinner_android_prompt = 5847;
        @StyleableRes
        public static final int Spinner_popupTheme = 5848;
        /**
         * State_ takes 5849 and 5850.
         */
        @StyleableRes
        public static final int State_android_id = 5849;
        @StyleableRes
        public static final int State_constraints = 5850;
        /**
         * StateListDrawable_ runs 5851 to 5856. StateListDrawableItem_ is 5857 and StateSet_ is
         * 5858.
         */
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 5851;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 5852;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 5853;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 5854;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 5855;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 5856;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 5857;
        @StyleableRes
        public static final int StateSet_defaultState = 5858;
        /**
         * SwitchButton_ spans 5859 to 5880, twenty-two fields, all with the ksw start.
         */
        @StyleableRes
        public static final int SwitchButton_kswAnimationDuration = 5859;
        @StyleableRes
        public static final int SwitchButton_kswBackColor = 5860;
        @StyleableRes
        public static final int SwitchButton_kswBackDrawable = 5861;
        @StyleableRes
        public static final int SwitchButton_kswBackRadius = 5862;
        @StyleableRes
        public static final int SwitchButton_kswFadeBack = 5863;
        @StyleableRes
        public static final int SwitchButton_kswTextAdjust = 5864;
        @StyleableRes
        public static final int SwitchButton_kswTextExtra = 5865;
        @StyleableRes
        public static final int SwitchButton_kswTextOff = 5866;
        @StyleableRes
        public static final int SwitchButton_kswTextOn = 5867;
        @StyleableRes
        public static final int SwitchButton_kswTextThumbInset = 5868;
        @StyleableRes
        public static final int SwitchButton_kswThumbColor = 5869;
        @StyleableRes
        public static final int SwitchButton_kswThumbDrawable = 5870;
        /**
         * The thumb margin fields: kswThumbMargin = 5872, then Bottom, Left, Right and Top at 5873
         * to 5876, each its own value.
         */
        @StyleableRes
        public static final int SwitchButton_kswThumbHeight = 5871;
        @StyleableRes
        public static final int SwitchButton_kswThumbMargin = 5872;
        @StyleableRes
        public static final int SwitchButton_kswThumbMarginBottom = 5873;
        @StyleableRes
        public static final int SwitchButton_kswThumbMarginLeft = 5874;
        @StyleableRes
        public static final int SwitchButton_kswThumbMarginRight = 5875;
        @StyleableRes
        public static final int SwitchButton_kswThumbMarginTop = 5876;
        @StyleableRes
        public static final int SwitchButton_kswThumbRadius = 5877;
        @StyleableRes
        public static final int SwitchButton_kswThumbRangeRatio = 5878;
        @StyleableRes
        public static final int SwitchButton_kswThumbWidth = 5879;
        @StyleableRes
        public static final int SwitchButton_kswTintColor = 5880;
        /**
         * SwitchCompat_ runs 5881 to 5894, fourteen fields.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 5881;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 5882;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 5883;
        @StyleableRes
        public static final int SwitchCompat_showText = 5884;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 5885;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 5886;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 5887;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 5888;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 5889;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 5890;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 5891;
        @StyleableRes
        public static final int SwitchCompat_track = 5892;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 5893;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 5894;
        /**
         * SwitchMaterial_ is a single field at 5895.
         */
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 5895;
        /**
         * TabItem_ takes 5896 to 5898.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 5896;
        @StyleableRes
        public static final int TabItem_android_layout = 5897;
        @StyleableRes
        public static final int TabItem_android_text = 5898;
        /**
         * TabLayout_ spans 5899 to 5923, twenty-five fields.
         */
        @StyleableRes
        public static final int TabLayout_tabBackground = 5899;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 5900;
        @StyleableRes
        public static final int TabLayout_tabGravity = 5901;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 5902;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 5903;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 5904;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 5905;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 5906;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 5907;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 5908;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 5909;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 5910;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 5911;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 5912;
        @StyleableRes
        public static final int TabLayout_tabMode = 5913;
        @StyleableRes
        public static final int TabLayout_tabPadding = 5914;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 5915;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 5916;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 5917;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 5918;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 5919;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 5920;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 5921;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 5922;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 5923;
        /**
         * TextAppearance_ runs 5924 to 5939, sixteen fields: twelve android_ ones, then four plain
         * ones.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 5924;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 5925;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 5926;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 5927;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 5928;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 5929;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 5930;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 5931;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 5932;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 5933;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 5934;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 5935;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 5936;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 5937;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 5938;
        @StyleableRes
        public static final int TextAppearance_textLocale = 5939;
        /**
         * TextInputEditText_ is a single field at 5940.
         */
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5940;
        /**
         * TextInputLayout_ spans 5941 to 6002, 6002 - 5941 + 1 = 62 fields.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 5941;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 5942;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 5943;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 5944;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 5945;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5946;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5947;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5948;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5949;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5950;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 5951;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 5952;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 5953;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 5954;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 5955;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 5956;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 5957;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 5958;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 5959;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 5960;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 5961;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 5962;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 5963;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 5964;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 5965;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 5966;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 5967;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 5968;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 5969;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 5970;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 5971;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 5972;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 5973;
        @StyleableRes
        public static final int TextInputLayout_helperText = 5974;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 5975;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 5976;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 5977;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 5978;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 5979;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 5980;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 5981;
        /**
         * The five passwordToggle fields run 5982 to 5986.
         */
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 5982;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 5983;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 5984;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 5985;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 5986;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 5987;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 5988;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 5989;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 5990;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 5991;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 5992;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 5993;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 5994;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 5995;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 5996;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 5997;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 5998;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 5999;
        /**
         * The three suffixText fields (6000 to 6002) are the last decimal literals in this class;
         * counting continues in hexadecimal below.
         */
        @StyleableRes
        public static final int TextInputLayout_suffixText = 6000;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 6001;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 6002;
        /**
         * ThemeEnforcement_android_textAppearance = 6113 sits apart from its two siblings at
         * 0x17e2 and 0x17e3. 6113 is 0x17e1, one past Theme_windowNoTitle = 0x17e0. The three
         * ThemeEnforcement_ values are consecutive even though the lines are not.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 6113;
    /**
     * Theme_ is written in hexadecimal. 0x1773 = 5888 + 115 = 6003, one past
     * TextInputLayout_suffixTextColor = 6002. The block runs to 0x17e0 = 6112, 110 fields. Its
     * suffixes overlap AppCompatTheme_, but not its values: Theme_actionBarDivider = 6003, while
     * AppCompatTheme_actionBarDivider = 4619.
     */
    @StyleableRes
    public static final int Theme_actionBarDivider = 0x1773;
    @StyleableRes
    public static final int Theme_actionBarItemBackground = 0x1774;
    @StyleableRes
    public static final int Theme_actionBarPopupTheme = 0x1775;
    @StyleableRes
    public static final int Theme_actionBarSize = 0x1776;
    @StyleableRes
    public static final int Theme_actionBarSplitStyle = 0x1777;
    @StyleableRes
    public static final int Theme_actionBarStyle = 0x1778;
    @StyleableRes
    public static final int Theme_actionBarTabBarStyle = 0x1779;
    @StyleableRes
    public static final int Theme_actionBarTabStyle = 0x177a;
    @StyleableRes
    public static final int Theme_actionBarTabTextStyle = 0x177b;
    @StyleableRes
    public static final int Theme_actionBarTheme = 0x177c;
    @StyleableRes
    public static final int Theme_actionBarWidgetTheme = 0x177d;
    @StyleableRes
    public static final int Theme_actionButtonStyle = 0x177e;
    @StyleableRes
    public static final int Theme_actionDropDownStyle = 0x177f;
    @StyleableRes
    public static final int Theme_actionMenuTextAppearance = 0x1780;
    @StyleableRes
    public static final int Theme_actionMenuTextColor = 0x1781;
    @StyleableRes
    public static final int Theme_actionModeBackground = 0x1782;
    @StyleableRes
    public static final int Theme_actionModeCloseButtonStyle = 0x1783;
    @StyleableRes
    public static final int Theme_actionModeCloseDrawable = 0x1784;
    @StyleableRes
    public static final int Theme_actionModeCopyDrawable = 0x1785;
    @StyleableRes
    public static final int Theme_actionModeCutDrawable = 0x1786;
    @StyleableRes
    public static final int Theme_actionModeFindDrawable = 0x1787;
    @StyleableRes
    public static final int Theme_actionModePasteDrawable = 0x1788;
    @StyleableRes
    public static final int Theme_actionModePopupWindowStyle = 0x1789;
    @StyleableRes
    public static final int Theme_actionModeSelectAllDrawable = 0x178a;
    @StyleableRes
    public static final int Theme_actionModeShareDrawable = 0x178b;
    @StyleableRes
    public static final int Theme_actionModeSplitBackground = 0x178c;
    @StyleableRes
    public static final int Theme_actionModeStyle = 0x178d;
    @StyleableRes
    public static final int Theme_actionModeWebSearchDrawable = 0x178e;
    @StyleableRes
    public static final int Theme_actionOverflowButtonStyle = 0x178f;
    @StyleableRes
    public static final int Theme_actionOverflowMenuStyle = 0x1790;
    @StyleableRes
    public static final int Theme_activityChooserViewStyle = 0x1791;
    @StyleableRes
    public static final int Theme_alertDialogButtonGroupStyle = 0x1792;
    @StyleableRes
    public static final int Theme_alertDialogCenterButtons = 0x1793;
    @StyleableRes
    public static final int Theme_alertDialogStyle = 0x1794;
    /**
     * alertDialogTheme = 0x1795 = 6037 is the 35th Theme_ field. 0x1795 - 0x1773 = 0x22 = 34, plus
     * one.
     */
    @StyleableRes
    public static final int Theme_alertDialogTheme = 0x1795;
    
    /**
     * 0x1796 = 6038. AppCompatTheme_android_windowAnimationStyle is 4656.
     */
    @StyleableRes
    public static final int Theme_android_windowAnimationStyle = 0x1796;
    
    /**
     * 0x1797 = 6039. Like its neighbour, it sorts under a between alertDialogTheme and
     * autoCompleteTextViewStyle.
     */
    @StyleableRes
    public static final int Theme_android_windowIsFloating = 0x1797;
    @StyleableRes
    public static final int Theme_autoCompleteTextViewStyle = 0x1798;
    @StyleableRes
    public static final int Theme_borderlessButtonStyle = 0x1799;
    @StyleableRes
    public static final int Theme_buttonBarButtonStyle = 0x179a;
    @StyleableRes
    public static final int Theme_buttonBarNegativeButtonStyle = 0x179b;
    @StyleableRes
    public static final int Theme_buttonBarNeutralButtonStyle = 0x179c;
    @StyleableRes
    public static final int Theme_buttonBarPositiveButtonStyle = 0x179d;
    @StyleableRes
    public static final int Theme_buttonBarStyle = 0x179e;
    @StyleableRes
    public static final int Theme_buttonStyle = 0x179f;
    @StyleableRes
    public static final int Theme_buttonStyleSmall = 0x17a0;
    @StyleableRes
    public static final int Theme_checkboxStyle = 0x17a1;
    @StyleableRes
    public static final int Theme_checkedTextViewStyle = 0x17a2;
    /**
     * 0x17a3 = 5888 + 163 = 6051. AppCompatTheme_colorAccent is 4669.
     */
    @StyleableRes
    public static final int Theme_colorAccent = 0x17a3;
    @StyleableRes
    public static final int Theme_colorButtonNormal = 0x17a4;
    @StyleableRes
    public static final int Theme_colorControlActivated = 0x17a5;
    @StyleableRes
    public static final int Theme_colorControlHighlight = 0x17a6;
    @StyleableRes
    public static final int Theme_colorControlNormal = 0x17a7;
    @StyleableRes
    public static final int Theme_colorPrimary = 0x17a8;
    @StyleableRes
    public static final int Theme_colorPrimaryDark = 0x17a9;
    @StyleableRes
    public static final int Theme_colorSwitchThumbNormal = 0x17aa;
    @StyleableRes
    public static final int Theme_controlBackground = 0x17ab;
    @StyleableRes
    public static final int Theme_dialogPreferredPadding = 0x17ac;
    @StyleableRes
    public static final int Theme_dialogTheme = 0x17ad;
    @StyleableRes
    public static final int Theme_dividerHorizontal = 0x17ae;
    @StyleableRes
    public static final int Theme_dividerVertical = 0x17af;
    @StyleableRes
    public static final int Theme_dropDownListViewStyle = 0x17b0;
    @StyleableRes
    public static final int Theme_dropdownListPreferredItemHeight = 0x17b1;
    @StyleableRes
    public static final int Theme_editTextBackground = 0x17b2;
    @StyleableRes
    public static final int Theme_editTextColor = 0x17b3;
    @StyleableRes
    public static final int Theme_editTextStyle = 0x17b4;
    @StyleableRes
    public static final int Theme_homeAsUpIndicator = 0x17b5;
    @StyleableRes
    public static final int Theme_imageButtonStyle = 0x17b6;
    @StyleableRes
    public static final int Theme_listChoiceBackgroundIndicator = 0x17b7;
    @StyleableRes
    public static final int Theme_listDividerAlertDialog = 0x17b8;
    @StyleableRes
    public static final int Theme_listPopupWindowStyle = 0x17b9;
    @StyleableRes
    public static final int Theme_listPreferredItemHeight = 0x17ba;
    @StyleableRes
    public static final int Theme_listPreferredItemHeightLarge = 0x17bb;
    @StyleableRes
    public static final int Theme_listPreferredItemHeightSmall = 0x17bc;
    @StyleableRes
    public static final int Theme_listPreferredItemPaddingLeft = 0x17bd;
    @StyleableRes
    public static final int Theme_listPreferredItemPaddingRight = 0x17be;
    @StyleableRes
    public static final int Theme_panelBackground = 0x17bf;
    @StyleableRes
    public static final int Theme_panelMenuListTheme = 0x17c0;
    @StyleableRes
    public static final int Theme_panelMenuListWidth = 0x17c1;
    @StyleableRes
    public static final int Theme_popupMenuStyle = 0x17c2;
    @StyleableRes
    public static final int Theme_popupWindowStyle = 0x17c3;
    @StyleableRes
    public static final int Theme_radioButtonStyle = 0x17c4;
    @StyleableRes
    public static final int Theme_ratingBarStyle = 0x17c5;
    @StyleableRes
    public static final int Theme_searchViewStyle = 0x17c6;
    @StyleableRes
    public static final int Theme_seekBarStyle = 0x17c7;
    @StyleableRes
    public static final int Theme_selectableItemBackground = 0x17c8;
    @StyleableRes
    public static final int Theme_selectableItemBackgroundBorderless = 0x17c9;
    @StyleableRes
    public static final int Theme_spinnerDropDownItemStyle = 0x17ca;
    @StyleableRes
    public static final int Theme_spinnerStyle = 0x17cb;
    @StyleableRes
    public static final int Theme_switchStyle = 0x17cc;
    @StyleableRes
    public static final int Theme_textAppearanceLargePopupMenu = 0x17cd;
    @StyleableRes
    public static final int Theme_textAppearanceListItem = 0x17ce;
    @StyleableRes
    public static final int Theme_textAppearanceListItemSmall = 0x17cf;
    @StyleableRes
    public static final int Theme_textAppearanceSearchResultSubtitle = 0x17d0;
    @StyleableRes
    public static final int Theme_textAppearanceSearchResultTitle = 0x17d1;
    @StyleableRes
    public static final int Theme_textAppearanceSmallPopupMenu = 0x17d2;
    @StyleableRes
    public static final int Theme_textColorAlertDialogListItem = 0x17d3;
    @StyleableRes
    public static final int Theme_textColorSearchUrl = 0x17d4;
    @StyleableRes
    public static final int Theme_toolbarNavigationButtonStyle = 0x17d5;
    @StyleableRes
    public static final int Theme_toolbarStyle = 0x17d6;
    @StyleableRes
    public static final int Theme_windowActionBar = 0x17d7;
    @StyleableRes
    public static final int Theme_windowActionBarOverlay = 0x17d8;
    @StyleableRes
    public static final int Theme_windowActionModeOverlay = 0x17d9;
    @StyleableRes
    public static final int Theme_windowFixedHeightMajor = 0x17da;
    @StyleableRes
    public static final int Theme_windowFixedHeightMinor = 0x17db;
    @StyleableRes
    public static final int Theme_windowFixedWidthMajor = 0x17dc;
    @StyleableRes
    public static final int Theme_windowFixedWidthMinor = 0x17dd;
    @StyleableRes
    public static final int Theme_windowMinWidthMajor = 0x17de;
    @StyleableRes
    public static final int Theme_windowMinWidthMinor = 0x17df;
    /**
     * 0x17e0 = 6112 is the last Theme_ value. The next value, 6113, belongs to
     * ThemeEnforcement_android_textAppearance, declared above the Theme_ block.
     */
    @StyleableRes
    public static final int Theme_windowNoTitle = 0x17e0;
    /**
     * 0x17e2 = 6114 and 0x17e3 = 6115 complete the ThemeEnforcement_ trio begun at 6113.
     */
    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 0x17e2;
    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 0x17e3;
    /**
     * Toolbar_ runs 0x17e4 to 0x1801, i.e. 6116 to 6145, thirty fields.
     */
    @StyleableRes
    public static final int Toolbar_android_gravity = 0x17e4;
    @StyleableRes
    public static final int Toolbar_android_minHeight = 0x17e5;
    @StyleableRes
    public static final int Toolbar_buttonGravity = 0x17e6;
    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 0x17e7;
    @StyleableRes
    public static final int Toolbar_collapseIcon = 0x17e8;
    /**
     * 0x17e9 = 6121. The ActionBar_contentInsetEnd with the same suffix is 4513.
     */
    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 0x17e9;
    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 0x17ea;
    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 0x17eb;
    @StyleableRes
    public static final int Toolbar_contentInsetRight = 0x17ec;
    @StyleableRes
    public static final int Toolbar_contentInsetStart = 0x17ed;
    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 0x17ee;
    @StyleableRes
    public static final int Toolbar_logo = 0x17ef;
    @StyleableRes
    public static final int Toolbar_logoDescription = 0x17f0;
    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 0x17f1;
    @StyleableRes
    public static final int Toolbar_menu = 0x17f2;
    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 0x17f3;
    @StyleableRes
    public static final int Toolbar_navigationIcon = 0x17f4;
    @StyleableRes
    public static final int Toolbar_popupTheme = 0x17f5;
    @StyleableRes
    public static final int Toolbar_subtitle = 0x17f6;
    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 0x17f7;
    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 0x17f8;
    @StyleableRes
    public static final int Toolbar_title = 0x17f9;
    /**
     * titleMargin = 0x17fa = 6138 and titleMargins = 0x17ff = 6143 differ by one letter in name
     * and by five in value.
     */
    @StyleableRes
    public static final int Toolbar_titleMargin = 0x17fa;
    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 0x17fb;
    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 0x17fc;
    @StyleableRes
    public static final int Toolbar_titleMarginStart = 0x17fd;
    @StyleableRes
    public static final int Toolbar_titleMarginTop = 0x17fe;
    @StyleableRes
    public static final int Toolbar_titleMargins = 0x17ff;
    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 0x1800;
    @StyleableRes
    public static final int Toolbar_titleTextColor = 0x1801;
    /**
     * Tooltip_ holds 0x1802 to 0x1808, i.e. 6146 to 6152, seven fields.
     */
    @StyleableRes
    public static final int Tooltip_android_layout_margin = 0x1802;
    @StyleableRes
    public static final int Tooltip_android_minHeight = 0x1803;
    @StyleableRes
    public static final int Tooltip_android_minWidth = 0x1804;
    @StyleableRes
    public static final int Tooltip_android_padding = 0x1805;
    @StyleableRes
    public static final int Tooltip_android_text = 0x1806;
    @StyleableRes
    public static final int Tooltip_android_textAppearance = 0x1807;
    @StyleableRes
    public static final int Tooltip_backgroundTint = 0x1808;
    /**
     * Transform_ holds 0x1809 to 0x1813, i.e. 6153 to 6163, eleven fields.
     */
    @StyleableRes
    public static final int Transform_android_elevation = 0x1809;
    @StyleableRes
    public static final int Transform_android_rotation = 0x180a;
    @StyleableRes
    public static final int Transform_android_rotationX = 0x180b;
    @StyleableRes
    public static final int Transform_android_rotationY = 0x180c;
    @StyleableRes
    public static final int Transform_android_scaleX = 0x180d;
    @StyleableRes
    public static final int Transform_android_scaleY = 0x180e;
    @StyleableRes
    public static final int Transform_android_transformPivotX = 0x180f;
    @StyleableRes
    public static final int Transform_android_transformPivotY = 0x1810;
    @StyleableRes
    public static final int Transform_android_translationX = 0x1811;
    @StyleableRes
    public static final int Transform_android_translationY = 0x1812;
    @StyleableRes
    public static final int Transform_android_translationZ = 0x1813;
    /**
     * Transition_ holds 0x1814 to 0x181e, i.e. 6164 to 6174, eleven fields.
     */
    @StyleableRes
    public static final int Transition_android_id = 0x1814;
    @StyleableRes
    public static final int Transition_autoTransition = 0x1815;
    @StyleableRes
    public static final int Transition_constraintSetEnd = 0x1816;
    @StyleableRes
    public static final int Transition_constraintSetStart = 0x1817;
    @StyleableRes
    public static final int Transition_duration = 0x1818;
    @StyleableRes
    public static final int Transition_layoutDuringTransition = 0x1819;
    @StyleableRes
    public static final int Transition_motionInterpolator = 0x181a;
    @StyleableRes
    public static final int Transition_pathMotionArc = 0x181b;
    @StyleableRes
    public static final int Transition_staggered = 0x181c;
    @StyleableRes
    public static final int Transition_transitionDisable = 0x181d;
    @StyleableRes
    public static final int Transition_transitionFlags = 0x181e;
    /**
     * Variant_ holds 0x181f to 0x1823, i.e. 6175 to 6179.
     */
    @StyleableRes
    public static final int Variant_constraints = 0x181f;
    @StyleableRes
    public static final int Variant_region_heightLessThan = 0x1820;
    @StyleableRes
    public static final int Variant_region_heightMoreThan = 0x1821;
    @StyleableRes
    public static final int Variant_region_widthLessThan = 0x1822;
    @StyleableRes
    public static final int Variant_region_widthMoreThan = 0x1823;
    
    /**
     * View_ holds 0x1824 to 0x1828, i.e. 6180 to 6184. View_android_theme (6181) and View_theme
     * (6184) are distinct fields.
     */
    @StyleableRes
    public static final int View_android_focusable = 0x1824;
    
    @StyleableRes
    public static final int View_android_theme = 0x1825;
    @StyleableRes
    public static final int View_paddingEnd = 0x1826;
    @StyleableRes
    public static final int View_paddingStart = 0x1827;
    @StyleableRes
    public static final int View_theme = 0x1828;
    /**
     * ViewBackgroundHelper_ takes 0x1829 to 0x182b, i.e. 6185 to 6187.
     */
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 0x1829;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 0x182a;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 0x182b;
    /**
     * ViewPager2_ is 0x182c = 6188. ViewStubCompat_ follows at 6189 to 6191.
     */
    @StyleableRes
    public static final int ViewPager2_android_orientation = 0x182c;
    @StyleableRes
    public static final int ViewStubCompat_android_id = 0x182d;
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 0x182e;
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 0x182f;
    /**
     * The two font-type fields are 0x1830 = 6192 and 0x1831 = 6193.
     */
    @StyleableRes
    public static final int XNFontTextClockView_fontClock_type = 0x1830;
    @StyleableRes
    public static final int XNFontTextView_font_type = 0x1831;
    /**
     * Lowercase-initial names follow every uppercase one, because character codes put c after X.
     * This one is 0x1832 = 6194.
     */
    @StyleableRes
    public static final int commonTitleLa_isRemoveTop = 0x1832;
    /**
     * The ten jrl_ fields run 0x1833 to 0x183c, i.e. 6195 to 6204.
     */
    @StyleableRes
    public static final int jrl_ShadowLayout_jrl_hl_bottomShow = 0x1833;
    @StyleableRes
    public static final int jrl_ShadowLayout_jrl_hl_cornerRadius = 0x1834;
    @StyleableRes
    public static final int jrl_ShadowLayout_jrl_hl_dx = 0x1835;
    @StyleableRes
    public static final int jrl_ShadowLayout_jrl_hl_dy = 0x1836;
    @StyleableRes
    public static final int jrl_ShadowLayout_jrl_hl_leftShow = 0x1837;
    @StyleableRes
    public static final int jrl_ShadowLayout_jrl_hl_rightShow = 0x1838;
    @StyleableRes
    public static final int jrl_ShadowLayout_jrl_hl_shadowBackColor = 0x1839;
    @StyleableRes
    public static final int jrl_ShadowLayout_jrl_hl_shadowColor = 0x183a;
    @StyleableRes
    public static final int jrl_ShadowLayout_jrl_hl_shadowLimit = 0x183b;
    @StyleableRes
    public static final int jrl_ShadowLayout_jrl_hl_topShow = 0x183c;
    /**
     * The seven pickerview_wheelview_ fields run 0x183d to 0x1843, i.e. 6205 to 6211.
     * color.pickerview_wheelview_textcolor_center is 1335, a value in a different class.
     */
    @StyleableRes
    public static final int pickerview_wheelview_dividerColor = 0x183d;
    @StyleableRes
    public static final int pickerview_wheelview_dividerWidth = 0x183e;
    @StyleableRes
    public static final int pickerview_wheelview_gravity = 0x183f;
    @StyleableRes
    public static final int pickerview_wheelview_lineSpacingMultiplier = 0x1840;
    @StyleableRes
    public static final int pickerview_wheelview_textColorCenter = 0x1841;
    @StyleableRes
    public static final int pickerview_wheelview_textColorOut = 0x1842;
    @StyleableRes
    public static final int pickerview_wheelview_textSize = 0x1843;
    /**
     * The thirty stl_ fields run 0x1844 to 0x1861, i.e. 6212 to 6241.
     */
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_clickable = 0x1844;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 0x1845;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_customTabTextViewId = 0x1846;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_defaultTabBackground = 0x1847;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 0x1848;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 0x1849;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 0x184a;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 0x184b;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 0x184c;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_distributeEvenly = 0x184d;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_dividerColor = 0x184e;
    /**
     * dividerColor = 0x184e and dividerColors = 0x184f are separate ints. indicatorColor and
     * indicatorColors below follow the same pattern.
     */
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_dividerColors = 0x184f;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_dividerThickness = 0x1850;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 0x1851;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 0x1852;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorColor = 0x1853;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorColors = 0x1854;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorCornerRadius = 0x1855;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorGravity = 0x1856;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorInFront = 0x1857;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorInterpolation = 0x1858;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorThickness = 0x1859;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorWidth = 0x185a;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 0x185b;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_overlineColor = 0x185c;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_overlineThickness = 0x185d;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_selectTabTextSize = 0x185e;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_titleOffset = 0x185f;
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_underlineColor = 0x1860;
    /**
     * 0x1861 = 6144 + 97 = 6241, the highest literal in R2.
     */
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_underlineThickness = 0x1861;
    }
  public static final class style {
    /**
     * 0x0ea6 = 3584 + 166 = 3750.
     */
    @StyleRes
    public static final int ACPLDialog = 0x0ea6;
    @StyleRes
    public static final int AlertDialog_AppCompat = 0x0ea7;
    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 0x0ea8;
    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 0x0ea9;
    @StyleRes
    public static final int Animation_AppCompat_Dialog = 0x0eaa;
    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 0x0eab;
    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 0x0eac;
    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 0x0ead;
    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 0x0eae;
    /**
     * 0x0eaf = 3759. public_AppTheme (4490) and sharelib_AppTheme (4494) are separate styles with
     * separate values.
     */
    @StyleRes
    public static final int AppTheme = 0x0eaf;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 0x0eb0;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 0x0eb1;
    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 0x0eb2;
    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 0x0eb3;
    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 0x0eb4;
    @StyleRes
    public static final int Base_CardView = 0x0eb5;
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x0eb6;
    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 0x0eb7;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x0eb8;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x0eb9;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x0eba;
    /**
     * 0x0ebb = 3771, the last hexadecimal style value. The next line jumps to decimal 4437.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 0x0ebb;
    /**
     * The decimal run starts at 4437 and climbs by one per line through ver_divide = 4509.
     */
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

    /**
     * Widget_Support_CoordinatorLayout = 4471 is the last uppercase-initial style. The lowercase
     * names continue from 4472.
     */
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

    /**
     * dialogContent = 4477 and dialogContent1 = 4478 are unrelated ints; the trailing digit is
     * only part of the name. The same holds for dialogTitle and dialogTitle1 at 4479 and 4480.
     */
    @StyleRes
    public static final int dialogContent=4477;

    @StyleRes
    public static final int dialogContent1=4478;

    @StyleRes
    public static final int dialogTitle=4479;

    @StyleRes
    public static final int dialogTitle1=4480;

    /**
     * The five func… styles run 4481 to 4485, in name order.
     */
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

    /**
     * The two picker_view_ animation styles take 4487 and 4488.
     */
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

    /**
     * textW40 = 4495 and textW60 = 4496. The digits in the names play no part in the values.
     */
    @StyleRes
    public static final int textW40=4495;

    @StyleRes
    public static final int textW60=4496;

    /**
     * top_divide through top_wind_view take 4497 to 4501. top_wind, top_wind1 and top_wind_base
     * are three separate ints.
     */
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

    /**
     * The seven styles sharing this prefix run 4502 to 4508.
     */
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

    /**
     * ver_divide = 4509 is the last style value; styleable begins at 4510.
     */
    @StyleRes
    public static final int ver_divide=4509;
  }
  public static final class plurals {
    @PluralsRes()
    public static final int mtrl_badge_content_description=3576;
  }
  public static final class string {
    /**
     * The abc_ strings run 3577 to 3617, 41 fields.
     */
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

    /**
     * The twelve font_family strings run 3587 to 3598.
     */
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

    /**
     * The nine menu shortcut labels run 3599 to 3607. abc_prepend_shortcut_label follows at 3608.
     */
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

    /**
     * The search strings are abc_search_hint = 3609 and five abc_searchview_ descriptions at 3610
     * to 3614.
     */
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

    /**
     * add_city = 3618. The _max_hint_prefix and _max_hint_suffix strings are two separate ids,
     * 3619 and 3620.
     */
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

    /**
     * The nine basepopup_ strings run 3623 to 3631.
     */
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

    /**
     * The four brvah_ strings run 3633 to 3636.
     */
    @StringRes
    public static final int brvah_app_name=3633;

    @StringRes
    public static final int brvah_load_end=3634;

    @StringRes
    public static final int brvah_load_failed=3635;

    @StringRes
    public static final int brvah_loading=3636;

    /**
     * The three character_counter_ strings run 3637 to 3639.
     */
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

    /**
     * Two long-named hint strings, 3644 and 3645. Only the value identifies them at run time, not
     * the length of the name.
     */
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

    /**
     * range_end (3658) comes before range_start (3659) because e sorts before s.
     */
    @StringRes
    public static final int material_slider_range_end=3658;

    @StringRes
    public static final int material_slider_range_start=3659;

    @StringRes
    public static final int moon_context=3660;

    /**
     * The four mtrl_ badge and chip strings run 3661 to 3664.
     */
    @StringRes
    public static final int mtrl_badge_numberless_content_description=3661;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description=3662;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description=3663;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix=3664;

    /**
     * The mtrl_picker_ strings run 3665 to 3695, 31 fields.
     */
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

    /**
     * The eight pickerview_ strings run 3703 to 3710. cancel is 3703 and submit is 3709, even
     * though the two are paired in name.
     */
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

    /**
     * The six public_ strings run 3711 to 3716.
     */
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

    /**
     * The three push_notify_ strings take 3717 to 3719.
     */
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

    /**
     * The five switch_ strings run 3729 to 3733. switch_close (3729) and switch_open (3732) are
     * not adjacent because the test_mode tips sort between them.
     */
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

    /**
     * The thirteen strings sharing this prefix run 3735 to 3747.
     */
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

    /**
     * widget_plug_in = 3749 is the last string. id.tv_widget_plug_in = 3325 is a separate constant
     * in another class.
     */
    @StringRes
    public static final int widget_plug_in=3749;
  }
  public static final class drawable {
    /**
     * The abc_ drawables run 2433 to 2534, 2534 - 2433 + 1 = 102 fields.
     */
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

    /**
     * Digit runs in names are ordinary characters. The _000 and _015 pair take 2438 and 2439; the
     * _00001 and _00012 pair further on take 2448 and 2449.
     */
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

    /**
     * The two add_city_bg_unattention drawables are 2535 and 2536. The _press one sorts right
     * after its base name.
     */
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

    /**
     * The bg_ drawables start at 2540. bg_divide = 2541 is a drawable; style.hor_divide,
     * style.top_divide and style.ver_divide are styles with values near 4500.
     */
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

    /**
     * The sixteen bg_weather_anim_ drawables run 2551 to 2566, in name order.
     */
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

    /**
     * The thirteen plain bg_weather_ drawables run 2567 to 2579. Names like bg_weather_clear_day
     * (2567) and bg_weather_anim_clear_day (2551) differ only by anim_ but are unrelated ints.
     */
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

    /**
     * The two brvah_ drawables take 2580 and 2581.
     */
    @DrawableRes
    public static final int brvah_sample_footer_loading = 2580;

    @DrawableRes
    public static final int brvah_sample_footer_loading_progress = 2581;

    /**
     * The eight btn_ checkbox and radio drawables run 2582 to 2589.
     */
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

    /**
     * The thirteen common_bg_ drawables run 2590 to 2602. The numbers ending these names are not
     * the values.
     */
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

    @DrawableRes
    public static final int common_bg_green_corner_20 = 2602;
  }
  public static final class id {
    /**
     * The two tag_ ids are 3246 and 3247.
     */
    @IdRes
    public static final int tag_unhandled_key_listeners = 3246;

    @IdRes
    public static final int tag_window_insets_animation_callback = 3247;

    /**
     * The four test_ ids run 3248 to 3251.
     */
    @IdRes
    public static final int test_checkbox_android_button_tint = 3248;

    @IdRes
    public static final int test_checkbox_app_button_tint = 3249;

    @IdRes
    public static final int test_radiobutton_android_button_tint = 3250;

    @IdRes
    public static final int test_radiobutton_app_button_tint = 3251;

    /**
     * text = 3252 and text2 = 3253 are separate ids. textSize (3254) is an id here, not a
     * dimension.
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

    /**
     * The six textinput_ ids run 3265 to 3270.
     */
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

    /**
     * The five transition_ ids run 3282 to 3286.
     */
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

    /**
     * tvTitle = 3288 and tv_title = 3323 differ in spelling and value; a layout lookup with one
     * will not find a view tagged with the other.
     */
    @IdRes
    public static final int tvTitle = 3288;

    /**
     * The tv_ ids run 3289 to 3325, 37 fields.
     */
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

    /**
     * The fourteen ids sharing this prefix run 3327 to 3340.
     */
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

    /**
     * The three view_tree_ ids take 3349 to 3351.
     */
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

    /**
     * The five wallpaper_ ids run 3354 to 3358.
     */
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

    /**
     * The three weather_ ids take 3359 to 3361.
     */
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
     * zx_add_city_custom_text = 3372 is the last id.
     */
    @IdRes
    public static final int zx_add_city_custom_text = 3372;
  }
  public static final class color {
    /**
     * The abc_ colors run 1041 to 1066, 26 fields.
     */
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
    /**
     * The twelve app_theme_ colors run 1071 to 1082.
     */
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
     * The color_ block runs 1102 to 1169. color_1F1F1F (1107) and color_1f1f1f (1108) differ only
     * in letter case, yet Java treats them as two fields with two values.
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
    @ColorRes
    public static final int color_1f1f1f = 1108;
    @ColorRes
    public static final int color_262626 = 1109;
    @ColorRes
    public static final int color_2A81FF = 1110;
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
    @ColorRes
    public static final int color_f0f0f0 = 1164;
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
    /**
     * default_color is 1175; pickerview_bgColor_default is 1329.
     */
    @ColorRes
    public static final int default_color = 1175;
    /**
     * The design_ colors run 1176 to 1213.
     */
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 1176;
    @ColorRes
    public static final int design_box_stroke_color = 1177;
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

    /**
     * The four jk_ colors run 1227 to 1230.
     */
    @ColorRes
    public static final int jk_com_txt_color = 1227;

    @ColorRes
    public static final int jk_comm_txt_13_color = 1228;

    @ColorRes
    public static final int jk_search_result_hint = 1229;

    @ColorRes
    public static final int jk_search_result_select = 1230;

    /**
     * The eight ksw_md_ colors run 1231 to 1238.
     */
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
     * Several names come in pairs X and X_background that sort next to each other: liang 1239 and
     * 1240, modeldu 1269 and 1270, qingdu 1391 and 1392. Further pairs are yanzhongwuran 1442 and
     * 1443, you 1444 and 1445, and zhongdu 1446 and 1447.
     */
    @ColorRes
    public static final int liang = 1239;

    @ColorRes
    public static final int liang_background = 1240;

    /**
     * The material_ colors run 1241 to 1268. material_grey_50 (1248) sorts after material_grey_300
     * (1247) because names compare character by character.
     */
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

    /**
     * The mtrl_ colors run 1271 to 1324.
     */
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

    /**
     * The nine pickerview_ colors run 1329 to 1337.
     */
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

    /**
     * The public_ colors run 1346 to 1390. public_color_F55122 (1369) and public_color_FFF55122
     * (1384) are separate ids.
     */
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

    @ColorRes
    public static final int public_color_FFFFFF = 1386;

    @ColorRes
    public static final int public_color_FFFFFFFF = 1387;

    /**
     * public_color_transparent = 1388 and transparent = 1412 are two separate ids.
     */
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

    /**
     * The sixteen colors sharing this prefix run 1413 to 1428.
     */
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

    /**
     * white = 1429. The whitle_ names (1430 to 1439) are separate ids that follow it.
     */
    @ColorRes
    public static final int white = 1429;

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

    /**
     * widget_black and widget_white take 1440 and 1441.
     */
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

    /**
     * The two zx_ colors take 1448 and 1449, the last color values.
     */
    @ColorRes
    public static final int zx_common_button_text_color = 1448;

    @ColorRes
    public static final int zx_common_text_color_black = 1449;

  }
  public static final class dimen {
    /**
     * The mtrl_ dimensions run 2269 to 2343.
     */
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
    /**
     * The fifteen notification_ dimensions run 2344 to 2358.
     */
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
    /**
     * The five pickerview_ dimensions run 2359 to 2363.
     */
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
    /**
     * The public_ dimensions run 2364 to 2406.
     */
    @DimenRes
    public static final int public_activity_horizontal_margin = 2364;
    @DimenRes
    public static final int public_activity_vertical_margin = 2365;
    /**
     * public_font_11sp is 2366, not 11. Reading the size means resolving the id through resources.
     */
    @DimenRes
    public static final int public_font_11sp = 2366;
    /**
     * public_font_12dp (2367) and public_font_12sp (2368) are separate ids whose names differ only
     * in the unit.
     */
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
    /**
     * The two share_ dimensions take 2407 and 2408.
     */
    @DimenRes
    public static final int share_set_mst_height = 2407;
    @DimenRes
    public static final int share_setting_padding_top = 2408;
    /**
     * sp_14 = 2409; the name does not give its value.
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
    /**
     * The eight tooltip_ dimensions run 2415 to 2422.
     */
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
    /**
     * The widget_ dimensions show character order, not numeric order. widget_12dp = 2425,
     * widget_18dp = 2426, then widget_1dp = 2427, since after "widget_1" the characters 2 and 8
     * sort before d.
     */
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
    /**
     * zx_common_margin_8dp = 2432 is the last dimension; drawable starts at 2433.
     */
    @DimenRes
    public static final int zx_common_margin_8dp = 2432;
  }
  public static final class attr {
    /**
     * actionBarDivider = 45 here. AppCompatTheme_actionBarDivider (4619) and
     * Theme_actionBarDivider (6003) are styleable constants with the same suffix but different
     * values.
     */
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

    /**
     * actionLayout = 58 falls between actionDropDownStyle = 57 and actionMenuTextAppearance = 59.
     * The AppCompatTheme_ styleable list has no field with this suffix.
     */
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

    /**
     * actionModeCloseContentDescription = 63 is the last attr value.
     */
    @AttrRes
    public static final int actionModeCloseContentDescription = 63;

  }
  public static final class bool {
    /**
     * abc_action_bar_embed_tabs (1032) and abc_action_bar_embed_tabs_pre_jb (1033) are separate
     * ids; the longer name sorts right after the shorter one.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 1032;

    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb = 1033;

    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive = 1034;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 1035;

    /**
     * The four abc_config_ booleans run 1036 to 1039.
     */
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1036;

    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon = 1037;

    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 1038;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1039;

    /**
     * mtrl_btn_textappearance_all_caps = 1040 is the last bool;
     * color.abc_background_cache_hint_selector_material_dark continues at 1041.
     */
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1040;

  }
}

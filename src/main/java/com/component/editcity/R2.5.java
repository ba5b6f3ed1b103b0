package com.component.editcity;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds resource ids as static final int fields. That makes each one a compile-time constant, so
 * it can be used as an annotation argument or a switch label. The catch is that javac copies a
 * constant's value into every class that reads it. Changing a value here has no effect on callers
 * that were already compiled until they are rebuilt. Nothing reads these fields at run time, so a
 * wrong value only shows up as the wrong resource being used.
 */
public final class R2 {
  /**
   * Styleable entries are named styleable name, underscore, attribute name. An android_ part right
   * after the group name marks a platform attribute, as in Theme_android_windowIsFloating; a plain
   * name is an attribute defined outside the platform, such as Theme_colorPrimary. Groups are in
   * name order, so Theme comes before ThemeEnforcement, and entries inside a group are in
   * attribute name order. Each value is one more than the one before it, except at the point noted
   * below.
   */
  public static final class styleable {
    /**
     * Example of the numbering: Theme_actionBarDivider is 0x1773 and the next entry,
     * Theme_actionBarItemBackground, is 0x1774. The Theme group runs from 0x1773 to 0x17e0, which
     * is 110 entries.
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
    @StyleableRes
    public static final int Theme_alertDialogTheme = 0x1795;
    
    /**
     * Entries marked android_ sort by the full name, with android_ counted as part of it. That is
     * why Theme_android_windowAnimationStyle sits between Theme_alertDialogTheme and
     * Theme_autoCompleteTextViewStyle, not at the start or end of the group.
     */
    @StyleableRes
    public static final int Theme_android_windowAnimationStyle = 0x1796;
    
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
    @StyleableRes
    public static final int Theme_windowNoTitle = 0x17e0;
    /**
     * The numbering skips here. Theme_windowNoTitle is 0x17e0 and this entry is 0x17e2, so 0x17e1
     * belongs to no field in this class. Code that walks these values must not assume they are
     * contiguous.
     */
    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 0x17e2;
    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 0x17e3;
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
     * View_android_focusable and View_android_theme come before View_paddingEnd because android_
     * sorts before paddingEnd. The View group ends at View_theme, 0x1828, and ViewBackgroundHelper
     * picks up at 0x1829.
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
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 0x1829;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 0x182a;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 0x182b;
    @StyleableRes
    public static final int ViewPager2_android_orientation = 0x182c;
    @StyleableRes
    public static final int ViewStubCompat_android_id = 0x182d;
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 0x182e;
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 0x182f;
    /**
     * Groups whose names start with an uppercase letter all come before those starting with a
     * lowercase letter. That is why commonTitleLa, jrl_ShadowLayout, pickerview_wheelview and
     * stl_SmartTabLayout come after XNFontTextView. Their prefixes are kept exactly as they appear
     * in the attribute names.
     */
    @StyleableRes
    public static final int XNFontTextClockView_fontClock_type = 0x1830;
    @StyleableRes
    public static final int XNFontTextView_font_type = 0x1831;
    @StyleableRes
    public static final int commonTitleLa_isRemoveTop = 0x1832;
    /**
     * In this group the attribute names repeat the jrl_ prefix, so each field carries it twice. A
     * lookup has to use the full field name as written.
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
     * The last styleable value is stl_SmartTabLayout_stl_underlineThickness at 0x1861. It sits far
     * from the style range, which stops at 0x0ebb, so the two kinds of ids shown here never share
     * a value.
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
    @StyleableRes
    public static final int stl_SmartTabLayout_stl_underlineThickness = 0x1861;
  }
  public static final class style {
    /**
     * Style names sort in plain character order, with uppercase before lowercase. So ACPLDialog,
     * 0x0ea6, comes before AlertDialog_AppCompat, 0x0ea7, because C sorts before l. For the same
     * reason Base_DialogWindowTitleBackground_AppCompat, 0x0eb6, comes before
     * Base_DialogWindowTitle_AppCompat, 0x0eb7: B sorts before the underscore.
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
     * AppTheme is 0x0eaf and lies between the Animation entries and the Base entries. Any new
     * style name sorted into this list would push every later value up by one.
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
    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 0x0ebb;
  }
}

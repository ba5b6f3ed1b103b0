package com.component.editcity;
import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. That
 * lets it appear in annotation attributes and switch case labels, where a non-constant field would
 * not compile. Java inlines such constants into each class that reads them, so a changed value
 * reaches callers only once they are recompiled.
 */
public final class R2 {
  /**
   * Entries are grouped by the name part before the attribute and sorted by name within the class,
   * and the values rise by one in that order. Keep name order and value order together when adding
   * an entry, or the two sequences drift apart.
   */
  public static final class styleable {
    /**
     * The annotation lets lint flag one of these ints passed where another resource kind is
     * expected. It does not change the value. The shown values start here at 4753.
     */
    @StyleableRes
    public static final int Badge_number = 4753;
    /**
     * Badge has two entries, 4753 and 4754, consecutive in name order.
     */
    @StyleableRes
    public static final int Badge_verticalOffset = 4754;
    /**
     * BottomAppBar runs from 4755 to 4765, eleven entries, picking up one after the last Badge
     * value.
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
    @StyleableRes
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4763;
    @StyleableRes
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4764;
    @StyleableRes
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 4765;
    /**
     * BottomNavigationView covers 4766 to 4777. Its backgroundTint and elevation entries are
     * separate from the BottomAppBar ones of the same attribute name and hold different values.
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
     * BottomSheetBehavior_Layout runs from 4778 to 4790, thirteen entries, and is its own group.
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
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 4789;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4790;
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 4791;
    /**
     * CardView runs from 4792 to 4804, right after the single ButtonBarLayout entry at 4791.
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
     * Chip runs from 4805 to 4845, 41 entries, the largest group before ConstraintLayout_Layout.
     * Its android_ entries sort ahead of the rest by name, and the numbers follow that order.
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
     * ChipGroup follows Chip at 4846 to 4852. Its prefix starts with Chip, but it is a separate
     * group and does not continue Chip's attribute set.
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
     * CircleImageView has four entries, 4853 to 4856, each named with the civ_ part as it stands.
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
     * CollapsingToolbarLayout runs from 4857 to 4873. The CollapsingToolbarLayout_Layout entries
     * after it, 4874 and 4875, form a separate group despite the shared prefix.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4857;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4858;
    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 4859;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 4860;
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
     * ColorStateListItem_alpha and ColorStateListItem_android_alpha are distinct entries with
     * values 4876 and 4877. Treating them as one would read the wrong index for one of the two.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 4876;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 4877;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 4878;
    /**
     * CompoundButton runs from 4879 to 4882. That is the last value before the numbering jumps.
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
     * The values jump here from 4882 to 4993, so the class is not one contiguous range. Never
     * compute a constant by adding an offset to another across group boundaries, and never take a
     * value as a position within this class.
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
    /**
     * ConstraintLayout_Layout runs from 4993 to 5083, 91 entries, and is still rising by one in
     * name order. Example: constraintSet at 5011 sits eighteen places after android_elevation at
     * 4993.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 5011;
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
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5083;
    /**
     * ConstraintLayout_placeholder holds 5084 and 5085 and is a group apart from
     * ConstraintLayout_Layout, although it continues the numbering directly.
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 5084;
    @StyleableRes
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5085;
    /**
     * ConstraintSet runs from 5086 to 5096, ending at layout_width, the highest value here. Its
     * android_ entries share attribute names with ConstraintLayout_Layout ones but carry their own
     * values.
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
    /**
     * No two entries share a value. A duplicate would make two case labels equal in any switch
     * over these constants, which does not compile, and would make one attribute read in place of
     * another.
     */
    @StyleableRes
    public static final int ConstraintSet_android_layout_width = 5096;
  }
}

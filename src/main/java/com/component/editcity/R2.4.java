package com.component.editcity;

import androidx.annotation.StyleableRes;

/**
 * Holds only int constants and runs no code. Each field is static final and set from a literal,
 * which makes it a compile-time constant. javac copies the number into every class that reads it,
 * so changing a value here has no effect on those classes until they are recompiled as well.
 */
public final class R2 {

    /**
     * Being constants, these fields can be used where Java requires a constant expression, such as
     * annotation arguments and switch case labels. Two fields with the same value in one switch
     * would be duplicate labels and fail to compile, so the values must stay distinct. In the
     * fields shown here, every value is unique.
     */
    public static final class styleable {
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
         * RangeSlider has a single entry, 5758, between the RadiusTextView run (fourteen fields,
         * 5744 to 5757) and the RatioImageView run starting at 5759. All groups share one
         * numbering, so a value alone does not tell which group it belongs to.
         */
        @StyleableRes
        public static final int RangeSlider_values = 5758;
        @StyleableRes
        public static final int RatioImageView_riv_height = 5759;
        /**
         * Underscores also occur inside attribute names, as in riv_height_to_width_ratio.
         * Splitting a field name at underscores therefore does not recover the group and attribute
         * reliably, so compare names whole.
         */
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
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 5767;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 5768;
        /**
         * An android_ segment follows the Android styleable naming for platform attributes; this
         * one stands for android:clipToPadding. In every group shown, these fields come first,
         * followed by the group's own attributes.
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
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 5781;
        /**
         * This name has two capitalised segments, ScrollingViewBehavior and Layout, before the
         * attribute. So a group cannot be found by taking everything before the first underscore.
         */
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5782;
        @StyleableRes
        public static final int SearchView_android_focusable = 5783;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 5784;
        @StyleableRes
        public static final int SearchView_android_inputType = 5785;
        /**
         * The same attribute name can appear under several groups with different values.
         * SearchView_android_maxWidth is 5786 while SnackbarLayout_android_maxWidth is 5837.
         * Likewise, shapeAppearance is 5810 under ShapeableImageView and 5993 under
         * TextInputLayout. Always pick the constant whose group matches the attributes being read.
         */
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
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 5810;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 5811;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 5812;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 5813;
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
         * State_android_id and State_constraints (5849 and 5850) form their own group, separate
         * from StateListDrawable, StateListDrawableItem and StateSet. A prefix match on "State"
         * would catch all four groups, so match the whole group name followed by its underscore.
         */
        @StyleableRes
        public static final int State_android_id = 5849;
        @StyleableRes
        public static final int State_constraints = 5850;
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
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 5895;
        @StyleableRes
        public static final int TabItem_android_icon = 5896;
        @StyleableRes
        public static final int TabItem_android_layout = 5897;
        @StyleableRes
        public static final int TabItem_android_text = 5898;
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
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5940;
        /**
         * TextInputLayout is the largest run shown, with 62 fields from 5941 to 6002. After its
         * android_ entries, the fields are ordered by attribute name, from boxBackgroundColor to
         * suffixTextColor.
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
        @StyleableRes
        public static final int TextInputLayout_suffixText = 6000;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 6001;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 6002;
        /**
         * This value, 6113, is 111 above TextInputLayout_suffixTextColor (6002) rather than one
         * above it, so the numbers do not form a gap-free sequence. Never derive one constant from
         * another by adding an offset, or by counting fields.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 6113;
    }
}

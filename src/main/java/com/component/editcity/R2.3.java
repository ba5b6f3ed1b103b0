package com.component.editcity;

import androidx.annotation.StyleableRes;

/**
 * Holder for resource ids as int constants. Each field is static final with a literal value, so it
 * is a compile-time constant. That lets it appear in annotation arguments and switch case labels.
 * It also means the value is copied into every class that reads it, so changing a number here only
 * takes effect in callers once they are recompiled too.
 */
public final class R2 {
    /**
     * Names follow Owner_attribute, but the owner part can itself contain underscores (see
     * LinearLayoutCompat_Layout_...). Splitting a name at its first underscore does not reliably
     * give the owner. Within one owner's block the values are consecutive and rise in the same
     * order as the attribute names.
     */
    public static final class styleable {
        /**
         * Marks the int as a styleable id for lint checks, so passing an int of another resource
         * kind where a styleable id is expected can be flagged. It adds no check at run time.
         */
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 5251;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 5252;
        /**
         * FontFamilyFont holds 5260–5269, yet FontFamily, declared below it, holds the lower range
         * 5253–5259. Declaration order does not match numeric order, so a value cannot be inferred
         * from the field above or below it.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 5260;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 5261;
        /**
         * The android_ and unprefixed forms of the same attribute are separate constants. For
         * example, FontFamilyFont_android_fontVariationSettings is 5262 while
         * FontFamilyFont_fontVariationSettings is 5267. Reading one in place of the other looks up
         * a different entry.
         */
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
         * First of the seven FontFamily entries, 5253 through 5259. They end exactly where
         * FontFamilyFont begins at 5260, so this block cannot grow without renumbering.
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
         * Three entries, 5270–5272, following directly after FontFamilyFont_ttcIndex at 5269.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 5270;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 5271;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 5272;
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
         * Twelve GradientColor entries, 5278–5289. GradientColorItem continues from 5290, with no
         * gap between the two owners.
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
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 5301;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 5302;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 5303;
        @StyleableRes
        public static final int JKStatusView_sv_empty_view = 5304;
        @StyleableRes
        public static final int JKStatusView_sv_error_view = 5305;
        @StyleableRes
        public static final int JKStatusView_sv_loading_view = 5306;
        /**
         * KeyAttribute, KeyCycle, KeyPosition and KeyTimeCycle share many attribute names, but
         * each owner has its own value. curveFit is 5319 here, 5335 under KeyCycle, 5345 under
         * KeyPosition and 5367 under KeyTimeCycle. A constant from one owner is not
         * interchangeable with the same-named one from another.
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
         * KeyCycle spans 5325–5344, twenty entries. That is two more than KeyAttribute, for the
         * wave attributes at the end, and without the transformPivot pair KeyAttribute has.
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
        @StyleableRes
        public static final int KeyCycle_waveOffset = 5341;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 5342;
        @StyleableRes
        public static final int KeyCycle_waveShape = 5343;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 5344;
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
         * KeyTimeCycle spans 5357–5376. Like KeyCycle it has waveOffset, wavePeriod and waveShape,
         * at 5374–5376 rather than 5341–5343.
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
         * Ten KeyTrigger entries, 5377–5386. Its motionTarget (5378) and framePosition (5377) are
         * again distinct from the other Key owners' values.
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
         * The largest block, 68 entries from 5387 to 5454. It mixes android_ entries with
         * unprefixed ones in a single name-ordered run. Layout_android_orientation (5395) and
         * LinearLayoutCompat_android_orientation (5458) name the same attribute under different
         * owners and are not interchangeable.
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
        @StyleableRes
        public static final int Layout_maxHeight = 5451;
        @StyleableRes
        public static final int Layout_maxWidth = 5452;
        @StyleableRes
        public static final int Layout_minHeight = 5453;
        @StyleableRes
        public static final int Layout_minWidth = 5454;
        /**
         * LinearLayoutCompat takes 5455–5463. Its _Layout owner follows at 5464–5467, so the two
         * owners share a name prefix but occupy separate, adjacent ranges.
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
        /**
         * Owner here is LinearLayoutCompat_Layout, not LinearLayoutCompat. These four values
         * belong to a different styleable than the entries just above.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5464;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 5465;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5466;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 5467;
        /**
         * Only two entries for this owner, 5468 and 5469.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5468;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5469;
        /**
         * Seventeen entries, 5470–5486, ending right before MarqueeView_Des_mv_maxWidth at 5487.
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
         * Single entry at 5487. The next value in this class is 5492, so 5488–5491 are taken by no
         * field here.
         */
        @StyleableRes
        public static final int MarqueeView_Des_mv_maxWidth = 5487;
        /**
         * MaterialAlertDialogTheme runs 5492–5495. 5495 is the highest value in the class.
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
         * Declared last but holding the lowest range in the class, 5233–5249. Anything sorting or
         * searching these fields by value cannot rely on the order they appear in. The seventeen
         * FloatingActionButton values are consecutive and follow name order, android_enabled
         * first.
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
        /**
         * 5249 is the top of this block. The next value in use is 5251, not 5250.
         */
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 5249;
    }
}

package com.calsatix.client.android.addon.minigames;

/**
 * Each field holds an Android resource ID for a theme or style attribute. It identifies the
 * attribute itself, not its value. To get a value, resolve the ID against a Theme, or look it up
 * in a TypedArray built from a styleable array. These IDs are not guaranteed to stay the same from
 * one build to the next, so never store them in preferences, files or network payloads. Store the
 * attribute name and look it up instead.
 */
public final class R$attr {

    /**
     * None of these fields is final, so none is a constant expression in Java. They cannot be used
     * as switch case labels or as annotation element values; compare them with if/else instead.
     * Every use reads the field at run time, so any assignment to one of them changes what every
     * later reader sees.
     */
    public static int SharedValue = 0x7f040000;

    public static int SharedValueId = 0x7f040001;

    public static int abstractWheelViewStyle = 0x7f040002;

    public static int accurateSnapMode = 0x7f040003;

    public static int actionBarDivider = 0x7f040004;

    public static int actionBarItemBackground = 0x7f040005;

    public static int actionBarPopupTheme = 0x7f040006;

    public static int actionBarSize = 0x7f040007;

    public static int actionBarSplitStyle = 0x7f040008;

    public static int actionBarStyle = 0x7f040009;

    public static int actionBarTabBarStyle = 0x7f04000a;

    public static int actionBarTabStyle = 0x7f04000b;

    public static int actionBarTabTextStyle = 0x7f04000c;

    public static int actionBarTheme = 0x7f04000d;

    public static int actionBarWidgetTheme = 0x7f04000e;

    public static int actionButtonStyle = 0x7f04000f;

    public static int actionDropDownStyle = 0x7f040010;

    public static int actionLayout = 0x7f040011;

    public static int actionMenuTextAppearance = 0x7f040012;

    public static int actionMenuTextColor = 0x7f040013;

    public static int actionModeBackground = 0x7f040014;

    public static int actionModeCloseButtonStyle = 0x7f040015;

    public static int actionModeCloseContentDescription = 0x7f040016;

    public static int actionModeCloseDrawable = 0x7f040017;

    public static int actionModeCopyDrawable = 0x7f040018;

    public static int actionModeCutDrawable = 0x7f040019;

    public static int actionModeFindDrawable = 0x7f04001a;

    public static int actionModePasteDrawable = 0x7f04001b;

    public static int actionModePopupWindowStyle = 0x7f04001c;

    public static int actionModeSelectAllDrawable = 0x7f04001d;

    public static int actionModeShareDrawable = 0x7f04001e;

    public static int actionModeSplitBackground = 0x7f04001f;

    public static int actionModeStyle = 0x7f040020;

    public static int actionModeTheme = 0x7f040021;

    public static int actionModeWebSearchDrawable = 0x7f040022;

    public static int actionOverflowButtonStyle = 0x7f040023;

    public static int actionOverflowMenuStyle = 0x7f040024;

    public static int actionProviderClass = 0x7f040025;

    public static int actionViewClass = 0x7f040026;

    public static int activityChooserViewStyle = 0x7f040027;

    public static int adSize = 0x7f040028;

    public static int adSizes = 0x7f040029;

    public static int adUnitId = 0x7f04002a;

    /**
     * Entry indices are not contiguous. adUnitId is 0x7f04002a but ageRestrictionViewId is
     * 0x7f04002d, so 0x2b and 0x2c belong to no field here. Never derive one attribute's ID by
     * adding or subtracting from a neighbour's ID.
     */
    public static int ageRestrictionViewId = 0x7f04002d;

    public static int alertDialogButtonGroupStyle = 0x7f04002e;

    public static int alertDialogCenterButtons = 0x7f04002f;

    public static int alertDialogStyle = 0x7f040030;

    public static int alertDialogTheme = 0x7f040031;

    public static int alignmentMode = 0x7f040032;

    public static int allowStacking = 0x7f040033;

    public static int alpha = 0x7f040034;

    public static int alphabeticModifiers = 0x7f040035;

    public static int altSrc = 0x7f040036;

    public static int ambientEnabled = 0x7f040037;

    public static int angle = 0x7f040038;

    public static int animateCircleAngleTo = 0x7f040039;

    public static int animateRelativeTo = 0x7f04003a;

    /**
     * Entry 0x3b is skipped here: animateRelativeTo is 0x7f04003a and applyMotionScene is
     * 0x7f04003c.
     */
    public static int applyMotionScene = 0x7f04003c;

    public static int arcMode = 0x7f04003d;

    public static int arrowHeadLength = 0x7f04003e;

    public static int arrowShaftLength = 0x7f04003f;

    public static int attributeName = 0x7f040041;

    public static int autoCompleteMode = 0x7f040042;

    public static int autoCompleteTextViewStyle = 0x7f040043;

    public static int autoSizeMaxTextSize = 0x7f040044;

    public static int autoSizeMinTextSize = 0x7f040045;

    public static int autoSizePresetSizes = 0x7f040046;

    public static int autoSizeStepGranularity = 0x7f040047;

    public static int autoSizeTextType = 0x7f040048;

    public static int autoTransition = 0x7f040049;

    /**
     * auto_start sorts after autoTransition because '_' (0x5F) comes after 'T' (0x54) in ASCII.
     * There is also a one-entry gap: 0x7f040049 jumps to 0x7f04004b.
     */
    public static int auto_start = 0x7f04004b;

    public static int background = 0x7f04004c;

    public static int backgroundColor = 0x7f04004d;

    public static int backgroundMask = 0x7f04004e;

    public static int backgroundMaterial = 0x7f04004f;

    public static int backgroundSplit = 0x7f040050;

    public static int backgroundStacked = 0x7f040051;

    public static int backgroundTint = 0x7f040052;

    public static int backgroundTintMode = 0x7f040053;

    public static int barLength = 0x7f040054;

    /**
     * Three entries are skipped between barLength (0x7f040054) and this field (0x7f040057), namely
     * 0x55 and 0x56.
     */
    public static int barrierAllowsGoneWidgets = 0x7f040057;

    public static int barrierDirection = 0x7f040058;

    public static int barrierMargin = 0x7f040059;

    public static int blendSrc = 0x7f04005a;

    public static int borderRound = 0x7f04005b;

    public static int borderRoundPercent = 0x7f04005c;

    public static int borderlessButtonStyle = 0x7f04005d;

    public static int brightness = 0x7f04005e;

    public static int buttonBarButtonStyle = 0x7f040060;

    public static int buttonBarNegativeButtonStyle = 0x7f040061;

    public static int buttonBarNeutralButtonStyle = 0x7f040062;

    public static int buttonBarPositiveButtonStyle = 0x7f040063;

    public static int buttonBarStyle = 0x7f040064;

    public static int buttonCompat = 0x7f040065;

    public static int buttonGravity = 0x7f040066;

    /**
     * buttonTint-style neighbours do not fill the range continuously. buttonGravity is 0x7f040066
     * and buttonIconDimen is 0x7f040069, so 0x67 and 0x68 have no field.
     */
    public static int buttonIconDimen = 0x7f040069;

    public static int buttonPanelSideLayout = 0x7f04006a;

    public static int buttonSize = 0x7f04006b;

    public static int buttonStyle = 0x7f04006c;

    public static int buttonStyleSmall = 0x7f04006d;

    public static int buttonTint = 0x7f04006e;

    public static int buttonTintMode = 0x7f04006f;

    public static int callToActionViewId = 0x7f040070;

    public static int cameraBearing = 0x7f040071;

    public static int cameraMaxZoomPreference = 0x7f040072;

    public static int cameraMinZoomPreference = 0x7f040073;

    public static int cameraTargetLat = 0x7f040074;

    public static int cameraTargetLng = 0x7f040075;

    public static int cameraTilt = 0x7f040076;

    public static int cameraZoom = 0x7f040077;

    public static int cardBackgroundColor = 0x7f040079;

    public static int cardCornerRadius = 0x7f04007a;

    public static int cardElevation = 0x7f04007b;

    public static int cardMaxElevation = 0x7f04007c;

    public static int cardPreventCornerOverlap = 0x7f04007d;

    public static int cardUseCompatPadding = 0x7f04007e;

    public static int cardViewStyle = 0x7f04007f;

    public static int carousel_backwardTransition = 0x7f040081;

    public static int carousel_emptyViewsBehavior = 0x7f040082;

    public static int carousel_firstView = 0x7f040083;

    public static int carousel_forwardTransition = 0x7f040084;

    public static int carousel_infinite = 0x7f040085;

    public static int carousel_nextState = 0x7f040086;

    public static int carousel_previousState = 0x7f040087;

    public static int carousel_touchUpMode = 0x7f040088;

    public static int carousel_touchUp_dampeningFactor = 0x7f040089;

    public static int carousel_touchUp_velocityThreshold = 0x7f04008a;

    public static int cellSizeMode = 0x7f04008b;

    public static int centered = 0x7f04008c;

    public static int chainUseRtl = 0x7f04008d;

    public static int checkMarkCompat = 0x7f04008e;

    public static int checkMarkTint = 0x7f04008f;

    public static int checkMarkTintMode = 0x7f040090;

    public static int checkboxStyle = 0x7f040091;

    public static int checkedTextViewStyle = 0x7f040092;

    public static int circleCrop = 0x7f040093;

    public static int circleRadius = 0x7f040094;

    public static int circularflow_angles = 0x7f040095;

    public static int circularflow_defaultAngle = 0x7f040096;

    public static int circularflow_defaultRadius = 0x7f040097;

    public static int circularflow_radiusInDP = 0x7f040098;

    public static int circularflow_viewCenter = 0x7f040099;

    public static int clearsTag = 0x7f04009a;

    public static int clickAction = 0x7f04009b;

    public static int clipToCellSize = 0x7f04009c;

    public static int closeIcon = 0x7f04009d;

    public static int closeItemLayout = 0x7f04009e;

    public static int collapseContentDescription = 0x7f04009f;

    public static int collapseIcon = 0x7f0400a0;

    public static int collapsiblePaddingBottom = 0x7f0400a1;

    public static int color = 0x7f0400a2;

    public static int colorAccent = 0x7f0400a3;

    public static int colorBackgroundFloating = 0x7f0400a4;

    public static int colorButtonNormal = 0x7f0400a5;

    public static int colorControlActivated = 0x7f0400a6;

    public static int colorControlHighlight = 0x7f0400a7;

    public static int colorControlNormal = 0x7f0400a8;

    public static int colorError = 0x7f0400a9;

    public static int colorPrimary = 0x7f0400aa;

    public static int colorPrimaryDark = 0x7f0400ab;

    public static int colorScheme = 0x7f0400ac;

    public static int colorSwitchThumbNormal = 0x7f0400ad;

    public static int columnCount = 0x7f0400ae;

    public static int columnOrderPreserved = 0x7f0400af;

    /**
     * The com_facebook_ names sort between columnOrderPreserved and commitIcon. This follows from
     * ASCII order: "col" < "com_" because 'l' < 'm', and "com_" < "comm" because '_' (0x5F) < 'm'
     * (0x6D).
     */
    public static int com_facebook_auxiliary_view_position = 0x7f0400b0;

    public static int com_facebook_confirm_logout = 0x7f0400b1;

    public static int com_facebook_foreground_color = 0x7f0400b2;

    public static int com_facebook_horizontal_alignment = 0x7f0400b3;

    public static int com_facebook_is_cropped = 0x7f0400b4;

    public static int com_facebook_login_button_radius = 0x7f0400b5;

    public static int com_facebook_login_button_transparency = 0x7f0400b6;

    public static int com_facebook_login_text = 0x7f0400b7;

    public static int com_facebook_logout_text = 0x7f0400b8;

    public static int com_facebook_object_id = 0x7f0400b9;

    public static int com_facebook_object_type = 0x7f0400ba;

    public static int com_facebook_preset_size = 0x7f0400bb;

    public static int com_facebook_style = 0x7f0400bc;

    public static int com_facebook_tooltip_mode = 0x7f0400bd;

    public static int commitIcon = 0x7f0400be;

    public static int considerLinesCount = 0x7f0400bf;

    public static int constraintRotate = 0x7f0400c0;

    public static int constraintSet = 0x7f0400c1;

    public static int constraintSetEnd = 0x7f0400c2;

    public static int constraintSetStart = 0x7f0400c3;

    public static int constraint_referenced_ids = 0x7f0400c4;

    public static int constraint_referenced_tags = 0x7f0400c5;

    public static int constraints = 0x7f0400c6;

    public static int content = 0x7f0400c7;

    public static int contentDescription = 0x7f0400c8;

    public static int contentInsetEnd = 0x7f0400c9;

    public static int contentInsetEndWithActions = 0x7f0400ca;

    public static int contentInsetLeft = 0x7f0400cb;

    public static int contentInsetRight = 0x7f0400cc;

    public static int contentInsetStart = 0x7f0400cd;

    public static int contentInsetStartWithNavigation = 0x7f0400ce;

    public static int contentPadding = 0x7f0400cf;

    public static int contentPaddingBottom = 0x7f0400d0;

    public static int contentPaddingLeft = 0x7f0400d1;

    public static int contentPaddingRight = 0x7f0400d2;

    public static int contentPaddingTop = 0x7f0400d3;

    public static int contrast = 0x7f0400d4;

    public static int controlBackground = 0x7f0400d5;

    public static int coordinatorLayoutStyle = 0x7f0400d7;

    public static int corner = 0x7f0400d8;

    public static int cornersRadius = 0x7f0400d9;

    public static int crossfade = 0x7f0400da;

    public static int currentState = 0x7f0400dc;

    public static int curveFit = 0x7f0400dd;

    public static int customBoolean = 0x7f0400de;

    public static int customColorDrawableValue = 0x7f0400df;

    public static int customColorValue = 0x7f0400e0;

    public static int customDimension = 0x7f0400e1;

    public static int customFloatValue = 0x7f0400e2;

    public static int customIntegerValue = 0x7f0400e3;

    public static int customNavigationLayout = 0x7f0400e4;

    public static int customPixelDimension = 0x7f0400e5;

    public static int customReference = 0x7f0400e6;

    public static int customStringValue = 0x7f0400e7;

    public static int dayFormat = 0x7f0400ea;

    public static int debug = 0x7f0400eb;

    public static int debug_panel_back_primary = 0x7f0400ec;

    public static int debug_panel_back_secondary = 0x7f0400ed;

    public static int debug_panel_color_green = 0x7f0400ee;

    public static int debug_panel_color_orange = 0x7f0400ef;

    public static int debug_panel_color_red = 0x7f0400f0;

    public static int debug_panel_label_primary = 0x7f0400f1;

    public static int debug_panel_label_secondary = 0x7f0400f2;

    public static int debug_panel_support_separator = 0x7f0400f3;

    public static int defaultDuration = 0x7f0400f4;

    public static int defaultImageType = 0x7f0400f5;

    public static int defaultQueryHint = 0x7f0400f6;

    public static int defaultState = 0x7f0400f7;

    public static int deltaPolarAngle = 0x7f0400f9;

    public static int deltaPolarRadius = 0x7f0400fa;

    public static int deriveConstraintsFrom = 0x7f0400fb;

    public static int descriptionViewId = 0x7f0400fc;

    public static int destroyOnDetach = 0x7f0400fd;

    public static int dialogContentPaddingBottom = 0x7f0400fe;

    public static int dialogContentPaddingLeft = 0x7f0400ff;

    public static int dialogContentPaddingRight = 0x7f040100;

    public static int dialogContentPaddingTop = 0x7f040101;

    public static int dialogCornerRadius = 0x7f040102;

    public static int dialogNegativeButton = 0x7f040103;

    public static int dialogNeutralButton = 0x7f040104;

    public static int dialogPositiveButton = 0x7f040105;

    public static int dialogPreferredPadding = 0x7f040106;

    public static int dialogTheme = 0x7f040107;

    public static int displayOptions = 0x7f040108;

    public static int divImageStyle = 0x7f040109;

    public static int divInputStyle = 0x7f04010a;

    public static int divTabIndicatorLayoutStyle = 0x7f04010b;

    public static int divTextStyle = 0x7f04010c;

    public static int divider = 0x7f04010d;

    public static int dividerHorizontal = 0x7f04010e;

    public static int dividerPadding = 0x7f04010f;

    public static int dividerVertical = 0x7f040110;

    public static int dividerWidth = 0x7f040111;

    public static int dragDirection = 0x7f040112;

    public static int dragScale = 0x7f040113;

    public static int dragThreshold = 0x7f040114;

    public static int drawOutsidePaddings = 0x7f040115;

    public static int drawPath = 0x7f040116;

    public static int drawableBottomCompat = 0x7f040117;

    public static int drawableEndCompat = 0x7f040118;

    public static int drawableLeftCompat = 0x7f040119;

    public static int drawableRightCompat = 0x7f04011a;

    public static int drawableSize = 0x7f04011b;

    public static int drawableStartCompat = 0x7f04011c;

    public static int drawableTint = 0x7f04011d;

    public static int drawableTintMode = 0x7f04011e;

    public static int drawableTopCompat = 0x7f04011f;

    public static int drawerArrowStyle = 0x7f040120;

    public static int dropDownListViewStyle = 0x7f040121;

    public static int dropdownListPreferredItemHeight = 0x7f040122;

    public static int dropoff = 0x7f040123;

    public static int duration = 0x7f040124;

    public static int editTextBackground = 0x7f040125;

    public static int editTextColor = 0x7f040126;

    public static int editTextStyle = 0x7f040127;

    public static int elevation = 0x7f040128;

    public static int ellipsis = 0x7f040129;

    public static int ellipsisTextViewStyle = 0x7f04012a;

    public static int emojiCompatEnabled = 0x7f04012b;

    public static int entries = 0x7f04012c;

    public static int expandActivityOverflowButtonDrawable = 0x7f04012d;

    public static int fastScrollEnabled = 0x7f04012e;

    public static int fastScrollHorizontalThumbDrawable = 0x7f04012f;

    public static int fastScrollHorizontalTrackDrawable = 0x7f040130;

    public static int fastScrollVerticalThumbDrawable = 0x7f040131;

    public static int fastScrollVerticalTrackDrawable = 0x7f040132;

    public static int fillColor = 0x7f040134;

    public static int firstBaselineToTopHeight = 0x7f040135;

    public static int fixed_height = 0x7f040136;

    public static int fixed_width = 0x7f040137;

    public static int flow_firstHorizontalBias = 0x7f040138;

    public static int flow_firstHorizontalStyle = 0x7f040139;

    public static int flow_firstVerticalBias = 0x7f04013a;

    public static int flow_firstVerticalStyle = 0x7f04013b;

    public static int flow_horizontalAlign = 0x7f04013c;

    public static int flow_horizontalBias = 0x7f04013d;

    public static int flow_horizontalGap = 0x7f04013e;

    public static int flow_horizontalStyle = 0x7f04013f;

    public static int flow_lastHorizontalBias = 0x7f040140;

    public static int flow_lastHorizontalStyle = 0x7f040141;

    public static int flow_lastVerticalBias = 0x7f040142;

    public static int flow_lastVerticalStyle = 0x7f040143;

    public static int flow_maxElementsWrap = 0x7f040144;

    public static int flow_padding = 0x7f040145;

    public static int flow_verticalAlign = 0x7f040146;

    public static int flow_verticalBias = 0x7f040147;

    public static int flow_verticalGap = 0x7f040148;

    public static int flow_verticalStyle = 0x7f040149;

    public static int flow_wrapMode = 0x7f04014a;

    public static int font = 0x7f04014b;

    public static int fontFamily = 0x7f04014c;

    public static int fontGradient = 0x7f04014d;

    public static int fontProviderAuthority = 0x7f04014e;

    public static int fontProviderCerts = 0x7f04014f;

    public static int fontProviderFallbackQuery = 0x7f040150;

    public static int fontProviderFetchStrategy = 0x7f040151;

    public static int fontProviderFetchTimeout = 0x7f040152;

    public static int fontProviderPackage = 0x7f040153;

    public static int fontProviderQuery = 0x7f040154;

    public static int fontProviderSystemFontFamily = 0x7f040155;

    public static int fontStyle = 0x7f040156;

    public static int fontVariationSettings = 0x7f040157;

    public static int fontWeight = 0x7f040158;

    public static int footerDividersEnabled = 0x7f040159;

    public static int forceClip = 0x7f04015a;

    public static int foreground = 0x7f04015b;

    public static int foregroundBlendingMode = 0x7f04015c;

    public static int framePosition = 0x7f04015d;

    public static int gapBetweenBars = 0x7f040160;

    public static int goIcon = 0x7f040161;

    public static int grid_columnWeights = 0x7f040162;

    public static int grid_columns = 0x7f040163;

    public static int grid_horizontalGaps = 0x7f040164;

    public static int grid_orientation = 0x7f040165;

    public static int grid_rowWeights = 0x7f040166;

    public static int grid_rows = 0x7f040167;

    public static int grid_skips = 0x7f040168;

    public static int grid_spans = 0x7f040169;

    public static int grid_useRtl = 0x7f04016a;

    public static int grid_validateInputs = 0x7f04016b;

    public static int grid_verticalGaps = 0x7f04016c;

    public static int guidelineUseRtl = 0x7f04016d;

    public static int headerDividersEnabled = 0x7f04016e;

    public static int height = 0x7f04016f;

    public static int hideOnContentScroll = 0x7f040170;

    /**
     * Three indices, 0x171 to 0x173, are unused between hideOnContentScroll (0x7f040170) and
     * homeAsUpIndicator (0x7f040174).
     */
    public static int homeAsUpIndicator = 0x7f040174;

    public static int homeLayout = 0x7f040175;

    public static int hourFormat = 0x7f040176;

    public static int icon = 0x7f040177;

    public static int iconTint = 0x7f040178;

    public static int iconTintMode = 0x7f040179;

    public static int iconViewId = 0x7f04017a;

    public static int iconifiedByDefault = 0x7f04017b;

    public static int ifTagNotSet = 0x7f04017c;

    public static int ifTagSet = 0x7f04017d;

    public static int imageAspectRatio = 0x7f04017e;

    public static int imageAspectRatioAdjust = 0x7f04017f;

    public static int imageButtonStyle = 0x7f040180;

    public static int imageHeight = 0x7f040181;

    public static int imagePanX = 0x7f040182;

    public static int imagePanY = 0x7f040183;

    public static int imageRotate = 0x7f040184;

    public static int imageWidth = 0x7f040185;

    public static int imageZoom = 0x7f040186;

    public static int indeterminateProgressStyle = 0x7f040188;

    public static int initialActivityCount = 0x7f040189;

    public static int intensity = 0x7f04018a;

    public static int inverseDrawOrder = 0x7f04018b;

    public static int isAllVisible = 0x7f04018c;

    public static int isCyclic = 0x7f04018d;

    public static int isLightTheme = 0x7f04018f;

    public static int isOpaque = 0x7f040190;

    public static int isPreview = 0x7f040192;

    public static int isSingleThumb = 0x7f040193;

    public static int itemOffsetPercent = 0x7f040194;

    public static int itemPadding = 0x7f040195;

    public static int itemsDimmedAlpha = 0x7f040196;

    public static int itemsPadding = 0x7f040197;

    public static int keyPositionType = 0x7f040199;

    public static int keylines = 0x7f04019a;

    public static int lStar = 0x7f04019b;

    public static int lastBaselineToBottomHeight = 0x7f04019c;

    public static int latLngBoundsNorthEastLatitude = 0x7f04019d;

    public static int latLngBoundsNorthEastLongitude = 0x7f04019e;

    public static int latLngBoundsSouthWestLatitude = 0x7f04019f;

    public static int latLngBoundsSouthWestLongitude = 0x7f0401a0;

    public static int layout = 0x7f0401a1;

    public static int layoutDescription = 0x7f0401a2;

    public static int layoutDuringTransition = 0x7f0401a3;

    public static int layoutManager = 0x7f0401a4;

    /**
     * layout_anchor follows layoutManager in this list because uppercase 'M' sorts before '_'.
     * Code that scans these fields expecting a particular grouping must use this ASCII order, not
     * a case-insensitive order.
     */
    public static int layout_anchor = 0x7f0401a5;

    public static int layout_anchorGravity = 0x7f0401a6;

    public static int layout_behavior = 0x7f0401a7;

    public static int layout_column = 0x7f0401a8;

    public static int layout_columnSpan = 0x7f0401a9;

    public static int layout_columnWeight = 0x7f0401aa;

    public static int layout_constrainedHeight = 0x7f0401ab;

    public static int layout_constrainedWidth = 0x7f0401ac;

    public static int layout_constraintBaseline_creator = 0x7f0401ad;

    public static int layout_constraintBaseline_toBaselineOf = 0x7f0401ae;

    public static int layout_constraintBaseline_toBottomOf = 0x7f0401af;

    public static int layout_constraintBaseline_toTopOf = 0x7f0401b0;

    public static int layout_constraintBottom_creator = 0x7f0401b1;

    public static int layout_constraintBottom_toBottomOf = 0x7f0401b2;

    public static int layout_constraintBottom_toTopOf = 0x7f0401b3;

    public static int layout_constraintCircle = 0x7f0401b4;

    public static int layout_constraintCircleAngle = 0x7f0401b5;

    public static int layout_constraintCircleRadius = 0x7f0401b6;

    public static int layout_constraintDimensionRatio = 0x7f0401b7;

    public static int layout_constraintEnd_toEndOf = 0x7f0401b8;

    public static int layout_constraintEnd_toStartOf = 0x7f0401b9;

    public static int layout_constraintGuide_begin = 0x7f0401ba;

    public static int layout_constraintGuide_end = 0x7f0401bb;

    public static int layout_constraintGuide_percent = 0x7f0401bc;

    public static int layout_constraintHeight = 0x7f0401bd;

    public static int layout_constraintHeight_default = 0x7f0401be;

    public static int layout_constraintHeight_max = 0x7f0401bf;

    public static int layout_constraintHeight_min = 0x7f0401c0;

    public static int layout_constraintHeight_percent = 0x7f0401c1;

    public static int layout_constraintHorizontal_bias = 0x7f0401c2;

    public static int layout_constraintHorizontal_chainStyle = 0x7f0401c3;

    public static int layout_constraintHorizontal_weight = 0x7f0401c4;

    public static int layout_constraintLeft_creator = 0x7f0401c5;

    public static int layout_constraintLeft_toLeftOf = 0x7f0401c6;

    public static int layout_constraintLeft_toRightOf = 0x7f0401c7;

    public static int layout_constraintRight_creator = 0x7f0401c8;

    public static int layout_constraintRight_toLeftOf = 0x7f0401c9;

    public static int layout_constraintRight_toRightOf = 0x7f0401ca;

    public static int layout_constraintStart_toEndOf = 0x7f0401cb;

    public static int layout_constraintStart_toStartOf = 0x7f0401cc;

    public static int layout_constraintTag = 0x7f0401cd;

    public static int layout_constraintTop_creator = 0x7f0401ce;

    public static int layout_constraintTop_toBottomOf = 0x7f0401cf;

    public static int layout_constraintTop_toTopOf = 0x7f0401d0;

    public static int layout_constraintVertical_bias = 0x7f0401d1;

    public static int layout_constraintVertical_chainStyle = 0x7f0401d2;

    public static int layout_constraintVertical_weight = 0x7f0401d3;

    public static int layout_constraintWidth = 0x7f0401d4;

    public static int layout_constraintWidth_default = 0x7f0401d5;

    public static int layout_constraintWidth_max = 0x7f0401d6;

    public static int layout_constraintWidth_min = 0x7f0401d7;

    public static int layout_constraintWidth_percent = 0x7f0401d8;

    public static int layout_dodgeInsetEdges = 0x7f0401d9;

    public static int layout_editor_absoluteX = 0x7f0401da;

    public static int layout_editor_absoluteY = 0x7f0401db;

    public static int layout_goneMarginBaseline = 0x7f0401dc;

    public static int layout_goneMarginBottom = 0x7f0401dd;

    public static int layout_goneMarginEnd = 0x7f0401de;

    public static int layout_goneMarginLeft = 0x7f0401df;

    public static int layout_goneMarginRight = 0x7f0401e0;

    public static int layout_goneMarginStart = 0x7f0401e1;

    public static int layout_goneMarginTop = 0x7f0401e2;

    public static int layout_gravity = 0x7f0401e3;

    public static int layout_ignoreLayout = 0x7f0401e4;

    public static int layout_insetEdge = 0x7f0401e5;

    public static int layout_keyline = 0x7f0401e6;

    public static int layout_marginBaseline = 0x7f0401e7;

    public static int layout_meantHeight = 0x7f0401e8;

    public static int layout_meantWidth = 0x7f0401e9;

    public static int layout_optimizationLevel = 0x7f0401ea;

    public static int layout_padding = 0x7f0401eb;

    public static int layout_paddingBottom = 0x7f0401ec;

    public static int layout_paddingHor = 0x7f0401ed;

    public static int layout_paddingLeft = 0x7f0401ee;

    public static int layout_paddingRight = 0x7f0401ef;

    public static int layout_paddingTop = 0x7f0401f0;

    public static int layout_paddingVert = 0x7f0401f1;

    public static int layout_row = 0x7f0401f2;

    public static int layout_rowSpan = 0x7f0401f3;

    public static int layout_rowWeight = 0x7f0401f4;

    public static int layout_wrapBehaviorInParent = 0x7f0401f5;

    public static int lightingColorAdd = 0x7f0401f6;

    public static int lightingColorMul = 0x7f0401f7;

    public static int limitBoundsTo = 0x7f0401f8;

    public static int lineHeight = 0x7f0401f9;

    public static int listChoiceBackgroundIndicator = 0x7f0401fa;

    public static int listChoiceIndicatorMultipleAnimated = 0x7f0401fb;

    public static int listChoiceIndicatorSingleAnimated = 0x7f0401fc;

    public static int listDividerAlertDialog = 0x7f0401fd;

    public static int listItemLayout = 0x7f0401fe;

    public static int listLayout = 0x7f0401ff;

    public static int listMenuViewStyle = 0x7f040200;

    public static int listPopupWindowStyle = 0x7f040201;

    public static int listPreferredItemHeight = 0x7f040202;

    public static int listPreferredItemHeightLarge = 0x7f040203;

    public static int listPreferredItemHeightSmall = 0x7f040204;

    public static int listPreferredItemPaddingEnd = 0x7f040205;

    public static int listPreferredItemPaddingLeft = 0x7f040206;

    public static int listPreferredItemPaddingRight = 0x7f040207;

    public static int listPreferredItemPaddingStart = 0x7f040208;

    public static int liteMode = 0x7f040209;

    public static int logo = 0x7f04020a;

    public static int logoDescription = 0x7f04020b;

    public static int majorWeightMax = 0x7f04020c;

    public static int majorWeightMaxHeight = 0x7f04020d;

    public static int majorWeightMin = 0x7f04020e;

    public static int majorWeightMinHeight = 0x7f04020f;

    public static int mapColorScheme = 0x7f040210;

    public static int mapId = 0x7f040211;

    public static int mapType = 0x7f040212;

    public static int maskShape = 0x7f040213;

    public static int materialBlendingMode = 0x7f040214;

    public static int maxAcceleration = 0x7f040215;

    public static int maxButtonHeight = 0x7f040216;

    public static int maxHeight = 0x7f040217;

    public static int maxTimePeriod = 0x7f040218;

    public static int maxVelocity = 0x7f040219;

    public static int maxWidth = 0x7f04021a;

    public static int mbridge_click = 0x7f04021b;

    public static int mbridge_data = 0x7f04021c;

    public static int mbridge_effect = 0x7f04021d;

    public static int mbridge_effect_strategy = 0x7f04021e;

    public static int mbridge_imageEffect = 0x7f04021f;

    public static int mbridge_radius = 0x7f040220;

    public static int mbridge_report = 0x7f040221;

    public static int mbridge_strategy = 0x7f040222;

    public static int mbridge_visible = 0x7f040223;

    public static int measureWithChild = 0x7f040224;

    public static int measureWithLargestChild = 0x7f040225;

    public static int mediaViewId = 0x7f040226;

    public static int menu = 0x7f040227;

    public static int methodName = 0x7f040228;

    public static int minHeight = 0x7f040229;

    public static int minTextSize = 0x7f04022a;

    public static int minTimePeriod = 0x7f04022b;

    public static int minWidth = 0x7f04022c;

    public static int minorWeightMax = 0x7f04022d;

    public static int minorWeightMaxHeight = 0x7f04022e;

    public static int minorWeightMin = 0x7f04022f;

    public static int minorWeightMinHeight = 0x7f040230;

    public static int minuteFormat = 0x7f040231;

    public static int mock_diagonalsColor = 0x7f040232;

    public static int mock_label = 0x7f040233;

    public static int mock_labelBackgroundColor = 0x7f040234;

    public static int mock_labelColor = 0x7f040235;

    public static int mock_showDiagonals = 0x7f040236;

    public static int mock_showLabel = 0x7f040237;

    public static int monetization_internal_bottom_left_corner_radius = 0x7f040238;

    public static int monetization_internal_bottom_right_corner_radius = 0x7f040239;

    public static int monetization_internal_corner_radius = 0x7f04023a;

    public static int monetization_internal_icon = 0x7f04023b;

    public static int monetization_internal_icon_offset = 0x7f04023c;

    public static int monetization_internal_icon_size = 0x7f04023d;

    public static int monetization_internal_max_screen_height = 0x7f04023e;

    public static int monetization_internal_max_screen_width = 0x7f04023f;

    public static int monetization_internal_measure_priority = 0x7f040240;

    public static int monetization_internal_sound_off = 0x7f040241;

    public static int monetization_internal_sound_on = 0x7f040242;

    public static int monetization_internal_top_left_corner_radius = 0x7f040243;

    public static int monetization_internal_top_right_corner_radius = 0x7f040244;

    public static int monetization_internal_video_controls_layout = 0x7f040245;

    public static int monetization_internal_video_scale_type = 0x7f040246;

    public static int motionDebug = 0x7f040247;

    public static int motionEffect_alpha = 0x7f040248;

    public static int motionEffect_end = 0x7f040249;

    public static int motionEffect_move = 0x7f04024a;

    public static int motionEffect_start = 0x7f04024b;

    public static int motionEffect_strict = 0x7f04024c;

    public static int motionEffect_translationX = 0x7f04024d;

    public static int motionEffect_translationY = 0x7f04024e;

    public static int motionEffect_viewTransition = 0x7f04024f;

    public static int motionInterpolator = 0x7f040250;

    public static int motionPathRotate = 0x7f040251;

    public static int motionProgress = 0x7f040252;

    public static int motionStagger = 0x7f040253;

    public static int motionTarget = 0x7f040254;

    public static int motion_postLayoutCollision = 0x7f040255;

    public static int motion_triggerOnCollision = 0x7f040256;

    public static int moveWhenScrollAtTop = 0x7f040257;

    public static int multiChoiceItemLayout = 0x7f040258;

    public static int navigationContentDescription = 0x7f040259;

    public static int navigationIcon = 0x7f04025a;

    public static int navigationMode = 0x7f04025b;

    public static int nestedScrollFlags = 0x7f04025c;

    public static int nestedScrollViewStyle = 0x7f04025d;

    public static int notificationButtonTextAppearance = 0x7f04025f;

    public static int numericModifiers = 0x7f040260;

    public static int onCross = 0x7f040261;

    public static int onHide = 0x7f040262;

    public static int onNegativeCross = 0x7f040263;

    public static int onPositiveCross = 0x7f040264;

    public static int onShow = 0x7f040265;

    public static int onStateTransition = 0x7f040266;

    public static int onTouchUp = 0x7f040267;

    public static int orientation = 0x7f040268;

    public static int overScrollFooter = 0x7f040269;

    public static int overScrollHeader = 0x7f04026a;

    public static int overlapAnchor = 0x7f04026b;

    public static int overlay = 0x7f04026c;

    public static int paddingBottomNoButtons = 0x7f04026d;

    public static int paddingEnd = 0x7f04026e;

    public static int paddingFromProgressDrawable = 0x7f04026f;

    public static int paddingStart = 0x7f040270;

    public static int paddingTopNoTitle = 0x7f040271;

    public static int pageColor = 0x7f040272;

    public static int panelBackground = 0x7f040273;

    public static int panelMenuListTheme = 0x7f040274;

    public static int panelMenuListWidth = 0x7f040275;

    public static int pathMotionArc = 0x7f040276;

    public static int path_percent = 0x7f040277;

    public static int pauseGraphicsType = 0x7f040278;

    public static int percentHeight = 0x7f04027a;

    public static int percentWidth = 0x7f04027b;

    public static int percentX = 0x7f04027c;

    public static int percentY = 0x7f04027d;

    public static int perpendicularPath_percent = 0x7f04027e;

    public static int pivotAnchor = 0x7f04027f;

    public static int placeholder_emptyVisibility = 0x7f040280;

    /**
     * Four indices, 0x281 to 0x284, have no field between placeholder_emptyVisibility (0x7f040280)
     * and polarRelativeTo (0x7f040285).
     */
    public static int polarRelativeTo = 0x7f040285;

    public static int popupMenuStyle = 0x7f040286;

    public static int popupTheme = 0x7f040287;

    public static int popupWindowStyle = 0x7f040288;

    public static int postfix = 0x7f040289;

    public static int prefix = 0x7f04028a;

    public static int preserveIconSpacing = 0x7f04028b;

    public static int progressBarPadding = 0x7f04028d;

    public static int progressBarStyle = 0x7f04028e;

    public static int providerViewId = 0x7f04028f;

    public static int ptrAdapterViewBackground = 0x7f040290;

    public static int ptrAnimationStyle = 0x7f040291;

    public static int ptrDrawable = 0x7f040292;

    public static int ptrDrawableBottom = 0x7f040293;

    public static int ptrDrawableEnd = 0x7f040294;

    public static int ptrDrawableStart = 0x7f040295;

    public static int ptrDrawableTop = 0x7f040296;

    public static int ptrHeaderBackground = 0x7f040297;

    public static int ptrHeaderSubTextColor = 0x7f040298;

    public static int ptrHeaderTextAppearance = 0x7f040299;

    public static int ptrHeaderTextColor = 0x7f04029a;

    public static int ptrListViewExtrasEnabled = 0x7f04029b;

    public static int ptrMode = 0x7f04029c;

    public static int ptrOverScroll = 0x7f04029d;

    public static int ptrRefreshableViewBackground = 0x7f04029e;

    public static int ptrRotateDrawableWhilePulling = 0x7f04029f;

    public static int ptrScrollingWhileRefreshingEnabled = 0x7f0402a0;

    public static int ptrShowIndicator = 0x7f0402a1;

    public static int ptrSubHeaderTextAppearance = 0x7f0402a2;

    public static int quantizeMotionInterpolator = 0x7f0402a3;

    public static int quantizeMotionPhase = 0x7f0402a4;

    public static int quantizeMotionSteps = 0x7f0402a5;

    public static int queryBackground = 0x7f0402a6;

    public static int queryHint = 0x7f0402a7;

    public static int queryPatterns = 0x7f0402a8;

    public static int radioButtonStyle = 0x7f0402a9;

    public static int radius = 0x7f0402aa;

    public static int ratingBarStyle = 0x7f0402ab;

    public static int ratingBarStyleIndicator = 0x7f0402ac;

    public static int ratingBarStyleSmall = 0x7f0402ad;

    public static int ratingViewId = 0x7f0402ae;

    public static int reactiveGuide_animateChange = 0x7f0402af;

    public static int reactiveGuide_applyToAllConstraintSets = 0x7f0402b0;

    public static int reactiveGuide_applyToConstraintSet = 0x7f0402b1;

    public static int reactiveGuide_valueId = 0x7f0402b2;

    public static int recyclerViewStyle = 0x7f0402b3;

    public static int region_heightLessThan = 0x7f0402b4;

    public static int region_heightMoreThan = 0x7f0402b5;

    public static int region_widthLessThan = 0x7f0402b6;

    public static int region_widthMoreThan = 0x7f0402b7;

    public static int relative_height = 0x7f0402b8;

    public static int relative_width = 0x7f0402b9;

    public static int repeat_count = 0x7f0402bb;

    public static int repeat_delay = 0x7f0402bc;

    public static int repeat_mode = 0x7f0402bd;

    public static int reverseLayout = 0x7f0402c2;

    public static int riv_border_color = 0x7f0402c4;

    public static int riv_border_width = 0x7f0402c5;

    public static int riv_corner_radius = 0x7f0402c6;

    public static int riv_corner_radius_bottom_left = 0x7f0402c7;

    public static int riv_corner_radius_bottom_right = 0x7f0402c8;

    public static int riv_corner_radius_top_left = 0x7f0402c9;

    public static int riv_corner_radius_top_right = 0x7f0402ca;

    public static int riv_mutate_background = 0x7f0402cb;

    public static int riv_oval = 0x7f0402cc;

    public static int riv_tile_mode = 0x7f0402cd;

    public static int riv_tile_mode_x = 0x7f0402ce;

    public static int riv_tile_mode_y = 0x7f0402cf;

    public static int rotationCenterId = 0x7f0402d0;

    public static int round = 0x7f0402d1;

    public static int roundPercent = 0x7f0402d2;

    public static int rowCount = 0x7f0402d3;

    public static int rowOrderPreserved = 0x7f0402d4;

    public static int saturation = 0x7f0402d5;

    public static int scaleFromTextSize = 0x7f0402d6;

    public static int scopeUris = 0x7f0402d7;

    public static int searchHintIcon = 0x7f0402dd;

    public static int searchIcon = 0x7f0402de;

    public static int searchViewStyle = 0x7f0402df;

    public static int secondFormat = 0x7f0402e0;

    public static int seekBarStyle = 0x7f0402e1;

    public static int selectableItemBackground = 0x7f0402e2;

    public static int selectableItemBackgroundBorderless = 0x7f0402e3;

    public static int selectionDivider = 0x7f0402e4;

    public static int selectionDividerActiveAlpha = 0x7f0402e5;

    public static int selectionDividerDimmedAlpha = 0x7f0402e6;

    public static int selectionDividerHeight = 0x7f0402e7;

    public static int selectionDividerWidth = 0x7f0402e8;

    public static int sephiroth_absHListViewStyle = 0x7f0402e9;

    public static int sephiroth_listPreferredItemWidth = 0x7f0402ea;

    public static int sephiroth_listViewStyle = 0x7f0402eb;

    public static int setsTag = 0x7f0402ec;

    public static int shape = 0x7f0402ed;

    public static int shortcutMatchRequired = 0x7f0402ee;

    public static int showAsAction = 0x7f0402ef;

    public static int showDividers = 0x7f0402f0;

    public static int showPaths = 0x7f0402f1;

    public static int showText = 0x7f0402f2;

    public static int showTitle = 0x7f0402f3;

    /**
     * This is the widest gap in the list. showTitle is 0x7f0402f3 and singleChoiceItemLayout is
     * 0x7f040300, so the twelve indices 0x2f4 to 0x2ff have no field here.
     */
    public static int singleChoiceItemLayout = 0x7f040300;

    public static int sizePercent = 0x7f040301;

    public static int snap = 0x7f040302;

    public static int spacing = 0x7f040303;

    public static int spanCount = 0x7f040304;

    public static int spannedText = 0x7f040305;

    public static int spannedTextPattern = 0x7f040306;

    public static int spinBars = 0x7f040307;

    public static int spineAnimationName = 0x7f040308;

    public static int spineAnimationTimeScale = 0x7f040309;

    public static int spineSkeletonAdapterClass = 0x7f04030a;

    public static int spineSkeletonAtlas = 0x7f04030b;

    public static int spineSkeletonJson = 0x7f04030c;

    public static int spineSkeletonJsonScale = 0x7f04030d;

    public static int spineWorldHeight = 0x7f04030e;

    public static int spineWorldWidth = 0x7f04030f;

    public static int spinnerDropDownItemStyle = 0x7f040310;

    public static int spinnerStyle = 0x7f040311;

    public static int splitTrack = 0x7f040312;

    public static int springBoundary = 0x7f040313;

    public static int springDamping = 0x7f040314;

    public static int springMass = 0x7f040315;

    public static int springStiffness = 0x7f040316;

    public static int springStopThreshold = 0x7f040317;

    public static int srcCompat = 0x7f040318;

    public static int stackFromEnd = 0x7f040319;

    public static int stackFromRight = 0x7f04031a;

    public static int staggered = 0x7f04031b;

    public static int stateLabels = 0x7f04031c;

    public static int state_above_anchor = 0x7f04031d;

    public static int state_free = 0x7f04031e;

    public static int state_selected = 0x7f04031f;

    public static int statusBarBackground = 0x7f040320;

    public static int strokeColor = 0x7f040321;

    public static int strokeJoin = 0x7f040322;

    public static int strokeMiter = 0x7f040323;

    public static int strokeWidth = 0x7f040324;

    public static int subMenuArrow = 0x7f040325;

    public static int submitBackground = 0x7f040326;

    public static int subtitle = 0x7f040327;

    public static int subtitleTextAppearance = 0x7f040328;

    public static int subtitleTextColor = 0x7f040329;

    public static int subtitleTextStyle = 0x7f04032a;

    public static int suggestionRowLayout = 0x7f04032d;

    public static int switchMinWidth = 0x7f040330;

    public static int switchPadding = 0x7f040331;

    public static int switchStyle = 0x7f040332;

    public static int switchTextAppearance = 0x7f040333;

    public static int tabBackground = 0x7f040334;

    public static int tabContentEnd = 0x7f040335;

    public static int tabContentStart = 0x7f040336;

    public static int tabEllipsizeEnabled = 0x7f040337;

    public static int tabGravity = 0x7f040338;

    public static int tabIconTint = 0x7f040339;

    public static int tabIconTintMode = 0x7f04033a;

    public static int tabIndicator = 0x7f04033b;

    public static int tabIndicatorAnimationDuration = 0x7f04033c;

    public static int tabIndicatorColor = 0x7f04033d;

    public static int tabIndicatorFullWidth = 0x7f04033e;

    public static int tabIndicatorGravity = 0x7f04033f;

    public static int tabIndicatorHeight = 0x7f040340;

    public static int tabIndicatorPaddingBottom = 0x7f040341;

    public static int tabIndicatorPaddingTop = 0x7f040342;

    public static int tabInlineLabel = 0x7f040343;

    public static int tabMaxWidth = 0x7f040344;

    public static int tabMinWidth = 0x7f040345;

    public static int tabMode = 0x7f040346;

    public static int tabPadding = 0x7f040347;

    public static int tabPaddingBottom = 0x7f040348;

    public static int tabPaddingEnd = 0x7f040349;

    public static int tabPaddingStart = 0x7f04034a;

    public static int tabPaddingTop = 0x7f04034b;

    public static int tabRippleColor = 0x7f04034c;

    public static int tabScrollPadding = 0x7f04034d;

    public static int tabScrollPaddingEnabled = 0x7f04034e;

    public static int tabSelectedTextColor = 0x7f04034f;

    public static int tabTextAppearance = 0x7f040350;

    public static int tabTextBoldOnSelection = 0x7f040351;

    public static int tabTextColor = 0x7f040352;

    public static int tabUnboundedRipple = 0x7f040353;

    public static int targetId = 0x7f040354;

    public static int telltales_tailColor = 0x7f040355;

    public static int telltales_tailScale = 0x7f040356;

    public static int telltales_velocityMode = 0x7f040357;

    public static int textAllCaps = 0x7f040358;

    public static int textAppearanceLargePopupMenu = 0x7f040359;

    public static int textAppearanceListItem = 0x7f04035a;

    public static int textAppearanceListItemSecondary = 0x7f04035b;

    public static int textAppearanceListItemSmall = 0x7f04035c;

    public static int textAppearancePopupMenuHeader = 0x7f04035d;

    public static int textAppearanceSearchResultSubtitle = 0x7f04035e;

    public static int textAppearanceSearchResultTitle = 0x7f04035f;

    public static int textAppearanceSmallPopupMenu = 0x7f040360;

    public static int textBackground = 0x7f040361;

    public static int textBackgroundPanX = 0x7f040362;

    public static int textBackgroundPanY = 0x7f040363;

    public static int textBackgroundRotate = 0x7f040364;

    public static int textBackgroundZoom = 0x7f040365;

    public static int textColorAlertDialogListItem = 0x7f040366;

    public static int textColorSearchUrl = 0x7f040367;

    public static int textFillColor = 0x7f040368;

    public static int textLocale = 0x7f040369;

    public static int textOutlineColor = 0x7f04036a;

    public static int textOutlineThickness = 0x7f04036b;

    public static int textPanX = 0x7f04036c;

    public static int textPanY = 0x7f04036d;

    public static int textureBlurFactor = 0x7f04036e;

    public static int textureEffect = 0x7f04036f;

    public static int textureHeight = 0x7f040370;

    public static int textureWidth = 0x7f040371;

    public static int theme = 0x7f040372;

    public static int thickness = 0x7f040373;

    public static int thumb = 0x7f040374;

    public static int thumbScale = 0x7f040375;

    public static int thumbTextPadding = 0x7f040376;

    public static int thumbTint = 0x7f040377;

    public static int thumbTintMode = 0x7f040378;

    public static int tickMark = 0x7f040379;

    public static int tickMarkTint = 0x7f04037a;

    public static int tickMarkTintMode = 0x7f04037b;

    public static int tileifyProgressDrawable = 0x7f04037c;

    public static int tilt = 0x7f04037d;

    public static int timerTextAppearance = 0x7f04037f;

    public static int tint = 0x7f040380;

    public static int tintMode = 0x7f040381;

    public static int title = 0x7f040382;

    public static int titleMargin = 0x7f040383;

    public static int titleMarginBottom = 0x7f040384;

    public static int titleMarginEnd = 0x7f040385;

    public static int titleMarginStart = 0x7f040386;

    public static int titleMarginTop = 0x7f040387;

    public static int titleMargins = 0x7f040388;

    public static int titleTextAppearance = 0x7f040389;

    public static int titleTextColor = 0x7f04038a;

    public static int titleTextStyle = 0x7f04038b;

    public static int titleViewId = 0x7f04038c;

    public static int toolbarNavigationButtonStyle = 0x7f04038d;

    public static int toolbarStyle = 0x7f04038e;

    public static int tooltipForegroundColor = 0x7f04038f;

    public static int tooltipFrameBackground = 0x7f040390;

    public static int tooltipText = 0x7f040391;

    public static int touchAnchorId = 0x7f040392;

    public static int touchAnchorSide = 0x7f040393;

    public static int touchRegionId = 0x7f040394;

    public static int track = 0x7f040396;

    public static int trackTint = 0x7f040397;

    public static int trackTintMode = 0x7f040398;

    public static int transcriptMode = 0x7f040399;

    public static int transformPivotTarget = 0x7f04039a;

    public static int transitionDisable = 0x7f04039b;

    public static int transitionEasing = 0x7f04039c;

    public static int transitionFlags = 0x7f04039d;

    public static int transitionPathRotate = 0x7f04039e;

    public static int triggerId = 0x7f04039f;

    public static int triggerReceiver = 0x7f0403a0;

    public static int triggerSlack = 0x7f0403a1;

    public static int ttcIndex = 0x7f0403a2;

    public static int uiCompass = 0x7f0403a3;

    public static int uiMapToolbar = 0x7f0403a4;

    public static int uiRotateGestures = 0x7f0403a5;

    public static int uiScrollGestures = 0x7f0403a6;

    public static int uiScrollGesturesDuringRotateOrZoom = 0x7f0403a7;

    public static int uiTiltGestures = 0x7f0403a8;

    public static int uiZoomControls = 0x7f0403a9;

    public static int uiZoomGestures = 0x7f0403aa;

    public static int upDuration = 0x7f0403ac;

    public static int useClosest = 0x7f0403ad;

    public static int useDefaultMargins = 0x7f0403ae;

    public static int useViewLifecycle = 0x7f0403af;

    public static int useWindowBackgroundFactory = 0x7f0403b0;

    public static int valueLabelsTextAppearance = 0x7f0403b3;

    public static int valuePin = 0x7f0403b4;

    public static int viewInflaterClass = 0x7f0403b5;

    public static int viewTransitionMode = 0x7f0403b6;

    public static int viewTransitionOnCross = 0x7f0403b7;

    public static int viewTransitionOnNegativeCross = 0x7f0403b8;

    public static int viewTransitionOnPositiveCross = 0x7f0403b9;

    public static int vipLevel = 0x7f0403ba;

    public static int visibilityMode = 0x7f0403bb;

    public static int visibleItems = 0x7f0403bc;

    public static int voiceIcon = 0x7f0403bd;

    public static int vpiCirclePageIndicatorStyle = 0x7f0403be;

    public static int warmth = 0x7f0403c0;

    public static int waveDecay = 0x7f0403c1;

    public static int waveOffset = 0x7f0403c2;

    public static int wavePeriod = 0x7f0403c3;

    public static int wavePhase = 0x7f0403c4;

    public static int waveShape = 0x7f0403c5;

    public static int waveVariesBy = 0x7f0403c6;

    public static int windowActionBar = 0x7f0403c7;

    public static int windowActionBarOverlay = 0x7f0403c8;

    public static int windowActionModeOverlay = 0x7f0403c9;

    public static int windowFixedHeightMajor = 0x7f0403ca;

    public static int windowFixedHeightMinor = 0x7f0403cb;

    public static int windowFixedWidthMajor = 0x7f0403cc;

    public static int windowFixedWidthMinor = 0x7f0403cd;

    public static int windowMinWidthMajor = 0x7f0403ce;

    public static int windowMinWidthMinor = 0x7f0403cf;

    public static int windowNoTitle = 0x7f0403d0;

    public static int wrapHeightMode = 0x7f0403d1;

    public static int wrapWidthMode = 0x7f0403d2;

    /**
     * This is the highest entry index, 0x3d3 = 979, which spans 980 slots from 0 to 979. Only 913
     * fields are declared, so 67 indices in that span have no name in this class. A loop from
     * 0x7f040000 to this value will therefore hit IDs that match none of these fields.
     */
    public static int zOrderOnTop = 0x7f0403d3;
}

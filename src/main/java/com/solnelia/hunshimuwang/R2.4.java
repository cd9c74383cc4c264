/*
 * Declares a fixed table of named integer constants and nothing else: no method here reads or
 * writes them, so all behaviour lies in the code that refers to them. The outer class only groups
 * the nested attr class. That class holds 510 public static final int fields whose values run from
 * 94 to 603 in steps of one. Names are listed in ASCII order of their characters, so uppercase
 * letters sort before the underscore and the underscore sorts before lowercase letters. Each value
 * is 94 plus the name's zero-based position in that list. Every field is a final constant fixed at
 * compile time, so there is no shared mutable state and no order of calls to keep.
 */
package com.solnelia.hunshimuwang;

/**
 * R2 is final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, yet no instance is ever needed because every member is static.
 */
public final class R2 {

    /**
     * A static nested class, so its fields are reached as R2.attr.name with no R2 object, and
     * being final it cannot be extended. Each field is an int initialised with a literal, which
     * makes it a constant variable. The Java compiler copies such a value into every class that
     * reads it, so editing a number here does not reach already compiled callers until they are
     * rebuilt as well.
     */
    public static final class attr {
        /**
         * Lowest value and first name in the sort order. Counting from here, the field at
         * zero-based position p holds 94 + p. For example, alpha sits eighteen entries further
         * down and holds 94 + 18 = 112.
         */
        public static final int actionModeSelectAllDrawable=94;
        public static final int actionModeShareDrawable=95;
        public static final int actionModeSplitBackground=96;
        public static final int actionModeStyle=97;
        public static final int actionModeWebSearchDrawable=98;
        public static final int actionOverflowButtonStyle=99;
        public static final int actionOverflowMenuStyle=100;
        public static final int actionProviderClass=101;
        public static final int actionTextColorAlpha=102;
        public static final int actionViewClass=103;
        public static final int activityChooserViewStyle=104;
        public static final int alertDialogButtonGroupStyle=105;
        public static final int alertDialogCenterButtons=106;
        public static final int alertDialogStyle=107;
        public static final int alertDialogTheme=108;
        public static final int alignContent=109;
        public static final int alignItems=110;
        public static final int allowStacking=111;
        public static final int alpha=112;
        public static final int alphabeticModifiers=113;
        public static final int altSrc=114;
        /**
         * animate_relativeTo precedes animationMode because the two names first differ at the
         * seventh character, where 'e' sorts before 'i'. The underscore plays no part in this
         * pair, though it decides the order in others.
         */
        public static final int animate_relativeTo=115;
        public static final int animationMode=116;
        public static final int animator_duration=117;
        public static final int appBarLayoutStyle=118;
        public static final int applyMotionScene=119;
        public static final int arcMode=120;
        public static final int arrowHeadLength=121;
        public static final int arrowShaftLength=122;
        public static final int assetName=123;
        public static final int attributeName=124;
        public static final int autoCompleteTextViewStyle=125;
        public static final int autoSizeMaxTextSize=126;
        public static final int autoSizeMinTextSize=127;
        public static final int autoSizePresetSizes=128;
        public static final int autoSizeStepGranularity=129;
        public static final int autoSizeTextType=130;
        public static final int autoTransition=131;
        /**
         * auto_select_effect follows autoTransition rather than coming first. After the shared
         * prefix "auto", uppercase 'T' (code 84) sorts before '_' (code 95), so mixed camelCase
         * and underscore names still fall into one strict ASCII order.
         */
        public static final int auto_select_effect=132;
        public static final int backColor=133;
        /**
         * backColor and backColor1 are separate fields with adjacent values 133 and 134. A name
         * that is a prefix of a longer name sorts before it, which is why the plain form comes
         * first here, as it does with fillColor and fillColor1 at 459 and 460.
         */
        public static final int backColor1=134;
        public static final int backWidth=135;
        /**
         * background comes after backWidth because every uppercase letter sorts ahead of every
         * lowercase one. So 'W' (87) wins over 'g' (103), even though g comes earlier in the
         * alphabet.
         */
        public static final int background=136;
        public static final int backgroundColor=137;
        public static final int backgroundInsetBottom=138;
        public static final int backgroundInsetEnd=139;
        public static final int backgroundInsetStart=140;
        public static final int backgroundInsetTop=141;
        public static final int backgroundOverlayColorAlpha=142;
        public static final int backgroundSplit=143;
        public static final int backgroundStacked=144;
        public static final int backgroundTint=145;
        public static final int backgroundTintMode=146;
        public static final int badgeGravity=147;
        public static final int badgeStyle=148;
        public static final int badgeTextColor=149;
        public static final int bannerBottomMargin=150;
        public static final int barLength=151;
        public static final int barrierAllowsGoneWidgets=152;
        public static final int barrierDirection=153;
        public static final int barrierMargin=154;
        /**
         * The eleven behavior_ names fill the unbroken run 155 to 165. A new name with this prefix
         * would land inside the run, and keeping the one-step pattern would then push every later
         * value up by one.
         */
        public static final int behavior_autoHide=155;
        public static final int behavior_autoShrink=156;
        public static final int behavior_draggable=157;
        public static final int behavior_expandedOffset=158;
        public static final int behavior_fitToContents=159;
        public static final int behavior_halfExpandedRatio=160;
        public static final int behavior_hideable=161;
        public static final int behavior_overlapTop=162;
        public static final int behavior_peekHeight=163;
        public static final int behavior_saveFlags=164;
        public static final int behavior_skipCollapsed=165;
        public static final int bg_drawable=166;
        public static final int bg_text=167;
        public static final int bg_text_color=168;
        public static final int bg_text_complete=169;
        public static final int bg_text_size=170;
        public static final int borderWidth=171;
        public static final int borderlessButtonStyle=172;
        public static final int bottomAppBarStyle=173;
        public static final int bottomNavigationStyle=174;
        /**
         * bottomSheetDialogTheme (175) precedes bottomSheetStyle (176) because after the shared
         * stem "bottomSheet", 'D' sorts before 'S'.
         */
        public static final int bottomSheetDialogTheme=175;
        public static final int bottomSheetStyle=176;
        public static final int boxBackgroundColor=177;
        public static final int boxBackgroundMode=178;
        public static final int boxCollapsedPaddingTop=179;
        public static final int boxCornerRadiusBottomEnd=180;
        public static final int boxCornerRadiusBottomStart=181;
        public static final int boxCornerRadiusTopEnd=182;
        public static final int boxCornerRadiusTopStart=183;
        public static final int boxStrokeColor=184;
        public static final int boxStrokeErrorColor=185;
        public static final int boxStrokeWidth=186;
        public static final int boxStrokeWidthFocused=187;
        public static final int brightness=188;
        public static final int buttonBarButtonStyle=189;
        public static final int buttonBarNegativeButtonStyle=190;
        public static final int buttonBarNeutralButtonStyle=191;
        public static final int buttonBarPositiveButtonStyle=192;
        public static final int buttonBarStyle=193;
        public static final int buttonColor=194;
        public static final int buttonCompat=195;
        public static final int buttonGap=196;
        public static final int buttonGravity=197;
        public static final int buttonIconDimen=198;
        public static final int buttonPanelSideLayout=199;
        public static final int buttonRadius=200;
        public static final int buttonStyle=201;
        public static final int buttonStyleSmall=202;
        public static final int buttonTint=203;
        public static final int buttonTintMode=204;
        /**
         * calendarbackground has no internal capital but is sorted by its raw characters all the
         * same. "cal" precedes "can" and "cap", which gives 205 here, then canNav at 206 and
         * captureMode at 207.
         */
        public static final int calendarbackground=205;
        public static final int canNav=206;
        public static final int captureMode=207;
        public static final int cardBackgroundColor=208;
        public static final int cardCornerRadius=209;
        public static final int cardElevation=210;
        public static final int cardForegroundColor=211;
        public static final int cardMaxElevation=212;
        public static final int cardPreventCornerOverlap=213;
        public static final int cardUseCompatPadding=214;
        public static final int cardViewStyle=215;
        public static final int chainUseRtl=216;
        public static final int checkboxStyle=217;
        /**
         * checked at 218 opens a run of ten names that begin with its spelling, ending with
         * checkedTextViewStyle at 227. The bare name comes first because a name sorts before every
         * extension of itself.
         */
        public static final int checked=218;
        public static final int checkedButton=219;
        public static final int checkedChip=220;
        public static final int checkedIcon=221;
        public static final int checkedIconEnabled=222;
        public static final int checkedIconMargin=223;
        public static final int checkedIconSize=224;
        public static final int checkedIconTint=225;
        public static final int checkedIconVisible=226;
        public static final int checkedTextViewStyle=227;
        public static final int chipBackgroundColor=228;
        public static final int chipCornerRadius=229;
        public static final int chipEndPadding=230;
        public static final int chipGroupStyle=231;
        public static final int chipIcon=232;
        public static final int chipIconEnabled=233;
        public static final int chipIconSize=234;
        public static final int chipIconTint=235;
        public static final int chipIconVisible=236;
        public static final int chipMinHeight=237;
        public static final int chipMinTouchTargetSize=238;
        public static final int chipSpacing=239;
        public static final int chipSpacingHorizontal=240;
        public static final int chipSpacingVertical=241;
        public static final int chipStandaloneStyle=242;
        public static final int chipStartPadding=243;
        public static final int chipStrokeColor=244;
        public static final int chipStrokeWidth=245;
        public static final int chipStyle=246;
        public static final int chipSurfaceColor=247;
        public static final int circleRadius=248;
        public static final int circleWidth=249;
        public static final int circularProgressIndicatorStyle=250;
        /**
         * Nothing in the class stops two fields from sharing a value; the table has none at
         * present, with each of 94 through 603 used exactly once. That matters wherever these
         * constants serve as case labels, because a switch with two equal case constants does not
         * compile.
         */
        public static final int clickAction=251;
        public static final int clickable=252;
        public static final int clipChildrenLeftMargin=253;
        public static final int clipChildrenRightMargin=254;
        public static final int clipChildrenTopBottomMargin=255;
        public static final int clockFaceBackgroundColor=256;
        public static final int clockHandColor=257;
        public static final int clockIcon=258;
        public static final int clockNumberTextColor=259;
        public static final int closeIcon=260;
        public static final int closeIconEnabled=261;
        public static final int closeIconEndPadding=262;
        public static final int closeIconSize=263;
        public static final int closeIconStartPadding=264;
        public static final int closeIconTint=265;
        public static final int closeIconVisible=266;
        public static final int closeItemLayout=267;
        public static final int collapseContentDescription=268;
        public static final int collapseIcon=269;
        public static final int collapsedSize=270;
        public static final int collapsedTitleGravity=271;
        public static final int collapsedTitleTextAppearance=272;
        public static final int collapsingToolbarLayoutStyle=273;
        /**
         * color at 274 is followed by 21 longer color names, running through
         * colorSwitchThumbNormal at 295, before commitIcon at 296 breaks the prefix.
         */
        public static final int color=274;
        public static final int colorAccent=275;
        public static final int colorBackgroundFloating=276;
        public static final int colorButtonNormal=277;
        public static final int colorControlActivated=278;
        public static final int colorControlHighlight=279;
        public static final int colorControlNormal=280;
        public static final int colorError=281;
        public static final int colorOnBackground=282;
        public static final int colorOnError=283;
        public static final int colorOnPrimary=284;
        public static final int colorOnPrimarySurface=285;
        public static final int colorOnSecondary=286;
        public static final int colorOnSurface=287;
        public static final int colorPrimary=288;
        public static final int colorPrimaryDark=289;
        public static final int colorPrimarySurface=290;
        public static final int colorPrimaryVariant=291;
        public static final int colorSecondary=292;
        public static final int colorSecondaryVariant=293;
        public static final int colorSurface=294;
        public static final int colorSwitchThumbNormal=295;
        public static final int commitIcon=296;
        public static final int constraintSet=297;
        public static final int constraintSetEnd=298;
        public static final int constraintSetStart=299;
        public static final int constraint_referenced_ids=300;
        public static final int constraint_referenced_tags=301;
        /**
         * constraints (302) comes after constraint_referenced_tags (301) because '_' (95) sorts
         * before 's' (115). constraintSet, constraintSetEnd and constraintSetStart (297 to 299)
         * come before both, since 'S' (83) sorts ahead of '_' and of 's'.
         */
        public static final int constraints=302;
        public static final int content=303;
        public static final int contentDescription=304;
        public static final int contentInsetEnd=305;
        public static final int contentInsetEndWithActions=306;
        public static final int contentInsetLeft=307;
        public static final int contentInsetRight=308;
        public static final int contentInsetStart=309;
        public static final int contentInsetStartWithNavigation=310;
        public static final int contentPadding=311;
        public static final int contentPaddingBottom=312;
        public static final int contentPaddingEnd=313;
        public static final int contentPaddingLeft=314;
        public static final int contentPaddingRight=315;
        public static final int contentPaddingStart=316;
        public static final int contentPaddingTop=317;
        public static final int contentScrim=318;
        /**
         * content_visitable closes the content group at 319, after contentScrim, because 'S' (83)
         * sorts before '_' (95). content itself opens the group at 303 as the shortest name with
         * that spelling.
         */
        public static final int content_visitable=319;
        public static final int contrast=320;
        public static final int controlBackground=321;
        public static final int coordinatorLayoutStyle=322;
        public static final int cornerFamily=323;
        public static final int cornerFamilyBottomLeft=324;
        public static final int cornerFamilyBottomRight=325;
        public static final int cornerFamilyTopLeft=326;
        public static final int cornerFamilyTopRight=327;
        public static final int cornerRadius=328;
        public static final int cornerSize=329;
        public static final int cornerSizeBottomLeft=330;
        public static final int cornerSizeBottomRight=331;
        public static final int cornerSizeTopLeft=332;
        public static final int cornerSizeTopRight=333;
        public static final int counterEnabled=334;
        public static final int counterMaxLength=335;
        public static final int counterOverflowTextAppearance=336;
        public static final int counterOverflowTextColor=337;
        public static final int counterTextAppearance=338;
        public static final int counterTextColor=339;
        public static final int crossfade=340;
        public static final int currentState=341;
        public static final int curveFit=342;
        public static final int customBoolean=343;
        public static final int customColorDrawableValue=344;
        public static final int customColorValue=345;
        public static final int customDimension=346;
        public static final int customFloatValue=347;
        public static final int customIntegerValue=348;
        public static final int customNavigationLayout=349;
        public static final int customPixelDimension=350;
        public static final int customStringValue=351;
        public static final int dashOrientation=352;
        public static final int dashWidth=353;
        public static final int dateformat=354;
        public static final int dayInMonthColor=355;
        /**
         * dayInvalidStyle (356) follows dayInMonthColor (355) because after "dayIn", uppercase 'M'
         * sorts before lowercase 'v'. dayOutMonthcolor at 357 keeps its lowercase c, which does
         * not affect its place, since "dayO" already sorts after "dayI".
         */
        public static final int dayInvalidStyle=356;
        public static final int dayOutMonthcolor=357;
        public static final int daySelectedStyle=358;
        public static final int dayStyle=359;
        public static final int dayTodayStyle=360;
        public static final int defaultDuration=361;
        public static final int defaultQueryHint=362;
        public static final int defaultState=363;
        public static final int default_image=364;
        public static final int deltaPolarAngle=365;
        public static final int deltaPolarRadius=366;
        public static final int deriveConstraintsFrom=367;
        public static final int dialogCornerRadius=368;
        public static final int dialogPreferredPadding=369;
        public static final int dialogTheme=370;
        public static final int displayOptions=371;
        public static final int divider=372;
        public static final int dividerDrawable=373;
        public static final int dividerDrawableHorizontal=374;
        public static final int dividerDrawableVertical=375;
        public static final int dividerHorizontal=376;
        public static final int dividerPadding=377;
        public static final int dividerVertical=378;
        public static final int dragDirection=379;
        public static final int dragScale=380;
        public static final int dragThreshold=381;
        public static final int drawPath=382;
        public static final int drawableBottomCompat=383;
        public static final int drawableEndCompat=384;
        public static final int drawableLeftCompat=385;
        public static final int drawableRightCompat=386;
        public static final int drawableSize=387;
        public static final int drawableStartCompat=388;
        public static final int drawableTint=389;
        public static final int drawableTintMode=390;
        public static final int drawableTopCompat=391;
        public static final int drawerArrowStyle=392;
        public static final int dropDownListViewStyle=393;
        public static final int dropdownListPreferredItemHeight=394;
        public static final int duration=395;
        public static final int duration_max=396;
        public static final int editTextBackground=397;
        public static final int editTextColor=398;
        public static final int editTextStyle=399;
        public static final int elevation=400;
        public static final int elevationOverlayColor=401;
        public static final int elevationOverlayEnabled=402;
        public static final int enableAudioFocus=403;
        /**
         * enable_when_full (404) follows enableAudioFocus (403) because after "enable", 'A' (65)
         * sorts before '_' (95). duration and duration_max at 395 and 396 follow the same pattern
         * as a plain name followed by an underscore extension.
         */
        public static final int enable_when_full=404;
        public static final int endIconCheckable=405;
        public static final int endIconContentDescription=406;
        public static final int endIconDrawable=407;
        public static final int endIconMode=408;
        public static final int endIconTint=409;
        public static final int endIconTintMode=410;
        public static final int enforceMaterialTheme=411;
        public static final int enforceTextAppearance=412;
        public static final int ensureMinTouchTargetSize=413;
        public static final int errorContentDescription=414;
        public static final int errorEnabled=415;
        public static final int errorIconDrawable=416;
        public static final int errorIconTint=417;
        public static final int errorIconTintMode=418;
        public static final int errorTextAppearance=419;
        public static final int errorTextColor=420;
        /**
         * The fourteen etv_ names fill 421 to 434. Inside the group the ordering continues past
         * the prefix, so etv_ToExpandHint (427) precedes etv_ToExpandHintColor,
         * etv_ToExpandHintColorBgPressed and etv_ToExpandHintShow. Those three fall in that order
         * because 'C' sorts before 'S'.
         */
        public static final int etv_EllipsisHint=421;
        public static final int etv_EnableToggle=422;
        public static final int etv_GapToExpandHint=423;
        public static final int etv_GapToShrinkHint=424;
        public static final int etv_InitState=425;
        public static final int etv_MaxLinesOnShrink=426;
        public static final int etv_ToExpandHint=427;
        public static final int etv_ToExpandHintColor=428;
        public static final int etv_ToExpandHintColorBgPressed=429;
        public static final int etv_ToExpandHintShow=430;
        public static final int etv_ToShrinkHint=431;
        public static final int etv_ToShrinkHintColor=432;
        public static final int etv_ToShrinkHintColorBgPressed=433;
        public static final int etv_ToShrinkHintShow=434;
        public static final int expandActivityOverflowButtonDrawable=435;
        public static final int expanded=436;
        public static final int expandedHintEnabled=437;
        public static final int expandedTitleGravity=438;
        public static final int expandedTitleMargin=439;
        public static final int expandedTitleMarginBottom=440;
        public static final int expandedTitleMarginEnd=441;
        public static final int expandedTitleMarginStart=442;
        public static final int expandedTitleMarginTop=443;
        public static final int expandedTitleTextAppearance=444;
        public static final int extendMotionSpec=445;
        public static final int extendedFloatingActionButtonStyle=446;
        public static final int fabAlignmentMode=447;
        public static final int fabAnimationMode=448;
        public static final int fabCradleMargin=449;
        public static final int fabCradleRoundedCornerRadius=450;
        public static final int fabCradleVerticalOffset=451;
        public static final int fabCustomSize=452;
        public static final int fabSize=453;
        public static final int fastScrollEnabled=454;
        public static final int fastScrollHorizontalThumbDrawable=455;
        public static final int fastScrollHorizontalTrackDrawable=456;
        public static final int fastScrollVerticalThumbDrawable=457;
        public static final int fastScrollVerticalTrackDrawable=458;
        public static final int fillColor=459;
        public static final int fillColor1=460;
        public static final int firstBaselineToTopHeight=461;
        public static final int flash=462;
        public static final int flexDirection=463;
        public static final int flexWrap=464;
        public static final int floatingActionButtonStyle=465;
        /**
         * Nineteen flow_ names run without gaps from 466 to 484. They end before font at 485
         * because "fl" sorts ahead of "fo".
         */
        public static final int flow_firstHorizontalBias=466;
        public static final int flow_firstHorizontalStyle=467;
        public static final int flow_firstVerticalBias=468;
        public static final int flow_firstVerticalStyle=469;
        public static final int flow_horizontalAlign=470;
        public static final int flow_horizontalBias=471;
        public static final int flow_horizontalGap=472;
        public static final int flow_horizontalStyle=473;
        public static final int flow_lastHorizontalBias=474;
        public static final int flow_lastHorizontalStyle=475;
        public static final int flow_lastVerticalBias=476;
        public static final int flow_lastVerticalStyle=477;
        public static final int flow_maxElementsWrap=478;
        public static final int flow_padding=479;
        public static final int flow_verticalAlign=480;
        public static final int flow_verticalBias=481;
        public static final int flow_verticalGap=482;
        public static final int flow_verticalStyle=483;
        public static final int flow_wrapMode=484;
        public static final int font=485;
        public static final int fontFamily=486;
        public static final int fontProviderAuthority=487;
        public static final int fontProviderCerts=488;
        public static final int fontProviderFetchStrategy=489;
        public static final int fontProviderFetchTimeout=490;
        public static final int fontProviderPackage=491;
        public static final int fontProviderQuery=492;
        public static final int fontStyle=493;
        public static final int fontVariationSettings=494;
        public static final int fontWeight=495;
        public static final int foregroundInsidePadding=496;
        public static final int framePosition=497;
        public static final int gapBetweenBars=498;
        public static final int gestureInsetBottomIgnored=499;
        public static final int goIcon=500;
        /**
         * The three gradient_color fields differ only in their final digit, so they take the
         * consecutive values 501, 502 and 503 in digit order. gravity at 504 follows because 'd'
         * in "grad" sorts before 'v' in "grav".
         */
        public static final int gradient_color1=501;
        public static final int gradient_color2=502;
        public static final int gradient_color3=503;
        public static final int gravity=504;
        public static final int haloColor=505;
        public static final int haloRadius=506;
        public static final int headerLayout=507;
        public static final int height=508;
        public static final int helperText=509;
        public static final int helperTextEnabled=510;
        public static final int helperTextTextAppearance=511;
        public static final int helperTextTextColor=512;
        public static final int hideAnimationBehavior=513;
        public static final int hideMotionSpec=514;
        public static final int hideOnContentScroll=515;
        public static final int hideOnScroll=516;
        public static final int hintAnimationEnabled=517;
        public static final int hintEnabled=518;
        public static final int hintTextAppearance=519;
        public static final int hintTextColor=520;
        /**
         * Thirty-one hl_ names span 521 to 551. They come after hintTextColor because 'i' precedes
         * 'l', and before homeAsUpIndicator because 'l' precedes 'o'.
         */
        public static final int hl_angle=521;
        public static final int hl_bindTextView=522;
        public static final int hl_centerColor=523;
        public static final int hl_cornerRadius=524;
        public static final int hl_cornerRadius_leftBottom=525;
        public static final int hl_cornerRadius_leftTop=526;
        public static final int hl_cornerRadius_rightBottom=527;
        public static final int hl_cornerRadius_rightTop=528;
        public static final int hl_endColor=529;
        public static final int hl_layoutBackground=530;
        public static final int hl_layoutBackground_clickFalse=531;
        public static final int hl_layoutBackground_true=532;
        public static final int hl_shadowColor=533;
        public static final int hl_shadowHidden=534;
        public static final int hl_shadowHiddenBottom=535;
        public static final int hl_shadowHiddenLeft=536;
        public static final int hl_shadowHiddenRight=537;
        public static final int hl_shadowHiddenTop=538;
        public static final int hl_shadowLimit=539;
        public static final int hl_shadowOffsetX=540;
        public static final int hl_shadowOffsetY=541;
        public static final int hl_shadowSymmetry=542;
        public static final int hl_shapeMode=543;
        public static final int hl_startColor=544;
        public static final int hl_strokeColor=545;
        public static final int hl_strokeColor_true=546;
        public static final int hl_strokeWith=547;
        public static final int hl_text=548;
        public static final int hl_textColor=549;
        public static final int hl_textColor_true=550;
        /**
         * hl_text_true (551) lands after hl_textColor_true (550) rather than next to hl_text
         * (548). After "hl_text", 'C' (67) sorts before '_' (95), so both textColor entries fall
         * between them.
         */
        public static final int hl_text_true=551;
        public static final int homeAsUpIndicator=552;
        public static final int homeLayout=553;
        public static final int horizontalOffset=554;
        public static final int hoveredFocusedTranslationZ=555;
        public static final int icon=556;
        public static final int iconEndPadding=557;
        public static final int iconGravity=558;
        public static final int iconLeft=559;
        public static final int iconMargin=560;
        public static final int iconPadding=561;
        public static final int iconRight=562;
        public static final int iconSize=563;
        public static final int iconSrc=564;
        public static final int iconStartPadding=565;
        public static final int iconTint=566;
        public static final int iconTintMode=567;
        public static final int icon_drawable=568;
        public static final int icon_ratio=569;
        public static final int icon_src=570;
        public static final int icon_text=571;
        public static final int icon_text_color=572;
        public static final int icon_text_size=573;
        /**
         * iconifiedByDefault follows all six icon_ names because '_' (95) sorts before lowercase
         * 'i' (105). iconTintMode at 567 comes before those six names, since 'T' (84) sorts ahead
         * of '_'.
         */
        public static final int iconifiedByDefault=574;
        public static final int imageButtonStyle=575;
        public static final int image_radius=576;
        public static final int implementationMode=577;
        public static final int indeterminateAnimationType=578;
        public static final int indeterminateProgressStyle=579;
        public static final int indicatorColor=580;
        public static final int indicatorDirectionCircular=581;
        public static final int indicatorDirectionLinear=582;
        public static final int indicatorDrawable=583;
        public static final int indicatorInset=584;
        public static final int indicatorSize=585;
        public static final int initialActivityCount=586;
        public static final int insetForeground=587;
        public static final int internalLayout=588;
        public static final int internalMaxHeight=589;
        public static final int internalMaxWidth=590;
        public static final int internalMinHeight=591;
        public static final int internalMinWidth=592;
        /**
         * ios precedes the names beginning with "is", which start at 594, because "io" sorts
         * before "is".
         */
        public static final int ios=593;
        public static final int isAutoPlay=594;
        public static final int isBottom=595;
        public static final int isClickSide=596;
        public static final int isClipChildrenMode=597;
        /**
         * isClipChildrenModeLessThree (598) directly follows isClipChildrenMode (597), because it
         * extends the shorter name with extra characters.
         */
        public static final int isClipChildrenModeLessThree=598;
        public static final int isHandLoop=599;
        public static final int isLightTheme=600;
        public static final int isMaterialTheme=601;
        public static final int isShowIndicatorOnlyOne=602;
        /**
         * Highest value and last name in the order, so any value belonging to this table lies
         * between 94 and 603 inclusive. A name that sorts after this one is the only addition that
         * leaves every existing value unchanged, and under the one-step pattern it would take 604.
         */
        public static final int isShowNumberIndicator=603;
    };
}

/*
 * Supplies named int constants, grouped into the nested holder classes styleable, style, anim,
 * array and attr, which other code reads statically as R2.kind.name. There are no methods, no
 * mutable state and no required call order. Every field is static final and set from an int
 * literal, so each is a compile-time constant: the compiler copies its value into every class that
 * reads it, and it may appear wherever Java demands a constant expression, such as a switch case
 * label or an annotation argument. Within each nested class the numbers climb by exactly one from
 * line to line, and the five classes use ranges that do not overlap, so no two fields here share a
 * value.
 */
package com.solnelia.hunshimuwang;

/**
 * Declared final and holding only static nested classes, so nothing inherits from it and no
 * instance is ever needed; every use goes through the class name, as in R2.style.AppTheme, which
 * evaluates to 6169. Because callers receive copies of the values when they themselves are
 * compiled, renumbering any field here leaves already compiled callers holding the old number
 * until they are rebuilt as well.
 */
public final class R2 {
    /**
     * Holds 37 constants, 8973 through 9009, the highest block in the file. Most names are a group
     * prefix joined to a name that also appears in attr, yet the numbers are unrelated:
     * pickerview_wheelview_dividerColor is 8987 while attr.wheelview_dividerColor is 1446. Both
     * are plain int, so the compiler accepts either one where the other was meant; only the nested
     * class written at the use site picks the right value.
     */
    public static final class styleable {
        /**
         * The only xnpb entry in this block, and its lowest value. attr lists ten xnpb fields from
         * 1463 to 1472, but only the last, attr.xnpb_unreached_color at 1472, has a prefixed twin
         * here, so the other nine have no styleable counterpart to look up.
         */
        public static final int XNumberProgressBar_xnpb_unreached_color = 8973;
        /**
         * Nine calendar_cell_tsquare_state fields, 8974 to 8982, follow the same names and order
         * as attr's tsquare_state run at 1383 to 1391. Each pair differs by the same 7591 here,
         * for example 8981 minus 1390 for the today entries, but that gap holds only inside this
         * run; other prefixed groups in this class sit at a different distance from their attr
         * twins, so no single rule turns one number into the other.
         */
        public static final int calendar_cell_tsquare_state_current_month = 8974;
        public static final int calendar_cell_tsquare_state_deactivated = 8975;
        public static final int calendar_cell_tsquare_state_highlighted = 8976;
        public static final int calendar_cell_tsquare_state_range_first = 8977;
        public static final int calendar_cell_tsquare_state_range_last = 8978;
        public static final int calendar_cell_tsquare_state_range_middle = 8979;
        public static final int calendar_cell_tsquare_state_selectable = 8980;
        public static final int calendar_cell_tsquare_state_today = 8981;
        public static final int calendar_cell_tsquare_state_unavailable = 8982;
        /**
         * Four circleProgressBar fields, 8983 to 8986. fillColor and fillColor1 differ only by a
         * trailing digit and sit side by side at 8985 and 8986, so a one-character slip in the
         * name silently selects the neighbouring value. None of the suffixes backColor,
         * circleWidth, fillColor or fillColor1 occurs as a field name in attr.
         */
        public static final int circleProgressBar_backColor = 8983;
        public static final int circleProgressBar_circleWidth = 8984;
        public static final int circleProgressBar_fillColor = 8985;
        public static final int circleProgressBar_fillColor1 = 8986;
        /**
         * Seven pickerview_wheelview fields, 8987 to 8993, mirror attr's wheelview run at 1446 to
         * 1452 in the same order. Their distance is 7541, for example 8993 minus 1452 for
         * textSize, which is not the 7591 of the calendar run above; each group has to be looked
         * up by name rather than derived from its twin.
         */
        public static final int pickerview_wheelview_dividerColor = 8987;
        public static final int pickerview_wheelview_dividerWidth = 8988;
        public static final int pickerview_wheelview_gravity = 8989;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 8990;
        public static final int pickerview_wheelview_textColorCenter = 8991;
        public static final int pickerview_wheelview_textColorOut = 8992;
        public static final int pickerview_wheelview_textSize = 8993;
        /**
         * Two ucrop groups follow: three AspectRatioTextView fields at 8994 to 8996 and thirteen
         * UCropView fields at 8997 to 9009. Together their sixteen suffixes match attr's ucrop
         * run, 1415 to 1430, in the same order, at a third distance, 7579; 9009 minus 1430 for
         * show_oval_crop_frame gives that figure.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8994;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8995;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8996;
        /**
         * ucrop_aspect_ratio_x and ucrop_aspect_ratio_y sit here at 8997 and 8998, while the
         * similarly named AspectRatioTextView entries ratio_x and ratio_y are 8995 and 8996; the
         * two pairs carry separate numbers and cannot stand in for each other.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 8997;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 8998;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 8999;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 9000;
        public static final int ucrop_UCropView_ucrop_frame_color = 9001;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 9002;
        public static final int ucrop_UCropView_ucrop_grid_color = 9003;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 9004;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 9005;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 9006;
        public static final int ucrop_UCropView_ucrop_show_frame = 9007;
        public static final int ucrop_UCropView_ucrop_show_grid = 9008;
        /**
         * Last entry of styleable and, at 9009, the largest number anywhere in the file; no
         * constant in any nested class uses a value above it.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 9009;
    }

    /**
     * Holds 250 constants, 6159 to 6408. This block sits between attr, which stops at 1476, and
     * styleable, which starts at 8973; none of the numbers 1477 to 6158 or 6409 to 8972 belongs to
     * any field, so the gaps on either side are empty.
     */
    public static final class style {
        /**
         * Names that differ only by a leading Base_ are separate entries with separate numbers:
         * AlertDialog_AppCompat is 6159 while Base_AlertDialog_AppCompat is 6174, and likewise
         * CardView at 6400 against Base_CardView at 6179.
         */
        public static final int AlertDialog_AppCompat = 6159;
        public static final int AlertDialog_AppCompat_Light = 6160;
        public static final int AlertDialog_SkinCompat = 6161;
        public static final int AndroidThemeColorAccentYellow = 6162;
        public static final int Animation_AppCompat_Dialog = 6163;
        public static final int Animation_AppCompat_DropDownUp = 6164;
        public static final int Animation_AppCompat_Tooltip = 6165;
        public static final int Animation_Design_BottomSheetDialog = 6166;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 6167;
        /**
         * AppBaseTheme, AppTheme, the three AppTheme_ variants and AppTheme2 run 6168 to 6173.
         * AppTheme2 comes after the underscore names even though the character 2 has a lower code
         * than the underscore, so the listing is not in strict character-code order; a field's
         * position cannot be predicted from its spelling, only found by its exact name.
         */
        public static final int AppBaseTheme = 6168;
        public static final int AppTheme = 6169;
        public static final int AppTheme_AppBarOverlay = 6170;
        public static final int AppTheme_NoActionBar = 6171;
        public static final int AppTheme_PopupOverlay = 6172;
        public static final int AppTheme2 = 6173;
        /**
         * From here through 6392 every name starts with Base_, 219 entries in a row, and every
         * name without that prefix lies outside the run, either before it at 6159 to 6173 or after
         * it from 6393 on.
         */
        public static final int Base_AlertDialog_AppCompat = 6174;
        public static final int Base_AlertDialog_AppCompat_Light = 6175;
        public static final int Base_Animation_AppCompat_Dialog = 6176;
        public static final int Base_Animation_AppCompat_DropDownUp = 6177;
        public static final int Base_Animation_AppCompat_Tooltip = 6178;
        public static final int Base_CardView = 6179;
        public static final int Base_DialogWindowTitle_AppCompat = 6180;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 6181;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 6182;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 6183;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 6184;
        /**
         * The Base_TextAppearance entries, 6185 to 6236, place each Inverse variant directly after
         * its plain form, for example Large at 6196 and Large_Inverse at 6197, or Subhead at 6208
         * and Subhead_Inverse at 6209. MaterialComponents and Widget names close the run.
         */
        public static final int Base_TextAppearance_AppCompat = 6185;
        public static final int Base_TextAppearance_AppCompat_Body1 = 6186;
        public static final int Base_TextAppearance_AppCompat_Body2 = 6187;
        public static final int Base_TextAppearance_AppCompat_Button = 6188;
        public static final int Base_TextAppearance_AppCompat_Caption = 6189;
        public static final int Base_TextAppearance_AppCompat_Display1 = 6190;
        public static final int Base_TextAppearance_AppCompat_Display2 = 6191;
        public static final int Base_TextAppearance_AppCompat_Display3 = 6192;
        public static final int Base_TextAppearance_AppCompat_Display4 = 6193;
        public static final int Base_TextAppearance_AppCompat_Headline = 6194;
        public static final int Base_TextAppearance_AppCompat_Inverse = 6195;
        public static final int Base_TextAppearance_AppCompat_Large = 6196;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 6197;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6198;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6199;
        public static final int Base_TextAppearance_AppCompat_Medium = 6200;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 6201;
        public static final int Base_TextAppearance_AppCompat_Menu = 6202;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 6203;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 6204;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 6205;
        public static final int Base_TextAppearance_AppCompat_Small = 6206;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 6207;
        public static final int Base_TextAppearance_AppCompat_Subhead = 6208;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 6209;
        public static final int Base_TextAppearance_AppCompat_Title = 6210;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 6211;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 6212;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 6213;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6214;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6215;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 6216;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6217;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6218;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 6219;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 6220;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6221;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 6222;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 6223;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 6224;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 6225;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 6226;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 6227;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 6228;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6229;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 6230;
        public static final int Base_TextAppearance_MaterialComponents_Button = 6231;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 6232;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 6233;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6234;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6235;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 6236;
        /**
         * The Base_Theme entries, 6237 to 6270, spell out AppCompat and MaterialComponents in
         * plain, Light, Dialog and Bridge forms; each combination, such as
         * Base_Theme_MaterialComponents_Light_Dialog_Bridge at 6266, is its own constant, not
         * something assembled from the parts when the program runs.
         */
        public static final int Base_Theme_AppCompat = 6237;
        public static final int Base_Theme_AppCompat_CompactMenu = 6238;
        public static final int Base_Theme_AppCompat_Dialog = 6239;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 6240;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 6241;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 6242;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 6243;
        public static final int Base_Theme_AppCompat_Light = 6244;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 6245;
        public static final int Base_Theme_AppCompat_Light_Dialog = 6246;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 6247;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 6248;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 6249;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 6250;
        public static final int Base_Theme_MaterialComponents = 6251;
        public static final int Base_Theme_MaterialComponents_Bridge = 6252;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 6253;
        public static final int Base_Theme_MaterialComponents_Dialog = 6254;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 6255;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 6256;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 6257;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 6258;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 6259;
        public static final int Base_Theme_MaterialComponents_Light = 6260;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 6261;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 6262;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6263;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 6264;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 6265;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 6266;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 6267;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 6268;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 6269;
        public static final int Base_Theme_NoActionBar = 6270;
        /**
         * Base_ThemeOverlay entries fill 6271 to 6282; Dialog_Alert appears under both AppCompat
         * at 6276 and MaterialComponents at 6279, again as distinct values.
         */
        public static final int Base_ThemeOverlay_AppCompat = 6271;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 6272;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 6273;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 6274;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 6275;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 6276;
        public static final int Base_ThemeOverlay_AppCompat_Light = 6277;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 6278;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 6279;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6280;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 6281;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6282;
        /**
         * The Base_V groups appear as V14 (6283 to 6294), V21 (6295 to 6303), V22, V23, V26, V28
         * and finally V7 (6313 to 6320). V7 comes after V28 because these names are ordered as
         * text, where the character 7 follows 2, not by the number the segment spells; reading the
         * segments as numbers would predict the wrong position.
         */
        public static final int Base_V14_Theme_MaterialComponents = 6283;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 6284;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 6285;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 6286;
        public static final int Base_V14_Theme_MaterialComponents_Light = 6287;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 6288;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6289;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 6290;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 6291;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 6292;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 6293;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6294;
        public static final int Base_V21_Theme_AppCompat = 6295;
        public static final int Base_V21_Theme_AppCompat_Dialog = 6296;
        public static final int Base_V21_Theme_AppCompat_Light = 6297;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 6298;
        public static final int Base_V21_Theme_MaterialComponents = 6299;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 6300;
        public static final int Base_V21_Theme_MaterialComponents_Light = 6301;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 6302;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 6303;
        public static final int Base_V22_Theme_AppCompat = 6304;
        public static final int Base_V22_Theme_AppCompat_Light = 6305;
        public static final int Base_V23_Theme_AppCompat = 6306;
        public static final int Base_V23_Theme_AppCompat_Light = 6307;
        public static final int Base_V26_Theme_AppCompat = 6308;
        public static final int Base_V26_Theme_AppCompat_Light = 6309;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 6310;
        public static final int Base_V28_Theme_AppCompat = 6311;
        public static final int Base_V28_Theme_AppCompat_Light = 6312;
        public static final int Base_V7_Theme_AppCompat = 6313;
        public static final int Base_V7_Theme_AppCompat_Dialog = 6314;
        public static final int Base_V7_Theme_AppCompat_Light = 6315;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 6316;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 6317;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 6318;
        public static final int Base_V7_Widget_AppCompat_EditText = 6319;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 6320;
        /**
         * Base_Widget_AppCompat entries span 6321 to 6378, 58 fields. The Light_ variants such as
         * Base_Widget_AppCompat_Light_ActionBar at 6348 form their own sub-run instead of sitting
         * beside the non-Light ActionBar fields at 6321 to 6325.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 6321;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 6322;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 6323;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 6324;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 6325;
        public static final int Base_Widget_AppCompat_ActionButton = 6326;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 6327;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 6328;
        public static final int Base_Widget_AppCompat_ActionMode = 6329;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 6330;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 6331;
        public static final int Base_Widget_AppCompat_Button = 6332;
        public static final int Base_Widget_AppCompat_Button_Borderless = 6333;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 6334;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 6335;
        public static final int Base_Widget_AppCompat_Button_Colored = 6336;
        public static final int Base_Widget_AppCompat_Button_Small = 6337;
        public static final int Base_Widget_AppCompat_ButtonBar = 6338;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 6339;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 6340;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 6341;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 6342;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 6343;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 6344;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 6345;
        public static final int Base_Widget_AppCompat_EditText = 6346;
        public static final int Base_Widget_AppCompat_ImageButton = 6347;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 6348;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 6349;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 6350;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 6351;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6352;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 6353;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 6354;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 6355;
        public static final int Base_Widget_AppCompat_ListMenuView = 6356;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 6357;
        public static final int Base_Widget_AppCompat_ListView = 6358;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 6359;
        public static final int Base_Widget_AppCompat_ListView_Menu = 6360;
        public static final int Base_Widget_AppCompat_PopupMenu = 6361;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 6362;
        public static final int Base_Widget_AppCompat_PopupWindow = 6363;
        public static final int Base_Widget_AppCompat_ProgressBar = 6364;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 6365;
        public static final int Base_Widget_AppCompat_RatingBar = 6366;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 6367;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 6368;
        public static final int Base_Widget_AppCompat_SearchView = 6369;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 6370;
        public static final int Base_Widget_AppCompat_SeekBar = 6371;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 6372;
        public static final int Base_Widget_AppCompat_Spinner = 6373;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 6374;
        public static final int Base_Widget_AppCompat_TextView = 6375;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 6376;
        public static final int Base_Widget_AppCompat_Toolbar = 6377;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 6378;
        /**
         * A single Design entry at 6379 is followed by Base_Widget_MaterialComponents names at
         * 6380 to 6392, the end of the Base_ run.
         */
        public static final int Base_Widget_Design_TabLayout = 6379;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 6380;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 6381;
        public static final int Base_Widget_MaterialComponents_Chip = 6382;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 6383;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 6384;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 6385;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 6386;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 6387;
        public static final int Base_Widget_MaterialComponents_Slider = 6388;
        public static final int Base_Widget_MaterialComponents_Snackbar = 6389;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 6390;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 6391;
        public static final int Base_Widget_MaterialComponents_TextView = 6392;
        /**
         * Names without the Base_ prefix resume at 6393: BottomDialog and BottomDialog_Animation,
         * the CalendarCell group at 6395 to 6398, CalendarTitle, and the three CardView forms at
         * 6400 to 6402.
         */
        public static final int BottomDialog = 6393;
        public static final int BottomDialog_Animation = 6394;
        public static final int CalendarCell = 6395;
        public static final int CalendarCell_CalendarDate = 6396;
        public static final int CalendarCell_DayHeader = 6397;
        public static final int CalendarCell_SubTitle = 6398;
        public static final int CalendarTitle = 6399;
        public static final int CardView = 6400;
        public static final int CardView_Dark = 6401;
        public static final int CardView_Light = 6402;
        public static final int DialogActivityStyle = 6403;
        public static final int EmptyTheme = 6404;
        public static final int HorizontalStyleProgressBar = 6405;
        /**
         * The last three style fields, 6406 to 6408, all begin
         * MaterialAlertDialog_MaterialComponents; nothing in this class lies above 6408.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 6406;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 6407;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 6408;
    }
	/**
	 * Holds 65 constants numbered from 1 to 65, the lowest values in the file. The value 0 is used
	 * by no field in any nested class, so an int still at its default of 0 never equals one of
	 * these constants.
	 */
	public static final class anim {
		/**
		 * The abc_ entries fill 1 to 12, with enter and exit pairs adjacent: popup_enter at 4 and
		 * popup_exit at 5, tooltip_enter at 11 and tooltip_exit at 12.
		 */
		public static final int abc_fade_in = 1;
		public static final int abc_fade_out = 2;
		public static final int abc_grow_fade_in_from_bottom = 3;
		public static final int abc_popup_enter = 4;
		public static final int abc_popup_exit = 5;
		public static final int abc_shrink_fade_out_from_bottom = 6;
		public static final int abc_slide_in_bottom = 7;
		public static final int abc_slide_in_top = 8;
		public static final int abc_slide_out_bottom = 9;
		public static final int abc_slide_out_top = 10;
		public static final int abc_tooltip_enter = 11;
		public static final int abc_tooltip_exit = 12;
		public static final int anim_round_rotate = 13;
		public static final int anim_round_rotate_signin = 14;
		public static final int authsdk_anim_loading = 15;
		/**
		 * Checkbox fields at 16 to 21 and radio fields at 22 to 27 come in matching shapes: each
		 * of the three radio to_off names at 22 to 24 has a to_on twin with the same suffix
		 * exactly three places higher, at 25 to 27.
		 */
		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 16;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 17;
		public static final int btn_checkbox_to_checked_icon_null_animation = 18;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 19;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 20;
		public static final int btn_checkbox_to_unchecked_icon_null_animation = 21;
		public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 24;
		public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 27;
		/**
		 * design_bottom_sheet_slide_in at 28 and mtrl_bottom_sheet_slide_in at 34 share a suffix
		 * but are separate fields six apart, as are the slide_out pair at 29 and 35.
		 */
		public static final int design_bottom_sheet_slide_in = 28;
		public static final int design_bottom_sheet_slide_out = 29;
		public static final int design_snackbar_in = 30;
		public static final int design_snackbar_out = 31;
		/**
		 * in_activity (32) and out_activity (37) are five apart, not adjacent, because in_ and
		 * out_ names fall at different points in the listing; the same holds for in_main_activity
		 * (33) and out_main_activity (38).
		 */
		public static final int in_activity = 32;
		public static final int in_main_activity = 33;
		public static final int mtrl_bottom_sheet_slide_in = 34;
		public static final int mtrl_bottom_sheet_slide_out = 35;
		public static final int mtrl_card_lowers_interpolator = 36;
		public static final int out_activity = 37;
		public static final int out_main_activity = 38;
		/**
		 * Twelve picture_anim fields, 39 to 50; the album dismiss and show entries are 39 and 40,
		 * and the two interpolator entries sit at 41 and 49, split by the names between them.
		 */
		public static final int picture_anim_album_dismiss = 39;
		public static final int picture_anim_album_show = 40;
		public static final int picture_anim_anticipate_interpolator = 41;
		public static final int picture_anim_down_out = 42;
		public static final int picture_anim_enter = 43;
		public static final int picture_anim_exit = 44;
		public static final int picture_anim_fade_in = 45;
		public static final int picture_anim_fade_out = 46;
		public static final int picture_anim_modal_in = 47;
		public static final int picture_anim_modal_out = 48;
		public static final int picture_anim_overshoot_interpolator = 49;
		public static final int picture_anim_up_in = 50;
		public static final int translate_dialog_in = 51;
		public static final int translate_dialog_out = 52;
		/**
		 * The closing anim groups are txy at 53 to 57, ucrop at 58 to 63 and xupdate at 64 and 65;
		 * 65 is the last value before array carries the count on.
		 */
		public static final int txy_left_in = 53;
		public static final int txy_left_out = 54;
		public static final int txy_loading_animation = 55;
		public static final int txy_right_in = 56;
		public static final int txy_right_out = 57;
		public static final int ucrop_anim_fade_in = 58;
		public static final int ucrop_close = 59;
		public static final int ucrop_item_animation_fall_down = 60;
		public static final int ucrop_layout_animation_fall_down = 61;
		public static final int ucrop_loader_circle_path = 62;
		public static final int ucrop_loader_circle_scale = 63;
		public static final int xupdate_app_window_in = 64;
		public static final int xupdate_app_window_out = 65;
	}

	/**
	 * Holds three constants, 66 to 68, continuing directly from anim's 65 with no gap. After 68
	 * the count jumps to 1080 in attr, leaving 69 to 1079 unused by any field here.
	 */
	public static final class array {
		public static final int emoji_filter_key = 66;
		public static final int emoji_filter_value = 67;
		public static final int letter_list = 68;
	}

	/**
	 * Holds 397 constants, 1080 to 1476. Several groups here reappear under a prefix in styleable
	 * with different numbers: tsquare_state at 1383 to 1391, ucrop at 1415 to 1430, wheelview at
	 * 1446 to 1452 and xnpb_unreached_color at 1472.
	 */
	public static final class attr {
		/**
		 * The srl fields run 1080 to 1110, 31 entries; srlFooter and srlHeader names pair up by
		 * suffix, for example srlFooterMaxDragRate at 1081 and srlHeaderMaxDragRate at 1086.
		 */
		public static final int srlFooterInsetStart = 1080;
		public static final int srlFooterMaxDragRate = 1081;
		public static final int srlFooterTranslationViewId = 1082;
		public static final int srlFooterTriggerRate = 1083;
		public static final int srlHeaderHeight = 1084;
		public static final int srlHeaderInsetStart = 1085;
		public static final int srlHeaderMaxDragRate = 1086;
		public static final int srlHeaderTranslationViewId = 1087;
		public static final int srlHeaderTriggerRate = 1088;
		public static final int srlMaxRate = 1089;
		public static final int srlNormalColor = 1090;
		public static final int srlPrimaryColor = 1091;
		public static final int srlReboundDuration = 1092;
		public static final int srlRefreshRate = 1093;
		public static final int srlScrollableWhenRefreshing = 1094;
		public static final int srlShadowColor = 1095;
		public static final int srlShadowRadius = 1096;
		public static final int srlShowBezierWave = 1097;
		public static final int srlStyle = 1098;
		public static final int srlTextFailed = 1099;
		public static final int srlTextFinish = 1100;
		public static final int srlTextLoading = 1101;
		public static final int srlTextNothing = 1102;
		public static final int srlTextPulling = 1103;
		public static final int srlTextRefreshing = 1104;
		public static final int srlTextRelease = 1105;
		public static final int srlTextSecondary = 1106;
		public static final int srlTextSizeTime = 1107;
		public static final int srlTextSizeTitle = 1108;
		public static final int srlTextTimeMarginTop = 1109;
		public static final int srlTextUpdate = 1110;
		public static final int stackFromEnd = 1111;
		public static final int staggered = 1112;
		public static final int startIconCheckable = 1113;
		public static final int startIconContentDescription = 1114;
		public static final int startIconDrawable = 1115;
		public static final int startIconTint = 1116;
		public static final int startIconTintMode = 1117;
		/**
		 * Six state_ fields at 1118 to 1123; they share nothing but a word with the tsquare_state
		 * fields at 1383 onward.
		 */
		public static final int state_above_anchor = 1118;
		public static final int state_collapsed = 1119;
		public static final int state_collapsible = 1120;
		public static final int state_dragged = 1121;
		public static final int state_liftable = 1122;
		public static final int state_lifted = 1123;
		public static final int statusBarBackground = 1124;
		public static final int statusBarForeground = 1125;
		public static final int statusBarScrim = 1126;
		/**
		 * Three separate tab families coexist: stl_ at 1127 to 1157, plain tab at 1189 to 1215 and
		 * tl_ at 1307 to 1342. Similar settings carry three unrelated numbers, for example
		 * stl_tabIndicatorColor at 1135, tabIndicatorColor at 1197 and tl_indicator_color at 1321,
		 * so the prefix decides which one a caller gets.
		 */
		public static final int stl_leftPadding = 1127;
		public static final int stl_rightPadding = 1128;
		public static final int stl_smoothScroll = 1129;
		public static final int stl_tabDividerColor = 1130;
		public static final int stl_tabDividerPadding = 1131;
		public static final int stl_tabDividerWidth = 1132;
		public static final int stl_tabGravity = 1133;
		public static final int stl_tabIndicator = 1134;
		public static final int stl_tabIndicatorColor = 1135;
		public static final int stl_tabIndicatorCornerRadius = 1136;
		public static final int stl_tabIndicatorCreep = 1137;
		public static final int stl_tabIndicatorGravity = 1138;
		public static final int stl_tabIndicatorHeight = 1139;
		public static final int stl_tabIndicatorMarginBottom = 1140;
		public static final int stl_tabIndicatorMarginTop = 1141;
		public static final int stl_tabIndicatorWidth = 1142;
		public static final int stl_tabIndicatorWidthRatio = 1143;
		public static final int stl_tabLayout = 1144;
		public static final int stl_tabMode = 1145;
		public static final int stl_tabPadding = 1146;
		public static final int stl_tabPaddingBottom = 1147;
		public static final int stl_tabPaddingEnd = 1148;
		public static final int stl_tabPaddingStart = 1149;
		public static final int stl_tabPaddingTop = 1150;
		public static final int stl_tabSelectedTextColor = 1151;
		public static final int stl_tabSelectedTextSize = 1152;
		public static final int stl_tabTextBold = 1153;
		public static final int stl_tabTextColor = 1154;
		public static final int stl_tabTextSelectedBold = 1155;
		public static final int stl_tabTextShowScaleAnim = 1156;
		public static final int stl_tabTextSize = 1157;
		/**
		 * Camel-case and underscore spellings are different fields: strokeWidth is 1163 while
		 * stroke_width is 1166, and the same split recurs for thumbRadius at 1266 against
		 * thumb_radius at 1275 and for trackHeight at 1361 against track_height at 1367.
		 */
		public static final int strokeBackground = 1158;
		public static final int strokeColor = 1159;
		public static final int strokeHeight = 1160;
		public static final int strokeLength = 1161;
		public static final int strokePadding = 1162;
		public static final int strokeWidth = 1163;
		public static final int stroke_color_off = 1164;
		public static final int stroke_color_on = 1165;
		public static final int stroke_width = 1166;
		public static final int subMenuArrow = 1167;
		public static final int subject = 1168;
		public static final int submitBackground = 1169;
		public static final int subtitle = 1170;
		public static final int subtitleTextAppearance = 1171;
		public static final int subtitleTextColor = 1172;
		public static final int subtitleTextStyle = 1173;
		public static final int suffixText = 1174;
		public static final int suffixTextAppearance = 1175;
		public static final int suffixTextColor = 1176;
		public static final int suggestionRowLayout = 1177;
		public static final int swipeEnable = 1178;
		public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1179;
		public static final int switchMinWidth = 1180;
		public static final int switchPadding = 1181;
		public static final int switchStyle = 1182;
		public static final int switchTextAppearance = 1183;
		public static final int switch_state = 1184;
		public static final int synthesized_default_image = 1185;
		public static final int synthesized_image_bg = 1186;
		public static final int synthesized_image_gap = 1187;
		public static final int synthesized_image_size = 1188;
		public static final int tabBackground = 1189;
		public static final int tabContentStart = 1190;
		public static final int tabGravity = 1191;
		public static final int tabIconTint = 1192;
		public static final int tabIconTintMode = 1193;
		public static final int tabIndicator = 1194;
		public static final int tabIndicatorAnimationDuration = 1195;
		public static final int tabIndicatorAnimationMode = 1196;
		public static final int tabIndicatorColor = 1197;
		public static final int tabIndicatorFullWidth = 1198;
		public static final int tabIndicatorGravity = 1199;
		public static final int tabIndicatorHeight = 1200;
		public static final int tabInlineLabel = 1201;
		public static final int tabMaxWidth = 1202;
		public static final int tabMinWidth = 1203;
		public static final int tabMode = 1204;
		public static final int tabPadding = 1205;
		public static final int tabPaddingBottom = 1206;
		public static final int tabPaddingEnd = 1207;
		public static final int tabPaddingStart = 1208;
		public static final int tabPaddingTop = 1209;
		public static final int tabRippleColor = 1210;
		public static final int tabSelectedTextColor = 1211;
		public static final int tabStyle = 1212;
		public static final int tabTextAppearance = 1213;
		public static final int tabTextColor = 1214;
		public static final int tabUnboundedRipple = 1215;
		public static final int targetId = 1216;
		public static final int telltales_tailColor = 1217;
		public static final int telltales_tailScale = 1218;
		public static final int telltales_velocityMode = 1219;
		/**
		 * textAllCaps at 1220 is distinct from tl_textAllCaps at 1335, and textSize at 1249 is
		 * distinct from text_size_off and text_size_on at 1258 and 1259.
		 */
		public static final int textAllCaps = 1220;
		public static final int textAppearanceBody1 = 1221;
		public static final int textAppearanceBody2 = 1222;
		public static final int textAppearanceButton = 1223;
		public static final int textAppearanceCaption = 1224;
		public static final int textAppearanceHeadline1 = 1225;
		public static final int textAppearanceHeadline2 = 1226;
		public static final int textAppearanceHeadline3 = 1227;
		public static final int textAppearanceHeadline4 = 1228;
		public static final int textAppearanceHeadline5 = 1229;
		public static final int textAppearanceHeadline6 = 1230;
		public static final int textAppearanceLargePopupMenu = 1231;
		public static final int textAppearanceLineHeightEnabled = 1232;
		public static final int textAppearanceListItem = 1233;
		public static final int textAppearanceListItemSecondary = 1234;
		public static final int textAppearanceListItemSmall = 1235;
		public static final int textAppearanceOverline = 1236;
		public static final int textAppearancePopupMenuHeader = 1237;
		public static final int textAppearanceSearchResultSubtitle = 1238;
		public static final int textAppearanceSearchResultTitle = 1239;
		public static final int textAppearanceSmallPopupMenu = 1240;
		public static final int textAppearanceSubtitle1 = 1241;
		public static final int textAppearanceSubtitle2 = 1242;
		public static final int textColorAlertDialogListItem = 1243;
		public static final int textColorSearchUrl = 1244;
		public static final int textEndPadding = 1245;
		public static final int textInputLayoutFocusedRectEnabled = 1246;
		public static final int textInputStyle = 1247;
		public static final int textLocale = 1248;
		public static final int textSize = 1249;
		public static final int textStartPadding = 1250;
		/**
		 * The off and on pairs keep off first: text_color_off 1253 then text_color_on 1254,
		 * text_off 1255 then text_on 1256; the stroke_color, thumb_color and track_color pairs
		 * follow the same pattern at 1164 and 1165, 1272 and 1273, and 1365 and 1366.
		 */
		public static final int text_color = 1251;
		public static final int text_color_2_1 = 1252;
		public static final int text_color_off = 1253;
		public static final int text_color_on = 1254;
		public static final int text_off = 1255;
		public static final int text_on = 1256;
		public static final int text_show = 1257;
		public static final int text_size_off = 1258;
		public static final int text_size_on = 1259;
		public static final int theme = 1260;
		public static final int themeColor = 1261;
		public static final int themeLineHeight = 1262;
		public static final int thickness = 1263;
		public static final int thumbColor = 1264;
		public static final int thumbElevation = 1265;
		public static final int thumbRadius = 1266;
		public static final int thumbStrokeColor = 1267;
		public static final int thumbStrokeWidth = 1268;
		public static final int thumbTextPadding = 1269;
		public static final int thumbTint = 1270;
		public static final int thumbTintMode = 1271;
		public static final int thumb_color_off = 1272;
		public static final int thumb_color_on = 1273;
		public static final int thumb_height = 1274;
		public static final int thumb_radius = 1275;
		public static final int thumb_width = 1276;
		public static final int tickColor = 1277;
		public static final int tickColorActive = 1278;
		public static final int tickColorInactive = 1279;
		public static final int tickMark = 1280;
		public static final int tickMarkTint = 1281;
		public static final int tickMarkTintMode = 1282;
		public static final int tickVisible = 1283;
		public static final int tileBackgroundColor = 1284;
		public static final int tint = 1285;
		public static final int tintMode = 1286;
		public static final int tipTextColor = 1287;
		public static final int tipTextSize = 1288;
		/**
		 * The title family fills 1289 to 1306, eighteen fields; title_text at 1304, title_text_2_1
		 * at 1305 and title_text_new at 1306 are three separate values, and titleSize at 1298
		 * differs from tipTextSize at 1288.
		 */
		public static final int title = 1289;
		public static final int titleColor = 1290;
		public static final int titleEnabled = 1291;
		public static final int titleMargin = 1292;
		public static final int titleMarginBottom = 1293;
		public static final int titleMarginEnd = 1294;
		public static final int titleMarginStart = 1295;
		public static final int titleMarginTop = 1296;
		public static final int titleMargins = 1297;
		public static final int titleSize = 1298;
		public static final int titleTextAppearance = 1299;
		public static final int titleTextColor = 1300;
		public static final int titleTextStyle = 1301;
		public static final int title_style_2_1bold = 1302;
		public static final int title_style_bold = 1303;
		public static final int title_text = 1304;
		public static final int title_text_2_1 = 1305;
		public static final int title_text_new = 1306;
		/**
		 * The tl_ fields, 1307 to 1342, number 36; the indicator settings alone occupy 1318 to
		 * 1331, and the underline fields close the group at 1340 to 1342.
		 */
		public static final int tl_bar_color = 1307;
		public static final int tl_bar_stroke_color = 1308;
		public static final int tl_bar_stroke_width = 1309;
		public static final int tl_divider_color = 1310;
		public static final int tl_divider_padding = 1311;
		public static final int tl_divider_width = 1312;
		public static final int tl_iconGravity = 1313;
		public static final int tl_iconHeight = 1314;
		public static final int tl_iconMargin = 1315;
		public static final int tl_iconVisible = 1316;
		public static final int tl_iconWidth = 1317;
		public static final int tl_indicator_anim_duration = 1318;
		public static final int tl_indicator_anim_enable = 1319;
		public static final int tl_indicator_bounce_enable = 1320;
		public static final int tl_indicator_color = 1321;
		public static final int tl_indicator_corner_radius = 1322;
		public static final int tl_indicator_gravity = 1323;
		public static final int tl_indicator_height = 1324;
		public static final int tl_indicator_margin_bottom = 1325;
		public static final int tl_indicator_margin_left = 1326;
		public static final int tl_indicator_margin_right = 1327;
		public static final int tl_indicator_margin_top = 1328;
		public static final int tl_indicator_style = 1329;
		public static final int tl_indicator_width = 1330;
		public static final int tl_indicator_width_equal_title = 1331;
		public static final int tl_tab_padding = 1332;
		public static final int tl_tab_space_equal = 1333;
		public static final int tl_tab_width = 1334;
		public static final int tl_textAllCaps = 1335;
		public static final int tl_textBold = 1336;
		public static final int tl_textSelectColor = 1337;
		public static final int tl_textUnselectColor = 1338;
		public static final int tl_textsize = 1339;
		public static final int tl_underline_color = 1340;
		public static final int tl_underline_gravity = 1341;
		public static final int tl_underline_height = 1342;
		public static final int todayColor = 1343;
		public static final int todayEmptycircleColor = 1344;
		public static final int todayFillcircleColor = 1345;
		public static final int toolbarId = 1346;
		public static final int toolbarNavigationButtonStyle = 1347;
		public static final int toolbarStyle = 1348;
		public static final int tooltipForegroundColor = 1349;
		public static final int tooltipFrameBackground = 1350;
		public static final int tooltipStyle = 1351;
		public static final int tooltipText = 1352;
		public static final int touchAnchorId = 1353;
		public static final int touchAnchorSide = 1354;
		public static final int touchRegionId = 1355;
		public static final int track = 1356;
		public static final int trackColor = 1357;
		public static final int trackColorActive = 1358;
		public static final int trackColorInactive = 1359;
		public static final int trackCornerRadius = 1360;
		public static final int trackHeight = 1361;
		public static final int trackThickness = 1362;
		public static final int trackTint = 1363;
		public static final int trackTintMode = 1364;
		public static final int track_color_off = 1365;
		public static final int track_color_on = 1366;
		public static final int track_height = 1367;
		public static final int track_radius = 1368;
		public static final int transitionDisable = 1369;
		public static final int transitionEasing = 1370;
		public static final int transitionFlags = 1371;
		public static final int transitionPathRotate = 1372;
		public static final int transitionShapeAppearance = 1373;
		public static final int triggerId = 1374;
		public static final int triggerReceiver = 1375;
		public static final int triggerSlack = 1376;
		/**
		 * The tsquare fields run 1377 to 1392; the nine tsquare_state names in the middle, 1383 to
		 * 1391, are the ones repeated as calendar_cell_tsquare_state in styleable, while the other
		 * seven have no prefixed twin there.
		 */
		public static final int tsquare_dayBackground = 1377;
		public static final int tsquare_dayTextColor = 1378;
		public static final int tsquare_displayHeader = 1379;
		public static final int tsquare_dividerColor = 1380;
		public static final int tsquare_headerTextColor = 1381;
		public static final int tsquare_orientation_horizontal = 1382;
		public static final int tsquare_state_current_month = 1383;
		public static final int tsquare_state_deactivated = 1384;
		public static final int tsquare_state_highlighted = 1385;
		public static final int tsquare_state_range_first = 1386;
		public static final int tsquare_state_range_last = 1387;
		public static final int tsquare_state_range_middle = 1388;
		public static final int tsquare_state_selectable = 1389;
		public static final int tsquare_state_today = 1390;
		public static final int tsquare_state_unavailable = 1391;
		public static final int tsquare_titleTextColor = 1392;
		public static final int ttcIndex = 1393;
		/**
		 * The txy fields run 1394 to 1414, 21 entries; they share the txy prefix with anim's txy
		 * entries at 53 to 57, but the two classes' values never coincide.
		 */
		public static final int txy_bar_title = 1394;
		public static final int txy_left_image = 1395;
		public static final int txy_left_image_visible = 1396;
		public static final int txy_left_text = 1397;
		public static final int txy_line_color = 1398;
		public static final int txy_line_length = 1399;
		public static final int txy_line_margin = 1400;
		public static final int txy_line_padding = 1401;
		public static final int txy_line_width = 1402;
		public static final int txy_maskView_view_type = 1403;
		public static final int txy_mask_color = 1404;
		public static final int txy_mask_margin = 1405;
		public static final int txy_mask_view_use_type = 1406;
		public static final int txy_position_flag = 1407;
		public static final int txy_rect_height_weight_hor = 1408;
		public static final int txy_right_image_visible = 1409;
		public static final int txy_right_text = 1410;
		public static final int txy_tip_color = 1411;
		public static final int txy_tip_margin = 1412;
		public static final int txy_tip_size = 1413;
		public static final int txy_tip_text = 1414;
		/**
		 * Sixteen ucrop fields; the first three carry the suffixes that styleable prefixes with
		 * ucrop_AspectRatioTextView_, and the remaining thirteen the suffixes it prefixes with
		 * ucrop_UCropView_.
		 */
		public static final int ucrop_artv_ratio_title = 1415;
		public static final int ucrop_artv_ratio_x = 1416;
		public static final int ucrop_artv_ratio_y = 1417;
		public static final int ucrop_aspect_ratio_x = 1418;
		public static final int ucrop_aspect_ratio_y = 1419;
		public static final int ucrop_circle_dimmed_layer = 1420;
		public static final int ucrop_dimmed_color = 1421;
		public static final int ucrop_frame_color = 1422;
		public static final int ucrop_frame_stroke_size = 1423;
		public static final int ucrop_grid_color = 1424;
		public static final int ucrop_grid_column_count = 1425;
		public static final int ucrop_grid_row_count = 1426;
		public static final int ucrop_grid_stroke_size = 1427;
		public static final int ucrop_show_frame = 1428;
		public static final int ucrop_show_grid = 1429;
		public static final int ucrop_show_oval_crop_frame = 1430;
		public static final int useCompatPadding = 1431;
		public static final int useMaterialThemeColors = 1432;
		public static final int values = 1433;
		public static final int verticalOffset = 1434;
		public static final int viewInflaterClass = 1435;
		public static final int viewpagerMargin = 1436;
		public static final int virtualButtonPressedDrawable = 1437;
		public static final int visibilityMode = 1438;
		public static final int voiceIcon = 1439;
		public static final int warmth = 1440;
		public static final int waveDecay = 1441;
		public static final int waveOffset = 1442;
		public static final int wavePeriod = 1443;
		public static final int waveShape = 1444;
		public static final int waveVariesBy = 1445;
		/**
		 * Seven wheelview fields, 1446 to 1452, whose names styleable repeats after a pickerview_
		 * prefix at 8987 to 8993.
		 */
		public static final int wheelview_dividerColor = 1446;
		public static final int wheelview_dividerWidth = 1447;
		public static final int wheelview_gravity = 1448;
		public static final int wheelview_lineSpacingMultiplier = 1449;
		public static final int wheelview_textColorCenter = 1450;
		public static final int wheelview_textColorOut = 1451;
		public static final int wheelview_textSize = 1452;
		public static final int windowActionBar = 1453;
		public static final int windowActionBarOverlay = 1454;
		public static final int windowActionModeOverlay = 1455;
		public static final int windowFixedHeightMajor = 1456;
		public static final int windowFixedHeightMinor = 1457;
		public static final int windowFixedWidthMajor = 1458;
		public static final int windowFixedWidthMinor = 1459;
		public static final int windowMinWidthMajor = 1460;
		public static final int windowMinWidthMinor = 1461;
		public static final int windowNoTitle = 1462;
		/**
		 * Ten xnpb fields, 1463 to 1472, in which current and max come first at 1463 and 1464 and
		 * unreached_color ends the run.
		 */
		public static final int xnpb_current = 1463;
		public static final int xnpb_max = 1464;
		public static final int xnpb_reached_bar_height = 1465;
		public static final int xnpb_reached_color = 1466;
		public static final int xnpb_text_color = 1467;
		public static final int xnpb_text_offset = 1468;
		public static final int xnpb_text_size = 1469;
		public static final int xnpb_text_visibility = 1470;
		public static final int xnpb_unreached_bar_height = 1471;
		public static final int xnpb_unreached_color = 1472;
		public static final int yearSelectedStyle = 1473;
		public static final int yearStyle = 1474;
		public static final int yearTodayStyle = 1475;
		/**
		 * zoomEnabled at 1476 is the last attr field and the largest value in this class.
		 */
		public static final int zoomEnabled = 1476;
	}
}

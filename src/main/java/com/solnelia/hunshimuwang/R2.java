package com.solnelia.hunshimuwang;

/**
 * Every member here is a static final int set from a literal, which makes it a compile-time
 * constant. The compiler copies each value into every class that reads it. A number changed here
 * therefore does not reach already compiled callers until they are rebuilt. Being constants, these
 * fields can also serve as switch case labels and annotation arguments, which a field set at run
 * time could not.
 */
public final class R2 {
    /**
     * This group holds 37 constants, numbered 8973 through 9009 with no gaps. Each entry is
     * exactly one above the entry before it, so a name's position in the list fixes its value.
     * Inserting a name in the middle and renumbering would shift every value after it, and
     * compiled readers of the old numbers would silently point at a different name.
     */
    public static final class styleable {
        /**
         * This entry sets the group's base. The last entry,
         * ucrop_UCropView_ucrop_show_oval_crop_frame, is 8973 + 36 = 9009.
         */
        public static final int XNumberProgressBar_xnpb_unreached_color = 8973;
        /**
         * The nine calendar_cell_tsquare_state_ names run from 8974 to 8982 in unbroken order.
         * Code that compares or indexes by these values depends on that contiguity staying intact.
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
        public static final int circleProgressBar_backColor = 8983;
        public static final int circleProgressBar_circleWidth = 8984;
        public static final int circleProgressBar_fillColor = 8985;
        /**
         * fillColor1 and fillColor are separate constants one apart, 8986 and 8985. The trailing
         * digit is part of the name, so each name yields its own value.
         */
        public static final int circleProgressBar_fillColor1 = 8986;
        public static final int pickerview_wheelview_dividerColor = 8987;
        public static final int pickerview_wheelview_dividerWidth = 8988;
        public static final int pickerview_wheelview_gravity = 8989;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 8990;
        public static final int pickerview_wheelview_textColorCenter = 8991;
        public static final int pickerview_wheelview_textColorOut = 8992;
        public static final int pickerview_wheelview_textSize = 8993;
        /**
         * The ucrop_ names fill 8994 to 9009, the last 16 values of this group. Any entry added
         * after them starts at 9010.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8994;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8995;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8996;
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
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 9009;
    }

    /**
     * This group holds 250 constants, numbered 6159 through 6408, again one step per line. The
     * whole range sits below 8973, so no value here also appears in styleable. A new entry in
     * either group has to keep the two ranges apart and must not repeat a value already used in
     * its own group. Otherwise two names would become indistinguishable by value.
     */
    public static final class style {
        /**
         * This entry is the base for the group. For example,
         * Base_Widget_MaterialComponents_TextView is the 234th entry, so it holds 6159 + 233 =
         * 6392. MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar is the 250th entry and
         * holds 6159 + 249 = 6408.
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
        public static final int AppBaseTheme = 6168;
        public static final int AppTheme = 6169;
        public static final int AppTheme_AppBarOverlay = 6170;
        public static final int AppTheme_NoActionBar = 6171;
        public static final int AppTheme_PopupOverlay = 6172;
        /**
         * AppTheme2 at 6173 and AppTheme at 6169 are distinct constants. The AppTheme_ entries
         * between them take 6170 to 6172, so AppTheme2 follows those entries rather than directly
         * following AppTheme.
         */
        public static final int AppTheme2 = 6173;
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
        /**
         * The version-tagged names keep the same one-step numbering. The V7 entries come after V28
         * in this list, so they get the higher numbers, 6313 to 6320. The V28 entries are 6311 and
         * 6312. The numbers follow list position, not the version digits in the names.
         */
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
         * BottomDialog (6393) and BottomDialog_Animation (6394) are separate constants one apart.
         * Reading one gives no access to the other's value.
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
         * The last three entries, 6406 to 6408, close the group. A new name placed after them
         * would take 6409. That value still lies below the styleable range, so the two groups
         * would stay apart.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 6406;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 6407;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 6408;
    }
}

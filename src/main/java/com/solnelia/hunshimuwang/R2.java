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

    /**
     * Names run in character-code order, and values rise by exactly one with each name. They go
     * from 0x1314 for activity_manager_car to 0x1497 for xupdate_layout_update_prompter. That
     * gives 0x1497 - 0x1314 + 1 = 0x184 = 388 values for 388 fields, with no gap and no repeat.
     * Under this order, a name inserted in the middle shifts every later value. For example, a
     * name sorting between activity_manager_car and activity_my_info_new would take 0x1315 and
     * push activity_my_info_new to 0x1316.
     */
    public static final class layout {
        /**
         * Read these values through the field rather than copying the number. A copied literal
         * such as 0x1314 stays fixed when an earlier insertion renumbers the group, while the
         * field name keeps pointing at its own value after recompilation.
         */
        public static final int activity_manager_car = 0x1314;

        public static final int activity_my_info_new = 0x1315;

        public static final int activity_order = 0x1316;

        public static final int activity_order_details = 0x1317;

        public static final int activity_order_has_bean_canced = 0x1318;

        public static final int activity_photo_view = 0x1319;

        public static final int activity_photos = 0x131a;

        public static final int activity_question_details = 0x131b;

        public static final int activity_report_about_accident = 0x131c;

        public static final int activity_report_about_maintain = 0x131d;

        public static final int activity_report_about_refuele = 0x131e;

        public static final int activity_report_about_repair = 0x131f;

        public static final int activity_report_details = 0x1320;

        public static final int activity_report_record = 0x1321;

        public static final int activity_report_records = 0x1322;

        public static final int activity_scan_qr_code_to_change_car = 0x1323;

        public static final int activity_score_details = 0x1324;

        public static final int activity_search = 0x1325;

        public static final int activity_search_question = 0x1326;

        public static final int activity_sign_in = 0x1327;

        public static final int activity_square_volume_settlement = 0x1328;

        public static final int activity_start = 0x1329;

        public static final int activity_system_msg = 0x132a;

        public static final int activity_title_new_layout = 0x132b;

        public static final int activity_to_chat = 0x132c;

        public static final int activity_to_update = 0x132d;

        public static final int activity_travel_card = 0x132e;

        public static final int activity_update_info = 0x132f;

        public static final int activity_update_name = 0x1330;

        public static final int activity_update_telephone = 0x1331;

        public static final int activity_update_user_info = 0x1332;

        public static final int activity_video_player = 0x1333;

        public static final int activity_video_view = 0x1334;

        public static final int activity_web = 0x1335;

        public static final int appoint_calendarview = 0x1336;

        public static final int appoint_calendarview_item = 0x1337;

        public static final int authsdk_dialog_layout = 0x1338;

        public static final int authsdk_loading_dialog_layout = 0x1339;

        public static final int brvah_quick_view_load_more = 0x133a;

        public static final int calendar_text_day = 0x133b;

        public static final int chat_activity = 0x133c;

        public static final int chat_fragment = 0x133d;

        public static final int chat_input_camera_view = 0x133e;

        public static final int chat_input_layout = 0x133f;

        public static final int chat_input_layout_actoin = 0x1340;

        public static final int chat_inputmore_fragment = 0x1341;

        public static final int chat_inputmore_layout = 0x1342;

        public static final int chat_layout = 0x1343;

        public static final int chat_list_group_item = 0x1344;

        public static final int chat_list_item = 0x1345;

        public static final int chat_profile_icon_view = 0x1346;

        public static final int class_notify = 0x1347;

        public static final int come_on_filter_image = 0x1348;

        public static final int company_member_item = 0x1349;

        public static final int custom_dialog = 0x134a;

        public static final int custom_fullscreen_popup = 0x134b;

        public static final int design_bottom_navigation_item = 0x134c;

        public static final int design_bottom_sheet_dialog = 0x134d;

        public static final int design_layout_snackbar = 0x134e;

        public static final int design_layout_snackbar_include = 0x134f;

        public static final int design_layout_tab_icon = 0x1350;

        public static final int design_layout_tab_text = 0x1351;

        public static final int design_menu_item_action_area = 0x1352;

        public static final int design_navigation_item = 0x1353;

        public static final int design_navigation_item_header = 0x1354;

        public static final int design_navigation_item_separator = 0x1355;

        public static final int design_navigation_item_subheader = 0x1356;

        public static final int design_navigation_menu = 0x1357;

        public static final int design_navigation_menu_item = 0x1358;

        public static final int design_text_input_end_icon = 0x1359;

        public static final int design_text_input_start_icon = 0x135a;

        public static final int dialog_log = 0x135b;

        public static final int dialog_time_picker = 0x135c;

        public static final int dirver_list_item = 0x135d;

        public static final int dkplayer_layout_complete_view = 0x135e;

        public static final int dkplayer_layout_error_view = 0x135f;

        public static final int dkplayer_layout_gesture_control_view = 0x1360;

        public static final int dkplayer_layout_live_control_view = 0x1361;

        public static final int dkplayer_layout_prepare_view = 0x1362;

        public static final int dkplayer_layout_standard_controller = 0x1363;

        public static final int dkplayer_layout_title_view = 0x1364;

        public static final int dkplayer_layout_vod_control_view = 0x1365;

        public static final int driver_status = 0x1366;

        public static final int empty_search_layout = 0x1367;

        public static final int face_group_icon = 0x1368;

        public static final int forward_chat_layout = 0x1369;

        public static final int forward_dialog_layout = 0x136a;

        public static final int forward_message_adapter_item_content = 0x136b;

        public static final int forward_msg_holder = 0x136c;

        public static final int fragment_achievement = 0x136d;

        public static final int fragment_achievement_of_month = 0x136e;

        public static final int fragment_achievement_of_people_choose = 0x136f;

        public static final int fragment_achievement_of_year = 0x1370;

        public static final int fragment_achievenment_child = 0x1371;

        public static final int fragment_face = 0x1372;

        public static final int fragment_home2 = 0x1373;

        public static final int fragment_image_detail = 0x1374;

        public static final int fragment_leader_board = 0x1375;

        public static final int fragment_message = 0x1376;

        public static final int fragment_mine = 0x1377;

        public static final int fragment_report_records_child_of_refuele = 0x1378;

        public static final int fragment_shop_list = 0x1379;

        public static final int gv_filter_image = 0x137a;

        public static final int hms_download_progress = 0x137b;

        public static final int item_choose_driver_list = 0x137c;

        public static final int item_choose_project = 0x137d;

        public static final int item_choose_time = 0x137e;

        public static final int item_come_on_list_item = 0x137f;

        public static final int item_face = 0x1380;

        public static final int item_grid_icon = 0x1381;

        public static final int item_grid_icon_24dp_img = 0x1382;

        public static final int item_item_info = 0x1383;

        public static final int item_layout_class_for_driver = 0x1384;

        public static final int item_layout_driver_class_details_one = 0x1385;

        public static final int item_layout_driver_class_detals_item = 0x1386;

        public static final int item_log = 0x1387;

        public static final int item_main_system_msg = 0x1388;

        /**
         * item_no_char_message and item_no_chat_message differ by one letter and carry different
         * values, 0x1389 and 0x138a. The same holds a few lines below for item_no_order and
         * item_no_order1, which are 0x138c and 0x138d. Each pair is two distinct constants, and
         * neither name stands in for the other.
         */
        public static final int item_no_char_message = 0x1389;

        public static final int item_no_chat_message = 0x138a;

        public static final int item_no_message = 0x138b;

        public static final int item_no_order = 0x138c;

        public static final int item_no_order1 = 0x138d;

        public static final int item_points_details_list_item = 0x138e;

        public static final int item_received_list_order = 0x138f;

        public static final int item_replay = 0x1390;

        public static final int item_vehicle_info = 0x1391;

        public static final int layout_achievement_orders_canceled_item = 0x1392;

        public static final int layout_achievement_orders_finished_item = 0x1393;

        public static final int layout_add_project = 0x1394;

        public static final int layout_bottom_popwindow = 0x1395;

        public static final int layout_call_to_other_driver = 0x1396;

        public static final int layout_center_goods_sku_popwindow = 0x1397;

        public static final int layout_center_popwindow_call_to_forman = 0x1398;

        /**
         * This name has a double underscore, and the next field,
         * layout_center_popwindow_has_one_btn, has a single one. They are separate constants with
         * values 0x1399 and 0x139a, so a reference must use the exact spelling to get the intended
         * value. The double-underscore name sorts first because '_' (95) is below 'b' (98).
         */
        public static final int layout_center_popwindow_has_one__btn = 0x1399;

        public static final int layout_center_popwindow_has_one_btn = 0x139a;

        public static final int layout_center_popwindow_no_btn = 0x139b;

        public static final int layout_center_popwindow_one_btn = 0x139c;

        public static final int layout_center_popwindow_rules = 0x139d;

        public static final int layout_change_project_location_pop = 0x139e;

        public static final int layout_change_status = 0x139f;

        public static final int layout_chat_content_item = 0x13a0;

        public static final int layout_choose_month = 0x13a1;

        public static final int layout_choose_month_item = 0x13a2;

        public static final int layout_choose_month_popwindow = 0x13a3;

        public static final int layout_choose_report_type = 0x13a4;

        public static final int layout_choose_time = 0x13a5;

        public static final int layout_comment_call_to_froman = 0x13a6;

        public static final int layout_comment_call_to_froman_and_work_time = 0x13a7;

        public static final int layout_comment_weather = 0x13a8;

        public static final int layout_commonly_used_word = 0x13a9;

        public static final int layout_confirm_order = 0x13aa;

        public static final int layout_confirm_popwindow = 0x13ab;

        public static final int layout_construction_position_child_item = 0x13ac;

        public static final int layout_construction_positions_item = 0x13ad;

        public static final int layout_cus_control_view = 0x13ae;

        public static final int layout_cus_net_error = 0x13af;

        public static final int layout_date_day_picker = 0x13b0;

        public static final int layout_date_picker = 0x13b1;

        public static final int layout_date_range_pop = 0x13b2;

        public static final int layout_date_reach_time_picker = 0x13b3;

        public static final int layout_date_time_picker = 0x13b4;

        public static final int layout_driver_info = 0x13b5;

        public static final int layout_driver_list_item_add_order = 0x13b6;

        public static final int layout_empty_layout = 0x13b7;

        public static final int layout_exchange_goods_list_item = 0x13b8;

        public static final int layout_exchange_item = 0x13b9;

        public static final int layout_face_grid = 0x13ba;

        public static final int layout_finish_progress = 0x13bb;

        public static final int layout_get_qrcode = 0x13bc;

        public static final int layout_go_verified = 0x13bd;

        public static final int layout_group_chat_member_item = 0x13be;

        public static final int layout_guider = 0x13bf;

        public static final int layout_handler_personal_item = 0x13c0;

        public static final int layout_home_ban = 0x13c1;

        public static final int layout_home_changing_car = 0x13c2;

        public static final int layout_home_going_orders = 0x13c3;

        public static final int layout_home_leaving = 0x13c4;

        public static final int layout_image = 0x13c5;

        public static final int layout_invite_company = 0x13c6;

        public static final int layout_item_achievement_details = 0x13c7;

        public static final int layout_item_add_project = 0x13c8;

        public static final int layout_item_confirm_order_driver_item = 0x13c9;

        public static final int layout_item_feedback_question = 0x13ca;

        public static final int layout_item_gas_area = 0x13cb;

        public static final int layout_item_goods_item = 0x13cc;

        public static final int layout_item_order_edit_volume_history = 0x13cd;

        public static final int layout_lagout_popwindow = 0x13ce;

        public static final int layout_leaderboard_item = 0x13cf;

        public static final int layout_leaving = 0x13d0;

        public static final int layout_location_icon = 0x13d1;

        public static final int layout_map_work_location = 0x13d2;

        public static final int layout_order_info = 0x13d3;

        public static final int layout_order_pump_pictures = 0x13d4;

        public static final int layout_pop_cancel_order = 0x13d5;

        public static final int layout_pop_cancel_progress = 0x13d6;

        public static final int layout_pop_change_car = 0x13d7;

        public static final int layout_pop_change_position = 0x13d8;

        public static final int layout_pop_custom = 0x13d9;

        public static final int layout_pop_homefragment_add = 0x13da;

        public static final int layout_pop_orderactivity_collection_or_changeposition = 0x13db;

        public static final int layout_pop_report_gas = 0x13dc;

        public static final int layout_pop_wg_working = 0x13dd;

        public static final int layout_question_item = 0x13de;

        public static final int layout_question_item1 = 0x13df;

        public static final int layout_range_date_view_pop = 0x13e0;

        public static final int layout_record_pop = 0x13e1;

        public static final int layout_remark = 0x13e2;

        public static final int layout_report_item_image = 0x13e3;

        public static final int layout_report_record_item = 0x13e4;

        public static final int layout_report_record_of_refuele_item = 0x13e5;

        public static final int layout_report_replay = 0x13e6;

        public static final int layout_share_to_wechart = 0x13e7;

        public static final int layout_sign_in_success = 0x13e8;

        /**
         * layout_tab comes before layout_tab_bottom because a name that is a prefix of another
         * sorts first. design_layout_snackbar and design_layout_snackbar_include, and
         * mtrl_layout_snackbar and mtrl_layout_snackbar_include, follow the same rule.
         */
        public static final int layout_tab = 0x13e9;

        public static final int layout_tab_bottom = 0x13ea;

        public static final int layout_tab_left = 0x13eb;

        public static final int layout_tab_right = 0x13ec;

        public static final int layout_tab_segment = 0x13ed;

        public static final int layout_tab_top = 0x13ee;

        public static final int layout_text = 0x13ef;

        public static final int layout_text_infowindow = 0x13f0;

        public static final int layout_update = 0x13f1;

        public static final int layout_update_item = 0x13f2;

        public static final int layout_vehicle_num = 0x13f3;

        public static final int layout_vehicle_unbind = 0x13f4;

        public static final int layout_vehiclestatistic_item = 0x13f5;

        public static final int layout_weather_item = 0x13f6;

        public static final int letter_overlay = 0x13f7;

        public static final int line_controller_view = 0x13f8;

        public static final int loading_progress_bar = 0x13f9;

        public static final int material_chip_input_combo = 0x13fa;

        public static final int material_clock_display = 0x13fb;

        public static final int material_clock_display_divider = 0x13fc;

        public static final int material_clock_period_toggle = 0x13fd;

        public static final int material_clock_period_toggle_land = 0x13fe;

        public static final int material_clockface_textview = 0x13ff;

        public static final int material_clockface_view = 0x1400;

        public static final int material_radial_view_group = 0x1401;

        public static final int material_textinput_timepicker = 0x1402;

        public static final int material_time_chip = 0x1403;

        public static final int material_time_input = 0x1404;

        public static final int material_timepicker = 0x1405;

        public static final int material_timepicker_dialog = 0x1406;

        public static final int material_timepicker_textinput_display = 0x1407;

        public static final int message_adapter_content_audio = 0x1408;

        public static final int message_adapter_content_file = 0x1409;

        public static final int message_adapter_content_image = 0x140a;

        public static final int message_adapter_content_text = 0x140b;

        public static final int message_adapter_content_tips = 0x140c;

        public static final int message_adapter_content_trtc = 0x140d;

        public static final int message_adapter_item_content = 0x140e;

        public static final int message_adapter_item_empty = 0x140f;

        public static final int message_layout = 0x1410;

        public static final int month = 0x1411;

        public static final int mtrl_alert_dialog = 0x1412;

        public static final int mtrl_alert_dialog_actions = 0x1413;

        public static final int mtrl_alert_dialog_title = 0x1414;

        public static final int mtrl_alert_select_dialog_item = 0x1415;

        public static final int mtrl_alert_select_dialog_multichoice = 0x1416;

        public static final int mtrl_alert_select_dialog_singlechoice = 0x1417;

        public static final int mtrl_calendar_day = 0x1418;

        public static final int mtrl_calendar_day_of_week = 0x1419;

        public static final int mtrl_calendar_days_of_week = 0x141a;

        public static final int mtrl_calendar_horizontal = 0x141b;

        public static final int mtrl_calendar_month = 0x141c;

        public static final int mtrl_calendar_month_labeled = 0x141d;

        public static final int mtrl_calendar_month_navigation = 0x141e;

        public static final int mtrl_calendar_months = 0x141f;

        public static final int mtrl_calendar_vertical = 0x1420;

        public static final int mtrl_calendar_year = 0x1421;

        public static final int mtrl_layout_snackbar = 0x1422;

        public static final int mtrl_layout_snackbar_include = 0x1423;

        public static final int mtrl_picker_actions = 0x1424;

        public static final int mtrl_picker_dialog = 0x1425;

        public static final int mtrl_picker_fullscreen = 0x1426;

        public static final int mtrl_picker_header_dialog = 0x1427;

        public static final int mtrl_picker_header_fullscreen = 0x1428;

        public static final int mtrl_picker_header_selection_text = 0x1429;

        public static final int mtrl_picker_header_title_text = 0x142a;

        public static final int mtrl_picker_header_toggle = 0x142b;

        public static final int mtrl_picker_text_input_date = 0x142c;

        public static final int mtrl_picker_text_input_date_range = 0x142d;

        public static final int notice_layout = 0x142e;

        public static final int notification_action = 0x142f;

        public static final int notification_action_tombstone = 0x1430;

        public static final int notification_media_action = 0x1431;

        public static final int notification_media_cancel_action = 0x1432;

        public static final int notification_template_big_media = 0x1433;

        public static final int notification_template_big_media_custom = 0x1434;

        public static final int notification_template_big_media_narrow = 0x1435;

        public static final int notification_template_big_media_narrow_custom = 0x1436;

        public static final int notification_template_custom_big = 0x1437;

        public static final int notification_template_icon_group = 0x1438;

        public static final int notification_template_lines_media = 0x1439;

        public static final int notification_template_media = 0x143a;

        public static final int notification_template_media_custom = 0x143b;

        public static final int notification_template_part_chronometer = 0x143c;

        public static final int notification_template_part_time = 0x143d;

        public static final int number_picker_with_selector_wheel = 0x143e;

        public static final int pager_image_detail = 0x143f;

        public static final int picture_activity_external_preview = 0x1440;

        public static final int picture_activity_video_play = 0x1441;

        public static final int picture_album_folder_item = 0x1442;

        public static final int picture_alert_dialog = 0x1443;

        public static final int picture_audio_dialog = 0x1444;

        public static final int picture_bottom_bar = 0x1445;

        public static final int picture_camera_view = 0x1446;

        public static final int picture_dialog_camera_selected = 0x1447;

        public static final int picture_empty = 0x1448;

        public static final int picture_image_grid_item = 0x1449;

        public static final int picture_image_preview = 0x144a;

        public static final int picture_item_camera = 0x144b;

        public static final int picture_new_bottom_bar = 0x144c;

        public static final int picture_new_title_bar = 0x144d;

        public static final int picture_play_audio = 0x144e;

        public static final int picture_preview = 0x144f;

        public static final int picture_prompt_dialog = 0x1450;

        public static final int picture_selector = 0x1451;

        public static final int picture_title_bar = 0x1452;

        public static final int picture_wechat_preview_gallery = 0x1453;

        public static final int picture_wechat_style_preview = 0x1454;

        public static final int picture_wechat_style_selector = 0x1455;

        public static final int picture_wind_base_dialog = 0x1456;

        public static final int picture_window_folder = 0x1457;

        public static final int pop_dialog_adapter = 0x1458;

        public static final int pop_edit_refuele_report = 0x1459;

        public static final int pop_menu = 0x145a;

        public static final int pop_menu_adapter = 0x145b;

        public static final int profile_icon_view = 0x145c;

        public static final int select_dialog_item_material = 0x145d;

        public static final int select_dialog_multichoice_material = 0x145e;

        public static final int select_dialog_singlechoice_material = 0x145f;

        public static final int skin_alert_dialog = 0x1460;

        public static final int skin_alert_dialog_button_bar = 0x1461;

        public static final int skin_alert_dialog_title = 0x1462;

        public static final int skin_select_dialog = 0x1463;

        public static final int skin_select_dialog_item = 0x1464;

        public static final int skin_select_dialog_multichoice = 0x1465;

        public static final int skin_select_dialog_singlechoice = 0x1466;

        public static final int spinner_item_layout = 0x1467;

        public static final int srl_classics_footer = 0x1468;

        public static final int srl_classics_header = 0x1469;

        public static final int support_simple_spinner_dropdown_item = 0x146a;

        public static final int test_action_chip = 0x146b;

        public static final int test_chat_input_custom_fragment = 0x146c;

        public static final int test_chip_zero_corner_radius = 0x146d;

        public static final int test_custom_message_layout1 = 0x146e;

        public static final int test_design_checkbox = 0x146f;

        public static final int test_design_radiobutton = 0x1470;

        public static final int test_reflow_chipgroup = 0x1471;

        public static final int test_toolbar = 0x1472;

        public static final int test_toolbar_custom_background = 0x1473;

        public static final int test_toolbar_elevation = 0x1474;

        public static final int test_toolbar_surface = 0x1475;

        public static final int text_view_with_line_height_from_appearance = 0x1476;

        public static final int text_view_with_line_height_from_layout = 0x1477;

        public static final int text_view_with_line_height_from_style = 0x1478;

        public static final int text_view_with_theme_line_height = 0x1479;

        public static final int text_view_without_line_height = 0x147a;

        public static final int title_bar_layout = 0x147b;

        public static final int txy_action_bar = 0x147c;

        public static final int txy_base_activity_layout = 0x147d;

        public static final int txy_base_fragment_layout = 0x147e;

        public static final int txy_detect_text_tips = 0x147f;

        public static final int txy_dialog_layout = 0x1480;

        public static final int txy_ocr_detect_fragment = 0x1481;

        public static final int txy_ocr_detect_hor_fragment = 0x1482;

        public static final int txy_ocr_view_common_dialog = 0x1483;

        public static final int txy_ocr_view_loading_dialog = 0x1484;

        public static final int txy_title_bar_layout = 0x1485;

        public static final int ucrop_activity_photobox = 0x1486;

        public static final int ucrop_aspect_ratio = 0x1487;

        public static final int ucrop_controls = 0x1488;

        public static final int ucrop_layout_rotate_wheel = 0x1489;

        public static final int ucrop_layout_scale_wheel = 0x148a;

        public static final int ucrop_picture_gf_adapter_edit_list = 0x148b;

        public static final int ucrop_view = 0x148c;

        public static final int upsdk_app_dl_progress_dialog = 0x148d;

        public static final int upsdk_ota_update_view = 0x148e;

        public static final int view_dialog = 0x148f;

        public static final int view_message_badge = 0x1490;

        public static final int week = 0x1491;

        public static final int widget_pns_action_bar = 0x1492;

        public static final int widget_pns_optional_viewgroup = 0x1493;

        public static final int widget_pns_protocol = 0x1494;

        public static final int xbanner_item_image = 0x1495;

        public static final int xupdate_dialog_update = 0x1496;

        public static final int xupdate_layout_update_prompter = 0x1497;
    }

    /**
     * These 22 values are written in decimal, 4776 to 4797, which is 0x12A8 to 0x12BD. They rise
     * by one per name in the same character-code order as the other groups. The range lies above
     * the id group (0xc60 to 0xc87) and below the layout group (0x1314 to 0x1497). No value here
     * therefore equals one in either other group, so values from different groups can be told
     * apart by number alone.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 4776;

        public static final int abc_config_activityShortDur = 4777;

        public static final int app_bar_elevation_anim_duration = 4778;

        public static final int bottom_sheet_slide_duration = 4779;

        public static final int cancel_button_image_alpha = 4780;

        public static final int config_tooltipAnimTime = 4781;

        public static final int design_snackbar_text_max_lines = 4782;

        public static final int design_tab_indicator_anim_duration_ms = 4783;

        public static final int hide_password_duration = 4784;

        public static final int mtrl_badge_max_character_count = 4785;

        public static final int mtrl_btn_anim_delay_ms = 4786;

        public static final int mtrl_btn_anim_duration_ms = 4787;

        public static final int mtrl_calendar_header_orientation = 4788;

        public static final int mtrl_calendar_selection_text_lines = 4789;

        public static final int mtrl_calendar_year_selector_span = 4790;

        public static final int mtrl_card_anim_delay_ms = 4791;

        public static final int mtrl_card_anim_duration_ms = 4792;

        public static final int mtrl_chip_anim_duration = 4793;

        public static final int mtrl_tab_indicator_anim_duration_ms = 4794;

        public static final int show_password_duration = 4795;

        public static final int status_bar_notification_info_maxnum = 4796;

        public static final int ucrop_progress_loading_anim_time = 4797;
    }

    /**
     * This group sorts by character code, not alphabetically ignoring case. Names starting with an
     * upper-case letter come first, then the underscore name _ll_temp, then the lower-case names.
     * So SYM precedes Scale because 'Y' (89) is below 'c' (99), and TRIANGLE precedes Translate
     * because 'R' (82) is below 'r' (114). The 40 values run from 0xc60 to 0xc87 without a gap,
     * one per name in that order.
     */
    public static final class id {
        public static final int ALT = 0xc60;

        public static final int BLOCK = 0xc61;

        public static final int BOTTOM = 0xc62;

        public static final int BOTTOM_END = 0xc63;

        public static final int BOTTOM_START = 0xc64;

        /**
         * These four names sort after BOTTOM_START because 'O' (79) is below 'a' (97). They come
         * before CENTER only because 'B' is below 'C'.
         */
        public static final int BaseQuickAdapter_databinding_support = 0xc65;

        public static final int BaseQuickAdapter_dragging_support = 0xc66;

        public static final int BaseQuickAdapter_swiping_support = 0xc67;

        public static final int BaseQuickAdapter_viewholder_support = 0xc68;

        public static final int CENTER = 0xc69;

        public static final int CTRL = 0xc6a;

        public static final int ConstraintLayout = 0xc6b;

        public static final int FUNCTION = 0xc6c;

        public static final int FixedBehind = 0xc6d;

        public static final int FixedFront = 0xc6e;

        public static final int LEFT = 0xc6f;

        public static final int LinearLayout = 0xc70;

        public static final int LinearLayout2 = 0xc71;

        public static final int META = 0xc72;

        public static final int MatchLayout = 0xc73;

        public static final int NORMAL = 0xc74;

        public static final int NO_DEBUG = 0xc75;

        public static final int RIGHT = 0xc76;

        public static final int SHIFT = 0xc77;

        public static final int SHOW_ALL = 0xc78;

        public static final int SHOW_PATH = 0xc79;

        public static final int SHOW_PROGRESS = 0xc7a;

        public static final int SYM = 0xc7b;

        public static final int Scale = 0xc7c;

        public static final int TOP = 0xc7d;

        public static final int TOP_END = 0xc7e;

        public static final int TOP_START = 0xc7f;

        public static final int TRIANGLE = 0xc80;

        public static final int Translate = 0xc81;

        public static final int Volume = 0xc82;

        /**
         * A leading underscore followed by letters is a legal Java identifier. Because '_' is 95,
         * this name falls after every upper-case name and before accelerate, the first lower-case
         * one.
         */
        public static final int _ll_temp = 0xc83;

        public static final int accelerate = 0xc84;

        public static final int accept_user_protocol = 0xc85;

        public static final int accessibility_action_clickable_span = 0xc86;

        public static final int accessibility_custom_action_0 = 0xc87;
    }

    /**
     * Every field in this file is a static final int with a literal initializer, so it is a
     * compile-time constant. javac copies the number into each class that reads it, so changing a
     * value here leaves already compiled callers using the old number until they are rebuilt too.
     */
    public static final class bool {

        /**
         * Within every block, values rise by one in the same order as the names sort character by
         * character, uppercase before lowercase and letters before the underscore. Keeping that order
         * makes a missing or repeated number easy to spot.
         */
        public static final int abc_action_bar_embed_tabs=1477;

        public static final int abc_allow_stacked_button_bar=1478;

        public static final int abc_config_actionMenuItemAllCaps=1479;

        public static final int alihacore_test=1480;

        public static final int alihaprotocol_test=1481;

        public static final int alihatbadapter_test=1482;

        public static final int mtrl_btn_textappearance_all_caps=1483;

        public static final int tbrest_test=1484;
    }

    /**
     * The color block covers 1558 through 1960, so 1960 - 1558 + 1 = 403 entries, each with its own
     * value. No value is repeated here or in the other blocks. A switch over these constants
     * therefore compiles even when it mixes kinds, because duplicate case labels would be a compile
     * error.
     */
    public static final class color {

        /**
         * Case matters in these names: colorAccent and color_00000000 are different fields.
         * colorTextWhite (1574) comes before color_00000000 (1575) because 'T' sorts before '_'.
         */
        public static final int colorAccent=1558;

        public static final int colorAccentDark=1559;

        public static final int colorAccentLight=1560;

        public static final int colorPrimary=1561;

        public static final int colorPrimaryDark=1562;

        public static final int colorTextBlack=1563;

        public static final int colorTextBlackLight=1564;

        public static final int colorTextGold=1565;

        public static final int colorTextGray=1566;

        public static final int colorTextGrayDark=1567;

        public static final int colorTextGrayLight=1568;

        public static final int colorTextGreen=1569;

        public static final int colorTextHint=1570;

        public static final int colorTextOrange=1571;

        public static final int colorTextPink=1572;

        public static final int colorTextRed=1573;

        public static final int colorTextWhite=1574;

        /**
         * Names that look like numbers are only identifiers. The code reads nothing from the text
         * after the prefix, so only the assigned int identifies the entry.
         */
        public static final int color_00000000=1575;

        public static final int color_2DBF77=1576;

        public static final int color_338B8B8B=1577;

        public static final int color_33FF5E5E=1578;

        public static final int color_33FF7328=1579;

        public static final int color_373737=1580;

        public static final int color_3B40CC6C=1581;

        public static final int color_40CC6C=1582;

        public static final int color_7a000000=1583;

        public static final int color_85FFFFFF=1584;

        public static final int color_99f47554=1585;

        public static final int color_A6ABB5=1586;

        public static final int color_B8DDFF=1587;

        public static final int color_CCCED7=1588;

        public static final int color_D26FFF=1589;

        public static final int color_D8F5D5=1590;

        public static final int color_E7E7E7=1591;

        public static final int color_EC0D0D=1592;

        public static final int color_EEEEEE=1593;

        public static final int color_EFF0F1=1594;

        public static final int color_F5F6F8=1595;

        public static final int color_F66464=1596;

        public static final int color_FF1678FF=1597;

        public static final int color_FF1A1A=1598;

        public static final int color_FF2D2D2D=1599;

        public static final int color_FF343434=1600;

        public static final int color_FF38E68F=1601;

        public static final int color_FF6E50=1602;

        public static final int color_FF7070=1603;

        public static final int color_FF788295=1604;

        public static final int color_FF828282=1605;

        public static final int color_FF8B8B8B=1606;

        public static final int color_FFB2B2B2=1607;

        public static final int color_FFB5B5BB=1608;

        public static final int color_FFC268=1609;

        public static final int color_FFC6A67F=1610;

        public static final int color_FFD120=1611;

        public static final int color_FFD2D2D2=1612;

        public static final int color_FFDDDDDD=1613;

        public static final int color_FFEBEBEB=1614;

        public static final int color_FFF3F3F4=1615;

        public static final int color_FFF3F4F6=1616;

        public static final int color_FFF6F6F6=1617;

        public static final int color_FFF7C6=1618;

        public static final int color_FFFAEBCD=1619;

        public static final int color_FFFF4B25=1620;

        public static final int color_FFFF5E5E=1621;

        public static final int color_FFFF7328=1622;

        public static final int color_def0ff=1623;

        /**
         * color_f6 (1624) and color_ff0000 (1625) are separate entries. Each caller must use the exact
         * field name, since similar spellings never alias one another.
         */
        public static final int color_f6=1624;

        public static final int color_ff0000=1625;

        public static final int color_ff000000=1626;

        public static final int color_ff0868ff=1627;

        public static final int color_ff1c76ff=1628;

        public static final int color_ff2dbf77=1629;

        public static final int color_ff3000=1630;

        public static final int color_ff333333=1631;

        public static final int color_ff7070=1632;

        public static final int color_ff775c5c=1633;

        public static final int color_ff979797=1634;

        public static final int color_ffc4c6cb=1635;

        public static final int color_ffd41718=1636;

        public static final int color_fff47554=1637;

        public static final int contents_text=1638;

        public static final int dateTimeRangePickerHeaderTextColor=1639;

        public static final int dateTimeRangePickerRangeTextColorActive=1640;

        public static final int dateTimeRangePickerRangeTextColorInactive=1641;

        public static final int dateTimeRangePickerStateDefault=1642;

        public static final int dateTimeRangePickerStateNonSelectable=1643;

        public static final int dateTimeRangePickerStateToday=1644;

        public static final int dateTimeRangePickerTitleTextColor=1645;

        public static final int defaultColor=1646;

        public static final int default_shadow_color=1647;

        public static final int default_shadowback_color=1648;

        public static final int default_textColor=1649;

        public static final int design_bottom_navigation_shadow_color=1650;

        public static final int design_box_stroke_color=1651;

        public static final int design_dark_default_color_background=1652;

        public static final int design_dark_default_color_error=1653;

        public static final int design_dark_default_color_on_background=1654;

        public static final int design_dark_default_color_on_error=1655;

        public static final int design_dark_default_color_on_primary=1656;

        public static final int design_dark_default_color_on_secondary=1657;

        public static final int design_dark_default_color_on_surface=1658;

        public static final int design_dark_default_color_primary=1659;

        public static final int design_dark_default_color_primary_dark=1660;

        public static final int design_dark_default_color_primary_variant=1661;

        public static final int design_dark_default_color_secondary=1662;

        public static final int design_dark_default_color_secondary_variant=1663;

        public static final int design_dark_default_color_surface=1664;

        public static final int design_default_color_background=1665;

        public static final int design_default_color_error=1666;

        public static final int design_default_color_on_background=1667;

        public static final int design_default_color_on_error=1668;

        public static final int design_default_color_on_primary=1669;

        public static final int design_default_color_on_secondary=1670;

        public static final int design_default_color_on_surface=1671;

        public static final int design_default_color_primary=1672;

        public static final int design_default_color_primary_dark=1673;

        public static final int design_default_color_primary_variant=1674;

        public static final int design_default_color_secondary=1675;

        public static final int design_default_color_secondary_variant=1676;

        public static final int design_default_color_surface=1677;

        public static final int design_error=1678;

        public static final int design_fab_shadow_end_color=1679;

        public static final int design_fab_shadow_mid_color=1680;

        public static final int design_fab_shadow_start_color=1681;

        public static final int design_fab_stroke_end_inner_color=1682;

        public static final int design_fab_stroke_end_outer_color=1683;

        public static final int design_fab_stroke_top_inner_color=1684;

        public static final int design_fab_stroke_top_outer_color=1685;

        public static final int design_icon_tint=1686;

        public static final int design_snackbar_background_color=1687;

        public static final int dialog_line_bg=1688;

        public static final int dim_foreground_disabled_material_dark=1689;

        public static final int dim_foreground_disabled_material_light=1690;

        public static final int dim_foreground_material_dark=1691;

        public static final int dim_foreground_material_light=1692;

        public static final int dkplayer_background_color=1693;

        public static final int dkplayer_theme_color=1694;

        public static final int dkplayer_theme_color_translucent=1695;

        public static final int emui_color_gray_1=1696;

        public static final int emui_color_gray_10=1697;

        public static final int emui_color_gray_7=1698;

        public static final int encode_view=1699;

        public static final int error_color_material_dark=1700;

        public static final int error_color_material_light=1701;

        public static final int font_blue=1702;

        public static final int foreground_material_dark=1703;

        public static final int foreground_material_light=1704;

        public static final int green=1705;

        public static final int highlighted_text_material_dark=1706;

        public static final int highlighted_text_material_light=1707;

        public static final int input_title_line_color=1708;

        public static final int line=1709;

        public static final int line_mine=1710;

        public static final int list_bottom_text_bg=1711;

        public static final int material_blue_grey_800=1712;

        public static final int material_blue_grey_900=1713;

        public static final int material_blue_grey_950=1714;

        public static final int material_cursor_color=1715;

        public static final int material_deep_teal_200=1716;

        public static final int material_deep_teal_500=1717;

        public static final int material_grey_100=1718;

        public static final int material_grey_300=1719;

        public static final int material_grey_50=1720;

        public static final int material_grey_600=1721;

        public static final int material_grey_800=1722;

        public static final int material_grey_850=1723;

        public static final int material_grey_900=1724;

        public static final int material_on_background_disabled=1725;

        public static final int material_on_background_emphasis_high_type=1726;

        public static final int material_on_background_emphasis_medium=1727;

        public static final int material_on_primary_disabled=1728;

        public static final int material_on_primary_emphasis_high_type=1729;

        public static final int material_on_primary_emphasis_medium=1730;

        public static final int material_on_surface_disabled=1731;

        public static final int material_on_surface_emphasis_high_type=1732;

        public static final int material_on_surface_emphasis_medium=1733;

        public static final int material_on_surface_stroke=1734;

        public static final int material_slider_active_tick_marks_color=1735;

        public static final int material_slider_active_track_color=1736;

        public static final int material_slider_halo_color=1737;

        public static final int material_slider_inactive_tick_marks_color=1738;

        public static final int material_slider_inactive_track_color=1739;

        public static final int material_slider_thumb_color=1740;

        public static final int material_timepicker_button_background=1741;

        public static final int material_timepicker_button_stroke=1742;

        public static final int material_timepicker_clock_text_color=1743;

        public static final int material_timepicker_clockface=1744;

        public static final int material_timepicker_modebutton_tint=1745;

        public static final int mtrl_bottom_nav_colored_item_tint=1746;

        public static final int mtrl_bottom_nav_colored_ripple_color=1747;

        public static final int mtrl_bottom_nav_item_tint=1748;

        public static final int mtrl_bottom_nav_ripple_color=1749;

        public static final int mtrl_btn_bg_color_selector=1750;

        public static final int mtrl_btn_ripple_color=1751;

        public static final int mtrl_btn_stroke_color_selector=1752;

        public static final int mtrl_btn_text_btn_bg_color_selector=1753;

        public static final int mtrl_btn_text_btn_ripple_color=1754;

        public static final int mtrl_btn_text_color_disabled=1755;

        public static final int mtrl_btn_text_color_selector=1756;

        public static final int mtrl_btn_transparent_bg_color=1757;

        public static final int mtrl_calendar_item_stroke_color=1758;

        public static final int mtrl_calendar_selected_range=1759;

        public static final int mtrl_card_view_foreground=1760;

        public static final int mtrl_card_view_ripple=1761;

        public static final int mtrl_chip_background_color=1762;

        public static final int mtrl_chip_close_icon_tint=1763;

        public static final int mtrl_chip_surface_color=1764;

        public static final int mtrl_chip_text_color=1765;

        public static final int mtrl_choice_chip_background_color=1766;

        public static final int mtrl_choice_chip_ripple_color=1767;

        public static final int mtrl_choice_chip_text_color=1768;

        public static final int mtrl_error=1769;

        public static final int mtrl_fab_bg_color_selector=1770;

        public static final int mtrl_fab_icon_text_color_selector=1771;

        public static final int mtrl_fab_ripple_color=1772;

        public static final int mtrl_filled_background_color=1773;

        public static final int mtrl_filled_icon_tint=1774;

        public static final int mtrl_filled_stroke_color=1775;

        public static final int mtrl_indicator_text_color=1776;

        public static final int mtrl_navigation_item_background_color=1777;

        public static final int mtrl_navigation_item_icon_tint=1778;

        public static final int mtrl_navigation_item_text_color=1779;

        public static final int mtrl_on_primary_text_btn_text_color_selector=1780;

        public static final int mtrl_on_surface_ripple_color=1781;

        public static final int mtrl_outlined_icon_tint=1782;

        public static final int mtrl_outlined_stroke_color=1783;

        public static final int mtrl_popupmenu_overlay_color=1784;

        public static final int mtrl_scrim_color=1785;

        public static final int mtrl_tabs_colored_ripple_color=1786;

        public static final int mtrl_tabs_icon_color_selector=1787;

        public static final int mtrl_tabs_icon_color_selector_colored=1788;

        public static final int mtrl_tabs_legacy_text_color_selector=1789;

        public static final int mtrl_tabs_ripple_color=1790;

        public static final int mtrl_text_btn_text_color_selector=1791;

        public static final int mtrl_textinput_default_box_stroke_color=1792;

        public static final int mtrl_textinput_disabled_color=1793;

        public static final int mtrl_textinput_filled_box_default_background_color=1794;

        public static final int mtrl_textinput_focused_box_stroke_color=1795;

        public static final int mtrl_textinput_hovered_box_stroke_color=1796;

        public static final int navigation_bar_color=1797;

        public static final int notification_action_color_filter=1798;

        public static final int notification_icon_bg_color=1799;

        public static final int notification_material_background_media_default_color=1800;

        public static final int pickerview_bgColor_default=1801;

        public static final int pickerview_bgColor_overlay=1802;

        public static final int pickerview_bg_topbar=1803;

        public static final int pickerview_timebtn_nor=1804;

        public static final int pickerview_timebtn_pre=1805;

        public static final int pickerview_topbar_title=1806;

        public static final int pickerview_wheelview_textcolor_center=1807;

        public static final int pickerview_wheelview_textcolor_divider=1808;

        public static final int pickerview_wheelview_textcolor_out=1809;

        public static final int picture_color_20=1810;

        /**
         * picture_color_20 (1810) and picture_color_20c064 (1811) differ only by a suffix. The shorter
         * name sorts first and gets the lower value.
         */
        public static final int picture_color_20c064=1811;

        public static final int picture_color_394a3e=1812;

        public static final int picture_color_4d=1813;

        public static final int picture_color_4e4d4e=1814;

        public static final int picture_color_529BeA=1815;

        public static final int picture_color_53575e=1816;

        public static final int picture_color_70=1817;

        public static final int picture_color_80=1818;

        public static final int picture_color_9b=1819;

        public static final int picture_color_a83=1820;

        public static final int picture_color_aab2bd=1821;

        /**
         * picture_color_ba3 (1822) shares its tail with ucrop_color_ba3 (1919), but the two have
         * distinct values. Swapping one name for the other changes the number passed on.
         */
        public static final int picture_color_ba3=1822;

        public static final int picture_color_bfe85d=1823;

        public static final int picture_color_black=1824;

        public static final int picture_color_blue=1825;

        public static final int picture_color_e=1826;

        public static final int picture_color_e0ff6100=1827;

        public static final int picture_color_eb=1828;

        public static final int picture_color_ec=1829;

        public static final int picture_color_f0=1830;

        public static final int picture_color_f2=1831;

        public static final int picture_color_fa=1832;

        public static final int picture_color_fa632d=1833;

        public static final int picture_color_ff572e=1834;

        public static final int picture_color_ffd042=1835;

        public static final int picture_color_ffe85d=1836;

        public static final int picture_color_grey=1837;

        public static final int picture_color_grey_3e=1838;

        public static final int picture_color_half_grey=1839;

        public static final int picture_color_half_white=1840;

        public static final int picture_color_light_grey=1841;

        public static final int picture_color_transparent=1842;

        public static final int picture_color_transparent_e0db=1843;

        public static final int picture_color_transparent_white=1844;

        public static final int picture_color_white=1845;

        public static final int picture_list_text_color=1846;

        public static final int picture_preview_text_color=1847;

        public static final int pns_action_bar_background=1848;

        public static final int possible_result_points=1849;

        public static final int primary_dark_material_dark=1850;

        public static final int primary_dark_material_light=1851;

        public static final int primary_material_dark=1852;

        public static final int primary_material_light=1853;

        public static final int primary_text_default_material_dark=1854;

        public static final int primary_text_default_material_light=1855;

        public static final int primary_text_disabled_material_dark=1856;

        public static final int primary_text_disabled_material_light=1857;

        /**
         * This name is kept exactly as written, because other code refers to the field by this
         * spelling and renaming it breaks every reader at compile time.
         */
        public static final int qqq123123=1858;

        public static final int radiobutton_themeable_attribute_color=1859;

        public static final int react=1860;

        public static final int read_dot_bg=1861;

        public static final int read_dot_bg2=1862;

        public static final int reallyWhite=1863;

        public static final int result_minor_text=1864;

        public static final int result_points=1865;

        public static final int result_text=1866;

        public static final int result_view=1867;

        public static final int ripple_material_dark=1868;

        public static final int ripple_material_light=1869;

        public static final int scanLineColor=1870;

        public static final int secondary_text_default_material_dark=1871;

        public static final int secondary_text_default_material_light=1872;

        public static final int secondary_text_disabled_material_dark=1873;

        public static final int secondary_text_disabled_material_light=1874;

        public static final int split_lint_color=1875;

        public static final int status_bar_color=1876;

        public static final int status_text=1877;

        public static final int switch_thumb_disabled_material_dark=1878;

        public static final int switch_thumb_disabled_material_light=1879;

        public static final int switch_thumb_material_dark=1880;

        public static final int switch_thumb_material_light=1881;

        public static final int switch_thumb_normal_material_dark=1882;

        public static final int switch_thumb_normal_material_light=1883;

        public static final int test_blue=1884;

        public static final int test_mtrl_calendar_day=1885;

        public static final int test_mtrl_calendar_day_selected=1886;

        public static final int text_color_gray=1887;

        public static final int text_gray1=1888;

        public static final int text_tips_color=1889;

        public static final int text_wd=1890;

        public static final int text_yd=1891;

        public static final int tooltip_background_dark=1892;

        public static final int tooltip_background_light=1893;

        public static final int translucent_background=1894;

        public static final int transparent=1895;

        public static final int txy_action_bg=1896;

        public static final int txy_black=1897;

        public static final int txy_black_text=1898;

        public static final int txy_blue=1899;

        public static final int txy_btn_unable=1900;

        public static final int txy_button_color_press=1901;

        public static final int txy_divider_color=1902;

        public static final int txy_dlg_no_btn_text=1903;

        public static final int txy_dlg_text=1904;

        public static final int txy_gray_60_color=1905;

        public static final int txy_gray_gap=1906;

        public static final int txy_grey_bg=1907;

        public static final int txy_grey_text=1908;

        public static final int txy_line_color=1909;

        public static final int txy_red=1910;

        public static final int txy_result_text=1911;

        public static final int txy_sdk_base_blue=1912;

        public static final int txy_sdk_base_blue_white=1913;

        public static final int txy_sdk_guide_bg=1914;

        public static final int txy_sdk_verify_bg=1915;

        public static final int txy_white=1916;

        public static final int ucrop_color_active_aspect_ratio=1917;

        public static final int ucrop_color_active_controls_color=1918;

        /**
         * ucrop_color_ba3 is 1919, which is 97 above picture_color_ba3 at 1822. The shared suffix does
         * not link the two values.
         */
        public static final int ucrop_color_ba3=1919;

        public static final int ucrop_color_black=1920;

        public static final int ucrop_color_blaze_orange=1921;

        public static final int ucrop_color_crop_background=1922;

        public static final int ucrop_color_default_crop_frame=1923;

        public static final int ucrop_color_default_crop_grid=1924;

        public static final int ucrop_color_default_dimmed=1925;

        public static final int ucrop_color_default_logo=1926;

        public static final int ucrop_color_ebony_clay=1927;

        public static final int ucrop_color_ec=1928;

        public static final int ucrop_color_heather=1929;

        public static final int ucrop_color_inactive_aspect_ratio=1930;

        public static final int ucrop_color_inactive_controls_color=1931;

        public static final int ucrop_color_progress_wheel_line=1932;

        public static final int ucrop_color_statusbar=1933;

        public static final int ucrop_color_toolbar=1934;

        public static final int ucrop_color_toolbar_widget=1935;

        public static final int ucrop_color_white=1936;

        public static final int ucrop_color_widget=1937;

        public static final int ucrop_color_widget_active=1938;

        public static final int ucrop_color_widget_background=1939;

        public static final int ucrop_color_widget_rotate_angle=1940;

        public static final int ucrop_color_widget_rotate_mid_line=1941;

        public static final int ucrop_color_widget_text=1942;

        public static final int ucrop_scale_text_view_selector=1943;

        public static final int update_back=1944;

        public static final int upsdk_blue_text_007dff=1945;

        public static final int upsdk_category_button_select_pressed=1946;

        public static final int upsdk_color_gray_1=1947;

        public static final int upsdk_color_gray_10=1948;

        public static final int upsdk_color_gray_7=1949;

        public static final int upsdk_white=1950;

        public static final int viewfinder_mask=1951;

        public static final int voice_normal=1952;

        public static final int voice_pressed=1953;

        public static final int white=1954;

        public static final int xupdate_button_text_color=1955;

        public static final int xupdate_close_line_color=1956;

        public static final int xupdate_content_text_color=1957;

        public static final int xupdate_default_bg_color=1958;

        public static final int xupdate_default_theme_color=1959;

        /**
         * This is the highest value in the file. Anything appended to color continues from 1961, and
         * nothing in the shown blocks uses that number yet.
         */
        public static final int xupdate_title_text_color=1960;
    }

    /**
     * The attr block holds 25 entries, 69 through 93, the lowest values here and well clear of the
     * bool and color ranges. AutoPlayTime is first because an uppercase 'A' sorts before every
     * lowercase letter.
     */
    public static final class attr {

        /**
         * Being compile-time constants, these values can be used as switch case labels and annotation
         * arguments. Both require a constant expression and would reject a field assigned at run time.
         */
        public static final int AutoPlayTime=69;

        public static final int actionBarDivider=70;

        public static final int actionBarItemBackground=71;

        public static final int actionBarPopupTheme=72;

        public static final int actionBarSize=73;

        public static final int actionBarSplitStyle=74;

        public static final int actionBarStyle=75;

        /**
         * actionBarTabBarStyle (76) sorts before actionBarTabStyle (77) because 'B' precedes 'S'. A
         * name inserted between them would move every later attr value up by one.
         */
        public static final int actionBarTabBarStyle=76;

        public static final int actionBarTabStyle=77;

        public static final int actionBarTabTextStyle=78;

        public static final int actionBarTheme=79;

        public static final int actionBarWidgetTheme=80;

        public static final int actionButtonStyle=81;

        public static final int actionDropDownStyle=82;

        public static final int actionLayout=83;

        public static final int actionMenuTextAppearance=84;

        public static final int actionMenuTextColor=85;

        public static final int actionModeBackground=86;

        public static final int actionModeCloseButtonStyle=87;

        public static final int actionModeCloseDrawable=88;

        public static final int actionModeCopyDrawable=89;

        public static final int actionModeCutDrawable=90;

        public static final int actionModeFindDrawable=91;

        public static final int actionModePasteDrawable=92;

        /**
         * actionModePopupWindowStyle at 93 is the last attr entry. The block has no gaps between 69
         * and 93, so removing an entry from the middle leaves a hole rather than renumbering the rest.
         */
        public static final int actionModePopupWindowStyle=93;
        /**
         * Holds 510 entries valued 94 through 603, with no gaps and no repeats. The compiler rejects a
         * second field with the same name, but nothing here stops two fields from sharing a value.
         * Keeping values distinct is what lets several of these appear as case labels in one switch.
         */
        /**
         * Names run in ascending character-code order, and values rise by one per entry from 94.
         * An entry's value is therefore 94 plus its position. For example, alpha is 18 entries
         * below this one, so 94 + 18 = 112.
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
        /**
         * allowStacking (111) sorts before alpha (112) because 'l' comes before 'p'. alpha sorts
         * before alphabeticModifiers (113) because a name ranks ahead of any longer name that
         * starts with it.
         */
        public static final int alpha=112;
        public static final int alphabeticModifiers=113;
        public static final int altSrc=114;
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
        public static final int auto_select_effect=132;
        /**
         * backColor (133) is followed by backColor1 (134), a longer name with the same start.
         * backWidth (135) then precedes background (136) because uppercase 'W' has a lower
         * character code than lowercase 'g'. The order is by code, not dictionary order ignoring
         * case.
         */
        public static final int backColor=133;
        public static final int backColor1=134;
        public static final int backWidth=135;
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
         * color (274) comes before colorAccent (275), the same prefix rule as alpha. A plain name
         * always heads the run of names built on it.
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
        /**
         * colorOnPrimary (284) precedes colorOnPrimarySurface (285), which precedes
         * colorOnSecondary (286). The longer name stays directly after its prefix and ahead of
         * names that differ earlier.
         */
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
        /**
         * dayInMonthColor (355) sorts before dayInvalidStyle (356) because uppercase 'M' has a
         * lower code than lowercase 'v', even though 'm' would come after 'v' in no sense here.
         */
        public static final int dayInMonthColor=355;
        public static final int dayInvalidStyle=356;
        /**
         * dayOutMonthcolor keeps a lowercase 'c' in its name. The sorting follows the name exactly
         * as written, so it places by "dayO" between 356 and 358.
         */
        public static final int dayOutMonthcolor=357;
        public static final int daySelectedStyle=358;
        public static final int dayStyle=359;
        public static final int dayTodayStyle=360;
        public static final int defaultDuration=361;
        public static final int defaultQueryHint=362;
        /**
         * defaultState (363) precedes default_image (364). The underscore's code lies above every
         * uppercase letter and below every lowercase letter. Names with '_' at a differing
         * position fall after the uppercase spellings and before the lowercase ones.
         */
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
         * The etv_ group starts at 421, right after errorTextColor (420), because "er" sorts
         * before "et". Entries inside the group follow the same character-code rules, so
         * etv_ToExpandHint (427) precedes etv_ToExpandHintColor (428).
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
        /**
         * fillColor1 (460) directly follows fillColor (459) as a longer name with the same start.
         * It then precedes firstBaselineToTopHeight (461) because "fil" sorts before "fir".
         */
        public static final int fillColor1=460;
        public static final int firstBaselineToTopHeight=461;
        public static final int flash=462;
        public static final int flexDirection=463;
        public static final int flexWrap=464;
        public static final int floatingActionButtonStyle=465;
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
         * The hl_ group, 521 to 551, follows hintTextColor (520) because 'i' precedes 'l'. Inside
         * it, hl_text_true (551) comes after hl_textColor_true (550), since 'C' sorts before '_'.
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
        public static final int hl_text_true=551;
        public static final int homeAsUpIndicator=552;
        public static final int homeLayout=553;
        public static final int horizontalOffset=554;
        public static final int hoveredFocusedTranslationZ=555;
        /**
         * icon (556) starts a run of names built on it, from iconEndPadding (557) to iconTintMode
         * (567), all using uppercase after the prefix.
         */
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
        /**
         * icon_drawable (568) follows iconTintMode (567) because '_' sorts after every uppercase
         * letter. iconifiedByDefault (574) comes only after icon_text_size (573) because '_' sorts
         * before lowercase 'i'.
         */
        public static final int icon_drawable=568;
        public static final int icon_ratio=569;
        public static final int icon_src=570;
        public static final int icon_text=571;
        public static final int icon_text_color=572;
        public static final int icon_text_size=573;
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
         * ios (593) sits between internalMinWidth (592) and isAutoPlay (594). This is because "in"
         * < "io" < "is" by the second character.
         */
        public static final int ios=593;
        public static final int isAutoPlay=594;
        public static final int isBottom=595;
        public static final int isClickSide=596;
        public static final int isClipChildrenMode=597;
        public static final int isClipChildrenModeLessThree=598;
        public static final int isHandLoop=599;
        public static final int isLightTheme=600;
        public static final int isMaterialTheme=601;
        public static final int isShowIndicatorOnlyOne=602;
        /**
         * This is the highest value, 603. A name sorting after isShowNumberIndicator can be
         * appended as 604 without changing any existing number, so classes compiled against the
         * current values stay consistent.
         */
        public static final int isShowNumberIndicator=603;
        /**
         * This group runs from 1080 to 1476, with one value per name and each one more than the one
         * before. That makes 1476 - 1080 + 1 = 397 names.
         */
        /**
         * Names are sorted by character code, not by a case-insensitive compare. Upper-case
         * letters sort before '_', and '_' sorts before lower-case letters. A new name has to go
         * where that order puts it, or its number stops matching its position.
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
        /**
         * The order here compares "srlTextUpdate" with "stackFromEnd" at the second character: 'r'
         * sorts before 't'. So every srl name keeps a lower value than every st name.
         */
        public static final int stackFromEnd = 1111;
        public static final int staggered = 1112;
        public static final int startIconCheckable = 1113;
        public static final int startIconContentDescription = 1114;
        public static final int startIconDrawable = 1115;
        public static final int startIconTint = 1116;
        public static final int startIconTintMode = 1117;
        public static final int state_above_anchor = 1118;
        public static final int state_collapsed = 1119;
        public static final int state_collapsible = 1120;
        public static final int state_dragged = 1121;
        public static final int state_liftable = 1122;
        public static final int state_lifted = 1123;
        /**
         * Here "state_lifted" (1123) sorts before "statusBarBackground" (1124) because the fifth
         * character 'e' comes before 'u'. The underscore after it is never reached in the compare.
         */
        public static final int statusBarBackground = 1124;
        public static final int statusBarForeground = 1125;
        public static final int statusBarScrim = 1126;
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
        public static final int strokeBackground = 1158;
        public static final int strokeColor = 1159;
        public static final int strokeHeight = 1160;
        public static final int strokeLength = 1161;
        public static final int strokePadding = 1162;
        public static final int strokeWidth = 1163;
        /**
         * The upper-case 'W' in strokeWidth (1163) sorts before '_', so it comes ahead of
         * stroke_color_off (1164) even though "stroke" is followed by a later letter in a
         * case-insensitive order.
         */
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
         * Same rule: textStartPadding (1250) ends its shared prefix with 'S', which sorts before
         * the '_' in text_color (1251). So all camel-case text names take lower numbers than the
         * snake-case ones.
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
        /**
         * title_style_2_1bold (1302) comes before title_style_bold (1303) because the digit '2'
         * sorts before the letter 'b'.
         */
        public static final int title_style_2_1bold = 1302;
        public static final int title_style_bold = 1303;
        public static final int title_text = 1304;
        public static final int title_text_2_1 = 1305;
        public static final int title_text_new = 1306;
        /**
         * Here "title_text_new" (1306) is followed by "tl_bar_color" (1307), since the second
         * characters 'i' and 'l' decide the order. The tl names form one block through
         * tl_underline_height at 1342.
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
        /**
         * The tsquare_ names take 1377 to 1392 as one block, with the state names in alphabetical
         * order between displayHeader and titleTextColor.
         */
        public static final int tsquare_titleTextColor = 1392;
        public static final int ttcIndex = 1393;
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
        /**
         * The change from ucrop_show_oval_crop_frame (1430) to useCompatPadding (1431) depends on
         * the second character, 'c' against 's'.
         */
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
         * zoomEnabled holds the highest value in the class, 1476. A name that sorts after it would
         * take 1477 without renumbering anything else, while any name inserted earlier shifts
         * every constant after it.
         */
        public static final int zoomEnabled = 1476;
    }

    /**
     * Each name in this group has a distinct value from 1 to 65. Each value is one more than the
     * one before, following the order of the names. Every field is a static final int with a
     * literal initializer, so it is a compile-time constant. Java copies the number into each
     * class that reads it, so a changed value only reaches callers that are recompiled along with
     * this file.
     */
    public static final class anim {
        /**
         * The values follow alphabetical order, so inserting a name between two existing ones in
         * this scheme moves every later value up by one. That includes the array and attr values
         * that continue the count.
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
        public static final int design_bottom_sheet_slide_in = 28;
        public static final int design_bottom_sheet_slide_out = 29;
        public static final int design_snackbar_in = 30;
        public static final int design_snackbar_out = 31;
        public static final int in_activity = 32;
        public static final int in_main_activity = 33;
        public static final int mtrl_bottom_sheet_slide_in = 34;
        public static final int mtrl_bottom_sheet_slide_out = 35;
        public static final int mtrl_card_lowers_interpolator = 36;
        public static final int out_activity = 37;
        public static final int out_main_activity = 38;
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
     * This group continues the count where anim stops. Its first value is 66, right after
     * xupdate_app_window_out at 65, and it runs to 68 for three names.
     */
    public static final class array {
        public static final int emoji_filter_key = 66;
        public static final int emoji_filter_value = 67;
        public static final int letter_list = 68;
    }
}

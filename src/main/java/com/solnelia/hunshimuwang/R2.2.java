/*
 * Holds fixed integer identifiers in three nested groups, layout, integer and id, and has no
 * methods, no changing state and no call order to respect. Every field is a public static final
 * int set from a literal, so each is a compile-time constant that the Java language copies into
 * any class that reads it; a changed value reaches those readers only after they are recompiled.
 * Within each group the values rise by exactly one per field in declaration order, and the three
 * ranges do not overlap, so no value appears twice anywhere in the class. Because they are
 * constants, the fields can serve as switch case labels or annotation element values.
 */
package com.solnelia.hunshimuwang;

/**
 * Declared final so it cannot be subclassed; the nested groups are static, so callers reach a
 * value as R2.layout.name or R2.id.name without creating any R2 instance.
 */
public final class R2 {

    /**
     * Holds 388 fields running from 0x1314 to 0x1497: 0x1497 minus 0x1314 is 0x183, which is 387,
     * and adding one for the first field gives 388.
     */
    public static final class layout {
        /**
         * First value of the group, 0x1314, which is 4884 in decimal; a field at zero-based
         * position n in this group holds 4884 plus n.
         */
        public static final int activity_manager_car = 0x1314;

        public static final int activity_my_info_new = 0x1315;

        public static final int activity_order = 0x1316;

        public static final int activity_order_details = 0x1317;

        /**
         * At position 4, so its value is 0x1314 plus 4, giving 0x1318.
         */
        public static final int activity_order_has_bean_canced = 0x1318;

        public static final int activity_photo_view = 0x1319;

        public static final int activity_photos = 0x131a;

        public static final int activity_question_details = 0x131b;

        public static final int activity_report_about_accident = 0x131c;

        public static final int activity_report_about_maintain = 0x131d;

        public static final int activity_report_about_refuele = 0x131e;

        public static final int activity_report_about_repair = 0x131f;

        /**
         * The step from 0x131f on the previous field to 0x1320 here is still plus one; only the
         * hex digits roll over, from 4895 to 4896 in decimal.
         */
        public static final int activity_report_details = 0x1320;

        public static final int activity_report_record = 0x1321;

        public static final int activity_report_records = 0x1322;

        public static final int activity_scan_qr_code_to_change_car = 0x1323;

        public static final int activity_score_details = 0x1324;

        /**
         * Position 17, so 0x1314 plus 0x11 gives 0x1325; activity_search_question directly below
         * takes 0x1326, and the shared prefix ties the two together only by adjacency, not by any
         * value relation.
         */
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

        /**
         * Differs by one from appoint_calendarview_item below it, so the two are separate
         * identifiers and a comparison against one never matches the other.
         */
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

        /**
         * chat_inputmore_fragment is 0x1341 and chat_inputmore_layout directly below is 0x1342;
         * code that checks for one of them must name it exactly.
         */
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

        /**
         * Position 56, so 0x1314 plus 0x38 gives 0x134c; the run of design_ prefixed names that
         * starts here keeps the same plus-one step as everything before it.
         */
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

        /**
         * Follows fragment_achievement_of_year at 0x1370 with 0x1371; across this stretch the
         * values rise in the same order as the names sorted by character code, and "achieveme"
         * sorts before "achieven" because m precedes n.
         */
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
         * Holds 0x1389, one below item_no_chat_message at 0x138a; the names differ only in a
         * single letter, but they are two separate constants, so a switch that must handle both
         * needs a case for each.
         */
        public static final int item_no_char_message = 0x1389;

        public static final int item_no_chat_message = 0x138a;

        public static final int item_no_message = 0x138b;

        public static final int item_no_order = 0x138c;

        /**
         * Holds 0x138d, one above item_no_order at 0x138c; the trailing digit is part of the name
         * only and adds nothing to the value beyond its position.
         */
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
         * Holds 0x1399, one below layout_center_popwindow_has_one_btn at 0x139a; the underscore,
         * character code 95, sorts before the letter b, code 98, so the name with the double
         * underscore comes first and takes the lower value.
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

        /**
         * Position 163, so 0x1314 plus 0xa3 gives 0x13b7.
         */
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

        /**
         * The longest name in the group still takes an ordinary plus-one value, 0x13db, right
         * after layout_pop_homefragment_add at 0x13da; name length has no bearing on the value.
         */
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
         * Holds 0x13e9, and the five layout_tab_ fields that follow take 0x13ea through 0x13ee;
         * the bare name sorts first because it is a prefix of the others.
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

        /**
         * Rolls over from 0x13ff on the field above to 0x1400, which is 5119 to 5120 in decimal,
         * with the same step of one.
         */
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

        /**
         * Holds 0x1411, while week further down holds 0x1491; the difference is 0x80, which is
         * 128, matching the 128 positions between the two declarations.
         */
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

        /**
         * Position 298, so 0x1314 plus 0x12a gives 0x143e.
         */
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

        /**
         * Starts a run of eleven test_ fields from 0x146b to 0x1475: 0x1475 minus 0x146b is 10,
         * plus one for the first field gives 11; they are constants like any other, with no
         * special handling here.
         */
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

        /**
         * Holds 0x147b, and txy_title_bar_layout further down holds 0x1485; the two names share a
         * suffix but sit ten positions apart, so they are not interchangeable.
         */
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

        /**
         * Holds 0x1491, exactly 0x80 above month, as traced at that field.
         */
        public static final int week = 0x1491;

        public static final int widget_pns_action_bar = 0x1492;

        public static final int widget_pns_optional_viewgroup = 0x1493;

        public static final int widget_pns_protocol = 0x1494;

        public static final int xbanner_item_image = 0x1495;

        public static final int xupdate_dialog_update = 0x1496;

        /**
         * Last field of the group, 0x1497, which is 5271 in decimal; keeping the one-step pattern,
         * a field placed after it would take 0x1498, a value no field in this class holds.
         */
        public static final int xupdate_layout_update_prompter = 0x1497;
    }

    /**
     * Holds 22 fields written in decimal from 4776 to 4797, which are 0x12a8 to 0x12bd in hex;
     * this range sits below layout's first value of 4884, and the 86 values from 4798 to 4883
     * belong to no field here. The lowercase class name integer is legal and distinct from
     * java.lang.Integer because Java identifiers are case-sensitive.
     */
    public static final class integer {
        /**
         * 4776 is 0x12a8; each later field in this group is 4776 plus its zero-based position.
         */
        public static final int abc_config_activityDefaultDur = 4776;

        public static final int abc_config_activityShortDur = 4777;

        public static final int app_bar_elevation_anim_duration = 4778;

        /**
         * Holds 4779, which is 4776 plus 3 for its position, so the value is set by where the
         * field sits and not by anything its name describes.
         */
        public static final int bottom_sheet_slide_duration = 4779;

        public static final int cancel_button_image_alpha = 4780;

        public static final int config_tooltipAnimTime = 4781;

        public static final int design_snackbar_text_max_lines = 4782;

        public static final int design_tab_indicator_anim_duration_ms = 4783;

        public static final int hide_password_duration = 4784;

        public static final int mtrl_badge_max_character_count = 4785;

        public static final int mtrl_btn_anim_delay_ms = 4786;

        /**
         * Position 11, so 4776 plus 11 gives 4787; mtrl_btn_anim_delay_ms just above holds 4786
         * because "del" sorts before "dur".
         */
        public static final int mtrl_btn_anim_duration_ms = 4787;

        public static final int mtrl_calendar_header_orientation = 4788;

        public static final int mtrl_calendar_selection_text_lines = 4789;

        /**
         * Holds 4790; the three mtrl_calendar_ fields take 4788, 4789 and 4790 in name order:
         * header, then selection, then year.
         */
        public static final int mtrl_calendar_year_selector_span = 4790;

        public static final int mtrl_card_anim_delay_ms = 4791;

        public static final int mtrl_card_anim_duration_ms = 4792;

        public static final int mtrl_chip_anim_duration = 4793;

        public static final int mtrl_tab_indicator_anim_duration_ms = 4794;

        public static final int show_password_duration = 4795;

        /**
         * Position 20, so 4776 plus 20 gives 4796.
         */
        public static final int status_bar_notification_info_maxnum = 4796;

        /**
         * Last field of the group at 4797, which is 4776 plus 21; 21 plus one gives the 22 fields
         * in the group.
         */
        public static final int ucrop_progress_loading_anim_time = 4797;
    }

    /**
     * Holds 40 fields from 0xc60 to 0xc87, which is 3168 to 3207, the lowest range in the class
     * and well below the integer group's 4776. The values rise in the same order as the names
     * sorted by character code, so names starting with an uppercase letter come first, then the
     * one with a leading underscore, then the lowercase ones.
     */
    public static final class id {
        /**
         * 0xc60, which is 3168; a field at zero-based position n in this group holds 0xc60 plus n.
         */
        public static final int ALT = 0xc60;

        public static final int BLOCK = 0xc61;

        public static final int BOTTOM = 0xc62;

        public static final int BOTTOM_END = 0xc63;

        public static final int BOTTOM_START = 0xc64;

        public static final int BaseQuickAdapter_databinding_support = 0xc65;

        public static final int BaseQuickAdapter_dragging_support = 0xc66;

        public static final int BaseQuickAdapter_swiping_support = 0xc67;

        public static final int BaseQuickAdapter_viewholder_support = 0xc68;

        public static final int CENTER = 0xc69;

        /**
         * Holds 0xc6a; these key-style names are ordinary sequential integers, not bit flags: ALT
         * OR CTRL is 0xc60 OR 0xc6a, which gives 0xc6a, the same as CTRL alone, so combining them
         * would lose ALT.
         */
        public static final int CTRL = 0xc6a;

        /**
         * Holds 0xc6b right after CTRL, because the uppercase T, character code 84, sorts before
         * the lowercase o, character code 111.
         */
        public static final int ConstraintLayout = 0xc6b;

        public static final int FUNCTION = 0xc6c;

        public static final int FixedBehind = 0xc6d;

        public static final int FixedFront = 0xc6e;

        public static final int LEFT = 0xc6f;

        public static final int LinearLayout = 0xc70;

        /**
         * Holds 0xc71, one above LinearLayout at 0xc70; the trailing digit only makes the name
         * sort after its prefix.
         */
        public static final int LinearLayout2 = 0xc71;

        public static final int META = 0xc72;

        public static final int MatchLayout = 0xc73;

        public static final int NORMAL = 0xc74;

        /**
         * Holds 0xc75, after NORMAL at 0xc74, because R, character code 82, sorts before the
         * underscore, character code 95.
         */
        public static final int NO_DEBUG = 0xc75;

        public static final int RIGHT = 0xc76;

        public static final int SHIFT = 0xc77;

        /**
         * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0xc78, 0xc79 and 0xc7a in name order, with
         * SYM following at 0xc7b because H sorts before Y.
         */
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

        /**
         * Position 34, so 0xc60 plus 0x22 gives 0xc82; it is the last name that starts with an
         * uppercase letter.
         */
        public static final int Volume = 0xc82;

        /**
         * A leading underscore is a legal Java identifier start; the underscore, character code
         * 95, falls between the uppercase and lowercase letters, so this field follows Volume and
         * comes before accelerate, taking 0xc83.
         */
        public static final int _ll_temp = 0xc83;

        public static final int accelerate = 0xc84;

        /**
         * Holds 0xc85; in "accel", "accep" and "acces" the fifth letters l, p and s rise in that
         * order, which is why accelerate, accept_user_protocol and
         * accessibility_action_clickable_span take 0xc84, 0xc85 and 0xc86.
         */
        public static final int accept_user_protocol = 0xc85;

        public static final int accessibility_action_clickable_span = 0xc86;

        /**
         * Last field of the group at position 39, so 0xc60 plus 0x27 gives 0xc87, which is 3207;
         * the trailing digit 0 is part of the name and does not affect the value.
         */
        public static final int accessibility_custom_action_0 = 0xc87;
    }
}

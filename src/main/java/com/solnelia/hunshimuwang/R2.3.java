/*
 * Holds fixed integer identifiers for boolean, color and attribute resources, grouped in three
 * nested classes whose static fields are read directly and never through an instance. Every field
 * is a static final int set from a literal, so it is a compile-time constant: javac copies the
 * number into each class that reads it, and it can serve as a switch case label or an annotation
 * element value. Within each group the values rise by one in the ASCII order of the field names,
 * with no gaps or repeats. No method, shared state or call order exists; callers read a field such
 * as R2.color.white and pass the number on.
 */
package com.solnelia.hunshimuwang;

/**
 * Resource identifier constants for colors, booleans and attributes.
 */
public final class R2 {
  /**
   * Groups eight constants numbered 1477 to 1484 under the name bool, but each field's type is
   * int, not boolean. A reader therefore gets an identifier such as 1477, never a true or false
   * value. As a static nested class it needs no R2 instance, so callers write
   * R2.bool.abc_action_bar_embed_tabs.
   */
  public static final class bool {

    /**
     * Starts the boolean range at 1477. Each following field adds one, so the eighth and last
     * entry, tbrest_test, is 1477 + 7 = 1484.
     */
    public static final int abc_action_bar_embed_tabs=1477;

    public static final int abc_allow_stacked_button_bar=1478;

    public static final int abc_config_actionMenuItemAllCaps=1479;

    /**
     * The three names ending in _test fall between the abc_ and mtrl_ entries only because "al"
     * sorts after "ab" and before "m". Their values, 1480 to 1482, follow from that alphabetical
     * position, not from any grouping by meaning.
     */
    public static final int alihacore_test=1480;

    public static final int alihaprotocol_test=1481;

    public static final int alihatbadapter_test=1482;

    public static final int mtrl_btn_textappearance_all_caps=1483;

    /**
     * Ends the boolean range at 1484. The color group starts at 1558, so no constant in R2 uses
     * the values 1485 to 1557. Matching a number in that span against these fields finds nothing.
     */
    public static final int tbrest_test=1484;
  }
  /**
   * Holds 403 color identifiers numbered 1558 through 1960 without a gap, the largest group in R2.
   * Each is a compile-time constant, so editing a value here leaves already compiled readers
   * holding the old number until they are compiled again. Changing a value therefore means
   * rebuilding every class that reads it, not just this one.
   */
  public static final class color {

    /**
     * The colorA… and colorT… names sort before every color_ name because uppercase letters (codes
     * 65 to 90) come before the underscore (95) in ASCII. That is why colorAccent through
     * colorTextWhite take 1558 to 1574, ahead of the color_ block.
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
     * The stored int is 1575, not the hex-looking digits in the name; nothing in the code derives
     * a value from its spelling. So color_00000000 and color_ff000000 (1626) hold unrelated
     * numbers despite their similar names, and neither can be passed where an actual color value
     * is expected.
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

    /**
     * Ordering is purely character by character, so suffix length has no effect. color_FF1678FF
     * (1597) lands between color_F66464 (1596) and color_FF1A1A (1598): "6" sorts before "F" in
     * the second character, and "6" sorts before "A" in the fifth.
     */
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

    /**
     * Lowercase suffixes begin here because lowercase letters (code 97 and up) sort after both
     * digits and uppercase, and color_FFFF7328 at 1622 is the last uppercase one. Case alone
     * separates spellings such as color_FF7070 (1603) and color_ff7070 (1632) into two distinct
     * constants with different values.
     */
    public static final int color_def0ff=1623;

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

    /**
     * contents_text follows the last color_ entry (1637) with 1638, because "con" sorts after
     * "col". From here the names leave the color prefix, but the numbering continues unbroken.
     */
    public static final int contents_text=1638;

    /**
     * The seven dateTimeRangePicker entries share a prefix and so occupy the contiguous run 1639
     * to 1645, ending just before defaultColor at 1646, since "dat" sorts before "def".
     */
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

    /**
     * The design_dark_default_color_ entries (1652 to 1664) and the design_default_color_ entries
     * (1665 to 1677) have the same thirteen suffixes in the same order. Each dark value is
     * therefore exactly 13 below its counterpart, for example design_dark_default_color_error at
     * 1653 and design_default_color_error at 1666.
     */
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

    /**
     * Numeric suffixes sort as text, not as numbers. material_grey_50 (1720) comes after
     * material_grey_300 (1719) and before material_grey_600 (1721), because its "5" is compared as
     * a character with the "3" and the "6".
     */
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

    /**
     * mtrl_bottom_nav_colored_item_tint (1746) sits two places before mtrl_bottom_nav_item_tint
     * (1748) because "c" sorts before "i". Related names need not be adjacent, so code should
     * refer to these fields by name rather than assume a fixed offset between them.
     */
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

    /**
     * The picture_color_ entries run from 1810 to 1845, with suffixes kept exactly as spelled.
     * picture_color_20 (1810) comes before picture_color_20c064 (1811) because a shorter name that
     * is a prefix of a longer one sorts first.
     */
    public static final int picture_color_20=1810;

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

    /**
     * white (1954), txy_white (1916), upsdk_white (1950), ucrop_color_white (1936) and
     * picture_color_white (1845) are five separate constants with five different values. Code that
     * compares identifiers treats them as unequal, whatever their names suggest.
     */
    public static final int white=1954;

    public static final int xupdate_button_text_color=1955;

    public static final int xupdate_close_line_color=1956;

    public static final int xupdate_content_text_color=1957;

    public static final int xupdate_default_bg_color=1958;

    public static final int xupdate_default_theme_color=1959;

    /**
     * Closes the color range at 1960, the highest value in R2. Because 1558 + 403 − 1 = 1960, the
     * 403 fields fill the range with no gap or repeat, a quick check to redo after any edit to
     * this group.
     */
    public static final int xupdate_title_text_color=1960;
  }
  /**
   * Holds 25 attribute identifiers, 69 through 93, the lowest numbers in R2. The ranges 69 to 93,
   * 1477 to 1484 and 1558 to 1960 do not overlap, so no attr value equals a bool or color value
   * here, and an int alone shows which group it came from.
   */
  public static final class attr {

    /**
     * AutoPlayTime takes 69, ahead of every action… name, because its capital "A" (65) sorts
     * before lowercase "a" (97). Under this ordering, a name that begins with a capital lands
     * before names that begin in lowercase.
     */
    public static final int AutoPlayTime=69;

    public static final int actionBarDivider=70;

    public static final int actionBarItemBackground=71;

    public static final int actionBarPopupTheme=72;

    public static final int actionBarSize=73;

    public static final int actionBarSplitStyle=74;

    public static final int actionBarStyle=75;

    public static final int actionBarTabBarStyle=76;

    public static final int actionBarTabStyle=77;

    public static final int actionBarTabTextStyle=78;

    public static final int actionBarTheme=79;

    public static final int actionBarWidgetTheme=80;

    /**
     * actionButtonStyle (81) follows all eleven actionBar entries (70 to 80), because the "u" in
     * "actionBu" sorts after the "a" in "actionBa".
     */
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
     * Closes the attribute group at 93. Since 93 − 69 + 1 = 25, the 25 fields fill the range with
     * no gap or repeat.
     */
    public static final int actionModePopupWindowStyle=93;
  }
}

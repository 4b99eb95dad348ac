/*
 * Maps drawable names to fixed int identifiers held as public compile-time constants, so other
 * code can refer to a drawable by field name instead of by a raw number. The class keeps no other
 * state and has no methods; callers only read the fields. The names appear in sorted order and the
 * values rise strictly with them, so every value is distinct and no two names share an identifier.
 */
package com.rainy.http;

/**
 * Declared final, so it cannot be subclassed. With no explicit constructor, Java still supplies a
 * default public one, but an instance would carry nothing because every member is static.
 */
public final class R$drawable {
  /**
   * Each field is public static final with a constant initializer, so javac copies the number into
   * any class that reads it. A changed value here only reaches those callers once they are
   * recompiled as well. From this field through abc_vector_test the values run without a break: 79
   * names take 2131165340 to 2131165418, each one more than the last.
   */
  public final static int abc_ab_share_pack_mtrl_alpha = 2131165340;
  public final static int abc_action_bar_item_background_material = 2131165341;
  public final static int abc_btn_borderless_material = 2131165342;
  public final static int abc_btn_check_material = 2131165343;
  public final static int abc_btn_check_material_anim = 2131165344;
  public final static int abc_btn_check_to_on_mtrl_000 = 2131165345;
  public final static int abc_btn_check_to_on_mtrl_015 = 2131165346;
  public final static int abc_btn_colored_material = 2131165347;
  public final static int abc_btn_default_mtrl_shape = 2131165348;
  public final static int abc_btn_radio_material = 2131165349;
  public final static int abc_btn_radio_material_anim = 2131165350;
  public final static int abc_btn_radio_to_on_mtrl_000 = 2131165351;
  public final static int abc_btn_radio_to_on_mtrl_015 = 2131165352;
  public final static int abc_btn_switch_to_on_mtrl_00001 = 2131165353;
  public final static int abc_btn_switch_to_on_mtrl_00012 = 2131165354;
  public final static int abc_cab_background_internal_bg = 2131165355;
  public final static int abc_cab_background_top_material = 2131165356;
  public final static int abc_cab_background_top_mtrl_alpha = 2131165357;
  public final static int abc_control_background_material = 2131165358;
  public final static int abc_dialog_material_background = 2131165359;
  public final static int abc_edit_text_material = 2131165360;
  public final static int abc_ic_ab_back_material = 2131165361;
  public final static int abc_ic_arrow_drop_right_black_24dp = 2131165362;
  public final static int abc_ic_clear_material = 2131165363;
  public final static int abc_ic_commit_search_api_mtrl_alpha = 2131165364;
  public final static int abc_ic_go_search_api_material = 2131165365;
  public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131165366;
  public final static int abc_ic_menu_cut_mtrl_alpha = 2131165367;
  public final static int abc_ic_menu_overflow_material = 2131165368;
  public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131165369;
  public final static int abc_ic_menu_selectall_mtrl_alpha = 2131165370;
  public final static int abc_ic_menu_share_mtrl_alpha = 2131165371;
  public final static int abc_ic_search_api_material = 2131165372;
  public final static int abc_ic_voice_search_api_material = 2131165373;
  public final static int abc_item_background_holo_dark = 2131165374;
  public final static int abc_item_background_holo_light = 2131165375;
  public final static int abc_list_divider_material = 2131165376;
  public final static int abc_list_divider_mtrl_alpha = 2131165377;
  public final static int abc_list_focused_holo = 2131165378;
  public final static int abc_list_longpressed_holo = 2131165379;
  public final static int abc_list_pressed_holo_dark = 2131165380;
  public final static int abc_list_pressed_holo_light = 2131165381;
  public final static int abc_list_selector_background_transition_holo_dark = 2131165382;
  public final static int abc_list_selector_background_transition_holo_light = 2131165383;
  public final static int abc_list_selector_disabled_holo_dark = 2131165384;
  public final static int abc_list_selector_disabled_holo_light = 2131165385;
  public final static int abc_list_selector_holo_dark = 2131165386;
  public final static int abc_list_selector_holo_light = 2131165387;
  public final static int abc_menu_hardkey_panel_mtrl_mult = 2131165388;
  public final static int abc_popup_background_mtrl_mult = 2131165389;
  public final static int abc_ratingbar_indicator_material = 2131165390;
  public final static int abc_ratingbar_material = 2131165391;
  public final static int abc_ratingbar_small_material = 2131165392;
  public final static int abc_scrubber_control_off_mtrl_alpha = 2131165393;
  public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165394;
  public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165395;
  public final static int abc_scrubber_primary_mtrl_alpha = 2131165396;
  public final static int abc_scrubber_track_mtrl_alpha = 2131165397;
  public final static int abc_seekbar_thumb_material = 2131165398;
  public final static int abc_seekbar_tick_mark_material = 2131165399;
  public final static int abc_seekbar_track_material = 2131165400;
  public final static int abc_spinner_mtrl_am_alpha = 2131165401;
  public final static int abc_spinner_textfield_background_material = 2131165402;
  public final static int abc_star_black_48dp = 2131165403;
  public final static int abc_star_half_black_48dp = 2131165404;
  public final static int abc_switch_thumb_material = 2131165405;
  public final static int abc_switch_track_mtrl_alpha = 2131165406;
  public final static int abc_tab_indicator_material = 2131165407;
  public final static int abc_tab_indicator_mtrl_alpha = 2131165408;
  public final static int abc_text_cursor_material = 2131165409;
  public final static int abc_text_select_handle_left_mtrl = 2131165410;
  public final static int abc_text_select_handle_middle_mtrl = 2131165411;
  public final static int abc_text_select_handle_right_mtrl = 2131165412;
  public final static int abc_textfield_activated_mtrl_alpha = 2131165413;
  public final static int abc_textfield_default_mtrl_alpha = 2131165414;
  public final static int abc_textfield_search_activated_mtrl_alpha = 2131165415;
  public final static int abc_textfield_search_default_mtrl_alpha = 2131165416;
  public final static int abc_textfield_search_material = 2131165417;
  public final static int abc_vector_test = 2131165418;
  /**
   * The sequence jumps here from 2131165418 to 2131165549, so the values do not form a dense
   * range. One identifier cannot be found by adding an offset to another across such a jump.
   */
  public final static int avd_hide_password = 2131165549;
  public final static int avd_show_password = 2131165550;
  /**
   * The four btn_checkbox_ names take 2131165679 to 2131165682 in a row, with each still-state
   * name placed just before its matching _animation name by sort order.
   */
  public final static int btn_checkbox_checked_mtrl = 2131165679;
  public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165680;
  public final static int btn_checkbox_unchecked_mtrl = 2131165681;
  public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165682;
  /**
   * btn_radio_off_mtrl is 2131165684, two above btn_checkbox_unchecked_to_checked_mtrl_animation
   * at 2131165682, so even neighbours in one name group may skip a value.
   */
  public final static int btn_radio_off_mtrl = 2131165684;
  public final static int btn_radio_off_to_on_mtrl_animation = 2131165685;
  public final static int btn_radio_on_mtrl = 2131165686;
  public final static int btn_radio_on_to_off_mtrl_animation = 2131165687;
  /**
   * The five design_ names run unbroken from 2131165695 to 2131165699, starting eight above the
   * last btn_radio_ value of 2131165687.
   */
  public final static int design_fab_background = 2131165695;
  public final static int design_ic_visibility = 2131165696;
  public final static int design_ic_visibility_off = 2131165697;
  public final static int design_password_eye = 2131165698;
  public final static int design_snackbar_background = 2131165699;
  /**
   * This name and the next stand apart from their neighbours, at 2131165793 and then 2131165828,
   * so neither can be derived from an adjacent field and each must be read by its own name.
   */
  public final static int ic_clock_black_24dp = 2131165793;
  public final static int ic_keyboard_black_24dp = 2131165828;
  /**
   * The three ic_m3_ names take 2131165834 to 2131165836. The four ic_mtrl_ names that follow
   * begin at 2131165838, skipping one value between the groups.
   */
  public final static int ic_m3_chip_check = 2131165834;
  public final static int ic_m3_chip_checked_circle = 2131165835;
  public final static int ic_m3_chip_close = 2131165836;
  public final static int ic_mtrl_checked_circle = 2131165838;
  public final static int ic_mtrl_chip_checked_black = 2131165839;
  public final static int ic_mtrl_chip_checked_circle = 2131165840;
  public final static int ic_mtrl_chip_close_circle = 2131165841;
  /**
   * The eight m3_ names take 2131166077 to 2131166084, and the material_ names continue at
   * 2131166085 without a break, so a run of consecutive values can cross a change of prefix.
   */
  public final static int m3_appbar_background = 2131166077;
  public final static int m3_popupmenu_background_overlay = 2131166078;
  public final static int m3_radiobutton_ripple = 2131166079;
  public final static int m3_selection_control_ripple = 2131166080;
  public final static int m3_tabs_background = 2131166081;
  public final static int m3_tabs_line_indicator = 2131166082;
  public final static int m3_tabs_rounded_line_indicator = 2131166083;
  public final static int m3_tabs_transparent_background = 2131166084;
  /**
   * The ten material_ names span 2131166085 to 2131166094; mtrl_dialog_background then resumes at
   * 2131166105.
   */
  public final static int material_cursor_drawable = 2131166085;
  public final static int material_ic_calendar_black_24dp = 2131166086;
  public final static int material_ic_clear_black_24dp = 2131166087;
  public final static int material_ic_edit_black_24dp = 2131166088;
  public final static int material_ic_keyboard_arrow_left_black_24dp = 2131166089;
  public final static int material_ic_keyboard_arrow_next_black_24dp = 2131166090;
  public final static int material_ic_keyboard_arrow_previous_black_24dp = 2131166091;
  public final static int material_ic_keyboard_arrow_right_black_24dp = 2131166092;
  public final static int material_ic_menu_arrow_down_black_24dp = 2131166093;
  public final static int material_ic_menu_arrow_up_black_24dp = 2131166094;
  /**
   * From mtrl_dialog_background through notify_panel_notification_icon_bg, 23 names run unbroken
   * from 2131166105 to 2131166127, across the mtrl_, navigation_, notification_ and notify_
   * prefixes.
   */
  public final static int mtrl_dialog_background = 2131166105;
  public final static int mtrl_dropdown_arrow = 2131166106;
  public final static int mtrl_ic_arrow_drop_down = 2131166107;
  public final static int mtrl_ic_arrow_drop_up = 2131166108;
  public final static int mtrl_ic_cancel = 2131166109;
  public final static int mtrl_ic_error = 2131166110;
  public final static int mtrl_navigation_bar_item_background = 2131166111;
  public final static int mtrl_popupmenu_background = 2131166112;
  public final static int mtrl_popupmenu_background_overlay = 2131166113;
  public final static int mtrl_tabs_default_indicator = 2131166114;
  public final static int navigation_empty_icon = 2131166115;
  public final static int notification_action_background = 2131166116;
  public final static int notification_bg = 2131166117;
  public final static int notification_bg_low = 2131166118;
  public final static int notification_bg_low_normal = 2131166119;
  public final static int notification_bg_low_pressed = 2131166120;
  public final static int notification_bg_normal = 2131166121;
  public final static int notification_bg_normal_pressed = 2131166122;
  public final static int notification_icon_background = 2131166123;
  public final static int notification_template_icon_bg = 2131166124;
  public final static int notification_template_icon_low_bg = 2131166125;
  public final static int notification_tile_bg = 2131166126;
  public final static int notify_panel_notification_icon_bg = 2131166127;
  /**
   * The last four names take 2131166405 to 2131166408, a jump of 278 above
   * notify_panel_notification_icon_bg at 2131166127.
   */
  public final static int test_custom_background = 2131166405;
  public final static int test_level_drawable = 2131166406;
  public final static int tooltip_frame_dark = 2131166407;
  /**
   * tooltip_frame_light, at 2131166408, holds the largest value in the class and is also the last
   * name in sorted order, consistent with values rising alongside names throughout.
   */
  public final static int tooltip_frame_light = 2131166408;
}

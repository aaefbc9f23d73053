/*
 * Holds the Android resource identifiers of the id kind for this app package, as static final int
 * constants in one final class that cannot be instantiated. Each value has the high half 0x7f09.
 * The low half runs from 0x0000 at ALT to 0x0550 at zero_corner_chip and rises by one at each
 * declaration, so the 1361 constants fill that range with no gap and no repeat. The names follow
 * plain character-code order. That order puts every name that starts with an uppercase letter
 * first, and it sorts digits and uppercase letters ahead of an underscore. Other code only reads
 * these fields, so no state or call order is involved.
 */
package com.dalvidor.stories;

/**
 * The class is final and its only constructor is private, so it can have no subclass and no
 * instance, and every member is reached statically. Java source names it by the literal identifier
 * R$id. Each field is a static final int set from a literal, which makes it a compile-time
 * constant. The Java compiler copies the number into every class that uses the field, so a changed
 * value reaches an already-built dependent only when that dependent is recompiled. The same
 * property lets these fields serve as case labels in a switch.
 */
public final class R$id {
  /**
   * This is the lowest value in the class, with a low half of 0. In decimal, 0x7f090000 is 127 ×
   * 16777216 + 9 × 65536 = 2130706432 + 589824 = 2131296256. The top byte 0x7f is below 0x80, so
   * this value and every later one is a positive int. None of them can equal the platform's
   * View.NO_ID, which is -1.
   */
  public static final int ALT = 0x7f090000;

  /**
   * BOTTOM_END and BOTTOM_START share the prefix "BOTTOM_" and are ordered by the next character,
   * 'E' before 'S'. That gives them the consecutive low halves 0x0001 and 0x0002.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  /**
   * Backward comes after the all-caps BOTTOM_ names because its second character 'a' (0x61) is
   * greater than 'O' (0x4F). The comparison is by character code, not case-insensitive alphabet
   * order, so an all-caps name sorts ahead of a mixed-case name with the same first letter.
   */
  public static final int Backward = 0x7f090003;

  /**
   * The four names sharing this prefix take 0x0004 through 0x0007. They are ordered by the word
   * after the underscore: databinding, dragging, swiping, viewholder. Adding another name with
   * this prefix in order would shift every later value up by one.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090004;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090005;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090006;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090007;

  /**
   * CTRL (0x0008) precedes Clear (0x0009) for the same reason as the BOTTOM_ pair: 'T' (0x54) is
   * less than 'l' (0x6C) at the second character.
   */
  public static final int CTRL = 0x7f090008;

  public static final int Clear = 0x7f090009;

  public static final int FUNCTION = 0x7f09000a;

  public static final int FixedBehind = 0x7f09000b;

  public static final int FixedFront = 0x7f09000c;

  public static final int Forward = 0x7f09000d;

  public static final int Full = 0x7f09000e;

  public static final int Half = 0x7f09000f;

  /**
   * META takes 0x0010, which is 16 in decimal, so exactly 16 constants (ALT through Half, offsets
   * 0 to 15) come before it. The hex digit rolls over here from Half at 0x000f.
   */
  public static final int META = 0x7f090010;

  public static final int MatchLayout = 0x7f090011;

  public static final int NO_DEBUG = 0x7f090012;

  public static final int SHIFT = 0x7f090013;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0x0014, 0x0015 and 0x0016. ALL sorts before PATH on
   * 'A' versus 'P', and PATH sorts before PROGRESS on 'A' versus 'R' at the second letter after
   * the underscore.
   */
  public static final int SHOW_ALL = 0x7f090014;

  public static final int SHOW_PATH = 0x7f090015;

  public static final int SHOW_PROGRESS = 0x7f090016;

  public static final int SYM = 0x7f090017;

  public static final int Scale = 0x7f090018;

  public static final int TOP_END = 0x7f090019;

  public static final int TOP_START = 0x7f09001a;

  /**
   * Translate, at 0x001b (27), is the last constant whose name starts with an uppercase letter.
   * The uppercase-initial group therefore holds offsets 0 to 27, which is 28 constants, and every
   * later name starts with a lowercase letter.
   */
  public static final int Translate = 0x7f09001b;

  /**
   * accelerate opens the lowercase-initial names at offset 0x001c (28), directly after Translate.
   * From here on the order is alphabetical within lowercase, with digits, uppercase letters and
   * the underscore placed by their character codes.
   */
  public static final int accelerate = 0x7f09001c;

  /**
   * accessibility_action_clickable_span (0x001d) precedes the custom-action series because
   * "action_c" differs from "custom_" at the first letter after "accessibility_", and 'a' sorts
   * before 'c'.
   */
  public static final int accessibility_action_clickable_span = 0x7f09001d;

  /**
   * The numbered series _0 to _31 spans 0x001e to 0x003d, 32 values, but in string order, not
   * numeric order. Worked trace: _1 is 0x001f, then _10 through _19 are 0x0020 to 0x0029, and _2
   * is 0x002a. A suffix n therefore does not map to 0x7f09001e + n. For example, 0x7f09001e + 2 =
   * 0x7f090020, which is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 0x7f09001e;

  public static final int accessibility_custom_action_1 = 0x7f09001f;

  public static final int accessibility_custom_action_10 = 0x7f090020;

  public static final int accessibility_custom_action_11 = 0x7f090021;

  public static final int accessibility_custom_action_12 = 0x7f090022;

  public static final int accessibility_custom_action_13 = 0x7f090023;

  public static final int accessibility_custom_action_14 = 0x7f090024;

  public static final int accessibility_custom_action_15 = 0x7f090025;

  public static final int accessibility_custom_action_16 = 0x7f090026;

  public static final int accessibility_custom_action_17 = 0x7f090027;

  public static final int accessibility_custom_action_18 = 0x7f090028;

  public static final int accessibility_custom_action_19 = 0x7f090029;

  /**
   * _2 lands at 0x002a, directly after _19 at 0x0029. All two-digit suffixes that start with '1'
   * sort before the single character '2'. _20 to _29 then follow at 0x002b to 0x0034.
   */
  public static final int accessibility_custom_action_2 = 0x7f09002a;

  public static final int accessibility_custom_action_20 = 0x7f09002b;

  public static final int accessibility_custom_action_21 = 0x7f09002c;

  public static final int accessibility_custom_action_22 = 0x7f09002d;

  public static final int accessibility_custom_action_23 = 0x7f09002e;

  public static final int accessibility_custom_action_24 = 0x7f09002f;

  public static final int accessibility_custom_action_25 = 0x7f090030;

  public static final int accessibility_custom_action_26 = 0x7f090031;

  public static final int accessibility_custom_action_27 = 0x7f090032;

  public static final int accessibility_custom_action_28 = 0x7f090033;

  public static final int accessibility_custom_action_29 = 0x7f090034;

  /**
   * _3 is at 0x0035, after _29 at 0x0034. _30 and _31 follow at 0x0036 and 0x0037, so _3 and the
   * two-digit names that start with 3 stay together before _4.
   */
  public static final int accessibility_custom_action_3 = 0x7f090035;

  public static final int accessibility_custom_action_30 = 0x7f090036;

  public static final int accessibility_custom_action_31 = 0x7f090037;

  /**
   * No suffix from 4 to 9 has a second digit, so _4 through _9 run without interleaving from
   * 0x0038 to 0x003d. Here the suffix and the offset from _4 agree: _9 = 0x0038 + 5 = 0x003d.
   */
  public static final int accessibility_custom_action_4 = 0x7f090038;

  public static final int accessibility_custom_action_5 = 0x7f090039;

  public static final int accessibility_custom_action_6 = 0x7f09003a;

  public static final int accessibility_custom_action_7 = 0x7f09003b;

  public static final int accessibility_custom_action_8 = 0x7f09003c;

  public static final int accessibility_custom_action_9 = 0x7f09003d;

  /**
   * action0 (0x003e) comes before actionDown because the digit '0' (0x30) has a lower code than
   * any uppercase letter (0x41 to 0x5A) and than the underscore (0x5F).
   */
  public static final int action0 = 0x7f09003e;

  public static final int actionDown = 0x7f09003f;

  /**
   * actionDownUp (0x0040) follows actionDown (0x003f) because a name that is a strict prefix of
   * another sorts first. actionUp (0x0041) follows because 'U' is greater than 'D'.
   */
  public static final int actionDownUp = 0x7f090040;

  public static final int actionUp = 0x7f090041;

  /**
   * action_bar (0x0042) sorts after actionUp because '_' (0x5F) is greater than 'U' (0x55). The
   * action_bar_ names come after it by the prefix rule, starting with action_bar_activity_content
   * at 0x0043.
   */
  public static final int action_bar = 0x7f090042;

  public static final int action_bar_activity_content = 0x7f090043;

  public static final int action_bar_container = 0x7f090044;

  public static final int action_bar_root = 0x7f090045;

  public static final int action_bar_spinner = 0x7f090046;

  public static final int action_bar_subtitle = 0x7f090047;

  public static final int action_bar_title = 0x7f090048;

  public static final int action_container = 0x7f090049;

  public static final int action_context_bar = 0x7f09004a;

  public static final int action_divider = 0x7f09004b;

  public static final int action_image = 0x7f09004c;

  public static final int action_menu_divider = 0x7f09004d;

  public static final int action_menu_presenter = 0x7f09004e;

  public static final int action_mode_bar = 0x7f09004f;

  public static final int action_mode_bar_stub = 0x7f090050;

  public static final int action_mode_close_button = 0x7f090051;

  public static final int action_text = 0x7f090052;

  /**
   * actions (0x0053) follows action_text (0x0052). The character after "action" decides the order:
   * 's' (0x73) is greater than '_' (0x5F).
   */
  public static final int actions = 0x7f090053;

  public static final int activity_chooser_view_content = 0x7f090054;

  public static final int add = 0x7f090055;

  public static final int add_library = 0x7f090056;

  public static final int adjust_height = 0x7f090057;

  public static final int adjust_width = 0x7f090058;

  /**
   * A block of 133 constants sharing one prefix starts here at 0x0059 and ends at 0x00dd. The
   * count checks out as 0xdd − 0x59 + 1 = 221 − 89 + 1 = 133. Inside the block the names sort by
   * the part after the prefix, with short fragments such as iv_, ll_, rl_, rv_ and tv_ grouping
   * related names together.
   */
  public static final int aihelp_admin_message_container = 0x7f090059;

  public static final int aihelp_admin_message_text = 0x7f09005a;

  public static final int aihelp_admin_place_holder_layout = 0x7f09005b;

  public static final int aihelp_bill_divider = 0x7f09005c;

  public static final int aihelp_btn_confirm = 0x7f09005d;

  public static final int aihelp_btn_go_rate = 0x7f09005e;

  public static final int aihelp_btn_send = 0x7f09005f;

  public static final int aihelp_btn_solved = 0x7f090060;

  public static final int aihelp_btn_unsolved = 0x7f090061;

  public static final int aihelp_chat_bottom_layout = 0x7f090062;

  public static final int aihelp_conversation_root = 0x7f090063;

  public static final int aihelp_cs_entrance = 0x7f090064;

  public static final int aihelp_cs_fragment_container = 0x7f090065;

  public static final int aihelp_elva_root = 0x7f090066;

  public static final int aihelp_et_feedback = 0x7f090067;

  public static final int aihelp_et_feedback_input = 0x7f090068;

  public static final int aihelp_et_input = 0x7f090069;

  public static final int aihelp_et_search = 0x7f09006a;

  public static final int aihelp_evaluate_bot_faq = 0x7f09006b;

  public static final int aihelp_evaluate_faq = 0x7f09006c;

  public static final int aihelp_evaluate_op = 0x7f09006d;

  public static final int aihelp_fake_search_land = 0x7f09006e;

  public static final int aihelp_fake_search_port = 0x7f09006f;

  public static final int aihelp_faq_container = 0x7f090070;

  public static final int aihelp_faq_content = 0x7f090071;

  public static final int aihelp_faq_fragment_container = 0x7f090072;

  public static final int aihelp_faq_root = 0x7f090073;

  public static final int aihelp_fl_operate_root = 0x7f090074;

  public static final int aihelp_form_content_container = 0x7f090075;

  public static final int aihelp_go_rate = 0x7f090076;

  public static final int aihelp_image_view = 0x7f090077;

  public static final int aihelp_iv_arrow = 0x7f090078;

  public static final int aihelp_iv_attach = 0x7f090079;

  public static final int aihelp_iv_back = 0x7f09007a;

  public static final int aihelp_iv_checking = 0x7f09007b;

  public static final int aihelp_iv_close = 0x7f09007c;

  public static final int aihelp_iv_empty = 0x7f09007d;

  public static final int aihelp_iv_faq_helpful = 0x7f09007e;

  public static final int aihelp_iv_faq_unhelpful = 0x7f09007f;

  /**
   * This name comes after the two iv_faq_ names because "faq_" sorts before "helpful" on 'f'
   * versus 'h'. So names with a longer middle segment can sit ahead of a shorter name with the
   * same tail.
   */
  public static final int aihelp_iv_helpful = 0x7f090080;

  public static final int aihelp_iv_holder = 0x7f090081;

  public static final int aihelp_iv_loading = 0x7f090082;

  public static final int aihelp_iv_msg_retry = 0x7f090083;

  public static final int aihelp_iv_msg_sending = 0x7f090084;

  public static final int aihelp_iv_notification = 0x7f090085;

  public static final int aihelp_iv_play = 0x7f090086;

  public static final int aihelp_iv_portrait = 0x7f090087;

  public static final int aihelp_iv_right = 0x7f090088;

  public static final int aihelp_iv_search = 0x7f090089;

  public static final int aihelp_iv_show_heart = 0x7f09008a;

  public static final int aihelp_iv_title = 0x7f09008b;

  public static final int aihelp_iv_translate = 0x7f09008c;

  public static final int aihelp_iv_un_helpful = 0x7f09008d;

  public static final int aihelp_ll_bill = 0x7f09008e;

  public static final int aihelp_ll_bill_dialog = 0x7f09008f;

  public static final int aihelp_ll_evaluate_faq = 0x7f090090;

  public static final int aihelp_ll_feedback = 0x7f090091;

  public static final int aihelp_ll_go_rate = 0x7f090092;

  public static final int aihelp_ll_input = 0x7f090093;

  public static final int aihelp_ll_list = 0x7f090094;

  public static final int aihelp_ll_net_checking = 0x7f090095;

  public static final int aihelp_ll_notification = 0x7f090096;

  public static final int aihelp_ll_op_title = 0x7f090097;

  public static final int aihelp_ll_rate = 0x7f090098;

  public static final int aihelp_ll_root = 0x7f090099;

  public static final int aihelp_ll_search = 0x7f09009a;

  public static final int aihelp_ll_title = 0x7f09009b;

  public static final int aihelp_loading_msg = 0x7f09009c;

  public static final int aihelp_loading_progress = 0x7f09009d;

  public static final int aihelp_loading_view = 0x7f09009e;

  public static final int aihelp_logo = 0x7f09009f;

  public static final int aihelp_lv_bill = 0x7f0900a0;

  public static final int aihelp_main_content = 0x7f0900a1;

  public static final int aihelp_msg_view = 0x7f0900a2;

  public static final int aihelp_operate_root = 0x7f0900a3;

  public static final int aihelp_progress_bar = 0x7f0900a4;

  public static final int aihelp_rating_bar = 0x7f0900a5;

  public static final int aihelp_rb_bill = 0x7f0900a6;

  public static final int aihelp_refresh_layout = 0x7f0900a7;

  public static final int aihelp_rl_empty = 0x7f0900a8;

  public static final int aihelp_rl_helpful = 0x7f0900a9;

  public static final int aihelp_rl_issue_solve = 0x7f0900aa;

  public static final int aihelp_rl_list = 0x7f0900ab;

  public static final int aihelp_rl_navigation = 0x7f0900ac;

  public static final int aihelp_rl_rate_layout = 0x7f0900ad;

  public static final int aihelp_rl_root = 0x7f0900ae;

  public static final int aihelp_rl_search = 0x7f0900af;

  public static final int aihelp_rl_show_thanks = 0x7f0900b0;

  /**
   * root_container (0x00b1) follows the rl_ and rv_ names only on character order: "ro" sorts
   * after "rl" and before "rv" ('l' < 'o' < 'v'). So rv_ names can come after it even though they
   * look shorter.
   */
  public static final int aihelp_root_container = 0x7f0900b1;

  public static final int aihelp_rv_common_questions = 0x7f0900b2;

  public static final int aihelp_rv_faq_alert = 0x7f0900b3;

  public static final int aihelp_rv_faq_search = 0x7f0900b4;

  public static final int aihelp_rv_faq_section = 0x7f0900b5;

  public static final int aihelp_rv_hot_topics = 0x7f0900b6;

  public static final int aihelp_rv_list = 0x7f0900b7;

  public static final int aihelp_rv_msg_list = 0x7f0900b8;

  public static final int aihelp_rv_operate = 0x7f0900b9;

  public static final int aihelp_search_view = 0x7f0900ba;

  public static final int aihelp_support_fragment_container = 0x7f0900bb;

  public static final int aihelp_tab = 0x7f0900bc;

  public static final int aihelp_toast_txt = 0x7f0900bd;

  public static final int aihelp_tv_advice = 0x7f0900be;

  public static final int aihelp_tv_cancel = 0x7f0900bf;

  public static final int aihelp_tv_cancel_search = 0x7f0900c0;

  public static final int aihelp_tv_confirm = 0x7f0900c1;

  public static final int aihelp_tv_empty = 0x7f0900c2;

  public static final int aihelp_tv_entrance = 0x7f0900c3;

  public static final int aihelp_tv_error_desc = 0x7f0900c4;

  public static final int aihelp_tv_faq_title = 0x7f0900c5;

  public static final int aihelp_tv_invite_rate = 0x7f0900c6;

  public static final int aihelp_tv_net_checking = 0x7f0900c7;

  public static final int aihelp_tv_nickname = 0x7f0900c8;

  public static final int aihelp_tv_op_title = 0x7f0900c9;

  public static final int aihelp_tv_rating_dislike = 0x7f0900ca;

  public static final int aihelp_tv_rating_like = 0x7f0900cb;

  public static final int aihelp_tv_search_hint = 0x7f0900cc;

  public static final int aihelp_tv_send = 0x7f0900cd;

  public static final int aihelp_tv_sub_title = 0x7f0900ce;

  public static final int aihelp_tv_suggest = 0x7f0900cf;

  public static final int aihelp_tv_thanks = 0x7f0900d0;

  public static final int aihelp_tv_time = 0x7f0900d1;

  public static final int aihelp_tv_title = 0x7f0900d2;

  public static final int aihelp_v_anchor = 0x7f0900d3;

  public static final int aihelp_v_checked = 0x7f0900d4;

  public static final int aihelp_v_empty = 0x7f0900d5;

  public static final int aihelp_v_mask = 0x7f0900d6;

  public static final int aihelp_v_selected = 0x7f0900d7;

  public static final int aihelp_v_unread_status = 0x7f0900d8;

  public static final int aihelp_vf_notification = 0x7f0900d9;

  public static final int aihelp_video_view = 0x7f0900da;

  public static final int aihelp_view_pager = 0x7f0900db;

  public static final int aihelp_web_layout = 0x7f0900dc;

  public static final int aihelp_web_view = 0x7f0900dd;

  /**
   * alertTitle (0x00de) follows the last name of the 133-entry block at 0x00dd, because its second
   * character 'l' is greater than 'i'.
   */
  public static final int alertTitle = 0x7f0900de;

  public static final int aligned = 0x7f0900df;

  public static final int all = 0x7f0900e0;

  public static final int allStates = 0x7f0900e1;

  public static final int always = 0x7f0900e2;

  public static final int androidx_window_activity_scope = 0x7f0900e3;

  public static final int animateToEnd = 0x7f0900e4;

  public static final int animateToStart = 0x7f0900e5;

  public static final int antiClockwise = 0x7f0900e6;

  public static final int anticipate = 0x7f0900e7;

  public static final int app_name = 0x7f0900e8;

  public static final int arc = 0x7f0900e9;

  public static final int asConfigured = 0x7f0900ea;

  public static final int asc = 0x7f0900eb;

  public static final int async = 0x7f0900ec;

  public static final int auto = 0x7f0900ed;

  public static final int autoComplete = 0x7f0900ee;

  public static final int autoCompleteToEnd = 0x7f0900ef;

  public static final int autoCompleteToStart = 0x7f0900f0;

  /**
   * autoScrollIv (0x00f1) and autoScrollTv (0x00f2) come before auto_scroll (0x00f3). After
   * "auto", the uppercase 'S' (0x53) sorts below '_' (0x5F).
   */
  public static final int autoScrollIv = 0x7f0900f1;

  public static final int autoScrollTv = 0x7f0900f2;

  public static final int auto_scroll = 0x7f0900f3;

  /**
   * The order is case-sensitive here. The four auto_unLock names take 0x00f4 to 0x00f7 before
   * auto_unlock_container at 0x00f8, because 'L' (0x4C) is less than 'l' (0x6C). Names that differ
   * only in case are separate fields with separate values.
   */
  public static final int auto_unLock = 0x7f0900f4;

  public static final int auto_unLock_arrow = 0x7f0900f5;

  public static final int auto_unLock_layout = 0x7f0900f6;

  public static final int auto_unLock_select = 0x7f0900f7;

  public static final int auto_unlock_container = 0x7f0900f8;

  public static final int automatic = 0x7f0900f9;

  public static final int avatar = 0x7f0900fa;

  public static final int back = 0x7f0900fb;

  public static final int background = 0x7f0900fc;

  /**
   * balanc_tv (0x00fd) comes before balance (0x00fe) because, after "balanc", '_' (0x5F) is less
   * than 'e' (0x65). So an underscore does not always sort after a plain letter; it sorts after
   * digits and uppercase letters but before lowercase ones.
   */
  public static final int balanc_tv = 0x7f0900fd;

  public static final int balance = 0x7f0900fe;

  public static final int balance_icon = 0x7f0900ff;

  /**
   * balance_layout has the low half 0x0100, which is 256 in decimal, so exactly 256 constants
   * precede it. This is the first value whose low half needs more than one byte.
   */
  public static final int balance_layout = 0x7f090100;

  /**
   * banner (0x0101) precedes banner_data_key (0x0102) and banner_pos_key (0x0103) by the prefix
   * rule. The two _key names then order on 'd' versus 'p'.
   */
  public static final int banner = 0x7f090101;

  public static final int banner_data_key = 0x7f090102;

  public static final int banner_pos_key = 0x7f090103;

  public static final int barrier = 0x7f090104;

  public static final int baseline = 0x7f090105;

  public static final int beginOnFirstDraw = 0x7f090106;

  public static final int beginning = 0x7f090107;

  public static final int bestChoice = 0x7f090108;

  public static final int birthday = 0x7f090109;

  public static final int black_arrow = 0x7f09010a;

  public static final int blocking = 0x7f09010b;

  /**
   * Six names with the prefix bonus_can_not_lock_ take 0x010c to 0x0111. They are ordered by their
   * last word: icon, iv, layout, text, tips, tv.
   */
  public static final int bonus_can_not_lock_icon = 0x7f09010c;

  public static final int bonus_can_not_lock_iv = 0x7f09010d;

  public static final int bonus_can_not_lock_layout = 0x7f09010e;

  public static final int bonus_can_not_lock_text = 0x7f09010f;

  public static final int bonus_can_not_lock_tips = 0x7f090110;

  public static final int bonus_can_not_lock_tv = 0x7f090111;

  public static final int bonus_layout = 0x7f090112;

  public static final int bonus_value = 0x7f090113;

  /**
   * bookName (0x0114) comes before book_catalog (0x0115) for the same reason as autoScrollIv: the
   * uppercase 'N' sorts below '_'.
   */
  public static final int bookName = 0x7f090114;

  public static final int book_catalog = 0x7f090115;

  public static final int book_detail_top = 0x7f090116;

  public static final int book_guide_view = 0x7f090117;

  public static final int book_info = 0x7f090118;

  public static final int book_list = 0x7f090119;

  public static final int book_name = 0x7f09011a;

  public static final int bot = 0x7f09011b;

  /**
   * bottom (0x011c) leads bottomLayout (0x011d) and bottomMenu (0x011e). These come ahead of
   * bottom_line (0x011f) and the other bottom_ names because uppercase letters sort before the
   * underscore.
   */
  public static final int bottom = 0x7f09011c;

  public static final int bottomLayout = 0x7f09011d;

  public static final int bottomMenu = 0x7f09011e;

  public static final int bottom_line = 0x7f09011f;

  public static final int bottom_mask = 0x7f090120;

  public static final int bottom_nar_bar = 0x7f090121;

  public static final int bottom_navigation = 0x7f090122;

  public static final int bottom_root = 0x7f090123;

  public static final int bounce = 0x7f090124;

  public static final int bounceBoth = 0x7f090125;

  public static final int bounceEnd = 0x7f090126;

  public static final int bounceStart = 0x7f090127;

  public static final int box_count = 0x7f090128;

  public static final int brightness = 0x7f090129;

  public static final int brightness_left = 0x7f09012a;

  public static final int brightness_right = 0x7f09012b;

  public static final int browser_actions_header_text = 0x7f09012c;

  public static final int browser_actions_menu_item_icon = 0x7f09012d;

  public static final int browser_actions_menu_item_text = 0x7f09012e;

  public static final int browser_actions_menu_items = 0x7f09012f;

  public static final int browser_actions_menu_view = 0x7f090130;

  /**
   * The eight btn names in camel case take 0x0131 to 0x0138, and the snake-case btn_ names start
   * at 0x0139. Pairs such as btnOk (0x0134) and btn_ok (0x013c) are different constants with
   * different values, so choosing one for the other resolves a different id.
   */
  public static final int btnCancel = 0x7f090131;

  public static final int btnCheck = 0x7f090132;

  public static final int btnLater = 0x7f090133;

  public static final int btnOk = 0x7f090134;

  public static final int btnSubmit = 0x7f090135;

  public static final int btnText1 = 0x7f090136;

  public static final int btnText2 = 0x7f090137;

  public static final int btnUpdate = 0x7f090138;

  public static final int btn_cancel = 0x7f090139;

  public static final int btn_commit = 0x7f09013a;

  public static final int btn_more = 0x7f09013b;

  public static final int btn_ok = 0x7f09013c;

  public static final int btn_refresh = 0x7f09013d;

  public static final int btn_video_unlock = 0x7f09013e;

  public static final int button = 0x7f09013f;

  public static final int buttonPanel = 0x7f090140;

  public static final int cacheTv = 0x7f090141;

  public static final int cache_measures = 0x7f090142;

  public static final int callMeasure = 0x7f090143;

  public static final int cameraPreviewView = 0x7f090144;

  public static final int camera_icon = 0x7f090145;

  public static final int cancel = 0x7f090146;

  public static final int cancel_action = 0x7f090147;

  public static final int cancel_button = 0x7f090148;

  public static final int cancel_icon = 0x7f090149;

  public static final int capture_layout = 0x7f09014a;

  public static final int carryVelocity = 0x7f09014b;

  public static final int catalogIv = 0x7f09014c;

  public static final int catalogTv = 0x7f09014d;

  public static final int cbLoopViewPager = 0x7f09014e;

  public static final int cb_item_tag = 0x7f09014f;

  public static final int cb_original = 0x7f090150;

  public static final int center = 0x7f090151;

  public static final int centerCrop = 0x7f090152;

  public static final int centerInside = 0x7f090153;

  public static final int center_horizontal = 0x7f090154;

  public static final int center_layout = 0x7f090155;

  public static final int center_vertical = 0x7f090156;

  public static final int chain = 0x7f090157;

  public static final int chain2 = 0x7f090158;

  public static final int chains = 0x7f090159;

  public static final int chapterName = 0x7f09015a;

  public static final int checkbox = 0x7f09015b;

  public static final int checkbox_icon = 0x7f09015c;

  public static final int checkbox_layout = 0x7f09015d;

  public static final int checked = 0x7f09015e;

  public static final int chip = 0x7f09015f;

  /**
   * chip (0x015f) comes first, then chip1, chip2 and chip3 at 0x0160 to 0x0162, then chip_group at
   * 0x0163. Digits (0x31 to 0x33) sort below '_' (0x5F).
   */
  public static final int chip1 = 0x7f090160;

  public static final int chip2 = 0x7f090161;

  public static final int chip3 = 0x7f090162;

  public static final int chip_group = 0x7f090163;

  public static final int chronometer = 0x7f090164;

  public static final int circle_center = 0x7f090165;

  public static final int cl_input = 0x7f090166;

  public static final int cl_msg_content = 0x7f090167;

  public static final int clamp = 0x7f090168;

  public static final int clearCache = 0x7f090169;

  public static final int clear_text = 0x7f09016a;

  public static final int click_time = 0x7f09016b;

  public static final int clip_horizontal = 0x7f09016c;

  public static final int clip_vertical = 0x7f09016d;

  public static final int clockwise = 0x7f09016e;

  public static final int close = 0x7f09016f;

  public static final int close_account = 0x7f090170;

  public static final int close_account_arrow = 0x7f090171;

  public static final int close_account_text = 0x7f090172;

  public static final int close_icon = 0x7f090173;

  public static final int close_notification = 0x7f090174;

  public static final int closest = 0x7f090175;

  public static final int coins = 0x7f090176;

  public static final int coinsLayout = 0x7f090177;

  public static final int coins_layout = 0x7f090178;

  public static final int coins_msg = 0x7f090179;

  public static final int coins_unit = 0x7f09017a;

  public static final int coins_value = 0x7f09017b;

  public static final int collapseActionView = 0x7f09017c;

  public static final int column = 0x7f09017d;

  public static final int column_reverse = 0x7f09017e;

  /**
   * A block of ten constants sharing a package-style prefix takes 0x017f to 0x0188. Within it, the
   * three tooltip names order on bottom, text, top, and smart_instructions_0 precedes
   * smart_instructions_or because '0' sorts below 'o'.
   */
  public static final int com_facebook_body_frame = 0x7f09017f;

  public static final int com_facebook_button_xout = 0x7f090180;

  public static final int com_facebook_device_auth_instructions = 0x7f090181;

  public static final int com_facebook_fragment_container = 0x7f090182;

  public static final int com_facebook_login_fragment_progress_bar = 0x7f090183;

  public static final int com_facebook_smart_instructions_0 = 0x7f090184;

  public static final int com_facebook_smart_instructions_or = 0x7f090185;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f090186;

  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f090187;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f090188;

  public static final int common_passcard_icon = 0x7f090189;

  public static final int compatible = 0x7f09018a;

  public static final int compress = 0x7f09018b;

  public static final int confirm = 0x7f09018c;

  public static final int confirm_button = 0x7f09018d;

  public static final int confirm_password = 0x7f09018e;

  public static final int confirmation_code = 0x7f09018f;

  public static final int cons_empty_date = 0x7f090190;

  public static final int cons_loading = 0x7f090191;

  public static final int cons_network_error = 0x7f090192;

  public static final int constraint = 0x7f090193;

  public static final int contact_us = 0x7f090194;

  public static final int contact_us_arrow = 0x7f090195;

  public static final int contact_us_icon = 0x7f090196;

  public static final int container = 0x7f090197;

  public static final int content = 0x7f090198;

  public static final int contentContainer = 0x7f090199;

  public static final int contentLayout = 0x7f09019a;

  public static final int contentPanel = 0x7f09019b;

  public static final int content_container = 0x7f09019c;

  public static final int contiguous = 0x7f09019d;

  public static final int continuousVelocity = 0x7f09019e;

  public static final int controls_shadow = 0x7f09019f;

  public static final int controls_wrapper = 0x7f0901a0;

  public static final int coordinator = 0x7f0901a1;

  public static final int copyRightView = 0x7f0901a2;

  public static final int cos = 0x7f0901a3;

  public static final int count = 0x7f0901a4;

  public static final int countLayout = 0x7f0901a5;

  public static final int count_iv = 0x7f0901a6;

  public static final int counterclockwise = 0x7f0901a7;

  public static final int counts = 0x7f0901a8;

  public static final int cover = 0x7f0901a9;

  public static final int coverLayout = 0x7f0901aa;

  public static final int cover_preview = 0x7f0901ab;

  public static final int cover_preview_bg = 0x7f0901ac;

  public static final int create_account = 0x7f0901ad;

  public static final int currentState = 0x7f0901ae;

  public static final int custom = 0x7f0901af;

  public static final int customPanel = 0x7f0901b0;

  public static final int cut = 0x7f0901b1;

  public static final int dark = 0x7f0901b2;

  public static final int dashLine = 0x7f0901b3;

  public static final int dataBinding = 0x7f0901b4;

  public static final int date_picker_actions = 0x7f0901b5;

  public static final int day = 0x7f0901b6;

  public static final int decelerate = 0x7f0901b7;

  public static final int decelerateAndComplete = 0x7f0901b8;

  public static final int decor_content_parent = 0x7f0901b9;

  public static final int default_activity_button = 0x7f0901ba;

  public static final int deltaRelative = 0x7f0901bb;

  public static final int dependency_ordering = 0x7f0901bc;

  public static final int desc = 0x7f0901bd;

  public static final int desc2 = 0x7f0901be;

  public static final int description = 0x7f0901bf;

  public static final int design_bottom_sheet = 0x7f0901c0;

  public static final int design_menu_item_action_area = 0x7f0901c1;

  public static final int design_menu_item_action_area_stub = 0x7f0901c2;

  public static final int design_menu_item_text = 0x7f0901c3;

  public static final int design_navigation_view = 0x7f0901c4;

  public static final int dialog_button = 0x7f0901c5;

  public static final int dimensions = 0x7f0901c6;

  public static final int direct = 0x7f0901c7;

  public static final int disableHome = 0x7f0901c8;

  public static final int disableIntraAutoTransition = 0x7f0901c9;

  public static final int disablePostScroll = 0x7f0901ca;

  public static final int disableScroll = 0x7f0901cb;

  public static final int discover_icon = 0x7f0901cc;

  public static final int disjoint = 0x7f0901cd;

  public static final int display_always = 0x7f0901ce;

  public static final int download = 0x7f0901cf;

  /**
   * The eight drag names take 0x01d0 to 0x01d7 in the order of the capital letter after "drag": A,
   * C, D, E, L, R, S, U. dragAnticlockwise is lowest and dragUp is highest.
   */
  public static final int dragAnticlockwise = 0x7f0901d0;

  public static final int dragClockwise = 0x7f0901d1;

  public static final int dragDown = 0x7f0901d2;

  public static final int dragEnd = 0x7f0901d3;

  public static final int dragLeft = 0x7f0901d4;

  public static final int dragRight = 0x7f0901d5;

  public static final int dragStart = 0x7f0901d6;

  public static final int dragUp = 0x7f0901d7;

  public static final int dropdown_editable = 0x7f0901d8;

  public static final int dropdown_menu = 0x7f0901d9;

  public static final int dropdown_noneditable = 0x7f0901da;

  public static final int easeIn = 0x7f0901db;

  public static final int easeInOut = 0x7f0901dc;

  public static final int easeOut = 0x7f0901dd;

  public static final int east = 0x7f0901de;

  public static final int edit = 0x7f0901df;

  public static final int edit_icon = 0x7f0901e0;

  public static final int edit_query = 0x7f0901e1;

  public static final int edittext_dropdown_editable = 0x7f0901e2;

  public static final int edittext_dropdown_noneditable = 0x7f0901e3;

  public static final int elastic = 0x7f0901e4;

  public static final int email = 0x7f0901e5;

  public static final int email_address = 0x7f0901e6;

  public static final int email_incorrect = 0x7f0901e7;

  public static final int email_login = 0x7f0901e8;

  public static final int email_not_received = 0x7f0901e9;

  public static final int empty_image = 0x7f0901ea;

  public static final int empty_tip = 0x7f0901eb;

  public static final int empty_view = 0x7f0901ec;

  public static final int end = 0x7f0901ed;

  public static final int endToStart = 0x7f0901ee;

  public static final int end_padder = 0x7f0901ef;

  public static final int enterAlways = 0x7f0901f0;

  public static final int enterAlwaysCollapsed = 0x7f0901f1;

  public static final int episodes = 0x7f0901f2;

  public static final int episodes_list = 0x7f0901f3;

  public static final int errorView = 0x7f0901f4;

  public static final int error_image = 0x7f0901f5;

  public static final int error_message = 0x7f0901f6;

  public static final int et_input = 0x7f0901f7;

  public static final int exitUntilCollapsed = 0x7f0901f8;

  public static final int expand = 0x7f0901f9;

  public static final int expand_activities_button = 0x7f0901fa;

  public static final int expanded_menu = 0x7f0901fb;

  public static final int eye_icon = 0x7f0901fc;

  public static final int facebook_icon = 0x7f0901fd;

  public static final int facebook_login = 0x7f0901fe;

  public static final int fade = 0x7f0901ff;

  /**
   * fantasy has the low half 0x0200, which is 512, so 512 constants precede it. That is twice the
   * count before balance_layout at 0x0100.
   */
  public static final int fantasy = 0x7f090200;

  public static final int faq = 0x7f090201;

  public static final int feedback = 0x7f090202;

  public static final int feedback_arrow = 0x7f090203;

  public static final int feedback_icon = 0x7f090204;

  /**
   * fill (0x0205) comes first. fillCenter, fillEnd and fillStart follow at 0x0206 to 0x0208, then
   * fill_horizontal and fill_vertical at 0x0209 and 0x020a, following the
   * uppercase-before-underscore rule.
   */
  public static final int fill = 0x7f090205;

  public static final int fillCenter = 0x7f090206;

  public static final int fillEnd = 0x7f090207;

  public static final int fillStart = 0x7f090208;

  public static final int fill_horizontal = 0x7f090209;

  public static final int fill_vertical = 0x7f09020a;

  public static final int filled = 0x7f09020b;

  public static final int first_image = 0x7f09020c;

  public static final int fitCenter = 0x7f09020d;

  public static final int fitEnd = 0x7f09020e;

  public static final int fitStart = 0x7f09020f;

  public static final int fitToContents = 0x7f090210;

  public static final int fitXY = 0x7f090211;

  public static final int fixed = 0x7f090212;

  public static final int fl_book_share_bg = 0x7f090213;

  public static final int flex_end = 0x7f090214;

  public static final int flex_start = 0x7f090215;

  public static final int flip = 0x7f090216;

  public static final int float_image = 0x7f090217;

  public static final int float_layout = 0x7f090218;

  public static final int float_svga = 0x7f090219;

  public static final int floating = 0x7f09021a;

  public static final int focus_view = 0x7f09021b;

  public static final int folder_list = 0x7f09021c;

  public static final int follow_us_arrow = 0x7f09021d;

  public static final int follow_us_icon = 0x7f09021e;

  public static final int follow_us_layout = 0x7f09021f;

  public static final int font = 0x7f090220;

  public static final int fontSizeLayout = 0x7f090221;

  public static final int footer_bg = 0x7f090222;

  public static final int forever = 0x7f090223;

  public static final int forget_password = 0x7f090224;

  public static final int fragment_container = 0x7f090225;

  public static final int fragment_container_view_tag = 0x7f090226;

  public static final int frameRoot = 0x7f090227;

  public static final int frame_root = 0x7f090228;

  public static final int frost = 0x7f090229;

  public static final int fullscreen_header = 0x7f09022a;

  public static final int gender = 0x7f09022b;

  public static final int genres = 0x7f09022c;

  public static final int ghost_view = 0x7f09022d;

  public static final int ghost_view_holder = 0x7f09022e;

  public static final int gift_dot = 0x7f09022f;

  public static final int glide_custom_view_target_tag = 0x7f090230;

  public static final int gone = 0x7f090231;

  public static final int google_icon = 0x7f090232;

  public static final int google_login = 0x7f090233;

  public static final int gotIt = 0x7f090234;

  public static final int graph = 0x7f090235;

  public static final int graph_wrap = 0x7f090236;

  public static final int group_divider = 0x7f090237;

  public static final int grouping = 0x7f090238;

  public static final int groups = 0x7f090239;

  public static final int guideline = 0x7f09023a;

  public static final int have_account = 0x7f09023b;

  public static final int header = 0x7f09023c;

  public static final int header_title = 0x7f09023d;

  public static final int hideable = 0x7f09023e;

  public static final int history = 0x7f09023f;

  public static final int home = 0x7f090240;

  public static final int homeAsUp = 0x7f090241;

  public static final int home_pager = 0x7f090242;

  public static final int home_right_arrow = 0x7f090243;

  public static final int home_search_icon = 0x7f090244;

  public static final int honorRequest = 0x7f090245;

  public static final int horizontal = 0x7f090246;

  public static final int horizontal_line = 0x7f090247;

  public static final int horizontal_only = 0x7f090248;

  public static final int hot_icon = 0x7f090249;

  public static final int hour = 0x7f09024a;

  public static final int icon = 0x7f09024b;

  public static final int icon_group = 0x7f09024c;

  public static final int icon_only = 0x7f09024d;

  public static final int ifRoom = 0x7f09024e;

  public static final int ignore = 0x7f09024f;

  public static final int ignoreRequest = 0x7f090250;

  /**
   * image (0x0251), image1 to image3 (0x0252 to 0x0254) and image_flash (0x0255) show the
   * digit-then-underscore order again. Here imageN = 0x0251 + N holds, for example image3 =
   * 0x0254, because the suffixes are single digits.
   */
  public static final int image = 0x7f090251;

  public static final int image1 = 0x7f090252;

  public static final int image2 = 0x7f090253;

  public static final int image3 = 0x7f090254;

  public static final int image_flash = 0x7f090255;

  public static final int image_switch = 0x7f090256;

  public static final int image_view_crop = 0x7f090257;

  public static final int image_view_logo = 0x7f090258;

  public static final int image_view_state_aspect_ratio = 0x7f090259;

  public static final int image_view_state_rotate = 0x7f09025a;

  public static final int image_view_state_scale = 0x7f09025b;

  public static final int img_empty = 0x7f09025c;

  public static final int img_error = 0x7f09025d;

  public static final int immediateStop = 0x7f09025e;

  public static final int immersion_fits_layout_overlap = 0x7f09025f;

  public static final int immersion_navigation_bar_view = 0x7f090260;

  public static final int immersion_status_bar_view = 0x7f090261;

  public static final int inbox_dot = 0x7f090262;

  public static final int inbox_iv = 0x7f090263;

  public static final int inbox_layout = 0x7f090264;

  public static final int inbox_tv = 0x7f090265;

  public static final int included = 0x7f090266;

  public static final int indicator = 0x7f090267;

  public static final int indicator_container = 0x7f090268;

  public static final int info = 0x7f090269;

  public static final int inline = 0x7f09026a;

  public static final int intro = 0x7f09026b;

  public static final int invisible = 0x7f09026c;

  public static final int inward = 0x7f09026d;

  public static final int italic = 0x7f09026e;

  public static final int itemRoot = 0x7f09026f;

  public static final int item_touch_helper_previous_elevation = 0x7f090270;

  /**
   * The eight iv names in camel case take 0x0271 to 0x0278, and iv_back starts the snake-case
   * group at 0x0279. ivBack (0x0271) and iv_back (0x0279) differ by 8 and are separate constants.
   */
  public static final int ivBack = 0x7f090271;

  public static final int ivClose = 0x7f090272;

  public static final int ivEditor = 0x7f090273;

  public static final int ivImage = 0x7f090274;

  public static final int ivImg = 0x7f090275;

  public static final int ivPicture = 0x7f090276;

  public static final int ivPlay = 0x7f090277;

  public static final int ivTag = 0x7f090278;

  public static final int iv_back = 0x7f090279;

  public static final int iv_background = 0x7f09027a;

  public static final int iv_bg = 0x7f09027b;

  public static final int iv_bonus = 0x7f09027c;

  public static final int iv_card = 0x7f09027d;

  public static final int iv_chapter = 0x7f09027e;

  public static final int iv_check = 0x7f09027f;

  public static final int iv_close = 0x7f090280;

  public static final int iv_coins = 0x7f090281;

  public static final int iv_cover = 0x7f090282;

  /**
   * These three numbered names take 0x0283 to 0x0285. The tv_ names with the same _1 to _3
   * suffixes sit far later, at 0x04d1 to 0x04d3, so a shared suffix does not imply neighbouring
   * values.
   */
  public static final int iv_delete_account_details_1 = 0x7f090283;

  public static final int iv_delete_account_details_2 = 0x7f090284;

  public static final int iv_delete_account_details_3 = 0x7f090285;

  public static final int iv_empty_date = 0x7f090286;

  public static final int iv_footer = 0x7f090287;

  public static final int iv_gestures = 0x7f090288;

  public static final int iv_gift = 0x7f090289;

  public static final int iv_img = 0x7f09028a;

  public static final int iv_line_next = 0x7f09028b;

  public static final int iv_line_prev = 0x7f09028c;

  public static final int iv_login_bonus = 0x7f09028d;

  public static final int iv_mask = 0x7f09028e;

  public static final int iv_message_tip = 0x7f09028f;

  public static final int iv_network_error = 0x7f090290;

  public static final int iv_next = 0x7f090291;

  public static final int iv_payment = 0x7f090292;

  public static final int iv_photo = 0x7f090293;

  public static final int iv_play_back = 0x7f090294;

  public static final int iv_play_fast = 0x7f090295;

  public static final int iv_play_video = 0x7f090296;

  public static final int iv_prev = 0x7f090297;

  public static final int iv_reward_type = 0x7f090298;

  public static final int iv_select = 0x7f090299;

  public static final int iv_title = 0x7f09029a;

  public static final int iv_welfare = 0x7f09029b;

  public static final int iv_welfare_red_dot = 0x7f09029c;

  public static final int iv_welfare_svg = 0x7f09029d;

  public static final int jumpToEnd = 0x7f09029e;

  public static final int jumpToStart = 0x7f09029f;

  public static final int keepReading = 0x7f0902a0;

  public static final int labeled = 0x7f0902a1;

  public static final int large = 0x7f0902a2;

  public static final int lastReadTime = 0x7f0902a3;

  public static final int layout = 0x7f0902a4;

  public static final int layout_aspect_ratio = 0x7f0902a5;

  public static final int layout_rotate_wheel = 0x7f0902a6;

  public static final int layout_scale_wheel = 0x7f0902a7;

  public static final int left = 0x7f0902a8;

  public static final int leftToRight = 0x7f0902a9;

  public static final int left_icon = 0x7f0902aa;

  public static final int left_layout = 0x7f0902ab;

  public static final int legacy = 0x7f0902ac;

  public static final int library = 0x7f0902ad;

  public static final int library_add = 0x7f0902ae;

  public static final int library_header_bg = 0x7f0902af;

  public static final int library_icon = 0x7f0902b0;

  public static final int light = 0x7f0902b1;

  public static final int line = 0x7f0902b2;

  public static final int line1 = 0x7f0902b3;

  public static final int line3 = 0x7f0902b4;

  public static final int lineSpaceLayout = 0x7f0902b5;

  public static final int line_space = 0x7f0902b6;

  public static final int line_space_add = 0x7f0902b7;

  public static final int line_space_divide = 0x7f0902b8;

  public static final int linear = 0x7f0902b9;

  public static final int listMode = 0x7f0902ba;

  public static final int list_item = 0x7f0902bb;

  public static final int llEmptyView = 0x7f0902bc;

  public static final int ll_book_more = 0x7f0902bd;

  public static final int ll_payment_methods = 0x7f0902be;

  public static final int ll_play_menu = 0x7f0902bf;

  public static final int ll_remove = 0x7f0902c0;

  public static final int ll_text = 0x7f0902c1;

  public static final int loPageTurningPoint = 0x7f0902c2;

  public static final int load_more_load_complete_view = 0x7f0902c3;

  public static final int load_more_load_end_view = 0x7f0902c4;

  public static final int load_more_load_fail_view = 0x7f0902c5;

  public static final int load_more_loading_view = 0x7f0902c6;

  public static final int loading = 0x7f0902c7;

  public static final int loading_image = 0x7f0902c8;

  public static final int loading_progress = 0x7f0902c9;

  public static final int loading_text = 0x7f0902ca;

  public static final int loading_view = 0x7f0902cb;

  public static final int locale = 0x7f0902cc;

  public static final int lock = 0x7f0902cd;

  public static final int lockLayout = 0x7f0902ce;

  public static final int login = 0x7f0902cf;

  public static final int login_layout = 0x7f0902d0;

  public static final int login_msg = 0x7f0902d1;

  public static final int ltr = 0x7f0902d2;

  public static final int magical = 0x7f0902d3;

  public static final int mask = 0x7f0902d4;

  public static final int masked = 0x7f0902d5;

  public static final int match_constraint = 0x7f0902d6;

  public static final int match_parent = 0x7f0902d7;

  /**
   * Nineteen names with the prefix material_ take 0x02d8 to 0x02ea, since 0x2ea − 0x2d8 + 1 = 19.
   * Names built from the same words sort by their first differing word: clock_ before hour_ before
   * label before minute_ before textinput_ before timepicker_ before value_.
   */
  public static final int material_clock_display = 0x7f0902d8;

  public static final int material_clock_face = 0x7f0902d9;

  public static final int material_clock_hand = 0x7f0902da;

  public static final int material_clock_period_am_button = 0x7f0902db;

  public static final int material_clock_period_pm_button = 0x7f0902dc;

  public static final int material_clock_period_toggle = 0x7f0902dd;

  public static final int material_hour_text_input = 0x7f0902de;

  public static final int material_hour_tv = 0x7f0902df;

  public static final int material_label = 0x7f0902e0;

  public static final int material_minute_text_input = 0x7f0902e1;

  public static final int material_minute_tv = 0x7f0902e2;

  public static final int material_textinput_timepicker = 0x7f0902e3;

  public static final int material_timepicker_cancel_button = 0x7f0902e4;

  public static final int material_timepicker_container = 0x7f0902e5;

  public static final int material_timepicker_edit_text = 0x7f0902e6;

  public static final int material_timepicker_mode_button = 0x7f0902e7;

  public static final int material_timepicker_ok_button = 0x7f0902e8;

  public static final int material_timepicker_view = 0x7f0902e9;

  public static final int material_value_index = 0x7f0902ea;

  public static final int matrix = 0x7f0902eb;

  public static final int media_actions = 0x7f0902ec;

  public static final int menu_crop = 0x7f0902ed;

  public static final int menu_loader = 0x7f0902ee;

  public static final int message = 0x7f0902ef;

  public static final int messenger_send_button = 0x7f0902f0;

  public static final int middle = 0x7f0902f1;

  public static final int min = 0x7f0902f2;

  public static final int mini = 0x7f0902f3;

  public static final int mirror = 0x7f0902f4;

  public static final int month = 0x7f0902f5;

  public static final int month_grid = 0x7f0902f6;

  public static final int month_navigation_bar = 0x7f0902f7;

  public static final int month_navigation_fragment_toggle = 0x7f0902f8;

  public static final int month_navigation_next = 0x7f0902f9;

  public static final int month_navigation_previous = 0x7f0902fa;

  public static final int month_title = 0x7f0902fb;

  public static final int more = 0x7f0902fc;

  public static final int moreGoods = 0x7f0902fd;

  public static final int more_options_icon = 0x7f0902fe;

  public static final int motion_base = 0x7f0902ff;

  /**
   * msg has the low half 0x0300, which is 768, so three blocks of 256 constants come before it.
   */
  public static final int msg = 0x7f090300;

  /**
   * Twenty-three names with the prefix mtrl_ take 0x0301 to 0x0317. Within it,
   * calendar_day_selector_frame precedes calendar_days_of_week because "day_" sorts before "days"
   * ('_' 0x5F is less than 's' 0x73).
   */
  public static final int mtrl_anchor_parent = 0x7f090301;

  public static final int mtrl_calendar_day_selector_frame = 0x7f090302;

  public static final int mtrl_calendar_days_of_week = 0x7f090303;

  public static final int mtrl_calendar_frame = 0x7f090304;

  public static final int mtrl_calendar_main_pane = 0x7f090305;

  public static final int mtrl_calendar_months = 0x7f090306;

  public static final int mtrl_calendar_selection_frame = 0x7f090307;

  public static final int mtrl_calendar_text_input_frame = 0x7f090308;

  public static final int mtrl_calendar_year_selector_frame = 0x7f090309;

  public static final int mtrl_card_checked_layer_id = 0x7f09030a;

  public static final int mtrl_child_content_container = 0x7f09030b;

  public static final int mtrl_internal_children_alpha_tag = 0x7f09030c;

  public static final int mtrl_motion_snapshot_view = 0x7f09030d;

  public static final int mtrl_picker_fullscreen = 0x7f09030e;

  public static final int mtrl_picker_header = 0x7f09030f;

  public static final int mtrl_picker_header_selection_text = 0x7f090310;

  public static final int mtrl_picker_header_title_and_selection = 0x7f090311;

  public static final int mtrl_picker_header_toggle = 0x7f090312;

  public static final int mtrl_picker_text_input_date = 0x7f090313;

  public static final int mtrl_picker_text_input_range_end = 0x7f090314;

  public static final int mtrl_picker_text_input_range_start = 0x7f090315;

  public static final int mtrl_picker_title_text = 0x7f090316;

  public static final int mtrl_view_tag_bottom_padding = 0x7f090317;

  public static final int multiply = 0x7f090318;

  public static final int music_seek_bar = 0x7f090319;

  public static final int my_shelf_list = 0x7f09031a;

  public static final int name = 0x7f09031b;

  public static final int nav_controller_view_tag = 0x7f09031c;

  public static final int nav_host_fragment_container = 0x7f09031d;

  public static final int navigation_bar_item_active_indicator_view = 0x7f09031e;

  public static final int navigation_bar_item_icon_container = 0x7f09031f;

  public static final int navigation_bar_item_icon_view = 0x7f090320;

  public static final int navigation_bar_item_labels_group = 0x7f090321;

  public static final int navigation_bar_item_large_label_view = 0x7f090322;

  public static final int navigation_bar_item_small_label_view = 0x7f090323;

  public static final int navigation_header_container = 0x7f090324;

  public static final int never = 0x7f090325;

  public static final int neverCompleteToEnd = 0x7f090326;

  public static final int neverCompleteToStart = 0x7f090327;

  public static final int never_display = 0x7f090328;

  public static final int next = 0x7f090329;

  public static final int next_page_vertical = 0x7f09032a;

  public static final int next_time = 0x7f09032b;

  public static final int nickname = 0x7f09032c;

  public static final int nickname_tv = 0x7f09032d;

  public static final int noScroll = 0x7f09032e;

  public static final int noState = 0x7f09032f;

  public static final int none = 0x7f090330;

  public static final int normal = 0x7f090331;

  public static final int north = 0x7f090332;

  public static final int notificationLayout = 0x7f090333;

  public static final int notification_background = 0x7f090334;

  public static final int notification_main_column = 0x7f090335;

  public static final int notification_main_column_container = 0x7f090336;

  public static final int now_coins = 0x7f090337;

  public static final int nowrap = 0x7f090338;

  public static final int ns_view = 0x7f090339;

  public static final int off = 0x7f09033a;

  public static final int on = 0x7f09033b;

  public static final int onAttachStateChangeListener = 0x7f09033c;

  public static final int onDateChanged = 0x7f09033d;

  public static final int onInterceptTouchReturnSwipe = 0x7f09033e;

  public static final int onlineService = 0x7f09033f;

  public static final int online_server_arrow = 0x7f090340;

  public static final int online_server_icon = 0x7f090341;

  public static final int op = 0x7f090342;

  public static final int open_graph = 0x7f090343;

  public static final int open_mail = 0x7f090344;

  public static final int open_notification = 0x7f090345;

  public static final int options1 = 0x7f090346;

  public static final int options2 = 0x7f090347;

  public static final int options3 = 0x7f090348;

  public static final int optionspicker = 0x7f090349;

  public static final int or_continue_with = 0x7f09034a;

  public static final int outline = 0x7f09034b;

  public static final int outmost_container = 0x7f09034c;

  public static final int outward = 0x7f09034d;

  public static final int oval = 0x7f09034e;

  public static final int overshoot = 0x7f09034f;

  public static final int packed = 0x7f090350;

  public static final int page = 0x7f090351;

  public static final int page_footer = 0x7f090352;

  public static final int page_header = 0x7f090353;

  public static final int page_menu = 0x7f090354;

  public static final int page_view = 0x7f090355;

  public static final int parallax = 0x7f090356;

  public static final int parent = 0x7f090357;

  public static final int parentPanel = 0x7f090358;

  public static final int parentRelative = 0x7f090359;

  public static final int parent_matrix = 0x7f09035a;

  /**
   * The five passCard names take 0x035b to 0x035f, and the lowercase passcard names follow at
   * 0x0360 to 0x0363. passCardLayout (0x035d) and passcardLayout (0x0361) differ only in the case
   * of one letter and are distinct constants.
   */
  public static final int passCardCount = 0x7f09035b;

  public static final int passCardInfo = 0x7f09035c;

  public static final int passCardLayout = 0x7f09035d;

  public static final int passCardTitle = 0x7f09035e;

  public static final int passCardTitleIcon = 0x7f09035f;

  public static final int passcard = 0x7f090360;

  public static final int passcardLayout = 0x7f090361;

  public static final int passcard_icon = 0x7f090362;

  public static final int passcard_inbox = 0x7f090363;

  public static final int password = 0x7f090364;

  public static final int password_incorrect = 0x7f090365;

  public static final int password_toggle = 0x7f090366;

  public static final int path = 0x7f090367;

  public static final int pathRelative = 0x7f090368;

  public static final int paymentWay = 0x7f090369;

  public static final int paymentWayRecyclerView = 0x7f09036a;

  public static final int payment_by = 0x7f09036b;

  public static final int peekHeight = 0x7f09036c;

  public static final int percent = 0x7f09036d;

  public static final int performance = 0x7f09036e;

  public static final int pin = 0x7f09036f;

  public static final int policy = 0x7f090370;

  public static final int position = 0x7f090371;

  public static final int postLayout = 0x7f090372;

  public static final int pressed = 0x7f090373;

  public static final int previewContent = 0x7f090374;

  public static final int preview_image = 0x7f090375;

  public static final int previous_page_vertical = 0x7f090376;

  public static final int price_layout = 0x7f090377;

  public static final int privacy_policy = 0x7f090378;

  public static final int privacy_policy_arrow = 0x7f090379;

  public static final int pro_list = 0x7f09037a;

  public static final int product_title = 0x7f09037b;

  public static final int progress = 0x7f09037c;

  public static final int progressBar = 0x7f09037d;

  public static final int progress_bar = 0x7f09037e;

  public static final int progress_circular = 0x7f09037f;

  public static final int progress_horizontal = 0x7f090380;

  public static final int progress_tv = 0x7f090381;

  /**
   * Sixteen names with the prefix ps_ take 0x0382 to 0x0391. The iv_ and rl_ subgroups come before
   * tv_ on their first letters.
   */
  public static final int ps_complete_select = 0x7f090382;

  public static final int ps_iv_arrow = 0x7f090383;

  public static final int ps_iv_delete = 0x7f090384;

  public static final int ps_iv_left_back = 0x7f090385;

  public static final int ps_rl_album_bg = 0x7f090386;

  public static final int ps_rl_album_click = 0x7f090387;

  public static final int ps_tv_cancel = 0x7f090388;

  public static final int ps_tv_complete = 0x7f090389;

  public static final int ps_tv_editor = 0x7f09038a;

  public static final int ps_tv_photo = 0x7f09038b;

  public static final int ps_tv_preview = 0x7f09038c;

  public static final int ps_tv_select_num = 0x7f09038d;

  public static final int ps_tv_selected = 0x7f09038e;

  public static final int ps_tv_selected_word = 0x7f09038f;

  public static final int ps_tv_title = 0x7f090390;

  public static final int ps_tv_video = 0x7f090391;

  public static final int purchase = 0x7f090392;

  public static final int radial = 0x7f090393;

  public static final int radio = 0x7f090394;

  public static final int rank_layout = 0x7f090395;

  public static final int rank_shadow = 0x7f090396;

  public static final int rank_tv = 0x7f090397;

  public static final int ratingBar = 0x7f090398;

  public static final int rating_bar = 0x7f090399;

  public static final int ratio = 0x7f09039a;

  public static final int rb_star = 0x7f09039b;

  public static final int read = 0x7f09039c;

  public static final int readNow = 0x7f09039d;

  public static final int read_count = 0x7f09039e;

  public static final int read_count_icon = 0x7f09039f;

  public static final int read_count_layout = 0x7f0903a0;

  public static final int read_icon = 0x7f0903a1;

  public static final int read_layout = 0x7f0903a2;

  public static final int read_now = 0x7f0903a3;

  public static final int recharge = 0x7f0903a4;

  public static final int record = 0x7f0903a5;

  public static final int rectangle = 0x7f0903a6;

  public static final int rectangles = 0x7f0903a7;

  public static final int recycler = 0x7f0903a8;

  /**
   * recyclerView (0x03a9), recyclerView1 and recyclerView2 come before recycler_book (0x03ac). The
   * snake-case recycler_view sits at 0x03ae, so the camel and snake forms of the same words are
   * five apart.
   */
  public static final int recyclerView = 0x7f0903a9;

  public static final int recyclerView1 = 0x7f0903aa;

  public static final int recyclerView2 = 0x7f0903ab;

  public static final int recycler_book = 0x7f0903ac;

  public static final int recycler_gallery = 0x7f0903ad;

  public static final int recycler_view = 0x7f0903ae;

  public static final int recycler_welfare = 0x7f0903af;

  public static final int refresh = 0x7f0903b0;

  public static final int refreshLayout = 0x7f0903b1;

  public static final int refresh_image = 0x7f0903b2;

  public static final int refresher = 0x7f0903b3;

  public static final int repeat = 0x7f0903b4;

  public static final int resend = 0x7f0903b5;

  public static final int reset_password = 0x7f0903b6;

  public static final int restore = 0x7f0903b7;

  public static final int restore_container = 0x7f0903b8;

  public static final int reverseSawtooth = 0x7f0903b9;

  public static final int right = 0x7f0903ba;

  public static final int rightLayout = 0x7f0903bb;

  public static final int rightToLeft = 0x7f0903bc;

  public static final int right_icon = 0x7f0903bd;

  public static final int right_side = 0x7f0903be;

  public static final int ring = 0x7f0903bf;

  public static final int ripple = 0x7f0903c0;

  public static final int rl_title_bar = 0x7f0903c1;

  /**
   * rootView (0x03c2) and rootViewBg (0x03c3) precede root_view (0x03c4) because uppercase 'V'
   * sorts below the underscore.
   */
  public static final int rootView = 0x7f0903c2;

  public static final int rootViewBg = 0x7f0903c3;

  public static final int root_view = 0x7f0903c4;

  public static final int rotate_scroll_wheel = 0x7f0903c5;

  public static final int round_group = 0x7f0903c6;

  public static final int rounded = 0x7f0903c7;

  public static final int row = 0x7f0903c8;

  public static final int row_index_key = 0x7f0903c9;

  public static final int row_reverse = 0x7f0903ca;

  public static final int rtl = 0x7f0903cb;

  public static final int rv_payment_list = 0x7f0903cc;

  public static final int rv_similar_lists = 0x7f0903cd;

  public static final int rv_topbar = 0x7f0903ce;

  public static final int sale_coins_unit = 0x7f0903cf;

  public static final int sale_icon = 0x7f0903d0;

  public static final int sale_layout = 0x7f0903d1;

  public static final int save = 0x7f0903d2;

  public static final int save_non_transition_alpha = 0x7f0903d3;

  public static final int save_overlay_view = 0x7f0903d4;

  public static final int sawtooth = 0x7f0903d5;

  public static final int scale = 0x7f0903d6;

  public static final int scale_scroll_wheel = 0x7f0903d7;

  public static final int score = 0x7f0903d8;

  public static final int score_icon = 0x7f0903d9;

  public static final int score_layout = 0x7f0903da;

  public static final int screen = 0x7f0903db;

  public static final int scroll = 0x7f0903dc;

  public static final int scrollIndicatorDown = 0x7f0903dd;

  public static final int scrollIndicatorUp = 0x7f0903de;

  public static final int scrollView = 0x7f0903df;

  public static final int scroll_view = 0x7f0903e0;

  public static final int scrollable = 0x7f0903e1;

  public static final int search_badge = 0x7f0903e2;

  public static final int search_bar = 0x7f0903e3;

  public static final int search_button = 0x7f0903e4;

  public static final int search_clear = 0x7f0903e5;

  public static final int search_close_btn = 0x7f0903e6;

  public static final int search_edit_frame = 0x7f0903e7;

  public static final int search_go_btn = 0x7f0903e8;

  public static final int search_hint_list = 0x7f0903e9;

  public static final int search_icon = 0x7f0903ea;

  public static final int search_input = 0x7f0903eb;

  public static final int search_iv = 0x7f0903ec;

  public static final int search_layout = 0x7f0903ed;

  public static final int search_mag_icon = 0x7f0903ee;

  public static final int search_plate = 0x7f0903ef;

  public static final int search_result_empty = 0x7f0903f0;

  public static final int search_result_list = 0x7f0903f1;

  public static final int search_src_text = 0x7f0903f2;

  public static final int search_voice_btn = 0x7f0903f3;

  public static final int second = 0x7f0903f4;

  public static final int seek_bar_read_speed = 0x7f0903f5;

  public static final int select_click_area = 0x7f0903f6;

  public static final int select_dialog_listview = 0x7f0903f7;

  public static final int selected = 0x7f0903f8;

  public static final int selection_type = 0x7f0903f9;

  public static final int set_password = 0x7f0903fa;

  public static final int setting = 0x7f0903fb;

  public static final int settingIv = 0x7f0903fc;

  public static final int settingMenu = 0x7f0903fd;

  public static final int settingTv = 0x7f0903fe;

  public static final int setting_arrow = 0x7f0903ff;

  /**
   * setting_icon has the low half 0x0400, which is 1024, so 1024 constants come before it and 336
   * follow, reaching the final 0x0550.
   */
  public static final int setting_icon = 0x7f090400;

  public static final int setting_root = 0x7f090401;

  public static final int shadow = 0x7f090402;

  public static final int shadow_layout = 0x7f090403;

  /**
   * share (0x0404) is followed by four groups of three. Each group is the bare name, its _icon
   * form and its _layout form, in that order by the prefix rule. For example, share_copy_link,
   * share_copy_link_icon and share_copy_link_layout take 0x0405 to 0x0407.
   */
  public static final int share = 0x7f090404;

  public static final int share_copy_link = 0x7f090405;

  public static final int share_copy_link_icon = 0x7f090406;

  public static final int share_copy_link_layout = 0x7f090407;

  public static final int share_facebook = 0x7f090408;

  public static final int share_facebook_icon = 0x7f090409;

  public static final int share_facebook_layout = 0x7f09040a;

  public static final int share_instagram = 0x7f09040b;

  public static final int share_instagram_icon = 0x7f09040c;

  public static final int share_instagram_layout = 0x7f09040d;

  public static final int share_whats_app = 0x7f09040e;

  public static final int share_whats_app_icon = 0x7f09040f;

  public static final int share_whats_app_layout = 0x7f090410;

  public static final int sharedValueSet = 0x7f090411;

  public static final int sharedValueUnset = 0x7f090412;

  public static final int shortcut = 0x7f090413;

  public static final int showCustom = 0x7f090414;

  public static final int showHome = 0x7f090415;

  public static final int showTitle = 0x7f090416;

  public static final int shrink = 0x7f090417;

  public static final int sin = 0x7f090418;

  public static final int size_add = 0x7f090419;

  public static final int size_divide = 0x7f09041a;

  public static final int skip = 0x7f09041b;

  public static final int skipCollapsed = 0x7f09041c;

  public static final int skipLayout = 0x7f09041d;

  public static final int skipped = 0x7f09041e;

  public static final int slide = 0x7f09041f;

  public static final int sliding_pane_detail_container = 0x7f090420;

  public static final int sliding_pane_layout = 0x7f090421;

  public static final int small = 0x7f090422;

  public static final int snackbar_action = 0x7f090423;

  public static final int snackbar_text = 0x7f090424;

  public static final int snap = 0x7f090425;

  public static final int snapMargins = 0x7f090426;

  public static final int south = 0x7f090427;

  public static final int space = 0x7f090428;

  public static final int space_around = 0x7f090429;

  public static final int space_between = 0x7f09042a;

  public static final int space_evenly = 0x7f09042b;

  public static final int spacer = 0x7f09042c;

  public static final int specialPassCount = 0x7f09042d;

  public static final int special_effects_controller_view_tag = 0x7f09042e;

  public static final int special_passcard_icon = 0x7f09042f;

  public static final int splashImageAd = 0x7f090430;

  public static final int spline = 0x7f090431;

  public static final int split_action_bar = 0x7f090432;

  public static final int spread = 0x7f090433;

  public static final int spread_inside = 0x7f090434;

  public static final int spring = 0x7f090435;

  public static final int square = 0x7f090436;

  public static final int src_atop = 0x7f090437;

  public static final int src_in = 0x7f090438;

  public static final int src_over = 0x7f090439;

  /**
   * srlRefresh (0x043a) precedes the srl_classics_ names, which start at 0x043b, by the same
   * uppercase-before-underscore rule.
   */
  public static final int srlRefresh = 0x7f09043a;

  public static final int srl_classics_arrow = 0x7f09043b;

  public static final int srl_classics_center = 0x7f09043c;

  public static final int srl_classics_progress = 0x7f09043d;

  public static final int srl_classics_title = 0x7f09043e;

  public static final int srl_classics_update = 0x7f09043f;

  public static final int srl_tag = 0x7f090440;

  public static final int standard = 0x7f090441;

  /**
   * star1 to star5 take 0x0442 to 0x0446. With single-digit suffixes, starN = 0x0441 + N; for
   * example, star3 = 0x0441 + 3 = 0x0444. This does not hold for the accessibility custom-action
   * series, which has two-digit suffixes.
   */
  public static final int star1 = 0x7f090442;

  public static final int star2 = 0x7f090443;

  public static final int star3 = 0x7f090444;

  public static final int star4 = 0x7f090445;

  public static final int star5 = 0x7f090446;

  public static final int star_icon = 0x7f090447;

  public static final int start = 0x7f090448;

  public static final int startHorizontal = 0x7f090449;

  public static final int startToEnd = 0x7f09044a;

  public static final int startVertical = 0x7f09044b;

  public static final int state_aspect_ratio = 0x7f09044c;

  public static final int state_bg = 0x7f09044d;

  public static final int state_rotate = 0x7f09044e;

  public static final int state_scale = 0x7f09044f;

  public static final int staticLayout = 0x7f090450;

  public static final int staticPostLayout = 0x7f090451;

  public static final int status_bar = 0x7f090452;

  public static final int status_bar_latest_event_content = 0x7f090453;

  public static final int stop = 0x7f090454;

  public static final int stretch = 0x7f090455;

  public static final int stroke = 0x7f090456;

  public static final int submenuarrow = 0x7f090457;

  public static final int submit_area = 0x7f090458;

  public static final int success_icon = 0x7f090459;

  public static final int supportScrollUp = 0x7f09045a;

  public static final int support_container = 0x7f09045b;

  public static final int sweep = 0x7f09045c;

  public static final int swipe_content = 0x7f09045d;

  public static final int swipe_left = 0x7f09045e;

  public static final int swipe_read = 0x7f09045f;

  public static final int swipe_read_icon = 0x7f090460;

  public static final int swipe_right = 0x7f090461;

  public static final int swipe_up_to_read = 0x7f090462;

  public static final int tabIndicator = 0x7f090463;

  public static final int tabMode = 0x7f090464;

  /**
   * tag (0x0465) precedes the fourteen tag_ names at 0x0466 to 0x0473. tag_list (0x046a) sits
   * among the tag_accessibility_ and tag_on_ names only because of its letters, 'l' between 'a'
   * and 'o'.
   */
  public static final int tag = 0x7f090465;

  public static final int tag_accessibility_actions = 0x7f090466;

  public static final int tag_accessibility_clickable_spans = 0x7f090467;

  public static final int tag_accessibility_heading = 0x7f090468;

  public static final int tag_accessibility_pane_title = 0x7f090469;

  public static final int tag_list = 0x7f09046a;

  public static final int tag_on_apply_window_listener = 0x7f09046b;

  public static final int tag_on_receive_content_listener = 0x7f09046c;

  public static final int tag_on_receive_content_mime_types = 0x7f09046d;

  public static final int tag_screen_reader_focusable = 0x7f09046e;

  public static final int tag_state_description = 0x7f09046f;

  public static final int tag_transition_group = 0x7f090470;

  public static final int tag_unhandled_key_event_manager = 0x7f090471;

  public static final int tag_unhandled_key_listeners = 0x7f090472;

  public static final int tag_window_insets_animation_callback = 0x7f090473;

  public static final int team_service = 0x7f090474;

  public static final int team_service_arrow = 0x7f090475;

  public static final int test = 0x7f090476;

  public static final int test_checkbox_android_button_tint = 0x7f090477;

  public static final int test_checkbox_app_button_tint = 0x7f090478;

  public static final int test_radiobutton_android_button_tint = 0x7f090479;

  public static final int test_radiobutton_app_button_tint = 0x7f09047a;

  public static final int text = 0x7f09047b;

  public static final int text2 = 0x7f09047c;

  public static final int textEnd = 0x7f09047d;

  public static final int textSpacerNoButtons = 0x7f09047e;

  public static final int textSpacerNoTitle = 0x7f09047f;

  public static final int textStart = 0x7f090480;

  public static final int textTop = 0x7f090481;

  public static final int textWatcher = 0x7f090482;

  public static final int text_input_end_icon = 0x7f090483;

  public static final int text_input_error_icon = 0x7f090484;

  public static final int text_input_start_icon = 0x7f090485;

  public static final int text_view_crop = 0x7f090486;

  public static final int text_view_rotate = 0x7f090487;

  public static final int text_view_scale = 0x7f090488;

  public static final int textinput_counter = 0x7f090489;

  public static final int textinput_error = 0x7f09048a;

  public static final int textinput_helper_text = 0x7f09048b;

  public static final int textinput_placeholder = 0x7f09048c;

  public static final int textinput_prefix_text = 0x7f09048d;

  public static final int textinput_suffix_text = 0x7f09048e;

  public static final int time = 0x7f09048f;

  public static final int timepicker = 0x7f090490;

  public static final int tip = 0x7f090491;

  public static final int tips = 0x7f090492;

  public static final int title = 0x7f090493;

  public static final int titleDividerNoCustom = 0x7f090494;

  public static final int title_bar = 0x7f090495;

  public static final int title_bar_line = 0x7f090496;

  public static final int title_container = 0x7f090497;

  public static final int title_layout = 0x7f090498;

  public static final int title_template = 0x7f090499;

  public static final int title_tv = 0x7f09049a;

  public static final int toggle = 0x7f09049b;

  public static final int toolbar = 0x7f09049c;

  public static final int toolbar_title = 0x7f09049d;

  public static final int top = 0x7f09049e;

  public static final int topImage = 0x7f09049f;

  public static final int topMenu = 0x7f0904a0;

  public static final int topPanel = 0x7f0904a1;

  public static final int topRoot = 0x7f0904a2;

  public static final int top_bg = 0x7f0904a3;

  public static final int top_layout = 0x7f0904a4;

  public static final int top_line = 0x7f0904a5;

  public static final int top_status_bar = 0x7f0904a6;

  public static final int top_up = 0x7f0904a7;

  public static final int top_up_layout = 0x7f0904a8;

  public static final int touch_outside = 0x7f0904a9;

  public static final int transitionToEnd = 0x7f0904aa;

  public static final int transitionToStart = 0x7f0904ab;

  public static final int transition_current_scene = 0x7f0904ac;

  public static final int transition_layout_save = 0x7f0904ad;

  public static final int transition_position = 0x7f0904ae;

  public static final int transition_scene_layoutid_cache = 0x7f0904af;

  public static final int transition_transform = 0x7f0904b0;

  public static final int triangle = 0x7f0904b1;

  /**
   * The eight tv names in camel case take 0x04b2 to 0x04b9. tv_Quit (0x04ba) then comes before
   * tv_actual_coins (0x04bb) because the uppercase 'Q' sorts below every lowercase letter after
   * "tv_".
   */
  public static final int tvAddLibrary = 0x7f0904b2;

  public static final int tvCamera = 0x7f0904b3;

  public static final int tvCheck = 0x7f0904b4;

  public static final int tvDetail = 0x7f0904b5;

  public static final int tvName = 0x7f0904b6;

  public static final int tvOnlineService = 0x7f0904b7;

  public static final int tvRightIcon = 0x7f0904b8;

  public static final int tvTitle = 0x7f0904b9;

  public static final int tv_Quit = 0x7f0904ba;

  public static final int tv_actual_coins = 0x7f0904bb;

  public static final int tv_add = 0x7f0904bc;

  public static final int tv_audio_name = 0x7f0904bd;

  public static final int tv_author_name = 0x7f0904be;

  public static final int tv_award = 0x7f0904bf;

  public static final int tv_award_count = 0x7f0904c0;

  public static final int tv_bonus = 0x7f0904c1;

  public static final int tv_book_name = 0x7f0904c2;

  public static final int tv_cancel = 0x7f0904c3;

  public static final int tv_category = 0x7f0904c4;

  public static final int tv_chapter_name = 0x7f0904c5;

  public static final int tv_chapter_one_content = 0x7f0904c6;

  public static final int tv_chapter_one_title = 0x7f0904c7;

  public static final int tv_choose_album = 0x7f0904c8;

  public static final int tv_claim = 0x7f0904c9;

  public static final int tv_coins = 0x7f0904ca;

  public static final int tv_content = 0x7f0904cb;

  public static final int tv_copy_right = 0x7f0904cc;

  public static final int tv_current_data_time = 0x7f0904cd;

  public static final int tv_current_time = 0x7f0904ce;

  public static final int tv_data_empty = 0x7f0904cf;

  public static final int tv_delete = 0x7f0904d0;

  public static final int tv_delete_account_details_1 = 0x7f0904d1;

  public static final int tv_delete_account_details_2 = 0x7f0904d2;

  public static final int tv_delete_account_details_3 = 0x7f0904d3;

  public static final int tv_delete_all = 0x7f0904d4;

  public static final int tv_desc = 0x7f0904d5;

  public static final int tv_details = 0x7f0904d6;

  public static final int tv_discount = 0x7f0904d7;

  public static final int tv_discover_more = 0x7f0904d8;

  public static final int tv_duration = 0x7f0904d9;

  public static final int tv_edit = 0x7f0904da;

  public static final int tv_email_link = 0x7f0904db;

  public static final int tv_empty_date = 0x7f0904dc;

  public static final int tv_empty_loading = 0x7f0904dd;

  public static final int tv_empty_msg = 0x7f0904de;

  public static final int tv_error_msg = 0x7f0904df;

  public static final int tv_exit = 0x7f0904e0;

  public static final int tv_extra_bonus = 0x7f0904e1;

  public static final int tv_folder_name = 0x7f0904e2;

  public static final int tv_glossary = 0x7f0904e3;

  public static final int tv_load_more_message = 0x7f0904e4;

  public static final int tv_loading_msg = 0x7f0904e5;

  public static final int tv_mark_all_read = 0x7f0904e6;

  public static final int tv_media_tag = 0x7f0904e7;

  public static final int tv_message = 0x7f0904e8;

  public static final int tv_name = 0x7f0904e9;

  public static final int tv_network_error = 0x7f0904ea;

  public static final int tv_original_coins = 0x7f0904eb;

  public static final int tv_page_header_title = 0x7f0904ec;

  public static final int tv_praise_cancel = 0x7f0904ed;

  public static final int tv_praise_content = 0x7f0904ee;

  public static final int tv_praise_submit = 0x7f0904ef;

  public static final int tv_praise_title = 0x7f0904f0;

  public static final int tv_preview_content = 0x7f0904f1;

  public static final int tv_progress = 0x7f0904f2;

  public static final int tv_progress_footer = 0x7f0904f3;

  public static final int tv_prompt = 0x7f0904f4;

  public static final int tv_ratio = 0x7f0904f5;

  public static final int tv_remove = 0x7f0904f6;

  public static final int tv_retry = 0x7f0904f7;

  public static final int tv_reward_count = 0x7f0904f8;

  public static final int tv_score = 0x7f0904f9;

  public static final int tv_select_all = 0x7f0904fa;

  public static final int tv_select_tag = 0x7f0904fb;

  public static final int tv_state = 0x7f0904fc;

  public static final int tv_subtract = 0x7f0904fd;

  public static final int tv_sure = 0x7f0904fe;

  public static final int tv_take_picture = 0x7f0904ff;

  /**
   * tv_task_name has the low half 0x0500, which is 1280 = 5 × 256, so 1280 constants precede it.
   */
  public static final int tv_task_name = 0x7f090500;

  public static final int tv_task_state = 0x7f090501;

  public static final int tv_time = 0x7f090502;

  public static final int tv_title = 0x7f090503;

  public static final int tv_total_duration = 0x7f090504;

  public static final int tv_type = 0x7f090505;

  public static final int tv_unit = 0x7f090506;

  public static final int tv_user_coins = 0x7f090507;

  public static final int tv_user_id = 0x7f090508;

  public static final int tv_user_name = 0x7f090509;

  public static final int tv_user_now = 0x7f09050a;

  public static final int tv_verity = 0x7f09050b;

  public static final int ucrop = 0x7f09050c;

  public static final int ucrop_frame = 0x7f09050d;

  public static final int ucrop_multiple = 0x7f09050e;

  public static final int ucrop_photobox = 0x7f09050f;

  public static final int unchecked = 0x7f090510;

  public static final int uniform = 0x7f090511;

  public static final int unknown = 0x7f090512;

  public static final int unlabeled = 0x7f090513;

  public static final int unlock_view = 0x7f090514;

  public static final int up = 0x7f090515;

  public static final int useLogo = 0x7f090516;

  public static final int use_pass_card = 0x7f090517;

  public static final int use_pass_card_icon = 0x7f090518;

  public static final int use_pass_card_layout = 0x7f090519;

  /**
   * The four utv names take 0x051a to 0x051d in the order of the letter after the prefix: Bottom,
   * Left, Right, Top.
   */
  public static final int utvBottomIconView = 0x7f09051a;

  public static final int utvLeftIconView = 0x7f09051b;

  public static final int utvRightIconView = 0x7f09051c;

  public static final int utvTopIconView = 0x7f09051d;

  public static final int v_center = 0x7f09051e;

  public static final int v_content = 0x7f09051f;

  public static final int verify_code = 0x7f090520;

  public static final int verify_email_address = 0x7f090521;

  public static final int verify_email_arrow = 0x7f090522;

  public static final int version = 0x7f090523;

  public static final int version_upgrade = 0x7f090524;

  public static final int version_upgrade_arrow = 0x7f090525;

  public static final int vertical = 0x7f090526;

  public static final int vertical_gestures = 0x7f090527;

  public static final int vertical_line2 = 0x7f090528;

  public static final int vertical_only = 0x7f090529;

  public static final int vertical_tap_for_option = 0x7f09052a;

  public static final int video_count = 0x7f09052b;

  public static final int video_line = 0x7f09052c;

  public static final int video_play_preview = 0x7f09052d;

  public static final int viewBorder = 0x7f09052e;

  public static final int viewCover = 0x7f09052f;

  public static final int viewPager = 0x7f090530;

  public static final int view_click = 0x7f090531;

  public static final int view_current_select = 0x7f090532;

  public static final int view_line_h = 0x7f090533;

  public static final int view_line_v = 0x7f090534;

  public static final int view_offset_helper = 0x7f090535;

  public static final int view_overlay = 0x7f090536;

  public static final int view_transition = 0x7f090537;

  /**
   * The four view_tree_ names take 0x0538 to 0x053b, ordered by their next word: lifecycle, on,
   * saved, view.
   */
  public static final int view_tree_lifecycle_owner = 0x7f090538;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f090539;

  public static final int view_tree_saved_state_registry_owner = 0x7f09053a;

  public static final int view_tree_view_model_store_owner = 0x7f09053b;

  public static final int visible = 0x7f09053c;

  public static final int visible_removing_fragment_view_tag = 0x7f09053d;

  public static final int webView = 0x7f09053e;

  public static final int west = 0x7f09053f;

  public static final int wide = 0x7f090540;

  public static final int withText = 0x7f090541;

  public static final int withinBounds = 0x7f090542;

  public static final int word = 0x7f090543;

  public static final int wrap = 0x7f090544;

  public static final int wrap_content = 0x7f090545;

  public static final int wrap_content_constrained = 0x7f090546;

  public static final int wrap_reverse = 0x7f090547;

  public static final int wrapper_controls = 0x7f090548;

  public static final int wrapper_reset_rotate = 0x7f090549;

  public static final int wrapper_rotate_by_angle = 0x7f09054a;

  public static final int wrapper_states = 0x7f09054b;

  public static final int x_left = 0x7f09054c;

  public static final int x_right = 0x7f09054d;

  public static final int year = 0x7f09054e;

  public static final int you_may_also_like = 0x7f09054f;

  /**
   * This is the highest value. Its low half 0x0550 is 5 × 256 + 5 × 16 = 1360, so the class holds
   * offsets 0 to 1360, which is 1361 constants. In decimal the value is 2131296256 + 1360 =
   * 2131297616.
   */
  public static final int zero_corner_chip = 0x7f090550;

  /**
   * A private, empty constructor stops code outside this class from creating an instance. Combined
   * with the final modifier, the class only serves as a holder for its static constants.
   */
  private R$id() {}
}

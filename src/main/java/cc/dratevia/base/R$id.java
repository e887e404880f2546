/*
 * Holds a flat table of named int constants, each a fixed positive number, with no methods and no
 * state that changes while the program runs. Every field is public, static and final and is set
 * from a literal, so each one is a compile-time constant; the Java compiler copies the number into
 * any class that reads it, and reading it does not trigger initialisation of this class. The
 * declarations from BOTTOM_END through year_month_list_divider follow ascending value order and
 * character-code name order at the same time. The group after them follows neither order, but each
 * of its numbers falls into a gap between values of the sorted group.
 */
package cc.dratevia.base;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside. All access goes through the static names. For example, a reference to
 * R$id.title is replaced by 2131297229 in the calling class when that class is compiled.
 */
public final class R$id {
    /**
     * The uppercase names come first because the main group is sorted by character code, and 'B'
     * (66) comes before 'a' (97). BOTTOM_END, at 2131296257, is also the smallest value in the
     * class. Because the constants are inlined, a changed number reaches only classes compiled
     * after the change; classes compiled earlier keep the old number.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * The values are not consecutive. BOTTOM_START is 2131296258 and NO_DEBUG is 2131296269, a gap
     * of 11. A field's value therefore cannot be worked out from its neighbour by adding one; each
     * must be read from its own declaration.
     */
    public static final int NO_DEBUG = 2131296269;
    public static final int SHOW_ALL = 2131296271;
    public static final int SHOW_PATH = 2131296272;
    public static final int SHOW_PROGRESS = 2131296273;
    public static final int TOP_END = 2131296276;
    public static final int TOP_START = 2131296277;
    /**
     * Lowercase names start here, after TOP_START at 2131296277. The value still rises with the
     * name, to 2131296279, so the switch from uppercase to lowercase does not break the value
     * order in this group.
     */
    public static final int accelerate = 2131296279;
    public static final int accessibility_action_clickable_span = 2131296280;
    /**
     * The 32 numbered entries, _0 to _31, are sorted as text, not as numbers. _1 (2131296282) is
     * followed by _10 (2131296283), and _2 only comes at 2131296293. So the value for index n is
     * not 2131296281 plus n: for n = 2 that sum gives 2131296283, which is the value of _10.
     */
    public static final int accessibility_custom_action_0 = 2131296281;
    public static final int accessibility_custom_action_1 = 2131296282;
    public static final int accessibility_custom_action_10 = 2131296283;
    public static final int accessibility_custom_action_11 = 2131296284;
    public static final int accessibility_custom_action_12 = 2131296285;
    public static final int accessibility_custom_action_13 = 2131296286;
    public static final int accessibility_custom_action_14 = 2131296287;
    public static final int accessibility_custom_action_15 = 2131296288;
    public static final int accessibility_custom_action_16 = 2131296289;
    public static final int accessibility_custom_action_17 = 2131296290;
    public static final int accessibility_custom_action_18 = 2131296291;
    public static final int accessibility_custom_action_19 = 2131296292;
    /**
     * _2 comes after _19 because, compared character by character, '2' follows '1'. This is why
     * the run jumps from 2131296292 for _19 to 2131296293 for _2, and then continues with _20 to
     * _29.
     */
    public static final int accessibility_custom_action_2 = 2131296293;
    public static final int accessibility_custom_action_20 = 2131296294;
    public static final int accessibility_custom_action_21 = 2131296295;
    public static final int accessibility_custom_action_22 = 2131296296;
    public static final int accessibility_custom_action_23 = 2131296297;
    public static final int accessibility_custom_action_24 = 2131296298;
    public static final int accessibility_custom_action_25 = 2131296299;
    public static final int accessibility_custom_action_26 = 2131296300;
    public static final int accessibility_custom_action_27 = 2131296301;
    public static final int accessibility_custom_action_28 = 2131296302;
    public static final int accessibility_custom_action_29 = 2131296303;
    public static final int accessibility_custom_action_3 = 2131296304;
    public static final int accessibility_custom_action_30 = 2131296305;
    public static final int accessibility_custom_action_31 = 2131296306;
    /**
     * From _4 to _9 the text order and the numeric order agree again. These six fields run from
     * 2131296307 to 2131296312 in step with their suffixes; only the two-digit suffixes break the
     * pattern.
     */
    public static final int accessibility_custom_action_4 = 2131296307;
    public static final int accessibility_custom_action_5 = 2131296308;
    public static final int accessibility_custom_action_6 = 2131296309;
    public static final int accessibility_custom_action_7 = 2131296310;
    public static final int accessibility_custom_action_8 = 2131296311;
    public static final int accessibility_custom_action_9 = 2131296312;
    public static final int action_bar = 2131296314;
    public static final int action_bar_activity_content = 2131296315;
    public static final int action_bar_container = 2131296316;
    public static final int action_bar_root = 2131296317;
    public static final int action_bar_spinner = 2131296318;
    public static final int action_bar_subtitle = 2131296319;
    public static final int action_bar_title = 2131296320;
    public static final int action_container = 2131296321;
    public static final int action_context_bar = 2131296322;
    public static final int action_divider = 2131296323;
    public static final int action_image = 2131296324;
    /**
     * action_image is 2131296324 and action_menu_divider is 2131296345, a gap of 21. Gaps like
     * this occur throughout. The whole span from 2131296257 to 2131297398 covers 1142 numbers,
     * while the class declares 625 fields.
     */
    public static final int action_menu_divider = 2131296345;
    public static final int action_menu_presenter = 2131296346;
    public static final int action_mode_bar = 2131296347;
    public static final int action_mode_bar_stub = 2131296348;
    public static final int action_mode_close_button = 2131296349;
    public static final int action_text = 2131296357;
    public static final int action_to_webFragment = 2131296360;
    /**
     * The underscore (95) sorts before lowercase 'b' (98). That is why action_to_webFragment, at
     * 2131296360, comes before actionbarLayoutId, at 2131296362, in both name order and value
     * order.
     */
    public static final int actionbarLayoutId = 2131296362;
    public static final int actions = 2131296363;
    public static final int activity_chooser_view_content = 2131296364;
    public static final int add = 2131296365;
    public static final int agentweb_webview_id = 2131296369;
    public static final int alertTitle = 2131296370;
    public static final int aligned = 2131296371;
    public static final int animateToEnd = 2131296374;
    public static final int animateToStart = 2131296375;
    public static final int applog_tag_ignore = 2131296376;
    public static final int applog_tag_view_id = 2131296377;
    public static final int applog_tag_view_name = 2131296378;
    public static final int arc = 2131296379;
    public static final int arrow = 2131296381;
    public static final int asConfigured = 2131296382;
    public static final int async = 2131296383;
    public static final int auto = 2131296385;
    public static final int autoComplete = 2131296386;
    public static final int autoCompleteToEnd = 2131296387;
    public static final int autoCompleteToStart = 2131296388;
    public static final int back = 2131296392;
    public static final int banner = 2131296396;
    public static final int banner_body = 2131296397;
    public static final int banner_content = 2131296398;
    public static final int banner_content_root = 2131296399;
    public static final int banner_image = 2131296400;
    public static final int banner_image_only = 2131296401;
    public static final int banner_root = 2131296402;
    public static final int banner_text_container = 2131296404;
    public static final int banner_title = 2131296405;
    public static final int barrier = 2131296408;
    public static final int baseline = 2131296409;
    public static final int bg_view = 2131296417;
    public static final int blocking = 2131296418;
    public static final int bottom = 2131296419;
    public static final int bounce = 2131296422;
    public static final int brightnessContainer = 2131296423;
    public static final int brightnessIcon = 2131296424;
    public static final int bt_save_info = 2131296425;
    /**
     * bt_save_info (2131296425) comes before btn_countdown (2131296445) for the same reason: '_'
     * sorts before 'n'. The btn_0, btn_1, btn_cancel, btn_ok and btn_one fields near the end take
     * 2131296442, 2131296443, 2131296444, 2131296446 and 2131296447, on both sides of this field's
     * 2131296445.
     */
    public static final int btn_countdown = 2131296445;
    public static final int btn_parent_view = 2131296448;
    public static final int btn_two = 2131296449;
    public static final int buttonPanel = 2131296451;
    public static final int cancel_button = 2131296454;
    public static final int cast = 2131296455;
    public static final int center = 2131296456;
    public static final int centerCrop = 2131296457;
    public static final int centerInside = 2131296458;
    public static final int chain = 2131296461;
    public static final int checkbox = 2131296464;
    public static final int checked = 2131296465;
    public static final int chronometer = 2131296466;
    public static final int circle_center = 2131296468;
    public static final int clear_text = 2131296469;
    public static final int clockwise = 2131296473;
    public static final int collectContainer = 2131296475;
    public static final int column = 2131296481;
    public static final int column_reverse = 2131296482;
    public static final int commentContainer = 2131296483;
    public static final int commentIcon = 2131296484;
    public static final int commentNum = 2131296485;
    public static final int compress = 2131296486;
    public static final int confirm_button = 2131296487;
    public static final int container = 2131296488;
    /**
     * Each field is a constant expression, so each can serve as a case label in a switch. Two
     * labels in one switch must have different values. If a field here were given a number another
     * field already holds, any switch that lists both as labels would fail to compile.
     */
    public static final int content = 2131296489;
    public static final int contentPanel = 2131296492;
    public static final int content_view = 2131296493;
    public static final int contiguous = 2131296494;
    public static final int controlPanel = 2131296495;
    public static final int coordinator = 2131296496;
    public static final int copy = 2131296497;
    public static final int cos = 2131296498;
    public static final int countdown_container = 2131296499;
    public static final int counterclockwise = 2131296500;
    public static final int cradle = 2131296502;
    public static final int currentPosition = 2131296503;
    public static final int current_date = 2131296504;
    public static final int current_month = 2131296505;
    public static final int current_year = 2131296506;
    public static final int custom = 2131296507;
    public static final int customPanel = 2131296508;
    public static final int cut = 2131296512;
    public static final int danmakuContainer = 2131296513;
    public static final int danmakuIcon = 2131296514;
    public static final int dataBinding = 2131296516;
    /**
     * The numbers just around this one, 2131296517 and 2131296519 to 2131296521, belong to the
     * datetime fields declared near the end. Together with dataBinding at 2131296516 and day_list
     * at 2131296522, every number in that run is taken. A value that looks free in one group may
     * be held in the other.
     */
    public static final int date_picker_actions = 2131296518;
    public static final int day_list = 2131296522;
    public static final int decelerate = 2131296523;
    public static final int decelerateAndComplete = 2131296524;
    public static final int decor_content_parent = 2131296525;
    public static final int default_activity_button = 2131296526;
    public static final int deltaRelative = 2131296527;
    public static final int design_bottom_sheet = 2131296529;
    public static final int design_menu_item_action_area = 2131296530;
    public static final int design_menu_item_action_area_stub = 2131296531;
    public static final int design_menu_item_text = 2131296532;
    public static final int design_navigation_view = 2131296533;
    public static final int dialogPanel = 2131296536;
    /**
     * The dialog fields declared near the end interleave with this one. dialogContent is
     * 2131296534, dialogImage 2131296535, dialogPanel 2131296536, dialogTitle 2131296537,
     * dialog_button 2131296538 and dialog_top 2131296539, so the run from 2131296534 to 2131296539
     * has no free number.
     */
    public static final int dialog_button = 2131296538;
    public static final int disjoint = 2131296545;
    public static final int divide = 2131296559;
    public static final int dot = 2131296565;
    public static final int download_success_size = 2131296566;
    public static final int dragDown = 2131296567;
    public static final int dragEnd = 2131296568;
    public static final int dragLeft = 2131296569;
    public static final int dragRight = 2131296570;
    public static final int dragStart = 2131296571;
    public static final int dragUp = 2131296572;
    public static final int dropdown_menu = 2131296573;
    public static final int duration = 2131296574;
    public static final int easeIn = 2131296575;
    public static final int easeInOut = 2131296576;
    public static final int easeOut = 2131296577;
    public static final int edit_query = 2131296579;
    public static final int elastic = 2131296580;
    public static final int embed = 2131296581;
    public static final int end = 2131296582;
    public static final int endToStart = 2131296583;
    public static final int expand_activities_button = 2131296593;
    public static final int expanded_menu = 2131296594;
    public static final int fade = 2131296597;
    public static final int fill = 2131296599;
    public static final int filled = 2131296602;
    public static final int fitCenter = 2131296603;
    public static final int fitEnd = 2131296604;
    public static final int fitStart = 2131296605;
    public static final int fitXY = 2131296607;
    public static final int fixed = 2131296608;
    public static final int flex_end = 2131296609;
    public static final int flex_start = 2131296610;
    public static final int flip = 2131296611;
    public static final int floating = 2131296614;
    public static final int follow = 2131296616;
    public static final int forever = 2131296617;
    public static final int fragment_container_view_tag = 2131296618;
    public static final int frame = 2131296619;
    public static final int fullScreen = 2131296620;
    public static final int fullscreen_header = 2131296621;
    public static final int ghost_view = 2131296622;
    public static final int ghost_view_holder = 2131296623;
    public static final int glide_custom_view_target_tag = 2131296624;
    public static final int gone = 2131296625;
    public static final int group_divider = 2131296630;
    public static final int header_title = 2131296634;
    public static final int height = 2131296635;
    public static final int home = 2131296637;
    public static final int honorRequest = 2131296640;
    /**
     * hostFragment and host_fragment, declared near the end as 2131296642 and 2131296643, follow
     * this field's 2131296641 directly. They differ only by an underscore and a capital letter,
     * and Java treats them as two unrelated fields. A reference to the wrong one compiles and
     * silently yields the neighbouring number.
     */
    public static final int horizontal = 2131296641;
    public static final int icon_group = 2131296652;
    public static final int ignore = 2131296654;
    public static final int ignoreRequest = 2131296655;
    public static final int image = 2131296656;
    public static final int image_close = 2131296658;
    public static final int image_only = 2131296659;
    public static final int image_small = 2131296660;
    public static final int imgRichpushBtnBack = 2131296661;
    public static final int imgView = 2131296662;
    public static final int img_bottom_close = 2131296663;
    public static final int img_top_close = 2131296664;
    public static final int immersion_fits_layout_overlap = 2131296665;
    public static final int immersion_navigation_bar_view = 2131296666;
    public static final int immersion_status_bar_view = 2131296667;
    public static final int indeterminate = 2131296678;
    public static final int info = 2131296680;
    public static final int interact_stub = 2131296689;
    public static final int invisible = 2131296690;
    public static final int inward = 2131296691;
    public static final int italic = 2131296692;
    public static final int itemTitle = 2131296693;
    public static final int item_touch_helper_previous_elevation = 2131296738;
    public static final int iv_closeinfo = 2131296756;
    public static final int iv_showinfo = 2131296758;
    public static final int jad_action = 2131296759;
    public static final int jad_desc = 2131296760;
    public static final int jad_download_size = 2131296761;
    public static final int jad_download_status = 2131296762;
    public static final int jad_download_success = 2131296763;
    public static final int jad_download_success_status = 2131296764;
    public static final int jad_download_text = 2131296765;
    public static final int jad_icon = 2131296766;
    public static final int jad_root_view = 2131296767;
    public static final int jumpToEnd = 2131296768;
    public static final int jumpToStart = 2131296769;
    /**
     * labeled (2131296771) is one above label (2131296770), which is declared near the end. Their
     * names differ by two letters and their values by one, so the two are easy to confuse in
     * either direction.
     */
    public static final int labeled = 2131296771;
    public static final int layout = 2131296772;
    /**
     * layout (2131296772) and layout_version_2 (2131296807) are 35 apart. layoutDateTime, declared
     * near the end at 2131296778, falls inside this gap rather than right next to layout.
     */
    public static final int layout_version_2 = 2131296807;
    public static final int left = 2131296808;
    public static final int leftToRight = 2131296809;
    public static final int left_chevron = 2131296810;
    public static final int likeContainer = 2131296811;
    public static final int likeIcon = 2131296812;
    public static final int likeNum = 2131296813;
    public static final int line1 = 2131296814;
    public static final int line3 = 2131296815;
    public static final int linear = 2131296818;
    public static final int listMode = 2131296819;
    public static final int listPanel = 2131296820;
    public static final int list_item = 2131296821;
    public static final int ll_info = 2131296824;
    public static final int ll_loading = 2131296825;
    public static final int ll_showinfo = 2131296826;
    public static final int loop = 2131296843;
    public static final int m3_side_sheet = 2131296846;
    public static final int mainframe_error_container_id = 2131296854;
    public static final int mainframe_error_viewsub_id = 2131296855;
    public static final int margeview = 2131296856;
    public static final int marquee = 2131296857;
    public static final int masked = 2131296858;
    public static final int match_parent = 2131296859;
    public static final int material_clock_display = 2131296860;
    public static final int material_clock_display_and_toggle = 2131296861;
    public static final int material_clock_face = 2131296862;
    public static final int material_clock_hand = 2131296863;
    public static final int material_clock_level = 2131296864;
    public static final int material_clock_period_am_button = 2131296865;
    public static final int material_clock_period_pm_button = 2131296866;
    public static final int material_clock_period_toggle = 2131296867;
    public static final int material_hour_text_input = 2131296868;
    public static final int material_hour_tv = 2131296869;
    public static final int material_label = 2131296870;
    public static final int material_minute_text_input = 2131296871;
    public static final int material_minute_tv = 2131296872;
    public static final int material_textinput_timepicker = 2131296873;
    public static final int material_timepicker_cancel_button = 2131296874;
    public static final int material_timepicker_container = 2131296875;
    public static final int material_timepicker_mode_button = 2131296876;
    public static final int material_timepicker_ok_button = 2131296877;
    public static final int material_timepicker_view = 2131296878;
    public static final int material_value_index = 2131296879;
    public static final int matrix = 2131296880;
    public static final int mediaSeekBar = 2131296893;
    public static final int message = 2131296900;
    public static final int middle = 2131296901;
    public static final int mini = 2131296902;
    public static final int month_grid = 2131296903;
    public static final int month_list = 2131296904;
    public static final int month_navigation_bar = 2131296905;
    public static final int month_navigation_fragment_toggle = 2131296906;
    public static final int month_navigation_next = 2131296907;
    public static final int month_navigation_previous = 2131296908;
    public static final int month_title = 2131296909;
    public static final int more = 2131296910;
    public static final int motion_base = 2131296911;
    public static final int mtrl_anchor_parent = 2131296912;
    public static final int mtrl_calendar_day_selector_frame = 2131296913;
    public static final int mtrl_calendar_days_of_week = 2131296914;
    public static final int mtrl_calendar_frame = 2131296915;
    public static final int mtrl_calendar_main_pane = 2131296916;
    public static final int mtrl_calendar_months = 2131296917;
    public static final int mtrl_calendar_selection_frame = 2131296918;
    public static final int mtrl_calendar_text_input_frame = 2131296919;
    public static final int mtrl_calendar_year_selector_frame = 2131296920;
    public static final int mtrl_card_checked_layer_id = 2131296921;
    public static final int mtrl_child_content_container = 2131296922;
    public static final int mtrl_internal_children_alpha_tag = 2131296923;
    public static final int mtrl_motion_snapshot_view = 2131296924;
    public static final int mtrl_picker_fullscreen = 2131296925;
    public static final int mtrl_picker_header = 2131296926;
    public static final int mtrl_picker_header_selection_text = 2131296927;
    public static final int mtrl_picker_header_title_and_selection = 2131296928;
    public static final int mtrl_picker_header_toggle = 2131296929;
    public static final int mtrl_picker_text_input_date = 2131296930;
    public static final int mtrl_picker_text_input_range_end = 2131296931;
    public static final int mtrl_picker_text_input_range_start = 2131296932;
    public static final int mtrl_picker_title_text = 2131296933;
    public static final int mtrl_view_tag_bottom_padding = 2131296934;
    public static final int multiply = 2131296938;
    public static final int name = 2131296939;
    public static final int nav_controller_view_tag = 2131296940;
    public static final int nav_host_fragment_container = 2131296941;
    public static final int navigation_bar_item_active_indicator_view = 2131296942;
    public static final int navigation_bar_item_icon_container = 2131296943;
    public static final int navigation_bar_item_icon_view = 2131296944;
    public static final int navigation_bar_item_labels_group = 2131296945;
    public static final int navigation_bar_item_large_label_view = 2131296946;
    public static final int navigation_bar_item_small_label_view = 2131296947;
    public static final int navigation_header_container = 2131296948;
    public static final int noLoop = 2131296950;
    public static final int none = 2131296952;
    public static final int normal = 2131296953;
    public static final int notification_background = 2131296954;
    public static final int notification_main_column = 2131296955;
    public static final int notification_main_column_container = 2131296956;
    public static final int nowrap = 2131296957;
    public static final int off = 2131296958;
    public static final int on = 2131296959;
    public static final int onAttachStateChangeListener = 2131296960;
    public static final int onDateChanged = 2131296961;
    public static final int outline = 2131296966;
    public static final int outward = 2131296967;
    public static final int packed = 2131296968;
    public static final int parallax = 2131296969;
    public static final int parent = 2131296970;
    public static final int parentPanel = 2131296971;
    public static final int parentRelative = 2131296972;
    public static final int parent_matrix = 2131296973;
    public static final int password_toggle = 2131296974;
    public static final int path = 2131296975;
    public static final int pathRelative = 2131296976;
    public static final int percent = 2131296980;
    public static final int pin = 2131296981;
    public static final int popLayoutId = 2131296982;
    public static final int position = 2131296983;
    public static final int postLayout = 2131296984;
    public static final int pressed = 2131296985;
    public static final int progressContainer = 2131296988;
    public static final int progress_circular = 2131296990;
    /**
     * progress_horizontal (2131296991) is one of four progress fields: progressBar at 2131296987
     * from the end group, progressContainer at 2131296988, progress_circular at 2131296990 and
     * this one. Each is a separate number even though the names share a prefix.
     */
    public static final int progress_horizontal = 2131296991;
    public static final int pushPrograssBar = 2131296992;
    public static final int push_notification_banner_icon = 2131296993;
    public static final int push_notification_banner_img = 2131296994;
    public static final int push_notification_banner_layout = 2131296995;
    public static final int push_notification_big_icon = 2131296996;
    public static final int push_notification_content = 2131296997;
    public static final int push_notification_content_one_line = 2131296998;
    public static final int push_notification_date = 2131296999;
    public static final int push_notification_dot = 2131297000;
    public static final int push_notification_fb_content = 2131297001;
    public static final int push_notification_fb_content_no_like1 = 2131297002;
    public static final int push_notification_fb_content_no_like2 = 2131297003;
    public static final int push_notification_fb_content_no_like3 = 2131297004;
    public static final int push_notification_fb_content_no_like4 = 2131297005;
    public static final int push_notification_for_bottom_margin = 2131297006;
    public static final int push_notification_header_expand = 2131297007;
    public static final int push_notification_header_neg_fb = 2131297008;
    public static final int push_notification_layout_lefttop = 2131297009;
    public static final int push_notification_layout_time = 2131297010;
    public static final int push_notification_main_layout = 2131297011;
    public static final int push_notification_null = 2131297012;
    public static final int push_notification_small_icon = 2131297013;
    public static final int push_notification_style_1 = 2131297014;
    public static final int push_notification_style_1_banner_icon = 2131297015;
    public static final int push_notification_style_1_big_icon = 2131297016;
    public static final int push_notification_style_1_content = 2131297017;
    public static final int push_notification_style_1_date = 2131297018;
    public static final int push_notification_style_1_main_layout = 2131297019;
    public static final int push_notification_style_1_title = 2131297020;
    public static final int push_notification_style_default = 2131297021;
    public static final int push_notification_sub_title = 2131297022;
    public static final int push_notification_title = 2131297023;
    public static final int push_root_view = 2131297024;
    public static final int quality = 2131297025;
    public static final int qualityContainer = 2131297026;
    public static final int radio = 2131297027;
    public static final int rectangles = 2131297029;
    public static final int recyclerView = 2131297030;
    public static final int reverseSawtooth = 2131297043;
    public static final int right = 2131297044;
    public static final int rightToLeft = 2131297045;
    public static final int right_chevron = 2131297046;
    public static final int right_icon = 2131297047;
    public static final int right_side = 2131297048;
    public static final int rlRichpushTitleBar = 2131297049;
    public static final int rounded = 2131297051;
    public static final int row = 2131297052;
    public static final int row_index_key = 2131297053;
    public static final int row_reverse = 2131297054;
    public static final int rv_info = 2131297055;
    public static final int save_non_transition_alpha = 2131297056;
    public static final int save_overlay_view = 2131297057;
    public static final int sawtooth = 2131297058;
    public static final int scale = 2131297059;
    public static final int screen = 2131297060;
    public static final int scrollIndicatorDown = 2131297062;
    public static final int scrollIndicatorUp = 2131297063;
    public static final int scrollable = 2131297066;
    public static final int search = 2131297067;
    public static final int search_badge = 2131297070;
    public static final int search_bar = 2131297071;
    public static final int search_bar_text_view = 2131297072;
    public static final int search_button = 2131297073;
    public static final int search_close_btn = 2131297075;
    public static final int search_edit_frame = 2131297076;
    public static final int search_go_btn = 2131297077;
    public static final int search_mag_icon = 2131297080;
    public static final int search_plate = 2131297081;
    public static final int search_src_text = 2131297082;
    public static final int search_view_background = 2131297085;
    public static final int search_view_clear_button = 2131297086;
    public static final int search_view_content_container = 2131297087;
    public static final int search_view_divider = 2131297088;
    public static final int search_view_dummy_toolbar = 2131297089;
    public static final int search_view_edit_text = 2131297090;
    public static final int search_view_header_container = 2131297091;
    public static final int search_view_root = 2131297092;
    public static final int search_view_scrim = 2131297093;
    public static final int search_view_search_prefix = 2131297094;
    public static final int search_view_status_bar_spacer = 2131297095;
    public static final int search_view_toolbar = 2131297096;
    public static final int search_view_toolbar_container = 2131297097;
    public static final int search_voice_btn = 2131297098;
    public static final int seekBar = 2131297099;
    public static final int seekBarContainer = 2131297100;
    public static final int select_dialog_listview = 2131297103;
    public static final int selected = 2131297104;
    public static final int selection_type = 2131297105;
    public static final int shadow = 2131297108;
    public static final int shortcut = 2131297121;
    public static final int sin = 2131297125;
    public static final int slide = 2131297127;
    public static final int snackbar_action = 2131297129;
    public static final int snackbar_text = 2131297130;
    public static final int space_around = 2131297145;
    public static final int space_between = 2131297146;
    public static final int space_evenly = 2131297147;
    public static final int spacer = 2131297148;
    public static final int special_effects_controller_view_tag = 2131297149;
    public static final int speed = 2131297150;
    public static final int speedContainer = 2131297151;
    public static final int splashscreen_icon_view = 2131297153;
    public static final int spline = 2131297154;
    public static final int split_action_bar = 2131297155;
    public static final int spread = 2131297156;
    public static final int spread_inside = 2131297157;
    public static final int square = 2131297158;
    public static final int src_atop = 2131297159;
    public static final int src_in = 2131297160;
    public static final int src_over = 2131297161;
    public static final int standard = 2131297163;
    public static final int start = 2131297164;
    public static final int startHorizontal = 2131297166;
    public static final int startToEnd = 2131297167;
    public static final int startVertical = 2131297168;
    public static final int staticLayout = 2131297169;
    public static final int staticPostLayout = 2131297170;
    /**
     * stop, at 2131297174, follows staticPostLayout, at 2131297170. statusBarPlace and the two
     * statusbarutil fields near the end take exactly the three numbers in between, 2131297171 to
     * 2131297173.
     */
    public static final int stop = 2131297174;
    public static final int stretch = 2131297175;
    public static final int submenuarrow = 2131297176;
    public static final int submit_area = 2131297177;
    public static final int subtitle = 2131297178;
    public static final int subtitleContainer = 2131297179;
    public static final int switchView = 2131297185;
    public static final int tabMode = 2131297188;
    public static final int tab_error = 2131297189;
    public static final int tab_layout = 2131297190;
    public static final int tab_title = 2131297191;
    public static final int tag_accessibility_actions = 2131297192;
    public static final int tag_accessibility_clickable_spans = 2131297193;
    public static final int tag_accessibility_heading = 2131297194;
    public static final int tag_accessibility_pane_title = 2131297195;
    public static final int tag_on_apply_window_listener = 2131297196;
    public static final int tag_on_receive_content_listener = 2131297197;
    public static final int tag_on_receive_content_mime_types = 2131297198;
    public static final int tag_screen_reader_focusable = 2131297199;
    public static final int tag_state_description = 2131297200;
    public static final int tag_transition_group = 2131297201;
    public static final int tag_unhandled_key_event_manager = 2131297202;
    public static final int tag_unhandled_key_listeners = 2131297203;
    public static final int tag_window_insets_animation_callback = 2131297204;
    public static final int text = 2131297205;
    public static final int text1 = 2131297206;
    /**
     * text1 (2131297206) and text2 (2131297207) come right after text because a name sorts after
     * any shorter name it begins with. textView, from the end group, takes 2131297213, between
     * textSpacerNoTitle (2131297210) and textWatcher (2131297214).
     */
    public static final int text2 = 2131297207;
    public static final int textSpacerNoButtons = 2131297209;
    public static final int textSpacerNoTitle = 2131297210;
    public static final int textWatcher = 2131297214;
    public static final int text_content = 2131297215;
    public static final int text_input_end_icon = 2131297216;
    public static final int text_input_error_icon = 2131297217;
    public static final int text_input_start_icon = 2131297218;
    public static final int text_tip = 2131297219;
    public static final int text_title = 2131297220;
    public static final int textinput_counter = 2131297221;
    public static final int textinput_error = 2131297222;
    public static final int textinput_helper_text = 2131297223;
    public static final int textinput_placeholder = 2131297224;
    public static final int textinput_prefix_text = 2131297225;
    public static final int textinput_suffix_text = 2131297226;
    public static final int time = 2131297227;
    public static final int timeContainer = 2131297228;
    public static final int title = 2131297229;
    public static final int titleBar = 2131297230;
    public static final int titleDividerNoCustom = 2131297232;
    public static final int title_name = 2131297235;
    public static final int title_template = 2131297236;
    public static final int toolbar = 2131297241;
    public static final int top = 2131297243;
    public static final int topPanel = 2131297244;
    public static final int touch_outside = 2131297245;
    public static final int transition_current_scene = 2131297248;
    public static final int transition_layout_save = 2131297249;
    public static final int transition_position = 2131297250;
    public static final int transition_scene_layoutid_cache = 2131297251;
    public static final int transition_transform = 2131297252;
    public static final int triangle = 2131297253;
    /**
     * From triangle at 2131297253 to tvRichpushTitle at 2131297317 is a jump of 64. tvTitle, at
     * 2131297333 from the end group, lands after this field and before tv_errorinfo at 2131297338.
     * The width of a gap here says nothing about whether its numbers are taken elsewhere.
     */
    public static final int tvRichpushTitle = 2131297317;
    public static final int tv_errorinfo = 2131297338;
    public static final int unchecked = 2131297342;
    public static final int uniform = 2131297343;
    public static final int unlabeled = 2131297344;
    public static final int up = 2131297345;
    public static final int userAvatar = 2131297347;
    public static final int userName = 2131297348;
    public static final int utvBottomIconView = 2131297349;
    public static final int utvLeftIconView = 2131297350;
    public static final int utvRightIconView = 2131297351;
    public static final int utvTopIconView = 2131297352;
    public static final int v21 = 2131297353;
    public static final int value = 2131297354;
    public static final int valueView = 2131297355;
    public static final int vertical = 2131297356;
    public static final int videoDesc = 2131297357;
    public static final int videoView = 2131297359;
    public static final int videoViewContainer = 2131297360;
    public static final int view_offset_helper = 2131297362;
    public static final int view_pager = 2131297363;
    public static final int view_tree_lifecycle_owner = 2131297364;
    public static final int view_tree_saved_state_registry_owner = 2131297365;
    public static final int view_tree_view_model_store_owner = 2131297366;
    public static final int visible = 2131297368;
    public static final int visible_removing_fragment_view_tag = 2131297369;
    public static final int volumeContainer = 2131297370;
    public static final int volumeIcon = 2131297371;
    public static final int web_host_navigation = 2131297378;
    public static final int web_navigation = 2131297380;
    public static final int web_parent_layout_id = 2131297381;
    public static final int width = 2131297388;
    public static final int with_icon = 2131297390;
    public static final int withinBounds = 2131297391;
    public static final int wrap = 2131297393;
    public static final int wrap_content = 2131297394;
    public static final int wrap_reverse = 2131297395;
    public static final int wvPopwin = 2131297396;
    public static final int year_list = 2131297397;
    /**
     * year_month_list_divider, at 2131297398, is the largest value in the class and closes the
     * sorted group. Every field declared after it is lower, so from here on the declaration order
     * no longer tracks the value order.
     */
    public static final int year_month_list_divider = 2131297398;
    /**
     * From here to the end, the fields follow neither name order nor value order. dialogTitle is
     * 2131296537, far below the 2131297398 just above it, and hostFragment (2131296642) comes
     * after host_fragment (2131296643). Each number still fills a gap of the sorted group;
     * 2131296537, for example, sits between dialogPanel (2131296536) and dialog_button
     * (2131296538).
     */
    public static final int dialogTitle = 2131296537;
    /**
     * diver and diver1 take 2131296546 and 2131296547, the two numbers right after disjoint
     * (2131296545) in the sorted group.
     */
    public static final int diver = 2131296546;
    public static final int diver1 = 2131296547;
    public static final int host_fragment = 2131296643;
    public static final int hostFragment = 2131296642;
    /**
     * ibClose, at 2131296644, and icon, at 2131296650, also fall between horizontal (2131296641)
     * and icon_group (2131296652). icon and icon_group are distinct fields two numbers apart.
     */
    public static final int ibClose = 2131296644;
    public static final int icon = 2131296650;
    public static final int label = 2131296770;
    public static final int loading_progress = 2131296833;
    public static final int loading_tips = 2131296835;
    public static final int menusLayout = 2131296899;
    public static final int progressBar = 2131296987;
    /**
     * spaceBottom, at 2131297134, uses camel case, while space_around, space_between and
     * space_evenly (2131297145 to 2131297147) use underscores. The spelling is part of the field
     * name, and each refers to a different number.
     */
    public static final int spaceBottom = 2131297134;
    public static final int statusBarPlace = 2131297171;
    public static final int statusbarutil_fake_status_bar_view = 2131297172;
    public static final int statusbarutil_translucent_view = 2131297173;
    /**
     * titleLine (2131297233) sits one above titleDividerNoCustom (2131297232). toolbarInclude
     * (2131297242) sits between toolbar (2131297241) and top (2131297243). Both fill single free
     * numbers in the sorted group.
     */
    public static final int titleLine = 2131297233;
    public static final int toolbarInclude = 2131297242;
    public static final int tvTitle = 2131297333;
    /**
     * ivTitle, at 2131296755, comes just before iv_closeinfo at 2131296756. This is one of several
     * spots where a camel-case name and an underscore name with the same prefix sit one number
     * apart.
     */
    public static final int ivTitle = 2131296755;
    public static final int scrollView = 2131297064;
    public static final int dialog_top = 2131296539;
    public static final int dialogContent = 2131296534;
    public static final int dialogImage = 2131296535;
    public static final int layoutDateTime = 2131296778;
    public static final int textView = 2131297213;
    /**
     * dateTimePickerPager and datetimePickerPagerDots differ in the case of the second 't' as well
     * as in their endings. Java names are case-sensitive, so each must be written exactly as
     * declared; the other spelling refers to a different field or to none.
     */
    public static final int dateTimePickerPager = 2131296517;
    public static final int datetimePickerPagerDots = 2131296520;
    public static final int datetimeTimePicker = 2131296521;
    public static final int datetimeDatePicker = 2131296519;
    /**
     * btn_cancel (2131296444) and btn_ok (2131296446) sit on either side of btn_countdown
     * (2131296445) from the sorted group. A number's neighbours may therefore come from either
     * group.
     */
    public static final int btn_cancel = 2131296444;
    public static final int btn_ok = 2131296446;
    public static final int btn_one = 2131296447;
    /**
     * webcontent (2131297384) and webContent (2131297373) differ in one capital letter and are 11
     * apart. A reference with the wrong case still compiles and returns the other number.
     */
    public static final int webcontent = 2131297384;
    public static final int webInput = 2131297375;
    public static final int web_host_fragment = 2131297377;
    public static final int webContent = 2131297373;
    /**
     * btn_0 and btn_1, at 2131296442 and 2131296443, are the lowest of the end group. They still
     * lie well above BOTTOM_END's 2131296257, so no field in the class is below that first value.
     */
    public static final int btn_0 = 2131296442;
    public static final int btn_1 = 2131296443;
    /**
     * webFragment, at 2131297374, is one above webContent and one below webInput.
     * action_to_webFragment near the top is a separate field with its own value, 2131296360.
     */
    public static final int webFragment = 2131297374;

    /**
     * This empty private constructor is the only constructor, so code outside the class cannot
     * create an instance, and nothing inside calls it. Every member is a static constant, so an
     * instance would hold no data.
     */
    private R$id() {
    }
}

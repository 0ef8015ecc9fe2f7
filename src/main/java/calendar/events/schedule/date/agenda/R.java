package calendar.events.schedule.date.agenda;

public final class R {
    private R() {
    }

    public static final class array {
        public static int animals = 0x7f030000;
        public static int days_abbreviated = 0x7f030001;
        public static int weekendDays = 0x7f030002;

        private array() {
        }
    }

    public static final class attr {
        public static int allDayEventHeight = 0x7f040030;
        public static int columnGap = 0x7f040135;
        public static int columns = 0x7f040136;
        public static int current_year = 0x7f040167;
        public static int datemargintop = 0x7f040173;
        public static int datetextcolor = 0x7f040174;
        public static int datetextsize = 0x7f040175;
        public static int dayBackgroundColor = 0x7f040176;
        public static int dayHeight = 0x7f040177;
        public static int dayNameLength = 0x7f040179;
        public static int day_name_font = 0x7f04017d;
        public static int day_name_font_type = 0x7f04017e;
        public static int day_name_text_color = 0x7f04017f;
        public static int day_name_text_size = 0x7f040180;
        public static int daytextcolor = 0x7f040181;
        public static int daytextsize = 0x7f040182;
        public static int eventCornerRadius = 0x7f0401ca;
        public static int eventMarginVertical = 0x7f0401cb;
        public static int eventPadding = 0x7f0401cc;
        public static int eventTextColor = 0x7f0401cd;
        public static int eventTextSize = 0x7f0401ce;
        public static int eventtextsize = 0x7f0401cf;
        public static int firstDayOfWeek = 0x7f0401f2;
        public static int firstDayOfWeekYear = 0x7f0401f3;
        public static int futureBackgroundColor = 0x7f040228;
        public static int futureWeekendBackgroundColor = 0x7f040229;
        public static int headerColumnBackground = 0x7f040230;
        public static int headerColumnPadding = 0x7f040231;
        public static int headerColumnTextColor = 0x7f040232;
        public static int headerRowBackgroundColor = 0x7f040234;
        public static int headerRowPadding = 0x7f040235;
        public static int horizontalFlingEnabled = 0x7f040246;
        public static int horizontal_spacing = 0x7f040249;
        public static int hourHeight = 0x7f04024a;
        public static int hourSeparatorColor = 0x7f04024b;
        public static int hourSeparatorHeight = 0x7f04024c;
        public static int is_day_selection_visually_sticky = 0x7f04026e;
        public static int linecolor = 0x7f0402e5;
        public static int linewidth = 0x7f0402e6;
        public static int margin_below_month_name = 0x7f040316;
        public static int maxHourHeight = 0x7f040349;
        public static int minHourHeight = 0x7f040355;
        public static int month_name_font = 0x7f04035f;
        public static int month_name_font_type = 0x7f040360;
        public static int month_name_text_color = 0x7f040361;
        public static int month_name_text_size = 0x7f040362;
        public static int month_selection_color = 0x7f040363;
        public static int month_selection_margin = 0x7f040364;
        public static int month_title_gravity = 0x7f040365;
        public static int name_week_transcend_weekend = 0x7f040395;
        public static int noOfVisibleDays = 0x7f04039f;
        public static int nowLineColor = 0x7f0403a0;
        public static int nowLineThickness = 0x7f0403a1;
        public static int overlappingEventGap = 0x7f0403ad;
        public static int pastBackgroundColor = 0x7f0403c0;
        public static int pastWeekendBackgroundColor = 0x7f0403c1;
        public static int rows = 0x7f0403f5;
        public static int scrollDuration = 0x7f0403fc;
        public static int selected_day_background_color = 0x7f040404;
        public static int selected_day_background_radius = 0x7f040405;
        public static int selected_day_background_shape = 0x7f040406;
        public static int selected_day_font = 0x7f040407;
        public static int selected_day_font_type = 0x7f040408;
        public static int selected_day_text = 0x7f040409;
        public static int selected_day_text_color = 0x7f04040a;
        public static int selected_day_text_size = 0x7f04040b;
        public static int showDistinctPastFutureColor = 0x7f040424;
        public static int showDistinctWeekendColor = 0x7f040425;
        public static int showFirstDayOfWeekFirst = 0x7f040427;
        public static int showNowLine = 0x7f040429;
        public static int simple_day_font = 0x7f040434;
        public static int simple_day_font_type = 0x7f040435;
        public static int simple_day_text_color = 0x7f040436;
        public static int simple_day_text_size = 0x7f040437;
        public static int textSize = 0x7f0404d2;
        public static int todayBackgroundColor = 0x7f040503;
        public static int todayHeaderTextColor = 0x7f040504;
        public static int today_background_color = 0x7f040505;
        public static int today_background_radius = 0x7f040506;
        public static int today_background_shape = 0x7f040507;
        public static int today_font = 0x7f040508;
        public static int today_font_type = 0x7f040509;
        public static int today_month_name_font = 0x7f04050a;
        public static int today_month_name_font_type = 0x7f04050b;
        public static int today_month_name_text_color = 0x7f04050c;
        public static int today_month_name_text_size = 0x7f04050d;
        public static int today_text_color = 0x7f04050e;
        public static int today_text_size = 0x7f04050f;
        public static int verticalFlingEnabled = 0x7f040538;
        public static int vertical_spacing = 0x7f04053b;
        public static int weekend_days = 0x7f04054a;
        public static int weekend_font = 0x7f04054b;
        public static int weekend_font_type = 0x7f04054c;
        public static int weekend_text_color = 0x7f04054d;
        public static int weekend_text_size = 0x7f04054e;
        public static int xScrollingSpeed = 0x7f040559;

        private attr() {
        }
    }

    public static final class color {
        public static int accent = 0x7f060019;
        public static int background_today = 0x7f060022;
        public static int black = 0x7f060023;
        public static int colorAccent = 0x7f060034;
        public static int colorPrimary = 0x7f060035;
        public static int colorPrimaryDark = 0x7f060036;
        public static int colorTodoDateTimeChange = 0x7f060037;
        public static int colorTodoDone = 0x7f060038;
        public static int event_color_01 = 0x7f060070;
        public static int event_color_02 = 0x7f060071;
        public static int event_color_03 = 0x7f060072;
        public static int event_color_04 = 0x7f060073;
        public static int foreground_full = 0x7f060074;
        public static int foreground_semi = 0x7f060077;
        public static int foreground_today = 0x7f060078;
        public static int lightblack = 0x7f06007b;
        public static int menucolor = 0x7f0602b4;
        public static int navcolor = 0x7f0602ec;
        public static int navcolor1 = 0x7f0602ed;
        public static int selectday = 0x7f0602ff;
        public static int trans = 0x7f060308;
        public static int unselectday = 0x7f060309;
        public static int white = 0x7f06030a;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f070051;
        public static int activity_vertical_margin = 0x7f070052;
        public static int add_icon_padding_size = 0x7f070053;
        public static int add_icon_size = 0x7f070054;
        public static int browser_actions_context_menu_max_width = 0x7f070056;
        public static int browser_actions_context_menu_min_padding = 0x7f070057;
        public static int circlesize = 0x7f07005b;
        public static int daytextsize = 0x7f070064;
        public static int fab_margin_default = 0x7f070098;
        public static int fourdp = 0x7f07009c;
        public static int itemheight = 0x7f0700a7;
        public static int list_padding_vertical_small = 0x7f0700a8;
        public static int minuseightdp = 0x7f070238;
        public static int monthtopspace = 0x7f070239;
        public static int onedp = 0x7f07030d;
        public static int pluseightdp = 0x7f07030e;
        public static int small_view_height = 0x7f07030f;
        public static int smalltextsize = 0x7f070310;
        public static int subtitle_corner_radius = 0x7f070311;
        public static int subtitle_outline_width = 0x7f070312;
        public static int subtitle_shadow_offset = 0x7f070313;
        public static int subtitle_shadow_radius = 0x7f070314;
        public static int tendp = 0x7f070315;
        public static int theme_padding = 0x7f070316;
        public static int todaysize = 0x7f070317;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int alarm_icon = 0x7f08007b;
        public static int backselector = 0x7f08007e;
        public static int baseline_check_box_24 = 0x7f08007f;
        public static int baseline_check_box_outline_blank_24 = 0x7f080080;
        public static int baseline_color_lens_24 = 0x7f080081;
        public static int bg_dialog = 0x7f080082;
        public static int bg_exit_btn = 0x7f080083;
        public static int bg_rectangle_line = 0x7f080084;
        public static int blackcircle = 0x7f080085;
        public static int btn_round_bg = 0x7f08008e;
        public static int btn_strock = 0x7f08008f;
        public static int calendar_badged_icon = 0x7f080090;
        public static int circle = 0x7f080091;
        public static int clock_date = 0x7f080092;
        public static int close_icon = 0x7f080093;
        public static int cpreview1 = 0x7f0800aa;
        public static int cpreview2 = 0x7f0800ab;
        public static int cpreview3 = 0x7f0800ac;
        public static int cpreview4 = 0x7f0800ad;
        public static int cpreview5 = 0x7f0800ae;
        public static int cpreview6 = 0x7f0800af;
        public static int cpreview7 = 0x7f0800b0;
        public static int defaultwpreview = 0x7f0800b1;
        public static int defultcpreview = 0x7f0800b2;
        public static int dilog_bg = 0x7f0800b8;
        public static int divider = 0x7f0800b9;
        public static int dot = 0x7f0800ba;
        public static int dot_fill = 0x7f0800bb;
        public static int eventcircle = 0x7f0800bc;
        public static int horizontal_bars = 0x7f0800bf;
        public static int ic_add_shortcut = 0x7f0800c0;
        public static int ic_add_white_24dp = 0x7f0800c1;
        public static int ic_alarm = 0x7f0800c2;
        public static int ic_alarm_list_arrow_icon = 0x7f0800c3;
        public static int ic_alarm_white = 0x7f0800c4;
        public static int ic_alarm_white_24dp = 0x7f0800c5;
        public static int ic_arrow = 0x7f0800c6;
        public static int ic_arrow_alarm = 0x7f0800c7;
        public static int ic_arrow_drop_up_black_24dp = 0x7f0800c9;
        public static int ic_australia = 0x7f0800ca;
        public static int ic_back_arrow = 0x7f0800cb;
        public static int ic_baseline_calendar_view_day_24 = 0x7f0800cc;
        public static int ic_baseline_calendar_view_month_24 = 0x7f0800cd;
        public static int ic_baseline_calendar_view_week_24 = 0x7f0800ce;
        public static int ic_baseline_view_comfy_24 = 0x7f0800cf;
        public static int ic_baseline_view_stream_24 = 0x7f0800d0;
        public static int ic_brazil = 0x7f0800d1;
        public static int ic_calendar_edit = 0x7f0800d2;
        public static int ic_canada = 0x7f0800d3;
        public static int ic_china = 0x7f0800d4;
        public static int ic_clock = 0x7f0800d6;
        public static int ic_close_black_24dp = 0x7f0800d8;
        public static int ic_date_range_white_24dp = 0x7f0800d9;
        public static int ic_delete = 0x7f0800da;
        public static int ic_delete_alarm = 0x7f0800db;
        public static int ic_done = 0x7f0800dc;
        public static int ic_done_all_black_48dp = 0x7f0800dd;
        public static int ic_done_white_24dp = 0x7f0800de;
        public static int ic_event = 0x7f0800df;
        public static int ic_event_refresh = 0x7f0800e0;
        public static int ic_france = 0x7f0800e1;
        public static int ic_india = 0x7f0800e2;
        public static int ic_launcher_background = 0x7f0800e4;
        public static int ic_launcher_foreground = 0x7f0800e5;
        public static int ic_menu_black_24dp = 0x7f0800e9;
        public static int ic_more_vert_black_24dp = 0x7f0800ea;
        public static int ic_mtrl_checked_circle = 0x7f0800eb;
        public static int ic_mtrl_chip_checked_circle = 0x7f0800ed;
        public static int ic_mtrl_chip_close_circle = 0x7f0800ee;
        public static int ic_music = 0x7f0800ef;
        public static int ic_new_zealand = 0x7f0800f0;
        public static int ic_next_month = 0x7f0800f1;
        public static int ic_premium = 0x7f0800f2;
        public static int ic_previous_month = 0x7f0800f3;
        public static int ic_search_white_24dp = 0x7f0800f5;
        public static int ic_select_country_holiday = 0x7f0800f6;
        public static int ic_select_theme = 0x7f0800f7;
        public static int ic_setting = 0x7f0800f8;
        public static int ic_spain = 0x7f0800f9;
        public static int ic_title = 0x7f0800fa;
        public static int ic_todo = 0x7f0800fb;
        public static int ic_united_kingdom = 0x7f0800fc;
        public static int ic_united_states = 0x7f0800fd;
        public static int icon128 = 0x7f0800fe;
        public static int img_dot_fill = 0x7f0800ff;
        public static int img_dot_out = 0x7f080100;
        public static int img_theme_bg_1 = 0x7f080101;
        public static int img_theme_bg_2 = 0x7f080102;
        public static int img_theme_bg_3 = 0x7f080103;
        public static int img_theme_bg_4 = 0x7f080104;
        public static int img_theme_bg_5 = 0x7f080105;
        public static int img_theme_bg_6 = 0x7f080106;
        public static int img_theme_bg_7 = 0x7f080107;
        public static int img_thumb_bg_1 = 0x7f080108;
        public static int img_thumb_bg_2 = 0x7f080109;
        public static int img_thumb_bg_3 = 0x7f08010a;
        public static int img_thumb_bg_4 = 0x7f08010b;
        public static int img_thumb_bg_5 = 0x7f08010c;
        public static int img_thumb_bg_6 = 0x7f08010d;
        public static int img_thumb_bg_7 = 0x7f08010e;
        public static int list_widget_preview = 0x7f08010f;
        public static int lock_round = 0x7f080110;
        public static int myrect = 0x7f08014b;
        public static int oval_dot = 0x7f08015b;
        public static int oval_dot_white = 0x7f08015c;
        public static int privacy_bg = 0x7f08015d;
        public static int ptheme_1 = 0x7f08015e;
        public static int ptheme_2 = 0x7f08015f;
        public static int ptheme_3 = 0x7f080160;
        public static int ptheme_4 = 0x7f080161;
        public static int ptheme_5 = 0x7f080162;
        public static int ptheme_6 = 0x7f080163;
        public static int ptheme_7 = 0x7f080164;
        public static int purchase_title = 0x7f080165;
        public static int quantum_gm_ic_calendar_today_gm_grey_24 = 0x7f080166;
        public static int repeat_back = 0x7f080167;
        public static int roundcorner = 0x7f080168;
        public static int rround = 0x7f080169;
        public static int selectedback = 0x7f08016a;
        public static int small_arrow = 0x7f08016b;
        public static int smallcircle = 0x7f08016c;
        public static int theme_purchase_img = 0x7f08016e;
        public static int themedemo_1 = 0x7f08016f;
        public static int white_bg = 0x7f080172;
        public static int white_thumb_bg = 0x7f080173;
        public static int white_touch = 0x7f080174;
        public static int widget_bg = 0x7f080175;
        public static int widget_calendar_preview = 0x7f080176;
        public static int widget_clock_preview = 0x7f080177;
        public static int widget_event_preview = 0x7f080178;
        public static int widget_todo_preview = 0x7f080179;
        public static int wpreview1 = 0x7f08017a;
        public static int wpreview2 = 0x7f08017b;
        public static int wpreview3 = 0x7f08017c;
        public static int wpreview4 = 0x7f08017d;
        public static int wpreview5 = 0x7f08017e;
        public static int wpreview6 = 0x7f08017f;
        public static int wpreview7 = 0x7f080180;
        public static int zoom_btn = 0x7f080181;

        private drawable() {
        }
    }

    public static final class font {
        public static int roboto_bold = 0x7f090000;
        public static int roboto_medium = 0x7f090001;
        public static int roboto_regular = 0x7f090002;

        private font() {
        }
    }

    public static final class id {
        public static int action_favorite = 0x7f0a003e;
        public static int action_purchase = 0x7f0a0045;
        public static int action_refresh = 0x7f0a0046;
        public static int activity_ring_dismiss = 0x7f0a004a;
        public static int activity_ring_snooze = 0x7f0a004b;
        public static int adView = 0x7f0a004c;
        public static int app_bar = 0x7f0a005b;
        public static int ar_am_pm = 0x7f0a005c;
        public static int ar_label = 0x7f0a005d;
        public static int ar_time = 0x7f0a005e;
        public static int arrowImageView = 0x7f0a0060;
        public static int backsupport = 0x7f0a0068;
        public static int bold = 0x7f0a006f;
        public static int bold_italic = 0x7f0a0070;
        public static int btnAddEvent = 0x7f0a007d;
        public static int btnAlarm = 0x7f0a007e;
        public static int btnAllow = 0x7f0a007f;
        public static int btnApply = 0x7f0a0080;
        public static int btnBackArrow = 0x7f0a0081;
        public static int btnComplete = 0x7f0a0082;
        public static int btnCountry = 0x7f0a0083;
        public static int btnDelete = 0x7f0a0084;
        public static int btnDisallow = 0x7f0a0085;
        public static int btnDismiss = 0x7f0a0086;
        public static int btnEdit = 0x7f0a0087;
        public static int btnEvents = 0x7f0a0088;
        public static int btnFabAddEvent = 0x7f0a0089;
        public static int btnOk = 0x7f0a008a;
        public static int btnSave = 0x7f0a008b;
        public static int btnSetting = 0x7f0a008c;
        public static int btnSnooze = 0x7f0a008d;
        public static int btnToDo = 0x7f0a008e;
        public static int btn_pay = 0x7f0a008f;
        public static int btn_theme_pay = 0x7f0a0090;
        public static int btntheme_pay = 0x7f0a0091;
        public static int calander = 0x7f0a0095;
        public static int calendar = 0x7f0a0096;
        public static int calendar_row_container = 0x7f0a0097;
        public static int cc = 0x7f0a009c;
        public static int center = 0x7f0a009d;
        public static int circle = 0x7f0a00a8;
        public static int closebtn = 0x7f0a00b0;
        public static int collapsingToolbarLayout = 0x7f0a00b3;
        public static int contact = 0x7f0a00b9;
        public static int coordinatorLayout = 0x7f0a00c0;
        public static int cvMain = 0x7f0a00c8;
        public static int cvParent = 0x7f0a00c9;
        public static int divider = 0x7f0a00e0;
        public static int edDescription = 0x7f0a00ee;
        public static int edEndDate = 0x7f0a00ef;
        public static int edEndTime = 0x7f0a00f0;
        public static int edLocation = 0x7f0a00f1;
        public static int edStarTime = 0x7f0a00f2;
        public static int edStartDate = 0x7f0a00f3;
        public static int edTitle = 0x7f0a00f4;
        public static int edit_alarm_frag_container = 0x7f0a00f6;
        public static int edit_alarm_label = 0x7f0a00f7;
        public static int edit_alarm_time_picker = 0x7f0a00f8;
        public static int empty_view = 0x7f0a00fc;
        public static int empty_view_widget = 0x7f0a00fd;
        public static int end = 0x7f0a00ff;
        public static int event = 0x7f0a0104;
        public static int event1 = 0x7f0a0105;
        public static int event2 = 0x7f0a0106;
        public static int event3 = 0x7f0a0107;
        public static int eventview = 0x7f0a0108;
        public static int fab = 0x7f0a010c;
        public static int friday = 0x7f0a011c;
        public static int hk_date = 0x7f0a012a;
        public static int hk_time = 0x7f0a012b;
        public static int i1 = 0x7f0a0130;
        public static int i2 = 0x7f0a0131;
        public static int i3 = 0x7f0a0132;
        public static int i4 = 0x7f0a0133;
        public static int i5 = 0x7f0a0134;
        public static int i6 = 0x7f0a0135;
        public static int i7 = 0x7f0a0136;
        public static int image = 0x7f0a013d;
        public static int imageView2 = 0x7f0a013e;
        public static int img_cancel = 0x7f0a013f;
        public static int img_close = 0x7f0a0140;
        public static int img_permission = 0x7f0a0141;
        public static int img_privacy = 0x7f0a0142;
        public static int italic = 0x7f0a0149;
        public static int ivChecked = 0x7f0a014b;
        public static int ivColorTray = 0x7f0a014c;
        public static int ivDaySelection = 0x7f0a014d;
        public static int ivFifteenMinute = 0x7f0a014e;
        public static int ivFiveMinute = 0x7f0a014f;
        public static int ivFlag = 0x7f0a0150;
        public static int ivMonthSelection = 0x7f0a0151;
        public static int ivScheduleSelection = 0x7f0a0152;
        public static int ivSelectedImage = 0x7f0a0153;
        public static int ivSelectedWidget = 0x7f0a0154;
        public static int ivSetBackgroundImage = 0x7f0a0155;
        public static int ivTenMinute = 0x7f0a0156;
        public static int ivThemeThumb = 0x7f0a0157;
        public static int ivThirtyMinute = 0x7f0a0158;
        public static int ivTwentyMinute = 0x7f0a0159;
        public static int ivWeekSelection = 0x7f0a015a;
        public static int ivYearSelection = 0x7f0a015b;
        public static int jcalendarmonthview = 0x7f0a015c;
        public static int layoutContent = 0x7f0a0162;
        public static int left = 0x7f0a0163;
        public static int length_long = 0x7f0a0166;
        public static int length_short = 0x7f0a0167;
        public static int linNo = 0x7f0a0169;
        public static int linYes = 0x7f0a016a;
        public static int lin_buy = 0x7f0a016b;
        public static int lin_exit_no = 0x7f0a016c;
        public static int lin_exit_yes = 0x7f0a016d;
        public static int lin_pay = 0x7f0a016e;
        public static int lin_start = 0x7f0a016f;
        public static int line = 0x7f0a0170;
        public static int llAlarmRingTone = 0x7f0a0176;
        public static int llBg = 0x7f0a0177;
        public static int llBottomOption = 0x7f0a0178;
        public static int llCalendarWidgetCustomize = 0x7f0a0179;
        public static int llChangeTheme = 0x7f0a017a;
        public static int llColor1 = 0x7f0a017b;
        public static int llColor1Select = 0x7f0a017c;
        public static int llColor2 = 0x7f0a017d;
        public static int llColor2Select = 0x7f0a017e;
        public static int llColor3 = 0x7f0a017f;
        public static int llColor3Select = 0x7f0a0180;
        public static int llColor4 = 0x7f0a0181;
        public static int llColor4Select = 0x7f0a0182;
        public static int llColor5 = 0x7f0a0183;
        public static int llColor5Select = 0x7f0a0184;
        public static int llColor6 = 0x7f0a0185;
        public static int llColor6Select = 0x7f0a0186;
        public static int llDaySelection = 0x7f0a0187;
        public static int llEndDate = 0x7f0a0188;
        public static int llEndTime = 0x7f0a0189;
        public static int llFri = 0x7f0a018a;
        public static int llMainBg = 0x7f0a018b;
        public static int llMon = 0x7f0a018c;
        public static int llMonthSelection = 0x7f0a018d;
        public static int llOption = 0x7f0a018e;
        public static int llParent = 0x7f0a018f;
        public static int llPickColor = 0x7f0a0190;
        public static int llSat = 0x7f0a0191;
        public static int llScheduleSelection = 0x7f0a0192;
        public static int llSelectSnoozeTime = 0x7f0a0193;
        public static int llSelectedColor = 0x7f0a0194;
        public static int llStartDate = 0x7f0a0195;
        public static int llStartTime = 0x7f0a0196;
        public static int llSun = 0x7f0a0197;
        public static int llThu = 0x7f0a0198;
        public static int llTue = 0x7f0a0199;
        public static int llWed = 0x7f0a019a;
        public static int llWeekSelection = 0x7f0a019b;
        public static int llYearSelection = 0x7f0a019c;
        public static int lottie = 0x7f0a019d;
        public static int main_fragment = 0x7f0a01a0;
        public static int monday = 0x7f0a01be;
        public static int month_bar = 0x7f0a01bf;
        public static int month_label = 0x7f0a01c1;
        public static int monthname = 0x7f0a01c7;
        public static int monthviewpager = 0x7f0a01c8;
        public static int myshadow = 0x7f0a01e2;
        public static int nestedView = 0x7f0a01ea;
        public static int next_month_button = 0x7f0a01ee;
        public static int normal = 0x7f0a01f2;
        public static int parent = 0x7f0a0202;
        public static int prev_month_button = 0x7f0a020f;
        public static int privacy = 0x7f0a0210;
        public static int privacy_webview = 0x7f0a0211;
        public static int rate = 0x7f0a0215;
        public static int recycler = 0x7f0a0218;
        public static int redlay = 0x7f0a0219;
        public static int rel_contact = 0x7f0a021a;
        public static int rel_privacy = 0x7f0a021b;
        public static int rel_rate = 0x7f0a021c;
        public static int rel_share = 0x7f0a021d;
        public static int right = 0x7f0a0221;
        public static int rlCalanderBg = 0x7f0a0225;
        public static int rlChangeBackgroundColor = 0x7f0a0226;
        public static int rlDaySelection = 0x7f0a0227;
        public static int rlEvenBg = 0x7f0a0228;
        public static int rlEventBackgroundColor = 0x7f0a0229;
        public static int rlEventTextColor = 0x7f0a022a;
        public static int rlFifteenMinute = 0x7f0a022b;
        public static int rlFiveMinute = 0x7f0a022c;
        public static int rlMonthDateColor = 0x7f0a022d;
        public static int rlMonthSelection = 0x7f0a022e;
        public static int rlMonthTextColor = 0x7f0a022f;
        public static int rlMonthWeekDayColor = 0x7f0a0230;
        public static int rlOtherMonthDateColor = 0x7f0a0231;
        public static int rlScheduleSelection = 0x7f0a0232;
        public static int rlSelectDate = 0x7f0a0233;
        public static int rlSelectOtherMonthDateColor = 0x7f0a0234;
        public static int rlSelectedBackgroundColor = 0x7f0a0235;
        public static int rlSelectedEventBackgroundColor = 0x7f0a0236;
        public static int rlSelectedEventTextColor = 0x7f0a0237;
        public static int rlSelectedMonthDateColor = 0x7f0a0238;
        public static int rlSelectedMonthTextColor = 0x7f0a0239;
        public static int rlSelectedTodayBackgroundColor = 0x7f0a023a;
        public static int rlSelectedTodayColor = 0x7f0a023b;
        public static int rlSelectedWeekdayColor = 0x7f0a023c;
        public static int rlTenMinute = 0x7f0a023d;
        public static int rlThirtyMinute = 0x7f0a023e;
        public static int rlTodayBackgroundColor = 0x7f0a023f;
        public static int rlTodayColor = 0x7f0a0240;
        public static int rlTwentyMinute = 0x7f0a0241;
        public static int rlWeekSelection = 0x7f0a0242;
        public static int rlYearSelection = 0x7f0a0243;
        public static int roundrect = 0x7f0a0245;
        public static int rvCountryList = 0x7f0a0247;
        public static int rvEvents = 0x7f0a0248;
        public static int rvThemeList = 0x7f0a0249;
        public static int saturday = 0x7f0a024a;
        public static int shadow = 0x7f0a0270;
        public static int share = 0x7f0a0271;
        public static int square = 0x7f0a028a;
        public static int start = 0x7f0a028f;
        public static int sunday = 0x7f0a029a;
        public static int swAlarmReminder = 0x7f0a029c;
        public static int textView = 0x7f0a02b2;
        public static int textView014 = 0x7f0a02b3;
        public static int textView10 = 0x7f0a02b4;
        public static int textView11 = 0x7f0a02b5;
        public static int textView12 = 0x7f0a02b6;
        public static int textView13 = 0x7f0a02b7;
        public static int textView14 = 0x7f0a02b8;
        public static int textView8 = 0x7f0a02b9;
        public static int textView9 = 0x7f0a02ba;
        public static int thursday = 0x7f0a02c4;
        public static int todo_add_button_widget = 0x7f0a02c9;
        public static int todo_date_time_text_view_item = 0x7f0a02ca;
        public static int todo_date_time_text_view_item_widget = 0x7f0a02cb;
        public static int todo_date_time_text_view_todo_add = 0x7f0a02cc;
        public static int todo_date_time_text_view_todo_details = 0x7f0a02cd;
        public static int todo_edit_text_todo_add = 0x7f0a02ce;
        public static int todo_edit_text_todo_details = 0x7f0a02cf;
        public static int todo_layout_item = 0x7f0a02d0;
        public static int todo_layout_item_widget = 0x7f0a02d1;
        public static int todo_list_view_widget = 0x7f0a02d2;
        public static int todo_recycler_view = 0x7f0a02d3;
        public static int todo_text_view_widget = 0x7f0a02d4;
        public static int todo_title_text_view_item = 0x7f0a02d5;
        public static int todo_title_text_view_item_widget = 0x7f0a02d6;
        public static int toolbar = 0x7f0a02d8;
        public static int toolbar_text = 0x7f0a02d9;
        public static int tuesday = 0x7f0a02e5;
        public static int tvAdjustBrightnessDescription = 0x7f0a02e6;
        public static int tvAdjustBrightnessTitle = 0x7f0a02e7;
        public static int tvCountryName = 0x7f0a02e8;
        public static int tvCurrentMonth1 = 0x7f0a02e9;
        public static int tvCurrentMonth3 = 0x7f0a02ea;
        public static int tvCurrentMonth4 = 0x7f0a02eb;
        public static int tvCurrentMonthYear = 0x7f0a02ec;
        public static int tvDate = 0x7f0a02ed;
        public static int tvDay1 = 0x7f0a02ee;
        public static int tvDay2 = 0x7f0a02ef;
        public static int tvDay3 = 0x7f0a02f0;
        public static int tvDay4 = 0x7f0a02f1;
        public static int tvDay5 = 0x7f0a02f2;
        public static int tvDay6 = 0x7f0a02f3;
        public static int tvDay7 = 0x7f0a02f4;
        public static int tvDayName = 0x7f0a02f5;
        public static int tvDaySelection = 0x7f0a02f6;
        public static int tvEventFromDate = 0x7f0a02f7;
        public static int tvEventName = 0x7f0a02f8;
        public static int tvEventNoFound = 0x7f0a02f9;
        public static int tvEventToDate = 0x7f0a02fa;
        public static int tvFri = 0x7f0a02fb;
        public static int tvMon = 0x7f0a02fc;
        public static int tvMonthName = 0x7f0a02fd;
        public static int tvMonthSelection = 0x7f0a02fe;
        public static int tvPreviousMonth1 = 0x7f0a02ff;
        public static int tvPreviousMonth2 = 0x7f0a0300;
        public static int tvPreviousMonth3 = 0x7f0a0301;
        public static int tvSat = 0x7f0a0302;
        public static int tvScheduleSelection = 0x7f0a0303;
        public static int tvSelectedSnoozeMinute = 0x7f0a0304;
        public static int tvSun = 0x7f0a0305;
        public static int tvThu = 0x7f0a0306;
        public static int tvTitleError = 0x7f0a0307;
        public static int tvToday = 0x7f0a0308;
        public static int tvTue = 0x7f0a0309;
        public static int tvWed = 0x7f0a030a;
        public static int tvWeekSelection = 0x7f0a030b;
        public static int tvYear = 0x7f0a030c;
        public static int tvYearSelection = 0x7f0a030d;
        public static int txtYear = 0x7f0a030e;
        public static int txt_privacy = 0x7f0a030f;
        public static int view1 = 0x7f0a0316;
        public static int view2 = 0x7f0a0317;
        public static int view3 = 0x7f0a0318;
        public static int viewPager = 0x7f0a0319;
        public static int view_item_textview = 0x7f0a031a;
        public static int view_noplan_textview = 0x7f0a031b;
        public static int view_range_textview = 0x7f0a031d;
        public static int viewpager = 0x7f0a0323;
        public static int webview = 0x7f0a0326;
        public static int wednesday = 0x7f0a0327;
        public static int weekView = 0x7f0a0328;
        public static int weekViewcontainer = 0x7f0a0329;
        public static int words = 0x7f0a032f;
        public static int yearView = 0x7f0a0335;
        public static int yearviewpager = 0x7f0a0336;

        private id() {
        }
    }

    public static final class integer {
        public static int max_height_mini_view_1_row_dp = 0x7f0b002d;
        public static int max_height_mini_view_dp = 0x7f0b002e;
        public static int max_width_short_month_label_dp = 0x7f0b002f;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_add_event = 0x7f0d001c;
        public static int activity_alarm_ring = 0x7f0d001d;
        public static int activity_calendar_widget_setting = 0x7f0d001e;
        public static int activity_country_holiday = 0x7f0d001f;
        public static int activity_edit_alarm = 0x7f0d0020;
        public static int activity_main = 0x7f0d0021;
        public static int activity_main_add_alaram = 0x7f0d0022;
        public static int activity_ring = 0x7f0d0023;
        public static int activity_setting = 0x7f0d0024;
        public static int activity_splash = 0x7f0d0025;
        public static int activity_theme = 0x7f0d0026;
        public static int activity_todo_add = 0x7f0d0027;
        public static int activity_todo_details = 0x7f0d0028;
        public static int activity_todo_home = 0x7f0d0029;
        public static int activity_view_all_events_list = 0x7f0d002a;
        public static int alarm_row = 0x7f0d002c;
        public static int calendar_cell_day = 0x7f0d002f;
        public static int calendar_cell_day_this_month = 0x7f0d0030;
        public static int calendar_cell_header = 0x7f0d0031;
        public static int calendar_cell_today = 0x7f0d0032;
        public static int calendar_row_header = 0x7f0d0033;
        public static int calendar_row_week = 0x7f0d0034;
        public static int calendar_widget = 0x7f0d0035;
        public static int date_time_widget_layout = 0x7f0d0039;
        public static int dialog_delete_dialog = 0x7f0d0049;
        public static int dialog_exit = 0x7f0d004a;
        public static int dialog_loading = 0x7f0d004b;
        public static int dialog_permision = 0x7f0d004c;
        public static int dialog_snooze_time = 0x7f0d004d;
        public static int dialog_videoad = 0x7f0d004e;
        public static int empty = 0x7f0d004f;
        public static int event_widget_layout = 0x7f0d0050;
        public static int extraspace = 0x7f0d0051;
        public static int fraglay = 0x7f0d0052;
        public static int fragment_add_edit_alarm = 0x7f0d0053;
        public static int fragment_howtouse = 0x7f0d0054;
        public static int fragment_main = 0x7f0d0055;
        public static int fragment_month = 0x7f0d0056;
        public static int gridlay = 0x7f0d0057;
        public static int headerview = 0x7f0d0058;
        public static int item_country = 0x7f0d0059;
        public static int item_event_list = 0x7f0d005a;
        public static int item_theme = 0x7f0d005b;
        public static int item_todo = 0x7f0d005c;
        public static int item_todo_widget = 0x7f0d005d;
        public static int item_widget_list = 0x7f0d005e;
        public static int liitlespace = 0x7f0d005f;
        public static int loading = 0x7f0d0060;
        public static int monthgriditem = 0x7f0d0074;
        public static int monthgriditemlspace = 0x7f0d0075;
        public static int noplanlay = 0x7f0d0096;
        public static int noplanlittlespace = 0x7f0d0097;
        public static int permission_dialog = 0x7f0d00a8;
        public static int privacy_dialog = 0x7f0d00a9;
        public static int privacy_policy = 0x7f0d00aa;
        public static int purchase_activity = 0x7f0d00ab;
        public static int rangelay = 0x7f0d00ac;
        public static int rangelayextrabottomspace = 0x7f0d00ad;
        public static int rangelayextratopspace = 0x7f0d00ae;
        public static int start_purchase_activity = 0x7f0d00b2;
        public static int theme_premium_activity = 0x7f0d00b4;
        public static int todayheader = 0x7f0d00b5;
        public static int todo_widget = 0x7f0d00b6;
        public static int view_item = 0x7f0d00b7;
        public static int viewitemlessspace = 0x7f0d00b8;
        public static int viewlast = 0x7f0d00b9;
        public static int viewpagerlay = 0x7f0d00ba;
        public static int year_fragment = 0x7f0d00bb;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 0x7f0f0000;
        public static int menu_main1 = 0x7f0f0001;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_round = 0x7f100001;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int alarm_anim = 0x7f120000;
        public static int default_alarm = 0x7f120003;
        public static int loading = 0x7f120005;
        public static int splash = 0x7f120006;

        private raw() {
        }
    }

    public static final class string {
        public static int action_delete = 0x7f13001b;
        public static int action_save = 0x7f13001c;
        public static int add_alarm = 0x7f13001d;
        public static int add_label_hint = 0x7f13001e;
        public static int add_todo = 0x7f13001f;
        public static int alarm_title = 0x7f130020;
        public static int app_name = 0x7f130022;
        public static int arg_alarm_obj = 0x7f130024;
        public static int bundle_alarm_obj = 0x7f13002b;
        public static int channel_name = 0x7f13002c;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130031;
        public static int confirm = 0x7f130044;
        public static int dayNightTheme = 0x7f130046;
        public static int days = 0x7f130047;
        public static int delete_complete = 0x7f130048;
        public static int delete_dialog_content = 0x7f130049;
        public static int delete_dialog_title = 0x7f13004a;
        public static int delete_failed = 0x7f13004b;
        public static int dismiss = 0x7f13004c;
        public static int edit_alarm = 0x7f13004d;
        public static int empty_view_text = 0x7f13004e;
        public static int friday = 0x7f130058;
        public static int gcm_defaultSenderId = 0x7f130059;
        public static int google_api_key = 0x7f13005a;
        public static int google_app_id = 0x7f13005b;
        public static int google_crash_reporting_api_key = 0x7f13005c;
        public static int google_storage_bucket = 0x7f13005d;
        public static int label = 0x7f130061;
        public static int launch_main_activity = 0x7f130062;
        public static int monday = 0x7f130088;
        public static int msg_token_fmt = 0x7f130089;
        public static int next_month = 0x7f1300cb;
        public static int no = 0x7f1300cc;
        public static int previous_month = 0x7f1300dd;
        public static int project_id = 0x7f1300de;
        public static int saturday = 0x7f1300e6;
        public static int sunday = 0x7f1300ee;
        public static int thursday = 0x7f1300ef;
        public static int tuesday = 0x7f1300f0;
        public static int update_complete = 0x7f1300f1;
        public static int update_failed = 0x7f1300f2;
        public static int wednesday = 0x7f1300f4;
        public static int yes = 0x7f1300f5;
        public static int todo_details = 0x7f1300f6;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f140009;
        public static int AppTheme_AppBarOverlay = 0x7f14000a;
        public static int AppTheme_PopupOverlay = 0x7f14000b;
        public static int CalendarCell = 0x7f14011c;
        public static int DeleteAlarmDialogTheme = 0x7f140120;
        public static int NewFontStyle = 0x7f140135;
        public static int ShapeAppearanceOverlay_MyApp_Button_Rounded = 0x7f140190;
        public static int ThemeOverlay_AppCompat_navTheme = 0x7f14027e;
        public static int TitleBarTextAppearance = 0x7f1402e5;
        public static int ToolbarStyle = 0x7f1402e6;
        public static int com_google_android_gms_fonts_certs = 0x7f14045d;

        private style() {
        }
    }

    public static final class styleable {
        public static int WeekView_allDayEventHeight = 0;

        public static int WeekView_columnGap = 1;

         public static int WeekView_dayBackgroundColor = 2;

         public static int WeekView_dayNameLength = 3;

        public static int WeekView_eventCornerRadius = 4;

         public static int WeekView_eventMarginVertical = 5;

         public static int WeekView_eventPadding = 6;

        public static int WeekView_eventTextColor = 7;

        public static int WeekView_eventTextSize = 8;

         public static int WeekView_firstDayOfWeek = 9;

         public static int WeekView_futureBackgroundColor = 10;

        public static int WeekView_futureWeekendBackgroundColor = 11;

        public static int WeekView_headerColumnBackground = 12;

         public static int WeekView_headerColumnPadding = 13;

        public static int WeekView_headerColumnTextColor = 14;

         public static int WeekView_headerRowBackgroundColor = 15;

        public static int WeekView_headerRowPadding = 16;

        public static int WeekView_horizontalFlingEnabled = 17;

         public static int WeekView_hourHeight = 18;

        public static int WeekView_hourSeparatorColor = 19;

        public static int WeekView_hourSeparatorHeight = 20;

         public static int WeekView_maxHourHeight = 21;

        public static int WeekView_minHourHeight = 22;

         public static int WeekView_noOfVisibleDays = 23;

        public static int WeekView_nowLineColor = 24;

         public static int WeekView_nowLineThickness = 25;

        public static int WeekView_overlappingEventGap = 26;

         public static int WeekView_pastBackgroundColor = 27;

        public static int WeekView_pastWeekendBackgroundColor = 28;

         public static int WeekView_scrollDuration = 29;

        public static int WeekView_showDistinctPastFutureColor = 30;

         public static int WeekView_showDistinctWeekendColor = 31;

        public static int WeekView_showFirstDayOfWeekFirst = 32;

         public static int WeekView_showNowLine = 33;

        public static int WeekView_textSize = 34;

        public static int WeekView_todayBackgroundColor = 35;

        public static int WeekView_todayHeaderTextColor = 36;

         public static int WeekView_verticalFlingEnabled = 37;

        public static int WeekView_xScrollingSpeed = 38;

         public static int[] WeekView = { attr.allDayEventHeight,  attr.columnGap,  attr.dayBackgroundColor,  attr.dayNameLength,  attr.eventCornerRadius,  attr.eventMarginVertical,  attr.eventPadding,  attr.eventTextColor,  attr.eventTextSize,  attr.firstDayOfWeek,  attr.futureBackgroundColor,  attr.futureWeekendBackgroundColor,  attr.headerColumnBackground,  attr.headerColumnPadding,  attr.headerColumnTextColor,  attr.headerRowBackgroundColor,  attr.headerRowPadding,  attr.horizontalFlingEnabled,  attr.hourHeight,  attr.hourSeparatorColor,  attr.hourSeparatorHeight,  attr.maxHourHeight,  attr.minHourHeight,  attr.noOfVisibleDays,  attr.nowLineColor,  attr.nowLineThickness,  attr.overlappingEventGap,  attr.pastBackgroundColor,  attr.pastWeekendBackgroundColor,  attr.scrollDuration,  attr.showDistinctPastFutureColor,  attr.showDistinctWeekendColor,  attr.showFirstDayOfWeekFirst,  attr.showNowLine,  attr.textSize,  attr.todayBackgroundColor,  attr.todayHeaderTextColor,  attr.verticalFlingEnabled,  attr.xScrollingSpeed };

        public static int YearView_columns = 0;

         public static int YearView_current_year = 1;

        public static int YearView_day_name_font = 2;

         public static int YearView_day_name_font_type = 3;

        public static int YearView_day_name_text_color = 4;

         public static int YearView_day_name_text_size = 5;

        public static int YearView_firstDayOfWeekYear = 6;

         public static int YearView_horizontal_spacing = 7;

        public static int YearView_is_day_selection_visually_sticky = 8;

        public static int YearView_margin_below_month_name = 9;

         public static int YearView_month_name_font = 10;

        public static int YearView_month_name_font_type = 11;

         public static int YearView_month_name_text_color = 12;

        public static int YearView_month_name_text_size = 13;

         public static int YearView_month_selection_color = 14;

        public static int YearView_month_selection_margin = 15;

        public static int YearView_month_title_gravity = 16;

        public static int YearView_name_week_transcend_weekend = 17;

         public static int YearView_rows = 18;

        public static int YearView_selected_day_background_color = 19;

         public static int YearView_selected_day_background_radius = 20;

        public static int YearView_selected_day_background_shape = 21;

        public static int YearView_selected_day_font = 22;

         public static int YearView_selected_day_font_type = 23;

        public static int YearView_selected_day_text = 24;

         public static int YearView_selected_day_text_color = 25;

        public static int YearView_selected_day_text_size = 26;

         public static int YearView_simple_day_font = 27;

        public static int YearView_simple_day_font_type = 28;

         public static int YearView_simple_day_text_color = 29;

        public static int YearView_simple_day_text_size = 30;

         public static int YearView_today_background_color = 31;

        public static int YearView_today_background_radius = 32;

        public static int YearView_today_background_shape = 33;

        public static int YearView_today_font = 34;

         public static int YearView_today_font_type = 35;

        public static int YearView_today_month_name_font = 36;

         public static int YearView_today_month_name_font_type = 37;

        public static int YearView_today_month_name_text_color = 38;

         public static int YearView_today_month_name_text_size = 39;

        public static int YearView_today_text_color = 40;

        public static int YearView_today_text_size = 41;

        public static int YearView_vertical_spacing = 42;

        public static int YearView_weekend_days = 43;

        public static int YearView_weekend_font = 44;

        public static int YearView_weekend_font_type = 45;

        public static int YearView_weekend_text_color = 46;

        public static int YearView_weekend_text_size = 47;

        public static int JCalendarMonthView_datemargintop = 0;

        public static int JCalendarMonthView_datetextcolor = 1;

        public static int JCalendarMonthView_datetextsize = 2;

        public static int JCalendarMonthView_dayHeight = 3;

        public static int JCalendarMonthView_daytextcolor = 4;

        public static int JCalendarMonthView_daytextsize = 5;

        public static int JCalendarMonthView_eventtextsize = 6;

        public static int JCalendarMonthView_linecolor = 7;

        public static int JCalendarMonthView_linewidth = 8;

         public static int[] JCalendarMonthView = { attr.datemargintop,  attr.datetextcolor,  attr.datetextsize,  attr.dayHeight,  attr.daytextcolor,  attr.daytextsize,  attr.eventtextsize,  attr.linecolor,  attr.linewidth };

        public static int[] YearView = { attr.columns,  attr.current_year,  attr.day_name_font,  attr.day_name_font_type,  attr.day_name_text_color,  attr.day_name_text_size,  attr.firstDayOfWeekYear,  attr.horizontal_spacing,  attr.is_day_selection_visually_sticky,  attr.margin_below_month_name,  attr.month_name_font,  attr.month_name_font_type,  attr.month_name_text_color,  attr.month_name_text_size,  attr.month_selection_color,  attr.month_selection_margin,  attr.month_title_gravity,  attr.name_week_transcend_weekend,  attr.rows,  attr.selected_day_background_color,  attr.selected_day_background_radius,  attr.selected_day_background_shape,  attr.selected_day_font,  attr.selected_day_font_type,  attr.selected_day_text,  attr.selected_day_text_color,  attr.selected_day_text_size,  attr.simple_day_font,  attr.simple_day_font_type,  attr.simple_day_text_color,  attr.simple_day_text_size,  attr.today_background_color,  attr.today_background_radius,  attr.today_background_shape,  attr.today_font,  attr.today_font_type,  attr.today_month_name_font,  attr.today_month_name_font_type,  attr.today_month_name_text_color,  attr.today_month_name_text_size,  attr.today_text_color,  attr.today_text_size,  attr.vertical_spacing,  attr.weekend_days,  attr.weekend_font,  attr.weekend_font_type,  attr.weekend_text_color,  attr.weekend_text_size };

        private styleable() {
        }
    }

    public static final class xml {
        public static int shortcuts = 0x7f160002;
        public static int todo_widget_info = 0x7f160003;
        public static int widget_calendar = 0x7f160004;
        public static int widget_event_list = 0x7f160005;
        public static int widget_info = 0x7f160006;

        private xml() {
        }
    }
}

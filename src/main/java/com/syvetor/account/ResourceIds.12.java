package com.syvetor.account;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Holder for resource id constants, grouped by resource type in nested classes. Every field is a
 * static final int set from a literal, so it is a compile-time constant. Java copies its value
 * into each class that reads it when that class is compiled. Changing a number here has no effect
 * on callers until they are compiled again.
 */
public final class ResourceIds {

    public static final class DrawableIds {
        /**
         * First value of the run. Each later field is exactly one higher than the field above it:
         * 2803, 2804, 2805 and so on.
         */
        @DrawableRes
        public static final int drawable2803 = 2803;
        /**
         * The name only repeats its own number. If this value is ever changed, the name has to
         * change with it or it will state the wrong id.
         */
        @DrawableRes
        public static final int drawable2804 = 2804;
        @DrawableRes
        public static final int driver_bonus_account_has_sign_in_for_task_type_1 = 2805;
        @DrawableRes
        public static final int page_icon_item_modify_name = 2806;
        @DrawableRes
        public static final int driver_icon_account_warn = 2807;
        @DrawableRes
        public static final int page_icon_page_notice = 2808;
        @DrawableRes
        public static final int driver_icon_enrolled_driver_name = 2809;
        /**
         * This field and the one below are separate ids, 2810 and 2811, even though their names
         * differ only by the suffix. Code that wants one cannot use the other.
         */
        @DrawableRes
        public static final int driver_icon_robot = 2810;
        @DrawableRes
        public static final int driver_icon_robot_size_43_43 = 2811;
        @DrawableRes
        public static final int driver_icon_enrolled_driver_bonus_account_title = 2812;
        @DrawableRes
        public static final int driver_icon_car_num = 2813;
        @DrawableRes
        public static final int driver_icon_bonus_account_holder = 2814;
        @DrawableRes
        public static final int app_icon_wechat = 2815;
        @DrawableRes
        public static final int page_icon_book_download_undo = 2816;
        @DrawableRes
        public static final int driver_icon_update_bank_account_number = 2817;
        @DrawableRes
        public static final int driver_home_bottom_wage_bottom_background = 2818;
        @DrawableRes
        public static final int driver_icon_success = 2819;
        @DrawableRes
        public static final int page_icon_shape_app_message = 2820;
        /**
         * The names differ only by the trailing _n. The values are 2821 here and 2831 further
         * down, not neighbours, so the pair cannot be found by value order.
         */
        @DrawableRes
        public static final int appwidget_bg_driver_warn_induction_2_shape_n = 2821;
        @DrawableRes
        public static final int bg_fillet_ffffff = 2822;
        @DrawableRes
        public static final int page_icon_notice_13_13 = 2823;
        @DrawableRes
        public static final int page_icon_shape_alarm_clock = 2824;
        @DrawableRes
        public static final int page_icon_location_10_17 = 2825;
        @DrawableRes
        public static final int ic_down = 2826;
        @DrawableRes
        public static final int ic_change_task_dialog_change_icon = 2827;
        @DrawableRes
        public static final int page_icon_right_arrow_gray_7_10 = 2828;
        @DrawableRes
        public static final int page_change_task_dialog_icon_address = 2829;
        @DrawableRes
        public static final int activity_icon_just_learn = 2830;
        @DrawableRes
        public static final int appwidget_bg_driver_warn_induction_2_shape = 2831;
        @DrawableRes
        public static final int page_icon_barrier_stroke_orange_ffda94 = 2832;
        @DrawableRes
        public static final int app_icon_pause = 2833;
        @DrawableRes
        public static final int bg_oval_rectangle_1 = 2834;
        @DrawableRes
        public static final int page_icon_shape_car = 2835;
        @DrawableRes
        public static final int switch_cold_repair_thumb = 2836;
        @DrawableRes
        public static final int font_start = 2837;
        @DrawableRes
        public static final int page_book_dialog_shape = 2838;
        @DrawableRes
        public static final int ic_begin = 2839;
        @DrawableRes
        public static final int page_icon_order_warning = 2840;
        @DrawableRes
        public static final int icon_circle_arrow_17_17 = 2841;
        @DrawableRes
        public static final int page_icon_scan_code_order_fees_wres_desc = 2842;
        @DrawableRes
        public static final int ic_scan_code_order_fees_square = 2843;
        @DrawableRes
        public static final int page_icon_scan_code_restore = 2844;
        @DrawableRes
        public static final int page_icon_scan_code_modify_address = 2845;
        @DrawableRes
        public static final int page_icon_right_arrow_up = 2846;
        @DrawableRes
        public static final int iv_plan_drive_page_dialog_scan_code_order = 2847;
        @DrawableRes
        public static final int page_icon_booking_address_drive_mark_12_12 = 2848;
        @DrawableRes
        public static final int bg_stroke_999dd1ff_r6 = 2849;
        @DrawableRes
        public static final int bg_oval_2080d5_top = 2850;
        @DrawableRes
        public static final int ic_plan_driver_page_dialog_title_logo = 2851;
        @DrawableRes
        public static final int line_driver_plan_page_order_record_surcharge = 2852;
        @DrawableRes
        public static final int page_icon_select_address = 2853;
        @DrawableRes
        public static final int ic_view_dialog_close = 2854;
        @DrawableRes
        public static final int bg_driver_page_notify_2 = 2855;
        @DrawableRes
        public static final int shape_wres_desc_deal_txt_bg = 2856;
        @DrawableRes
        public static final int bg_fillet_2080d5 = 2857;
        @DrawableRes
        public static final int bg_rectangle_radius_top_5_bottom_10 = 2858;
        @DrawableRes
        public static final int bg_scan_code_11_rectangle_fillet_fff = 2859;
        @DrawableRes
        public static final int iv_scan_code_order_fees_add = 2860;
        @DrawableRes
        public static final int bg_common_btn = 2861;
        @DrawableRes
        public static final int bg_filterbar_tv = 2862;
        @DrawableRes
        public static final int driver_bg_popup_special_click_me = 2863;
        @DrawableRes
        public static final int bg_plan_driver_page_reminder_not_drive_3h = 2864;
        @DrawableRes
        public static final int page_icon_top_vice = 2865;
        @DrawableRes
        public static final int app_bg_popup_window_triangle = 2866;
        @DrawableRes
        public static final int page_icon_book_task_tag = 2867;
        @DrawableRes
        public static final int page_bg_set_driver_offset = 2868;
        @DrawableRes
        public static final int page_bg_drawer_header2 = 2869;
        @DrawableRes
        public static final int page_bg_grey_dot = 2870;
        @DrawableRes
        public static final int common_ic_customer_service = 2871;
        @DrawableRes
        public static final int page_ic_warning_ffd53d = 2872;
        @DrawableRes
        public static final int shape_common_rectangle_6_white = 2873;
        @DrawableRes
        public static final int bg_base_tips_dialog = 2874;
        @DrawableRes
        public static final int page_bg_lead_rec_view_arrow = 2875;
        @DrawableRes
        public static final int page_icon_booking_address_good_mark = 2876;
        @DrawableRes
        public static final int bg_black_20_r6 = 2877;
        @DrawableRes
        public static final int bg_circle = 2878;
        @DrawableRes
        public static final int appwidget_bg_driver_page = 2879;
        @DrawableRes
        public static final int appwidget_bg_driver_page_2 = 2880;
        @DrawableRes
        public static final int bg_driver_btn_add = 2881;
        @DrawableRes
        public static final int bg_set_driver_menu_dialog = 2882;
        @DrawableRes
        public static final int bg_fillet_f5f5f5_a = 2883;
        @DrawableRes
        public static final int bg_common_dialog = 2884;
        @DrawableRes
        public static final int bg_oval_rectangle = 2885;
        @DrawableRes
        public static final int bg_common_dialog_top_oval_rectangle = 2886;
        @DrawableRes
        public static final int bg_fillet_2080d5_e = 2887;
        @DrawableRes
        public static final int ic_setting_driver_page_offset_des = 2888;
        @DrawableRes
        public static final int btn_driver_plan_page_operate_one = 2889;
        @DrawableRes
        public static final int dialog_icon_bottom = 2890;
        @DrawableRes
        public static final int dialog_icon_up = 2891;
        @DrawableRes
        public static final int bg_driver_plan_page_dialog_des = 2892;
        @DrawableRes
        public static final int bg_driver_plan_page_order_record_notice_left = 2893;
        @DrawableRes
        public static final int page_driver_page_bonus_account_wres_unread_tag = 2894;
        @DrawableRes
        public static final int ic_driver_page_bonus_account_wres_icon_fork = 2895;
        @DrawableRes
        public static final int page_driver_plan_page_resident_notice = 2896;
        @DrawableRes
        public static final int driver_bonus_account_btn_snapshot = 2897;
        @DrawableRes
        public static final int ic_driver_bonus_account_bottom_icon = 2898;
        @DrawableRes
        public static final int ic_driver_bonus_account_nav_back = 2899;
        @DrawableRes
        public static final int ic_driver_bonus_account_nav_icon = 2900;
        @DrawableRes
        public static final int ic_driver_bonus_account_bottom_bg = 2901;
        @DrawableRes
        public static final int scrollbar_shape_vertical = 2902;
        @DrawableRes
        public static final int page_scan_code_property_content_bg = 2903;
        @DrawableRes
        public static final int page_bg_drawer_header = 2904;
        @DrawableRes
        public static final int account_complaint_shape = 2905;
        @DrawableRes
        public static final int bg_alert_dialog_bottom_rectangle = 2906;
        @DrawableRes
        public static final int bg_wres_desc_icon = 2907;
        @DrawableRes
        public static final int line_f7f7f7_1 = 2908;
        @DrawableRes
        public static final int app_icon_login_driver_9_13 = 2909;
        @DrawableRes
        public static final int page_bg_dialog = 2910;
        @DrawableRes
        public static final int slide_bg_inout = 2911;
        @DrawableRes
        public static final int page_icon_top_main = 2912;
        @DrawableRes
        public static final int page_bg_addnotice_input = 2913;
        @DrawableRes
        public static final int page_shape_gray_e7e7e7_r100 = 2914;
        @DrawableRes
        public static final int page_common_shape_btn = 2915;
        @DrawableRes
        public static final int bg_rectangle_d9d9da_r10 = 2916;
        @DrawableRes
        public static final int ic_d_left_slide = 2917;
        @DrawableRes
        public static final int bg_stroke_50bcbfc5_r6 = 2918;
        @DrawableRes
        public static final int bg_drawer = 2919;
        @DrawableRes
        public static final int setting_icon_bonus = 2920;
        @DrawableRes
        public static final int page_dialog_bg = 2921;
        @DrawableRes
        public static final int line_d8d8d8 = 2922;
        @DrawableRes
        public static final int bg_page_account_rectangle = 2923;
        @DrawableRes
        public static final int setting_icon_contacts = 2924;
        @DrawableRes
        public static final int account_btn_shape_down = 2925;
        @DrawableRes
        public static final int driver_book_icon_driving_mark = 2926;
        @DrawableRes
        public static final int page_icon_arrow_right_gray = 2927;
        @DrawableRes
        public static final int bg_componet_12351f_r6 = 2928;
        @DrawableRes
        public static final int common_kv_bg_12 = 2929;
        @DrawableRes
        public static final int ic_driver_book_detail_no_img = 2930;
        @DrawableRes
        public static final int bg_black_80 = 2931;
        @DrawableRes
        public static final int account_common_btn_selector = 2932;
        @DrawableRes
        public static final int icon_order_back_close = 2933;
        @DrawableRes
        public static final int page_account_head_shape_up = 2934;
        @DrawableRes
        public static final int common_bottom_sheet_lv_shadow = 2935;
        @DrawableRes
        public static final int line_common_ffffff = 2936;
        @DrawableRes
        public static final int ic_search_icon_start = 2937;
        @DrawableRes
        public static final int item_shape_round_right = 2938;
        @DrawableRes
        public static final int appwidget_ic_warn_logo = 2939;
        @DrawableRes
        public static final int page_shape_gray_f6f6f6_r100 = 2940;
        @DrawableRes
        public static final int page_account_system_shape_round = 2941;
        @DrawableRes
        public static final int driver_navo_bg_icon_navo = 2942;
        @DrawableRes
        public static final int page_driver_rectangle = 2943;
        @DrawableRes
        public static final int ic_icon_switch = 2944;
        @DrawableRes
        public static final int icon_account_top_logo = 2945;
        /**
         * Spelled with three t's. Callers must use this exact spelling, since no field with the
         * shorter spelling exists here.
         */
        @DrawableRes
        public static final int settting_bg_icon_on = 2946;
        @DrawableRes
        public static final int page_shape_white_r6 = 2947;
        @DrawableRes
        public static final int icon_address_recevie = 2948;
        @DrawableRes
        public static final int page_account_head_shape_down = 2949;
        @DrawableRes
        public static final int dialog_drawer_list_popup_background = 2950;
        @DrawableRes
        public static final int page_icon_ordernotify_reserve_advance = 2951;
        @DrawableRes
        public static final int page_icon_ic_ordernotify_sycn_icon = 2952;
        @DrawableRes
        public static final int driver_common_oval_rectangle_tag = 2953;
        @DrawableRes
        public static final int ic_account_set = 2954;
        @DrawableRes
        public static final int background_account_detail_icon = 2955;
        @DrawableRes
        public static final int page_component_shape_oval = 2956;
        @DrawableRes
        public static final int driver_ic_trip_option_onsite = 2957;
        @DrawableRes
        public static final int icon_address_direction = 2958;
        @DrawableRes
        public static final int dialog_list_popup_background = 2959;
        @DrawableRes
        public static final int ic_message = 2960;
        @DrawableRes
        public static final int ic_side_dialog_close = 2961;
        @DrawableRes
        public static final int icon_address_mark = 2962;
        @DrawableRes
        public static final int common_ic_common_dot = 2963;
        @DrawableRes
        public static final int ic_arrow_up = 2964;
        @DrawableRes
        public static final int bg_loading_rectangle = 2965;
        @DrawableRes
        public static final int page_icon_back_start = 2966;
        @DrawableRes
        public static final int page_icon_top_mark = 2967;
        @DrawableRes
        public static final int page_icon_order_recording_off = 2968;
        @DrawableRes
        public static final int divider_8dp = 2969;
        @DrawableRes
        public static final int icon_current_address_mark = 2970;
        @DrawableRes
        public static final int page_icon_address_starting = 2971;
        @DrawableRes
        public static final int ic_time_clock = 2972;
        @DrawableRes
        public static final int page_icon_person = 2973;
        @DrawableRes
        public static final int page_image_placeholder = 2974;
        @DrawableRes
        public static final int page_du_image_logo = 2975;
        @DrawableRes
        public static final int page_notify_btn_shape_one = 2976;
        @DrawableRes
        public static final int ic_arrow_right_2 = 2977;
        @DrawableRes
        public static final int page_icon_booking_address_starting = 2978;
        @DrawableRes
        public static final int driver_book_icon_booking_address_awake = 2979;
        @DrawableRes
        public static final int account_shape = 2980;
        @DrawableRes
        public static final int ic_arrow_right = 2981;
        @DrawableRes
        public static final int page_bg_dialog_2 = 2982;
        @DrawableRes
        public static final int home_page_bg_rectangle_r10 = 2983;
        @DrawableRes
        public static final int order_bg_image_default = 2984;
        @DrawableRes
        public static final int bg_addnotice_pressed = 2985;
        @DrawableRes
        public static final int account_shape_button = 2986;
        @DrawableRes
        public static final int bg_floating_banner_default = 2987;
        @DrawableRes
        public static final int ic_scan_code_restore = 2988;
        @DrawableRes
        public static final int bg_shape_fff8f2_r8 = 2989;
        @DrawableRes
        public static final int ic_home_contacts = 2990;
        @DrawableRes
        public static final int bg_addnotice_normal = 2991;
        @DrawableRes
        public static final int page_ic_setting_menu = 2992;
        @DrawableRes
        public static final int icon_logo = 2993;
        @DrawableRes
        public static final int icon_complains = 2994;
        @DrawableRes
        public static final int page_plan_driver_page_operate_address_arrow_shape = 2995;
        @DrawableRes
        public static final int ic_driver_index_exception_handle_selected = 2996;
        @DrawableRes
        public static final int icon_coupo_start = 2997;
        @DrawableRes
        public static final int page_bg_booking_rewards_2 = 2998;
        @DrawableRes
        public static final int common_ic_dialog_close = 2999;
        /**
         * The numbered variants of this arrow are separate entries: ic_arrow_right_1 is 3000,
         * ic_arrow_right_2 is 2977 and ic_arrow_right is 2981. The suffix says nothing about value
         * order.
         */
        @DrawableRes
        public static final int ic_arrow_right_1 = 3000;
        @DrawableRes
        public static final int page_ic_left_run = 3001;
        @DrawableRes
        public static final int page_driver_page_bonus_account_wres_blue_bg = 3002;
        @DrawableRes
        public static final int bg_driver_page_red_tip = 3003;
        @DrawableRes
        public static final int driver_menu_ic_trip_setting = 3004;
        @DrawableRes
        public static final int ic_driver_page_bonus_account_waring = 3005;
        @DrawableRes
        public static final int ic_scan_code_modify_cancel = 3006;
        @DrawableRes
        public static final int appwidget_bg_driver_setting = 3007;
        @DrawableRes
        public static final int ic_arrow_left_2 = 3008;
        @DrawableRes
        public static final int page_ic_exception_handle = 3009;
        @DrawableRes
        public static final int btn_driver_plan_page_operate_two = 3010;
        @DrawableRes
        public static final int page_bg_booking_rewards = 3011;
        @DrawableRes
        public static final int ic_arrow_left_1 = 3012;
        @DrawableRes
        public static final int ic_online_tag = 3013;
        @DrawableRes
        public static final int ic_plan_driver_page_add = 3014;
        @DrawableRes
        public static final int page_ic_empty_state_no_notice = 3015;
        @DrawableRes
        public static final int page_icon_scan_code_time = 3016;
        @DrawableRes
        public static final int lottie_loading = 3017;
        @DrawableRes
        public static final int bg_shape_fff0e0_r8 = 3018;
        @DrawableRes
        public static final int page_ic_plan_driver_page_send = 3019;
        @DrawableRes
        public static final int page_ic_network_error = 3020;
        @DrawableRes
        public static final int driver_ic_trip_option_online = 3021;
        @DrawableRes
        public static final int icon_wechat = 3022;
        @DrawableRes
        public static final int ic_arrow_left = 3023;
        @DrawableRes
        public static final int bg_text_view = 3024;
        @DrawableRes
        public static final int bg_circle_fill = 3025;
        @DrawableRes
        public static final int ic_attention = 3026;
        @DrawableRes
        public static final int shape_bg_has_new_task = 3027;
        @DrawableRes
        public static final int account_custermer_service = 3028;
        @DrawableRes
        public static final int icon_order_dian = 3029;
        @DrawableRes
        public static final int icon_bouns_edge = 3030;
        @DrawableRes
        public static final int app_bg_popup_window = 3031;
        @DrawableRes
        public static final int ic_arrow_right_arrow = 3032;
        @DrawableRes
        public static final int page_icon_barrier_stroke_up_ffd53d = 3033;
        @DrawableRes
        public static final int bg_is_link = 3034;
        @DrawableRes
        public static final int warning_beyond_time_shape = 3035;
        @DrawableRes
        public static final int icon_odd_in_left = 3036;
        @DrawableRes
        public static final int ic_index_menu_selected = 3037;
        @DrawableRes
        public static final int page_icon_ordernotify_arrive_pick_up = 3038;
        @DrawableRes
        public static final int ic_index_menu_select = 3039;
        @DrawableRes
        public static final int ic_address_list = 3040;
        @DrawableRes
        public static final int text_color_selector = 3041;
        @DrawableRes
        public static final int page_ic_icon_ready = 3042;
        @DrawableRes
        public static final int btn_page_addnotice_pressed = 3043;
        @DrawableRes
        public static final int bg_corner_10 = 3044;
        @DrawableRes
        public static final int ic_index_menu_select_selector = 3045;
        @DrawableRes
        public static final int ic_index_menu_off = 3046;
        @DrawableRes
        public static final int ic_upgrade_tip = 3047;
        @DrawableRes
        public static final int page_driver_page_btn_pressed = 3048;
        @DrawableRes
        public static final int ic_status_message = 3049;
        @DrawableRes
        public static final int ic_driving_status = 3050;
        @DrawableRes
        public static final int shape_default_page_white_bg = 3051;
        @DrawableRes
        public static final int ic_arrow_down = 3052;
        @DrawableRes
        public static final int ic_last_arrow = 3053;
        @DrawableRes
        public static final int shape_btn_order_start_back = 3054;
        @DrawableRes
        public static final int ic_time = 3055;
        @DrawableRes
        public static final int bg_car_corner_2 = 3056;
        @DrawableRes
        public static final int bg_car_corner_3 = 3057;
        @DrawableRes
        public static final int bg_car_corner_0 = 3058;
        @DrawableRes
        public static final int bg_car_corner_1 = 3059;
        @DrawableRes
        public static final int page_icon_booking_address_direction = 3060;
        @DrawableRes
        public static final int ic_count_down_fail = 3061;
        @DrawableRes
        public static final int shape_custom_gray2 = 3062;
        @DrawableRes
        public static final int page_shape_default_common_white_bg = 3063;
        @DrawableRes
        public static final int bg_two_corner_r8 = 3064;
        @DrawableRes
        public static final int title_btn_finish_back = 3065;
        @DrawableRes
        public static final int ic_page_exit_bg = 3066;
        @DrawableRes
        public static final int ic_notice_icon_close = 3067;
        @DrawableRes
        public static final int ic_d_close = 3068;
        @DrawableRes
        public static final int ic_upgrade_close = 3069;
        @DrawableRes
        public static final int bg_window_corner_5 = 3070;
        @DrawableRes
        public static final int ic_super_download_set_selector = 3071;
        @DrawableRes
        public static final int main_audio_list_view_style = 3072;
        @DrawableRes
        public static final int ic_net_no = 3073;
        @DrawableRes
        public static final int bg_book_car_dialog = 3074;
        @DrawableRes
        public static final int bg_review_tip_r8 = 3075;
        @DrawableRes
        public static final int ic_circle_calendar_hour = 3076;
        @DrawableRes
        public static final int ic_plan_driver_page_add_icon = 3077;
        @DrawableRes
        public static final int action_bar_logo = 3078;
        @DrawableRes
        public static final int ic_net_repair = 3079;
        @DrawableRes
        public static final int bg_rect_circle_9 = 3080;
        @DrawableRes
        public static final int print_ic_dialog_close = 3081;
        @DrawableRes
        public static final int list_item_driver_order_info_nav = 3082;
        @DrawableRes
        public static final int page_icon_three = 3083;
        @DrawableRes
        public static final int ic_circle_calendar_date = 3084;
        @DrawableRes
        public static final int page_icon_one = 3085;
        @DrawableRes
        public static final int ic_total_time = 3086;
        @DrawableRes
        public static final int page_icon_two = 3087;
        @DrawableRes
        public static final int ic_arrow_down_2 = 3088;
        @DrawableRes
        public static final int ic_arrow_2_bottom = 3089;
        @DrawableRes
        public static final int ic_expand_off = 3090;
        @DrawableRes
        public static final int bg_corner_40 = 3091;
        @DrawableRes
        public static final int ic_arrow_down_1 = 3092;
        @DrawableRes
        public static final int ic_rx_icon_close = 3093;
        @DrawableRes
        public static final int page_icon_order_dialog_hint = 3094;
        @DrawableRes
        public static final int ic_circle_calendar = 3095;
        @DrawableRes
        public static final int page_btn_order_first = 3096;
        @DrawableRes
        public static final int bg_componet_10_stroke = 3097;
        @DrawableRes
        public static final int icon_no_data = 3098;
        @DrawableRes
        public static final int page_bg_dialog_order_first_use = 3099;
        @DrawableRes
        public static final int bg_half_corner_8649 = 3100;
        @DrawableRes
        public static final int icon_x = 3101;
        @DrawableRes
        public static final int logo_driver = 3102;
        @DrawableRes
        public static final int page_icon_arrow_right_red = 3103;
        @DrawableRes
        public static final int ic_x = 3104;
        @DrawableRes
        public static final int page_order_first_dialog_icon_close = 3105;
        @DrawableRes
        public static final int shape_custom_white = 3106;
        @DrawableRes
        public static final int ic_daohanglanjiabuweizhi = 3107;
        @DrawableRes
        public static final int ic_people_icon = 3108;
        @DrawableRes
        public static final int append_bg_corner_8 = 3109;
        @DrawableRes
        public static final int ic_city_tip_close = 3110;
        @DrawableRes
        public static final int page_bg_dialog_order_first_use_change_task = 3111;
        @DrawableRes
        public static final int ic_address = 3112;
        @DrawableRes
        public static final int page_bg_menu_setting = 3113;
        @DrawableRes
        public static final int ic_index_menu_calendar_selected = 3114;
        @DrawableRes
        public static final int ic_charge = 3115;
        @DrawableRes
        public static final int ic_range = 3116;
        @DrawableRes
        public static final int ic_index_menu_calendar_select = 3117;
        @DrawableRes
        public static final int ic_reward_point = 3118;
        @DrawableRes
        public static final int ic_circle_coupon = 3119;
        @DrawableRes
        public static final int icon_driver_hide = 3120;
        @DrawableRes
        public static final int bg_half_corner_10 = 3121;
        @DrawableRes
        public static final int ic_arrow_1_bottom = 3122;
        @DrawableRes
        public static final int logo_name_white = 3123;
        @DrawableRes
        public static final int page_ic_circle_calendar = 3124;
        @DrawableRes
        public static final int ic_icon_fork_red = 3125;
        @DrawableRes
        public static final int icon_in_left_begin = 3126;
        @DrawableRes
        public static final int ic_calendar = 3127;
        @DrawableRes
        public static final int ic_pick_cancel = 3128;
        @DrawableRes
        public static final int ic_suggest_close = 3129;
        @DrawableRes
        public static final int page_icon_plan_driver_page_add_white = 3130;
        @DrawableRes
        public static final int ic_driver_meeting_pop_close = 3131;
        @DrawableRes
        public static final int icon_in_right_begin = 3132;
        @DrawableRes
        public static final int ic_popup_window_triangle = 3133;
        @DrawableRes
        public static final int logo_logo_blue = 3134;
        @DrawableRes
        public static final int icon_stop = 3135;
        @DrawableRes
        public static final int page_icon_person_notify = 3136;
        /**
         * Last drawable value. A new entry appended after it takes 3138 to keep the run gapless. A
         * value already used in this class would break any switch that lists both fields.
         */
        @DrawableRes
        public static final int icon_in_right_end = 3137;
    }

    public static final class DimenIds {
        /**
         * As with the drawables, the name only repeats the number. Both have to change together.
         */
        @DimenRes
        public static final int dimen2650 = 2650;
        @DimenRes
        public static final int dimen2687 = 2687;
        /**
         * Lower than the entries before it. Declaration order in this class carries no meaning, so
         * a new entry can go anywhere in the block.
         */
        @DimenRes
        public static final int dimen1483 = 1483;
        @DimenRes
        public static final int dimen2435 = 2435;
        @DimenRes
        public static final int dimen2723 = 2723;
        /**
         * Last entry. The highest dimen value in use is 2723, declared earlier in the block, not
         * this one.
         */
        @DimenRes
        public static final int dimen2082 = 2082;
    }
}

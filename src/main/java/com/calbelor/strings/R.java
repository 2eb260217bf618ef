package com.calbelor.strings;

public final class R {

    public static final class array {

        public static final int hl_months = 2130903041;

        public static final int hl_sf_adults_array = 2130903042;
    }

    public static final class plurals {

        public static final int hl_adult_count = 2131755031;

        public static final int hl_adults_count = 2131755032;

        public static final int hl_best_offer_title = 2131755033;

        public static final int hl_children_count = 2131755034;

        public static final int hl_days_ago = 2131755035;

        public static final int hl_email_stars = 2131755036;

        public static final int hl_filtered_hotels_count_of = 2131755037;

        public static final int hl_filtered_offers_count = 2131755038;

        public static final int hl_filters_hotels = 2131755039;

        public static final int hl_for_nights = 2131755040;

        public static final int hl_guests_age = 2131755041;

        public static final int hl_guests_count = 2131755042;

        public static final int hl_hotel_group_count = 2131755043;

        public static final int hl_hotel_list_item_last_rooms = 2131755044;

        public static final int hl_hotel_num = 2131755045;

        public static final int hl_hotel_offers_single_room = 2131755046;

        public static final int hl_hotel_prices_last_rooms = 2131755047;

        public static final int hl_hotel_reviews_detailed_header_subtitle_primary = 2131755048;

        public static final int hl_hotel_rooms_count = 2131755049;

        public static final int hl_kids_count = 2131755050;

        public static final int hl_kp_age = 2131755051;

        public static final int hl_nearby_locations_count = 2131755052;

        public static final int hl_nights = 2131755053;

        public static final int hl_offer_num_rooms = 2131755054;

        public static final int hl_offers_count = 2131755055;

        public static final int hl_poi_score_signals = 2131755056;

        public static final int hl_prev_price = 2131755057;

        public static final int hl_price_for_nights = 2131755058;

        public static final int hl_reviews = 2131755059;

        public static final int hl_reviews_count = 2131755060;
    }

    public static final class string {
        public static final int hl_about_hostel = 2131887049;

        public static final int hl_about_hotel = 2131887050;

        public static final int hl_about_mail_info = 2131887051;

        public static final int hl_about_mail_subject = 2131887052;

        public static final int hl_about_mail_title = 2131887053;

        public static final int hl_about_motel = 2131887054;

        public static final int hl_about_property = 2131887055;

        public static final int hl_account_delete_email_body = 2131887056;

        public static final int hl_account_delete_email_subject = 2131887057;

        public static final int hl_add_hotels_from_results = 2131887058;

        public static final int hl_address_copied_to_clipboard = 2131887059;

        public static final int hl_advanced_filters = 2131887060;

        public static final int hl_agencies_all = 2131887061;

        public static final int hl_agencies_choice_button_title = 2131887062;

        public static final int hl_agencies_choice_dialog_title = 2131887063;

        public static final int hl_airports = 2131887064;

        public static final int hl_all_beaches = 2131887065;

        public static final int hl_all_offers_live_message = 2131887066;

        public static final int hl_all_reviews_btn = 2131887067;

        public static final int hl_all_reviews_gate_btn = 2131887068;

        public static final int hl_all_ski_lifts = 2131887069;

        public static final int hl_allways_hide_hostels_and_guesthouses = 2131887070;

        public static final int hl_amenities_hostel = 2131887071;

        public static final int hl_amenities_hotel = 2131887072;

        public static final int hl_amenities_motel = 2131887073;

        public static final int hl_amenities_property = 2131887074;

        public static final int hl_app_guide_finish = 2131887075;

        public static final int hl_apply = 2131887076;

        public static final int hl_apply_previous_filters = 2131887077;

        public static final int hl_auth_cancelled = 2131887078;

        public static final int hl_auth_description = 2131887079;

        public static final int hl_auth_error = 2131887080;

        public static final int hl_auth_facebook = 2131887081;

        public static final int hl_auth_google = 2131887082;

        public static final int hl_auth_line = 2131887083;

        public static final int hl_auth_mail_ru = 2131887084;

        public static final int hl_auth_ok = 2131887085;

        public static final int hl_auth_other = 2131887086;

        public static final int hl_auth_rules = 2131887087;

        public static final int hl_auth_rules_clickable = 2131887088;

        public static final int hl_auth_success = 2131887089;

        public static final int hl_auth_title = 2131887090;

        public static final int hl_auth_twitter = 2131887091;

        public static final int hl_auth_vk = 2131887092;

        public static final int hl_auth_wechat = 2131887093;

        public static final int hl_beaches = 2131887097;

        public static final int hl_best_offer_book = 2131887098;

        public static final int hl_best_offer_error_message = 2131887099;

        public static final int hl_best_offer_error_title = 2131887100;

        public static final int hl_best_offer_header = 2131887101;

        public static final int hl_best_offer_initial_title = 2131887102;

        public static final int hl_best_offer_new_search_message = 2131887103;

        public static final int hl_best_offer_no_active_search_button = 2131887104;

        public static final int hl_best_offer_no_active_search_message = 2131887105;

        public static final int hl_best_offer_no_active_search_title = 2131887106;

        public static final int hl_best_offer_no_rooms_title = 2131887107;

        public static final int hl_best_offer_outdated_title = 2131887108;

        public static final int hl_best_offer_sold_out_title = 2131887109;

        public static final int hl_best_price_per_night = 2131887110;

        public static final int hl_bn_favorite = 2131887111;

        public static final int hl_bn_profile = 2131887112;

        public static final int hl_bn_search = 2131887113;

        public static final int hl_book_offer_initial_message = 2131887114;

        public static final int hl_booking_confirm_arrival_details_format = 2131887115;

        public static final int hl_booking_confirm_arrival_details_with_24_desk_format = 2131887116;

        public static final int hl_booking_confirm_arrival_title_format = 2131887117;

        public static final int hl_booking_confirm_change_currency_on = 2131887118;

        public static final int hl_booking_confirm_departure_details_format = 2131887119;

        public static final int hl_booking_confirm_departure_title_format = 2131887120;

        public static final int hl_booking_confirm_excluded_taxes_info_not_found = 2131887121;

        public static final int hl_booking_confirm_full_price_label = 2131887122;

        public static final int hl_booking_confirm_guests_format = 2131887123;

        public static final int hl_booking_confirm_life_details = 2131887124;

        public static final int hl_booking_confirm_price_by_nights_format = 2131887125;

        public static final int hl_booking_confirm_restart_search_description = 2131887126;

        public static final int hl_booking_help_external_browser_action = 2131887127;

        public static final int hl_booking_help_external_browser_message = 2131887128;

        public static final int hl_booking_help_external_browser_title = 2131887129;

        public static final int hl_booking_help_support_email_subject = 2131887130;

        public static final int hl_booking_help_thank_you = 2131887131;

        public static final int hl_browser_backward = 2131887132;

        public static final int hl_browser_forward = 2131887133;

        public static final int hl_browser_help = 2131887134;

        public static final int hl_browser_help_booking_error = 2131887135;

        public static final int hl_browser_help_gate_complicated = 2131887136;

        public static final int hl_browser_help_loading_error = 2131887137;

        public static final int hl_browser_help_offer_outdated = 2131887138;

        public static final int hl_browser_help_support = 2131887139;

        public static final int hl_browser_help_title = 2131887140;

        public static final int hl_browser_help_wrong_price = 2131887141;

        public static final int hl_browser_loading_agency = 2131887142;

        public static final int hl_browser_place_holder_tip = 2131887143;

        public static final int hl_browser_refresh = 2131887144;

        public static final int hl_browser_tip_check_price = 2131887145;

        public static final int hl_browser_tip_jump_to_gate = 2131887146;

        public static final int hl_browser_tip_jump_to_gate_reviews = 2131887147;

        public static final int hl_browser_tip_with_taxes = 2131887148;

        public static final int hl_btn_restart_search = 2131887149;

        public static final int hl_btn_update = 2131887150;

        public static final int hl_calendar_day_name_format = 2131887151;

        public static final int hl_calendar_invalid_range = 2131887152;

        public static final int hl_calendar_month_name_format = 2131887153;

        public static final int hl_calendar_month_name_without_year_format = 2131887154;

        public static final int hl_care_for_children = 2131887155;

        public static final int hl_chain_unknown = 2131887156;

        public static final int hl_chains_choice_dialog_title = 2131887157;

        public static final int hl_change_params = 2131887158;

        public static final int hl_check_connection = 2131887159;

        public static final int hl_choose_name = 2131887160;

        public static final int hl_city = 2131887161;

        public static final int hl_city_center = 2131887162;

        public static final int hl_clear = 2131887163;

        public static final int hl_close = 2131887164;

        public static final int hl_complete_booking_on = 2131887165;

        public static final int hl_confirmation = 2131887166;

        public static final int hl_coordinates = 2131887167;

        public static final int hl_currency_alert_message = 2131887168;

        public static final int hl_currency_changed = 2131887169;

        public static final int hl_current_search = 2131887170;

        public static final int hl_days_today = 2131887171;

        public static final int hl_decrement = 2131887176;

        public static final int hl_deeplink_resolve_error = 2131887177;

        public static final int hl_default_best_offer_title = 2131887178;

        public static final int hl_destination_by_location = 2131887179;

        public static final int hl_destination_loading_dialog_message = 2131887180;

        public static final int hl_detailed_rating = 2131887181;

        public static final int hl_dialog_cancel = 2131887182;

        public static final int hl_dialog_confirm = 2131887183;

        public static final int hl_dialog_dates_picker_previous_day_notice_btn_cancel = 2131887184;

        public static final int hl_dialog_dates_picker_previous_day_notice_btn_confirm = 2131887185;

        public static final int hl_dialog_dates_picker_previous_day_notice_message = 2131887186;

        public static final int hl_dialog_dates_picker_previous_day_notice_title = 2131887187;

        public static final int hl_dialog_location_changed_btn_restart = 2131887188;

        public static final int hl_dialog_location_changed_message = 2131887189;

        public static final int hl_dialog_location_changed_title = 2131887190;

        public static final int hl_dialog_offer_outdated_message = 2131887191;

        public static final int hl_dialog_offer_outdated_title = 2131887192;

        public static final int hl_dialog_ok = 2131887193;

        public static final int hl_dialog_remove = 2131887194;

        public static final int hl_dialog_repeat = 2131887195;

        public static final int hl_dialog_to_settings = 2131887196;

        public static final int hl_dialog_update = 2131887197;

        public static final int hl_discount = 2131887198;

        public static final int hl_discount_badge = 2131887199;

        public static final int hl_discount_for_hotel = 2131887200;

        public static final int hl_discount_for_price = 2131887201;

        public static final int hl_distance_from_object = 2131887202;

        public static final int hl_distance_to = 2131887203;

        public static final int hl_distance_to_beach = 2131887204;

        public static final int hl_distance_to_ski_lift = 2131887205;

        public static final int hl_district_unknown = 2131887206;

        public static final int hl_districts_all = 2131887207;

        public static final int hl_districts_choice_button_title = 2131887208;

        public static final int hl_districts_choice_dialog_title = 2131887209;

        public static final int hl_dont_show_poi_zone = 2131887210;

        public static final int hl_dp_group_title_airports = 2131887211;

        public static final int hl_dp_group_title_cities = 2131887212;

        public static final int hl_dp_group_title_history = 2131887213;

        public static final int hl_dp_group_title_hotels = 2131887214;

        public static final int hl_dp_group_title_local = 2131887215;

        public static final int hl_dp_group_title_pois = 2131887216;

        public static final int hl_dp_not_found = 2131887217;

        public static final int hl_dp_search_hint = 2131887218;

        public static final int hl_drawer_item_dev = 2131887219;

        public static final int hl_enabled_filters_card_title = 2131887252;

        public static final int hl_error_btn_server = 2131887253;

        public static final int hl_error_currencies_loading = 2131887254;

        public static final int hl_error_deeplink_loading = 2131887255;

        public static final int hl_error_find_location = 2131887256;

        public static final int hl_error_message_network = 2131887257;

        public static final int hl_error_message_server = 2131887258;

        public static final int hl_error_title_network = 2131887259;

        public static final int hl_error_title_server = 2131887260;

        public static final int hl_error_toast_while_sharing = 2131887261;

        public static final int hl_error_unavailable_for_legal_reasons_message = 2131887262;

        public static final int hl_error_unavailable_for_legal_reasons_title = 2131887263;

        public static final int hl_error_uncompleted_search_filters = 2131887264;

        public static final int hl_error_uncompleted_search_map = 2131887265;

        public static final int hl_error_uncompleted_search_sorting = 2131887266;

        public static final int hl_excluded_pays = 2131887271;

        public static final int hl_favorite_cities_title = 2131887272;

        public static final int hl_favorites_cities_title = 2131887273;

        public static final int hl_favorites_placeholder_list_tip = 2131887274;

        public static final int hl_favorites_remove_hotel_dialog_message = 2131887275;

        public static final int hl_favorites_remove_hotel_dialog_title = 2131887276;

        public static final int hl_favorites_switch_error = 2131887277;

        public static final int hl_filter_accessibility = 2131887279;

        public static final int hl_filter_accommodation_type = 2131887280;

        public static final int hl_filter_adjustment_no_hotels = 2131887281;

        public static final int hl_filter_adjustment_no_hotels_cheaper = 2131887282;

        public static final int hl_filter_adjustment_no_hotels_closer = 2131887283;

        public static final int hl_filter_adjustment_no_hotels_expensive = 2131887284;

        public static final int hl_filter_adjustment_no_hotels_with_higher_rating = 2131887285;

        public static final int hl_filter_agencies = 2131887286;

        public static final int hl_filter_agency_hotel_website = 2131887287;

        public static final int hl_filter_all_inclusive = 2131887288;

        public static final int hl_filter_apartments = 2131887289;

        public static final int hl_filter_badges = 2131887290;

        public static final int hl_filter_bed_type_double = 2131887291;

        public static final int hl_filter_bed_type_twin = 2131887292;

        public static final int hl_filter_breakfast = 2131887293;

        public static final int hl_filter_by_name = 2131887294;

        public static final int hl_filter_card_not_required = 2131887295;

        public static final int hl_filter_chains = 2131887296;

        public static final int hl_filter_condition = 2131887297;

        public static final int hl_filter_distance = 2131887298;

        public static final int hl_filter_districts = 2131887299;

        public static final int hl_filter_dormitory = 2131887300;

        public static final int hl_filter_fitness = 2131887301;

        public static final int hl_filter_hairdyer = 2131887302;

        public static final int hl_filter_hostels = 2131887303;

        public static final int hl_filter_hostels_and_guesthouses = 2131887304;

        public static final int hl_filter_hotel_amenities = 2131887305;

        public static final int hl_filter_hotel_amenities_caption = 2131887306;

        public static final int hl_filter_hotel_name = 2131887307;

        public static final int hl_filter_hotels = 2131887308;

        public static final int hl_filter_laundry = 2131887309;

        public static final int hl_filter_noctidial_reception = 2131887310;

        public static final int hl_filter_options = 2131887311;

        public static final int hl_filter_parking = 2131887312;

        public static final int hl_filter_pay_later = 2131887313;

        public static final int hl_filter_pay_now = 2131887314;

        public static final int hl_filter_pets = 2131887315;

        public static final int hl_filter_pool = 2131887316;

        public static final int hl_filter_price = 2131887317;

        public static final int hl_filter_private_bathroom = 2131887318;

        public static final int hl_filter_private_beach = 2131887319;

        public static final int hl_filter_private_pool = 2131887320;

        public static final int hl_filter_refounding = 2131887321;

        public static final int hl_filter_restaurant = 2131887322;

        public static final int hl_filter_reviews_count = 2131887323;

        public static final int hl_filter_reviews_count_title = 2131887324;

        public static final int hl_filter_room_amenities = 2131887325;

        public static final int hl_filter_safe = 2131887326;

        public static final int hl_filter_smoking = 2131887327;

        public static final int hl_filter_spa = 2131887328;

        public static final int hl_filter_specific_hotel_or_chain = 2131887329;

        public static final int hl_filter_stars = 2131887330;

        public static final int hl_filter_tv = 2131887331;

        public static final int hl_filter_user_language_label_less = 2131887332;

        public static final int hl_filter_user_language_label_more = 2131887333;

        public static final int hl_filter_vibe = 2131887334;

        public static final int hl_filter_view = 2131887335;

        public static final int hl_filter_villas = 2131887336;

        public static final int hl_filters = 2131887337;

        public static final int hl_filters_apply_button = 2131887338;

        public static final int hl_filters_multi_choice_all = 2131887339;

        public static final int hl_filters_multi_choice_any = 2131887340;

        public static final int hl_filters_select_on_map = 2131887341;

        public static final int hl_filters_tab_agencies = 2131887342;

        public static final int hl_filters_tab_districts = 2131887343;

        public static final int hl_filters_tab_general = 2131887344;

        public static final int hl_filters_tab_options = 2131887345;

        public static final int hl_filters_unavailable_message = 2131887346;

        public static final int hl_find_best_deals_from_agencies = 2131887347;

        public static final int hl_foursquare = 2131887348;

        public static final int hl_free = 2131887353;

        public static final int hl_free_cancellation = 2131887354;

        public static final int hl_free_cancellation_date_format = 2131887355;

        public static final int hl_free_cancellation_date_unknown = 2131887356;

        public static final int hl_free_cancellation_day_before_arrival = 2131887357;

        public static final int hl_free_cancellation_formatted_date = 2131887358;

        public static final int hl_from = 2131887359;

        public static final int hl_gate_hotels_websites = 2131887360;

        public static final int hl_general = 2131887361;

        public static final int hl_guests_adults_sub_title = 2131887362;

        public static final int hl_guests_adults_title = 2131887363;

        public static final int hl_guests_age_zero = 2131887364;

        public static final int hl_guests_apply = 2131887365;

        public static final int hl_guests_kid_id = 2131887366;

        public static final int hl_guests_kid_sub_title = 2131887367;

        public static final int hl_guests_kid_title = 2131887368;

        public static final int hl_guests_title = 2131887369;

        public static final int hl_hide = 2131887370;

        public static final int hl_hide_apartments = 2131887371;

        public static final int hl_hide_hostels = 2131887372;

        public static final int hl_hide_hostels_and_guesthouses = 2131887373;

        public static final int hl_hide_hotels_no_rooms = 2131887374;

        public static final int hl_hotel_action_favorite = 2131887375;

        public static final int hl_hotel_action_share = 2131887376;

        public static final int hl_hotel_added_to_favorites_toast = 2131887377;

        public static final int hl_hotel_book_btn = 2131887378;

        public static final int hl_hotel_change_search_params_btn = 2131887379;

        public static final int hl_hotel_details_prices_searching = 2131887380;

        public static final int hl_hotel_details_prices_searching_live = 2131887381;

        public static final int hl_hotel_distances_view_on_map = 2131887382;

        public static final int hl_hotel_error_btn = 2131887383;

        public static final int hl_hotel_error_text = 2131887384;

        public static final int hl_hotel_for_today_no_gps_error = 2131887385;

        public static final int hl_hotel_gallery_grid = 2131887386;

        public static final int hl_hotel_general_attractions = 2131887387;

        public static final int hl_hotel_general_description = 2131887388;

        public static final int hl_hotel_general_in_hotel = 2131887389;

        public static final int hl_hotel_general_in_room = 2131887390;

        public static final int hl_hotel_general_location = 2131887391;

        public static final int hl_hotel_hint_city = 2131887392;

        public static final int hl_hotel_hint_metro = 2131887393;

        public static final int hl_hotel_hint_rating = 2131887394;

        public static final int hl_hotel_hint_transport = 2131887395;

        public static final int hl_hotel_info_details_access_time_format = 2131887396;

        public static final int hl_hotel_is_ofter_visited = 2131887397;

        public static final int hl_hotel_item_progress_title = 2131887398;

        public static final int hl_hotel_link_copied_to_clipboard = 2131887399;

        public static final int hl_hotel_name = 2131887400;

        public static final int hl_hotel_no_rooms_tip = 2131887401;

        public static final int hl_hotel_offers_btn = 2131887402;

        public static final int hl_hotel_offers_invalid_filters = 2131887403;

        public static final int hl_hotel_opening_year = 2131887404;

        public static final int hl_hotel_photos = 2131887405;

        public static final int hl_hotel_photos_btn = 2131887406;

        public static final int hl_hotel_poi_distances = 2131887407;

        public static final int hl_hotel_poi_scores_title = 2131887408;

        public static final int hl_hotel_pois_more = 2131887409;

        public static final int hl_hotel_price_group = 2131887410;

        public static final int hl_hotel_price_no_rooms = 2131887411;

        public static final int hl_hotel_price_sold_out = 2131887412;

        public static final int hl_hotel_price_sold_out_description = 2131887413;

        public static final int hl_hotel_price_sold_out_description_wide = 2131887414;

        public static final int hl_hotel_prices_searching = 2131887415;

        public static final int hl_hotel_prices_searching_live = 2131887416;

        public static final int hl_hotel_prices_unknown = 2131887417;

        public static final int hl_hotel_removed_from_favorites_toast = 2131887418;

        public static final int hl_hotel_renovation_year = 2131887419;

        public static final int hl_hotel_reviews_block = 2131887420;

        public static final int hl_hotel_reviews_detailed = 2131887421;

        public static final int hl_hotel_reviews_detailed_filtering = 2131887422;

        public static final int hl_hotel_reviews_detailed_gate_selector_label = 2131887423;

        public static final int hl_hotel_reviews_detailed_gate_selector_title = 2131887424;

        public static final int hl_hotel_reviews_detailed_header_subtitle_secondary = 2131887425;

        public static final int hl_hotel_reviews_detailed_header_title = 2131887426;

        public static final int hl_hotel_reviews_error = 2131887427;

        public static final int hl_hotel_reviews_error_btn = 2131887428;

        public static final int hl_hotel_reviews_summarized = 2131887429;

        public static final int hl_hotel_reviews_summarized_header_subtitle = 2131887430;

        public static final int hl_hotel_reviews_summarized_header_title = 2131887431;

        public static final int hl_hotel_room_option_all_inclusive = 2131887432;

        public static final int hl_hotel_room_option_bed_type_double = 2131887433;

        public static final int hl_hotel_room_option_bed_type_double_and_twin = 2131887434;

        public static final int hl_hotel_room_option_bed_type_twin = 2131887435;

        public static final int hl_hotel_room_option_bed_type_unknown = 2131887436;

        public static final int hl_hotel_room_option_breakfast = 2131887437;

        public static final int hl_hotel_room_option_breakfast_included = 2131887438;

        public static final int hl_hotel_room_option_card_not_required = 2131887439;

        public static final int hl_hotel_room_option_frame_bathroom = 2131887440;

        public static final int hl_hotel_room_option_full_board = 2131887441;

        public static final int hl_hotel_room_option_half_board = 2131887442;

        public static final int hl_hotel_room_option_meal_available = 2131887443;

        public static final int hl_hotel_room_option_no_breakfast = 2131887444;

        public static final int hl_hotel_room_option_no_meal = 2131887445;

        public static final int hl_hotel_room_option_non_refundable_low_price = 2131887446;

        public static final int hl_hotel_room_option_pay_in_hotel = 2131887447;

        public static final int hl_hotel_room_option_pay_now = 2131887448;

        public static final int hl_hotel_room_option_private_pool = 2131887449;

        public static final int hl_hotel_room_option_private_price = 2131887450;

        public static final int hl_hotel_room_option_refund = 2131887451;

        public static final int hl_hotel_room_option_smoking = 2131887452;

        public static final int hl_hotel_room_option_ultra_all_inclusive = 2131887453;

        public static final int hl_hotel_room_option_wifi = 2131887454;

        public static final int hl_hotel_screen_internet_error_description = 2131887455;

        public static final int hl_hotel_screen_internet_error_title = 2131887456;

        public static final int hl_hotel_screen_internet_error_try_again = 2131887457;

        public static final int hl_hotel_search_failed_toast = 2131887458;

        public static final int hl_hotel_search_timestamp = 2131887459;

        public static final int hl_hotel_segment_title_location = 2131887460;

        public static final int hl_hotel_sharing_chooser_title = 2131887461;

        public static final int hl_hotel_sharing_more_apps = 2131887462;

        public static final int hl_hotel_sharing_url_to_clipboard = 2131887463;

        public static final int hl_hotel_sold_out_tip = 2131887464;

        public static final int hl_hotel_staff_languages = 2131887465;

        public static final int hl_hotel_suggestions_block = 2131887466;

        public static final int hl_hotel_suggestions_error = 2131887467;

        public static final int hl_hotel_tab_general = 2131887468;

        public static final int hl_hotel_tab_prices = 2131887469;

        public static final int hl_hotel_tab_ratings = 2131887470;

        public static final int hl_hotels_gallery_tip = 2131887471;

        public static final int hl_hotels_rating = 2131887472;

        public static final int hl_hotels_search_finished = 2131887473;

        public static final int hl_included_pays = 2131887476;

        public static final int hl_increment = 2131887477;

        public static final int hl_info_about = 2131887478;

        public static final int hl_info_item_currency_select = 2131887479;

        public static final int hl_info_item_feedback = 2131887480;

        public static final int hl_info_item_license = 2131887481;

        public static final int hl_info_item_rate = 2131887482;

        public static final int hl_info_item_social = 2131887483;

        public static final int hl_info_title = 2131887484;

        public static final int hl_information_title = 2131887485;

        public static final int hl_interesting_places = 2131887486;

        public static final int hl_kids_picker_close = 2131887495;

        public static final int hl_kilometers = 2131887496;

        public static final int hl_kilometers_symbol = 2131887497;

        public static final int hl_km_miles_format = 2131887498;

        public static final int hl_kp_add = 2131887503;

        public static final int hl_kp_add_kid = 2131887504;

        public static final int hl_kp_cancel = 2131887505;

        public static final int hl_kp_item_empty = 2131887506;

        public static final int hl_kp_zero_age = 2131887507;

        public static final int hl_later = 2131887511;

        public static final int hl_license = 2131887512;

        public static final int hl_license_title = 2131887513;

        public static final int hl_location_chooser_apply_btn = 2131887514;

        public static final int hl_location_chooser_title = 2131887515;

        public static final int hl_location_error = 2131887516;

        public static final int hl_location_error_message = 2131887517;

        public static final int hl_location_invalid_settings_message = 2131887518;

        public static final int hl_location_no_play_services_message = 2131887519;

        public static final int hl_location_permission_denied_message = 2131887520;

        public static final int hl_location_permission_instant_app_message = 2131887521;

        public static final int hl_location_permission_message = 2131887522;

        public static final int hl_location_updating_dialog_message = 2131887523;

        public static final int hl_map = 2131887524;

        public static final int hl_measurement_system_setting = 2131887525;

        public static final int hl_meters_format = 2131887526;

        public static final int hl_meters_symbol = 2131887527;

        public static final int hl_metro_stations = 2131887528;

        public static final int hl_miles = 2131887529;

        public static final int hl_miles_symbol = 2131887530;

        public static final int hl_modern_search_form_hotels_title = 2131887531;

        public static final int hl_modern_search_form_hotels_title_without_city = 2131887532;

        public static final int hl_my_location = 2131887534;

        public static final int hl_no = 2131887535;

        public static final int hl_no_hotels = 2131887537;

        public static final int hl_no_results_card_subtitle = 2131887538;

        public static final int hl_no_results_card_title = 2131887539;

        public static final int hl_no_stars = 2131887540;

        public static final int hl_notification_channel_name = 2131887541;

        public static final int hl_offer_hint_breakfast = 2131887542;

        public static final int hl_offer_hint_cleanliness = 2131887543;

        public static final int hl_offer_hint_comfort = 2131887544;

        public static final int hl_offer_hint_popular = 2131887545;

        public static final int hl_offer_hint_quiet = 2131887546;

        public static final int hl_offer_hint_room = 2131887547;

        public static final int hl_offer_hint_top = 2131887548;

        public static final int hl_offer_hint_vibe = 2131887549;

        public static final int hl_offer_total_price_style = 2131887550;

        public static final int hl_offers_bed_type = 2131887551;

        public static final int hl_offers_disable_global_filter_checkbox = 2131887552;

        public static final int hl_offers_disable_global_filters_hint = 2131887553;

        public static final int hl_offers_filters_group_title = 2131887554;

        public static final int hl_offers_filters_tab_agencies = 2131887555;

        public static final int hl_offers_filters_tab_prices = 2131887556;

        public static final int hl_offers_filters_tab_rooms = 2131887557;

        public static final int hl_offers_filters_title = 2131887558;

        public static final int hl_offers_tough_filters_body = 2131887559;

        public static final int hl_offers_tough_filters_title = 2131887560;

        public static final int hl_official_hotel_websites = 2131887561;

        public static final int hl_ok_understood = 2131887562;

        public static final int hl_on_custom_dates = 2131887563;

        public static final int hl_on_these_dates = 2131887564;

        public static final int hl_on_these_dates_wide = 2131887565;

        public static final int hl_option_hotel_online_payment = 2131887566;

        public static final int hl_out_of_date_dialog_cancel_btn = 2131887567;

        public static final int hl_out_of_date_dialog_message = 2131887568;

        public static final int hl_out_of_date_dialog_new_search_btn = 2131887569;

        public static final int hl_out_of_date_dialog_title = 2131887570;

        public static final int hl_overall_rating = 2131887571;

        public static final int hl_payment_options = 2131887572;

        public static final int hl_per_night = 2131887573;

        public static final int hl_percent_base = 2131887574;

        public static final int hl_percent_business = 2131887575;

        public static final int hl_percent_families = 2131887576;

        public static final int hl_percent_pairs = 2131887577;

        public static final int hl_percent_solo = 2131887578;

        public static final int hl_photos_hostel = 2131887579;

        public static final int hl_photos_hotel = 2131887580;

        public static final int hl_photos_motel = 2131887581;

        public static final int hl_photos_property = 2131887582;

        public static final int hl_pin_on_map = 2131887583;

        public static final int hl_place_name = 2131887584;

        public static final int hl_please_restart_search = 2131887585;

        public static final int hl_poi_airport = 2131887586;

        public static final int hl_poi_beach = 2131887587;

        public static final int hl_poi_city_center = 2131887588;

        public static final int hl_poi_current_location = 2131887589;

        public static final int hl_poi_metro_station = 2131887590;

        public static final int hl_poi_my_location = 2131887591;

        public static final int hl_poi_search_point = 2131887592;

        public static final int hl_poi_sight = 2131887593;

        public static final int hl_poi_ski_lift = 2131887594;

        public static final int hl_poi_stadium = 2131887595;

        public static final int hl_poi_train_station = 2131887596;

        public static final int hl_poi_zone_selector_header = 2131887597;

        public static final int hl_poi_zone_selector_title = 2131887598;

        public static final int hl_pois = 2131887599;

        public static final int hl_pois_near = 2131887600;

        public static final int hl_preview_photos_placeholder_hostel = 2131887601;

        public static final int hl_preview_photos_placeholder_hotel = 2131887602;

        public static final int hl_preview_photos_placeholder_motel = 2131887603;

        public static final int hl_preview_photos_placeholder_property = 2131887604;

        public static final int hl_price_outdated = 2131887605;

        public static final int hl_primary_points = 2131887606;

        public static final int hl_profile_account_default_name = 2131887607;

        public static final int hl_profile_account_delete = 2131887608;

        public static final int hl_profile_account_logout = 2131887609;

        public static final int hl_profile_account_management = 2131887610;

        public static final int hl_profile_authorized_title = 2131887611;

        public static final int hl_profile_gdpr_create = 2131887612;

        public static final int hl_profile_gdpr_create_new = 2131887613;

        public static final int hl_profile_gdpr_download = 2131887614;

        public static final int hl_profile_gdpr_error = 2131887615;

        public static final int hl_profile_gdpr_file = 2131887616;

        public static final int hl_profile_gdpr_progress_message = 2131887617;

        public static final int hl_profile_gdpr_progress_retry = 2131887618;

        public static final int hl_profile_gdpr_progress_title = 2131887619;

        public static final int hl_profile_gdpr_ready = 2131887620;

        public static final int hl_profile_unauthorized_login = 2131887621;

        public static final int hl_profile_unauthorized_subtitle = 2131887622;

        public static final int hl_profile_unauthorized_title = 2131887623;

        public static final int hl_property_apart_hotel = 2131887624;

        public static final int hl_property_apartment = 2131887625;

        public static final int hl_property_bed_breakfast = 2131887626;

        public static final int hl_property_farm = 2131887627;

        public static final int hl_property_guesthouse = 2131887628;

        public static final int hl_property_hostel = 2131887629;

        public static final int hl_property_hotel = 2131887630;

        public static final int hl_property_lodge = 2131887631;

        public static final int hl_property_motel = 2131887632;

        public static final int hl_property_resort = 2131887633;

        public static final int hl_property_room = 2131887634;

        public static final int hl_property_unknown = 2131887635;

        public static final int hl_property_vacation = 2131887636;

        public static final int hl_property_villa = 2131887637;

        public static final int hl_rate_dialog_bad_boy_mode_tip = 2131887646;

        public static final int hl_rate_dialog_btn_not_now = 2131887647;

        public static final int hl_rate_dialog_btn_send = 2131887648;

        public static final int hl_rate_dialog_feedback_tip = 2131887649;

        public static final int hl_rate_dialog_tip = 2131887650;

        public static final int hl_rate_dialog_title = 2131887651;

        public static final int hl_rate_dialog_to_google_play = 2131887652;

        public static final int hl_rate_tip = 2131887653;

        public static final int hl_rate_us_dialog_message = 2131887654;

        public static final int hl_rate_us_dialog_send_title = 2131887655;

        public static final int hl_rate_us_dialog_thanks_title = 2131887656;

        public static final int hl_rate_us_dialog_title = 2131887657;

        public static final int hl_rating_description_excellent = 2131887658;

        public static final int hl_rating_description_exceptional = 2131887659;

        public static final int hl_rating_description_good = 2131887660;

        public static final int hl_rating_description_low = 2131887661;

        public static final int hl_rating_description_very_good = 2131887662;

        public static final int hl_rating_description_wonderful = 2131887663;

        public static final int hl_rating_highlights_more = 2131887664;

        public static final int hl_recent_search = 2131887665;

        public static final int hl_reset = 2131887666;

        public static final int hl_reset_filters = 2131887667;

        public static final int hl_restart = 2131887668;

        public static final int hl_restart_search = 2131887669;

        public static final int hl_restart_search_after_prefs_changes = 2131887670;

        public static final int hl_results_state_list = 2131887671;

        public static final int hl_results_state_map = 2131887672;

        public static final int hl_results_title_hotel_search = 2131887673;

        public static final int hl_results_title_hotel_search_other = 2131887674;

        public static final int hl_results_title_hotel_search_suggestions = 2131887675;

        public static final int hl_retry_currencies_loading = 2131887676;

        public static final int hl_return_to_search_results = 2131887677;

        public static final int hl_reviews_error_message = 2131887678;

        public static final int hl_reviews_highlights = 2131887679;

        public static final int hl_reviews_powered_by = 2131887680;

        public static final int hl_reviews_summary = 2131887681;

        public static final int hl_reviews_title = 2131887682;

        public static final int hl_reviews_verified_text = 2131887683;

        public static final int hl_reviews_verified_title = 2131887684;

        public static final int hl_room_options = 2131887685;

        public static final int hl_room_photos = 2131887686;

        public static final int hl_rooms_amenities = 2131887687;

        public static final int hl_rooms_group_not_defined = 2131887688;

        public static final int hl_route = 2131887689;

        public static final int hl_screen_offers_title = 2131887694;

        public static final int hl_search_currency = 2131887695;

        public static final int hl_search_empty_results_title = 2131887696;

        public static final int hl_search_empty_results_with_dead_end = 2131887697;

        public static final int hl_search_finished_notif_body = 2131887698;

        public static final int hl_search_form_app_bar_text_separator = 2131887700;

        public static final int hl_search_form_promo = 2131887701;

        public static final int hl_search_form_subtitle_for_coordinates_search = 2131887702;

        public static final int hl_search_hotels = 2131887703;

        public static final int hl_search_hotels_near_any_beach = 2131887704;

        public static final int hl_search_hotels_near_any_ski_lifts = 2131887705;

        public static final int hl_search_hotels_near_city_center = 2131887706;

        public static final int hl_search_hotels_near_location = 2131887707;

        public static final int hl_search_hotels_near_location_search = 2131887708;

        public static final int hl_search_hotels_near_your_location = 2131887709;

        public static final int hl_search_more = 2131887710;

        public static final int hl_search_point_distance_target = 2131887711;

        public static final int hl_search_prices = 2131887712;

        public static final int hl_search_result_swipe_images_hint = 2131887713;

        public static final int hl_search_results = 2131887714;

        public static final int hl_search_type_name_location = 2131887715;

        public static final int hl_select_all = 2131887716;

        public static final int hl_select_hotels_format = 2131887717;

        public static final int hl_select_poi_title = 2131887718;

        public static final int hl_sf_adults_title = 2131887719;

        public static final int hl_sf_children_title = 2131887720;

        public static final int hl_sf_dates_title = 2131887721;

        public static final int hl_sf_default_city = 2131887722;

        public static final int hl_sf_default_country = 2131887723;

        public static final int hl_sf_toast_error_updating_location = 2131887724;

        public static final int hl_sharing_timestamp = 2131887725;

        public static final int hl_short_dates = 2131887726;

        public static final int hl_shortcut_favorites = 2131887727;

        public static final int hl_shortcut_hotels_tonight = 2131887728;

        public static final int hl_shortcut_restart_search = 2131887729;

        public static final int hl_show_dormitory_rooms_and_shared_bathrooms_summary = 2131887730;

        public static final int hl_show_dormitory_rooms_and_shared_bathrooms_title = 2131887731;

        public static final int hl_show_hostels = 2131887732;

        public static final int hl_show_hotels_format = 2131887733;

        public static final int hl_show_hotels_without_rooms = 2131887734;

        public static final int hl_show_more = 2131887735;

        public static final int hl_ski_lifts = 2131887736;

        public static final int hl_sort_discount = 2131887737;

        public static final int hl_sort_distance_to = 2131887738;

        public static final int hl_sort_popularity = 2131887739;

        public static final int hl_sort_price = 2131887740;

        public static final int hl_sort_rank = 2131887741;

        public static final int hl_sort_rating = 2131887742;

        public static final int hl_sort_trending_speed = 2131887743;

        public static final int hl_sorting = 2131887744;

        public static final int hl_special_offer = 2131887745;

        public static final int hl_special_offer_description = 2131887746;

        public static final int hl_start_search_or_choose_city = 2131887747;

        public static final int hl_suggestion_card_invalid_filters = 2131887748;

        public static final int hl_thanks_for_rate = 2131887753;

        public static final int hl_title_about_us = 2131887754;

        public static final int hl_title_check_in = 2131887755;

        public static final int hl_title_check_out = 2131887756;

        public static final int hl_title_dates = 2131887757;

        public static final int hl_to = 2131887759;

        public static final int hl_to_dialogs = 2131887760;

        public static final int hl_to_toasts = 2131887761;

        public static final int hl_total_price_per_night = 2131887762;

        public static final int hl_total_price_per_offer = 2131887763;

        public static final int hl_total_price_style_alert_message = 2131887764;

        public static final int hl_train_stations = 2131887765;

        public static final int hl_try_again = 2131887767;

        public static final int hl_up_to = 2131887771;

        public static final int hl_up_to_num = 2131887772;

        public static final int hl_update_google_play_services = 2131887773;

        public static final int hl_upsale_all_inclusive = 2131887774;

        public static final int hl_upsale_all_inclusive_and_refundable = 2131887775;

        public static final int hl_upsale_bed_type_double = 2131887776;

        public static final int hl_upsale_bed_type_double_and_twin = 2131887777;

        public static final int hl_upsale_bed_type_twin = 2131887778;

        public static final int hl_upsale_breakfast = 2131887779;

        public static final int hl_upsale_breakfast_and_refundable = 2131887780;

        public static final int hl_upsale_full_board = 2131887781;

        public static final int hl_upsale_full_board_and_refundable = 2131887782;

        public static final int hl_upsale_half_board = 2131887783;

        public static final int hl_upsale_half_board_and_refundable = 2131887784;

        public static final int hl_upsale_refundable = 2131887785;

        public static final int hl_upsale_ultra_all_inclusive = 2131887786;

        public static final int hl_upsale_ultra_all_inclusive_and_refundable = 2131887787;

        public static final int hl_user_location_unavailable = 2131887788;

        public static final int hl_wait_search_results_message = 2131887790;

        public static final int hl_wait_search_results_title = 2131887791;

        public static final int hl_waiting_message = 2131887792;

        public static final int hl_write_to_us = 2131887793;

        public static final int hl_yes = 2131887794;

        public static final int hl_you_can_restore_hostels = 2131887795;

        public static final int hl_your_location = 2131887796;
    }
}

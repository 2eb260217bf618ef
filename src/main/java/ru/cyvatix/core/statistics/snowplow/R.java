package ru.cyvatix.core.statistics.snowplow;

/** @noinspection all*/
public final class R {

    public static final class attr {

        public static final int font = 0x7f0401a5;
        public static final int fontProviderAuthority = 0x7f0401a7;
        public static final int fontProviderCerts = 0x7f0401a8;
        public static final int fontProviderFetchStrategy = 0x7f0401a9;
        public static final int fontProviderFetchTimeout = 0x7f0401aa;
        public static final int fontProviderPackage = 0x7f0401ab;
        public static final int fontProviderQuery = 0x7f0401ac;
        public static final int fontStyle = 0x7f0401ad;
        public static final int fontWeight = 0x7f0401af;
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }

    public static final class color {

        public static final int notification_action_color_filter = 0x7f0602c5;
        public static final int notification_icon_bg_color = 0x7f0602c6;
        public static final int ripple_material_light = 0x7f060369;
        public static final int secondary_text_default_material_light = 0x7f060397;
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 0x7f07008a;
        public static final int compat_button_inset_vertical_material = 0x7f07008b;
        public static final int compat_button_padding_horizontal_material = 0x7f07008c;
        public static final int compat_button_padding_vertical_material = 0x7f07008d;
        public static final int compat_control_corner_material = 0x7f07008e;
        public static final int notification_action_icon_size = 0x7f0701a2;
        public static final int notification_action_text_size = 0x7f0701a3;
        public static final int notification_big_circle_margin = 0x7f0701a4;
        public static final int notification_content_margin_start = 0x7f0701a5;
        public static final int notification_large_icon_height = 0x7f0701a6;
        public static final int notification_large_icon_width = 0x7f0701a7;
        public static final int notification_main_column_padding_top = 0x7f0701a8;
        public static final int notification_media_narrow_margin = 0x7f0701a9;
        public static final int notification_right_icon_size = 0x7f0701aa;
        public static final int notification_right_side_padding_top = 0x7f0701ab;
        public static final int notification_small_icon_background_padding = 0x7f0701ac;
        public static final int notification_small_icon_size_as_large = 0x7f0701ad;
        public static final int notification_subtext_size = 0x7f0701ae;
        public static final int notification_top_pad = 0x7f0701af;
        public static final int notification_top_pad_large_text = 0x7f0701b0;
    }

    public static final class drawable {

        public static final int notification_action_background = 0x7f0803e6;
        public static final int notification_bg = 0x7f0803e7;
        public static final int notification_bg_low = 0x7f0803e8;
        public static final int notification_bg_low_normal = 0x7f0803e9;
        public static final int notification_bg_low_pressed = 0x7f0803ea;
        public static final int notification_bg_normal = 0x7f0803eb;
        public static final int notification_bg_normal_pressed = 0x7f0803ec;
        public static final int notification_icon_background = 0x7f0803ed;
        public static final int notification_template_icon_bg = 0x7f0803ee;
        public static final int notification_template_icon_low_bg = 0x7f0803ef;
        public static final int notification_tile_bg = 0x7f0803f0;
        public static final int notify_panel_notification_icon_bg = 0x7f0803f1;
    }

    public static final class id {

        public static final int action_container = 0x7f0a0033;
        public static final int action_divider = 0x7f0a0035;
        public static final int action_image = 0x7f0a0037;
        public static final int action_text = 0x7f0a003f;
        public static final int actions = 0x7f0a0040;
        public static final int async = 0x7f0a007f;
        public static final int blocking = 0x7f0a00b4;
        public static final int chronometer = 0x7f0a017c;
        public static final int forever = 0x7f0a0291;
        public static final int icon = 0x7f0a02f1;
        public static final int icon_group = 0x7f0a02f5;
        public static final int info = 0x7f0a030b;
        public static final int italic = 0x7f0a031b;
        public static final int line1 = 0x7f0a038e;
        public static final int line3 = 0x7f0a038f;
        public static final int normal = 0x7f0a03fa;
        public static final int notification_background = 0x7f0a03fc;
        public static final int notification_main_column = 0x7f0a03fd;
        public static final int notification_main_column_container = 0x7f0a03fe;
        public static final int right_icon = 0x7f0a04eb;
        public static final int right_side = 0x7f0a04ec;
        public static final int text = 0x7f0a0601;
        public static final int text2 = 0x7f0a0603;
        public static final int time = 0x7f0a0624;
        public static final int title = 0x7f0a0628;
    }

    public static final class integer {

        public static final int status_bar_notification_info_maxnum = 0x7f0b0013;
    }

    public static final class layout {

        public static final int notification_action = 0x7f0d01d8;
        public static final int notification_action_tombstone = 0x7f0d01d9;
        public static final int notification_template_custom_big = 0x7f0d01e0;
        public static final int notification_template_icon_group = 0x7f0d01e1;
        public static final int notification_template_part_chronometer = 0x7f0d01e5;
        public static final int notification_template_part_time = 0x7f0d01e6;
    }

    public static final class string {

        public static final int status_bar_notification_info_overflow = 0x7f1208ea;
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 0x7f130213;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f130214;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f130216;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f130219;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f13021b;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f130318;
        public static final int Widget_Compat_NotificationActionText = 0x7f130319;
    }

    public static final class styleable {

        public static final int[] FontFamily = {
                0x7f0401a7, 0x7f0401a8, 0x7f0401a9, 0x7f0401aa, 0x7f0401ab,
                0x7f0401ac};
        public static final int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570,
                0x7f0401a5, 0x7f0401ad, 0x7f0401ae, 0x7f0401af, 0x7f04042a};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}

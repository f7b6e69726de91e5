package com.ixrimex.tejarat_sdk;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int e_sdk_blue_darker = 2130903497;
        public static final int e_sdk_blue_disabled = 2130903498;
        public static final int e_sdk_blue_lighter = 2130903499;
        public static final int e_sdk_blue_main = 2130903500;
        public static final int e_sdk_error_darker = 2130903501;
        public static final int e_sdk_error_disabled = 2130903502;
        public static final int e_sdk_error_lighter1 = 2130903503;
        public static final int e_sdk_error_lighter2 = 2130903504;
        public static final int e_sdk_error_lighter3 = 2130903505;
        public static final int e_sdk_error_lighter4 = 2130903506;
        public static final int e_sdk_error_main = 2130903507;
        public static final int e_sdk_gray_50 = 2130903508;
        public static final int e_sdk_neutrals_100 = 2130903509;
        public static final int e_sdk_neutrals_1000 = 2130903510;
        public static final int e_sdk_neutrals_200 = 2130903511;
        public static final int e_sdk_neutrals_300 = 2130903512;
        public static final int e_sdk_neutrals_400 = 2130903513;
        public static final int e_sdk_neutrals_50 = 2130903514;
        public static final int e_sdk_neutrals_500 = 2130903515;
        public static final int e_sdk_neutrals_600 = 2130903516;
        public static final int e_sdk_neutrals_700 = 2130903517;
        public static final int e_sdk_neutrals_800 = 2130903518;
        public static final int e_sdk_neutrals_900 = 2130903519;
        public static final int e_sdk_neutrals_white = 2130903520;
        public static final int e_sdk_orange_darker = 2130903521;
        public static final int e_sdk_orange_disabled = 2130903522;
        public static final int e_sdk_orange_lighter = 2130903523;
        public static final int e_sdk_orange_main = 2130903524;
        public static final int e_sdk_pending_darker = 2130903525;
        public static final int e_sdk_pending_disabled = 2130903526;
        public static final int e_sdk_pending_lighter = 2130903527;
        public static final int e_sdk_pending_main = 2130903528;
        public static final int e_sdk_primary_darker = 2130903529;
        public static final int e_sdk_primary_disabled = 2130903530;
        public static final int e_sdk_primary_lighter1 = 2130903531;
        public static final int e_sdk_primary_lighter2 = 2130903532;
        public static final int e_sdk_primary_lighter3 = 2130903533;
        public static final int e_sdk_primary_lighter4 = 2130903534;
        public static final int e_sdk_primary_main = 2130903535;
        public static final int e_sdk_success_darker = 2130903536;
        public static final int e_sdk_success_disabled = 2130903537;
        public static final int e_sdk_success_lighter = 2130903538;
        public static final int e_sdk_success_main = 2130903539;
        public static final int primary_button_loading_visibility = 2130904042;
        public static final int primary_button_text = 2130904043;
        public static final int stroke_button_text = 2130904181;

        private attr() {
        }
    }

    public static final class color {
        public static final int blue_darker = 2131034145;
        public static final int blue_disabled = 2131034146;
        public static final int blue_lighter = 2131034147;
        public static final int blue_main = 2131034148;
        public static final int error_darker = 2131034220;
        public static final int error_disabled = 2131034221;
        public static final int error_lighter1 = 2131034222;
        public static final int error_lighter2 = 2131034223;
        public static final int error_lighter3 = 2131034224;
        public static final int error_lighter4 = 2131034225;
        public static final int error_main = 2131034226;
        public static final int gray_50 = 2131034229;
        public static final int neutrals_100 = 2131034883;
        public static final int neutrals_1000 = 2131034884;
        public static final int neutrals_200 = 2131034885;
        public static final int neutrals_300 = 2131034886;
        public static final int neutrals_400 = 2131034887;
        public static final int neutrals_50 = 2131034888;
        public static final int neutrals_500 = 2131034889;
        public static final int neutrals_600 = 2131034890;
        public static final int neutrals_700 = 2131034891;
        public static final int neutrals_800 = 2131034892;
        public static final int neutrals_900 = 2131034893;
        public static final int neutrals_white = 2131034894;
        public static final int orange_darker = 2131034897;
        public static final int orange_disabled = 2131034898;
        public static final int orange_lighter = 2131034899;
        public static final int orange_main = 2131034900;
        public static final int pending_darker = 2131034901;
        public static final int pending_disabled = 2131034902;
        public static final int pending_lighter = 2131034903;
        public static final int pending_main = 2131034904;
        public static final int primary_darker = 2131034907;
        public static final int primary_lighter1 = 2131034908;
        public static final int primary_lighter2 = 2131034909;
        public static final int primary_lighter4 = 2131034910;
        public static final int primary_main = 2131034911;
        public static final int primary_tejarat_darker = 2131034914;
        public static final int primary_tejarat_lighter1 = 2131034915;
        public static final int primary_tejarat_lighter2 = 2131034916;
        public static final int primary_tejarat_lighter4 = 2131034917;
        public static final int primary_tejarat_main = 2131034918;
        public static final int success_darker = 2131034929;
        public static final int success_disabled = 2131034930;
        public static final int success_lighter = 2131034931;
        public static final int success_main = 2131034932;

        private color() {
        }
    }

    public static final class dimen {
        public static final int ixrimex_sdk_button_height_normal = 2131099793;
        public static final int ixrimex_sdk_radius_button = 2131099794;
        public static final int ixrimex_sdk_radius_large = 2131099795;
        public static final int ixrimex_sdk_radius_little = 2131099796;
        public static final int ixrimex_sdk_radius_normal = 2131099797;
        public static final int ixrimex_sdk_radius_small = 2131099798;
        public static final int ixrimex_sdk_spacing_10x = 2131099799;
        public static final int ixrimex_sdk_spacing_11x = 2131099800;
        public static final int ixrimex_sdk_spacing_12x = 2131099801;
        public static final int ixrimex_sdk_spacing_13x = 2131099802;
        public static final int ixrimex_sdk_spacing_14x = 2131099803;
        public static final int ixrimex_sdk_spacing_15x = 2131099804;
        public static final int ixrimex_sdk_spacing_16x = 2131099805;
        public static final int ixrimex_sdk_spacing_18x = 2131099806;
        public static final int ixrimex_sdk_spacing_1x = 2131099807;
        public static final int ixrimex_sdk_spacing_20x = 2131099808;
        public static final int ixrimex_sdk_spacing_22x = 2131099809;
        public static final int ixrimex_sdk_spacing_23x = 2131099810;
        public static final int ixrimex_sdk_spacing_25x = 2131099811;
        public static final int ixrimex_sdk_spacing_2x = 2131099812;
        public static final int ixrimex_sdk_spacing_32x = 2131099813;
        public static final int ixrimex_sdk_spacing_3x = 2131099814;
        public static final int ixrimex_sdk_spacing_4x = 2131099815;
        public static final int ixrimex_sdk_spacing_5x = 2131099816;
        public static final int ixrimex_sdk_spacing_6x = 2131099817;
        public static final int ixrimex_sdk_spacing_7x = 2131099818;
        public static final int ixrimex_sdk_spacing_8x = 2131099819;
        public static final int ixrimex_sdk_spacing_9x = 2131099820;
        public static final int ixrimex_sdk_text_size_big = 2131099821;
        public static final int ixrimex_sdk_text_size_huge = 2131099822;
        public static final int ixrimex_sdk_text_size_large = 2131099823;
        public static final int ixrimex_sdk_text_size_little = 2131099824;
        public static final int ixrimex_sdk_text_size_normal = 2131099825;
        public static final int ixrimex_sdk_text_size_small = 2131099826;
        public static final int ixrimex_sdk_text_size_very_small = 2131099827;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_button_blue = 2131165306;
        public static final int background_button_green = 2131165307;
        public static final int background_button_orange = 2131165308;
        public static final int background_button_primary = 2131165309;
        public static final int background_button_red = 2131165310;
        public static final int background_button_stroke_primary = 2131165311;
        public static final int background_dialog = 2131165312;
        public static final int ic_danger = 2131165363;

        private drawable() {
        }
    }

    public static final class font {
        public static final int e_sdk_font_bold = 2131230720;
        public static final int e_sdk_font_regular = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static final int GONE = 2131296263;
        public static final int VISIBLE = 2131296274;
        public static final int guideline = 2131296490;
        public static final int loading = 2131296532;
        public static final int primary_button = 2131296654;
        public static final int stroke_button = 2131296739;
        public static final int twin_button = 2131296789;

        private id() {
        }
    }

    public static final class layout {
        public static final int custom_view_twin_button = 2131492896;
        public static final int dialog_install_dastine = 2131492913;
        public static final int dialog_open_dastine = 2131492914;

        private layout() {
        }
    }

    public static final class string {
        public static final int ixrimex_sdk_button_close = 2131886180;
        public static final int ixrimex_sdk_button_download = 2131886181;
        public static final int ixrimex_sdk_button_run = 2131886182;
        public static final int ixrimex_sdk_error_connection = 2131886183;
        public static final int ixrimex_sdk_error_general = 2131886184;
        public static final int ixrimex_sdk_error_server = 2131886185;

        private string() {
        }
    }

    public static final class style {
        public static final int ProgressBar = 2131951947;
        public static final int Tejarat_SDK_Theme = 2131952032;
        public static final int TextAppearance = 2131952033;
        public static final int TextAppearance_Big = 2131952082;
        public static final int TextAppearance_Big_Bold = 2131952083;
        public static final int TextAppearance_Huge = 2131952100;
        public static final int TextAppearance_Huge_Bold = 2131952101;
        public static final int TextAppearance_Large = 2131952102;
        public static final int TextAppearance_Large_Bold = 2131952103;
        public static final int TextAppearance_Little = 2131952104;
        public static final int TextAppearance_Little_Bold = 2131952105;
        public static final int TextAppearance_Normal = 2131952159;
        public static final int TextAppearance_Normal_Bold = 2131952160;
        public static final int TextAppearance_Small = 2131952161;
        public static final int TextAppearance_Small_Bold = 2131952162;
        public static final int TextAppearance_VerySmall = 2131952163;
        public static final int TextAppearance_VerySmall_Bold = 2131952164;
        public static final int Theme_Translucent = 2131952280;

        private style() {
        }
    }

    public static final class styleable {
        public static final int TwinButton_primary_button_loading_visibility = 0;
        public static final int TwinButton_primary_button_text = 1;
        public static final int TwinButton_stroke_button_text = 2;

        public static final int[] TwinButton = {2130904042, 2130904043, 2130904181};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_provider_path = 2132082688;
        public static final int network_security_config = 2132082693;

        private xml() {
        }
    }
}

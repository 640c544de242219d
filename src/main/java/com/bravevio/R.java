package com.bravevio;

public final class R {

    public static final class anim {
        public static final int left_slide_out = 2130771997;

        private anim() {
        }
    }

    public static final class animator {
        public static final int zoom_app = 2130837536;

        private animator() {
        }
    }

    public static final class color {
        public static final int accent = 2131034137;
        public static final int divider = 2131034217;
        public static final int icons = 2131034224;
        public static final int primary = 2131034701;
        public static final int primary_dark = 2131034702;
        public static final int primary_light = 2131034705;
        public static final int primary_text = 2131034708;
        public static final int secondary_text = 2131034716;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165310;
        public static final int ic_launcher_foreground = 2131165311;

        private drawable() {
        }
    }

    public static final class id {
        public static final int app_icon = 2131230803;
        public static final int app_name_textview = 2131230804;
        public static final int btn_games = 2131230828;
        public static final int btn_next = 2131230829;
        public static final int btn_pev = 2131230830;
        public static final int pathView = 2131231076;
        public static final int progress = 2131231089;
        public static final int star_button = 2131231152;
        public static final int tool_bar_menu = 2131231204;
        public static final int toolbar_title = 2131231205;
        public static final int view_pager = 2131231225;
        public static final int web_view = 2131231232;
        public static final int web_view_content = 2131231233;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_loading = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int activity_main_menu = 2131427358;
        public static final int activity_web = 2131427359;
        public static final int fragment_blank = 2131427378;
        public static final int page_web_view = 2131427443;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492864;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;
        public static final int default_web_client_id = 2131689528;
        public static final int games = 2131689537;
        public static final int gcm_defaultSenderId = 2131689538;
        public static final int google_api_key = 2131689539;
        public static final int google_app_id = 2131689540;
        public static final int google_crash_reporting_api_key = 2131689541;
        public static final int google_storage_bucket = 2131689542;
        public static final int hello_blank_fragment = 2131689543;
        public static final int next = 2131689619;
        public static final int previous = 2131689625;
        public static final int project_id = 2131689626;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_JK_0080_contentlist_v1 = 2131755545;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;

        private xml() {
        }
    }

    private R() {
    }
}

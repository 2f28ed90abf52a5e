package com.zoho.backstageandroid.commons;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int customFormFontVariant = 2130968996;
        public static int customTextColor = 2130969002;
        public static int notifyDataOnAttach = 2130969580;
        public static int useSameAdapter = 2130969989;
    }

    public static final class color {
        private color() {}

        public static int black = 2131099742;
        public static int checkbox_default_color = 2131099787;
        public static int custom_form_hint = 2131099820;
        public static int custom_form_sub_title = 2131099821;
        public static int default_color_primary = 2131099824;
        public static int ebony = 2131099874;
        public static int edit_text_outline_normal = 2131099875;
        public static int error_field_text = 2131099884;
        public static int grey = 2131099905;
        public static int light_grey = 2131099931;
        public static int rating_bar_progress = 2131100630;
        public static int white = 2131100727;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int custom_field_edit_text_horizontal_padding = 2131165284;
        public static int custom_form_sub_title_text_size = 2131165285;
        public static int custom_form_title_text_size = 2131165286;
        public static int form_field_edit_text_size = 2131165404;
        public static int form_field_error_text_size = 2131165405;
        public static int form_field_helper_text_size = 2131165406;
        public static int form_field_title_text_size = 2131165407;
        public static int margin = 2131165809;
        public static int small_margin = 2131166074;
    }

    public static final class drawable {
        private drawable() {}

        public static int custom_form_text_field_outline = 2131230940;
        public static int ic_arrow_down = 2131231010;
        public static int ic_date_range = 2131231083;
    }

    public static final class id {
        private id() {}

        public static int check_box = 2131362243;
        public static int check_box_list = 2131362244;
        public static int chip_container = 2131362248;
        public static int custom_form_drop_down = 2131362336;
        public static int custom_form_recycler_view = 2131362337;
        public static int custom_form_sub_title = 2131362338;
        public static int custom_form_title = 2131362339;
        public static int date_picker = 2131362346;
        public static int description = 2131362362;
        public static int down_arrow = 2131362414;
        public static int drop_down_spinner = 2131362423;
        public static int edit_text = 2131362446;
        public static int error = 2131362469;
        public static int form_field_rating = 2131362548;
        public static int label = 2131362896;
        public static int placeholder = 2131363085;
        public static int progress = 2131363118;
        public static int radio_button = 2131363133;
        public static int text = 2131363324;
        public static int title = 2131363359;
    }

    public static final class layout {
        private layout() {}

        public static int custom_form_date = 2131558491;
        public static int custom_form_decision_box = 2131558492;
        public static int custom_form_drop_down_item = 2131558493;
        public static int custom_form_drop_down_selected_item = 2131558494;
        public static int custom_form_sub_title = 2131558495;
        public static int custom_form_title = 2131558496;
        public static int custom_form_view = 2131558497;
        public static int form_field_check_box_item = 2131558535;
        public static int form_field_checkbox = 2131558536;
        public static int form_field_drop_down = 2131558537;
        public static int form_field_multi_selection_drop_down = 2131558538;
        public static int form_field_number = 2131558539;
        public static int form_field_radio = 2131558540;
        public static int form_field_radio_item = 2131558541;
        public static int form_field_rating_bar = 2131558542;
        public static int form_field_text = 2131558543;
        public static int form_field_text_area = 2131558544;
        public static int multi_selection_drop_down = 2131558669;
    }

    public static final class styleable {
        private styleable() {}

        public static int ZEditText_customFormFontVariant = 0;
        public static int ZRecyclerView_notifyDataOnAttach = 0;
        public static int ZRecyclerView_useSameAdapter = 1;
        public static int ZTextView_customFormFontVariant = 0;
        public static int ZTextView_customTextColor = 1;

        public static int[] CustomColorTextView = {
            };
        public static int[] ZEditText = {
            2130968996
        };
        public static int[] ZRecyclerView = {
            2130969580, 2130969989
        };
        public static int[] ZTextView = {
            2130968996, 2130969002
        };
    }
}

package com.zoho.apptics.feedback;

public final class R {
    private R() {}

    public static final class attr {
        public static int appticsDrawable = 2130968639;
        public static int appticsUri = 2130968650;
        public static int arrowFillColor = 2130968653;
        public static int feedbackAttachmentBg = 2130969123;
        public static int feedbackAttachmentDeleteIconColor = 2130969124;
        public static int feedbackAttachmentNameTextColor = 2130969125;
        public static int feedbackAttachmentSizeTextColor = 2130969126;
        public static int feedbackBottomBarColor = 2130969127;
        public static int feedbackBottomBarIconColor = 2130969128;
        public static int feedbackBottomBarIconSelectedStateColor = 2130969129;
        public static int feedbackDividerColor = 2130969130;
        public static int feedbackHintTextColor = 2130969131;
        public static int feedbackLogsViewButtonColor = 2130969132;
        public static int feedbackProgressIndicatorColor = 2130969133;
        public static int feedbackProgressTrackColor = 2130969134;
        public static int feedbackSpinnerArrowColor = 2130969135;
        public static int feedbackSpinnerPopupBgColor = 2130969136;
        public static int rectanglePaintColor = 2130969660;
        public static int rectanglePaintStrokeWidth = 2130969661;
        public static int scribblePaintColor = 2130969682;
        public static int scribblePaintStrokeWidth = 2130969683;

        private attr() {}
    }

    public static final class color {
        public static int appticsAttachmentBorderSolid = 2131099688;
        public static int appticsAttachmentBorderStroke = 2131099689;
        public static int appticsDarkerGray = 2131099690;
        public static int appticsIconTint = 2131099691;
        public static int appticsIconTintSelected = 2131099692;
        public static int appticsTextColorPrimary = 2131099693;
        public static int appticsTextColorSecondary = 2131099694;
        public static int apptics_arrow_color = 2131099695;
        public static int apptics_box_color = 2131099696;
        public static int apptics_scribble_color = 2131099697;

        private color() {}
    }

    public static final class dimen {
        public static int apptics_attachment_thumb_size = 2131165268;

        private dimen() {}
    }

    public static final class drawable {
        public static int apptics_ic_arrow = 2131230850;
        public static int apptics_ic_attachment = 2131230851;
        public static int apptics_ic_back_arrow = 2131230852;
        public static int apptics_ic_blur = 2131230853;
        public static int apptics_ic_brush = 2131230854;
        public static int apptics_ic_close = 2131230855;
        public static int apptics_ic_done = 2131230856;
        public static int apptics_ic_rectangle = 2131230857;
        public static int apptics_ic_scribble = 2131230858;
        public static int apptics_ic_send = 2131230859;
        public static int apptics_ic_submit = 2131230860;
        public static int feedback_notification_icon = 2131230974;
        public static int ic_edit = 2131231096;
        public static int ic_mask_disabled = 2131231148;
        public static int za_attachment_border = 2131231488;

        private drawable() {}
    }

    public static final class id {
        public static int arrow = 2131362104;
        public static int attachmentHeader = 2131362107;
        public static int attachmentIcon = 2131362108;
        public static int attachmentItem = 2131362109;
        public static int attachmentLayout = 2131362110;
        public static int attachmentListItemLayout = 2131362111;
        public static int attachmentMainTitle = 2131362112;
        public static int attachmentSubTitle = 2131362113;
        public static int attachments_list = 2131362114;
        public static int blur = 2131362178;
        public static int bottomBar = 2131362181;
        public static int clear = 2131362252;
        public static int closeIcon = 2131362260;
        public static int diagnosisActivityListView = 2131362373;
        public static int diagnosisFragmentLayout = 2131362374;
        public static int diagnosisFragmentProgressBar = 2131362375;
        public static int diagnosticInfoDivider = 2131362376;
        public static int diagnosticInfoLayout = 2131362377;
        public static int diagnosticInfoSwitch = 2131362378;
        public static int diagnosticInfoText = 2131362379;
        public static int diagnosticViewButton = 2131362380;
        public static int editIcon = 2131362433;
        public static int feedbackMessage = 2131362515;
        public static int file_attachment = 2131362516;
        public static int linearLayout = 2131362910;
        public static int loader = 2131362918;
        public static int log = 2131362921;
        public static int logsDivider = 2131362928;
        public static int mailLayout = 2131362933;
        public static int mailLayoutDivider = 2131362934;
        public static int mailLayoutItemView = 2131362935;
        public static int middleGuideline = 2131362972;
        public static int ok = 2131363034;
        public static int progress_title = 2131363123;
        public static int radioLayout = 2131363132;
        public static int rectangle = 2131363136;
        public static int root_view = 2131363155;
        public static int screen_record = 2131363171;
        public static int scribble = 2131363172;
        public static int scribblingView = 2131363173;
        public static int sendItem = 2131363194;
        public static int smartMask = 2131363245;
        public static int systemLogsDivider = 2131363299;
        public static int systemLogsLayout = 2131363300;
        public static int systemLogsSwitch = 2131363301;
        public static int systemLogsText = 2131363302;
        public static int systemLogsViewButton = 2131363303;
        public static int toolbar = 2131363365;
        public static int toolbar_back_action = 2131363369;
        public static int toolbar_title = 2131363372;

        private id() {}
    }

    public static final class layout {
        public static int activity_apptics_feedback_activity = 2131558435;
        public static int activity_apptics_feedback_diagnostics = 2131558436;
        public static int activity_apptics_image_annotation = 2131558437;
        public static int appcompat_progress_loader = 2131558474;
        public static int log_list_heading_item = 2131558616;
        public static int log_list_item = 2131558617;
        public static int progress_loader = 2131558684;
        public static int za_attachment_item = 2131558699;
        public static int za_mail_spinner_layout = 2131558700;

        private layout() {}
    }

    public static final class menu {
        public static int apptics_feedback_menu = 2131689472;
        public static int apptics_image_annotation_menu = 2131689473;
        public static int attachment_menu = 2131689474;

        private menu() {}
    }

    public static final class string {
        public static int apptics_anonymous_alert = 2131886215;
        public static int apptics_attachment_limit_exceeded = 2131886216;
        public static int apptics_attachments = 2131886217;
        public static int apptics_choose_account_name = 2131886218;
        public static int apptics_feedback_accessory_title_diagnosticinfo = 2131886226;
        public static int apptics_feedback_accessory_title_systemlogs = 2131886227;
        public static int apptics_feedback_failure = 2131886228;
        public static int apptics_feedback_label_title_anonymous = 2131886229;
        public static int apptics_feedback_navbar_title_diagnosticinfo = 2131886230;
        public static int apptics_feedback_navbar_title_feedback = 2131886231;
        public static int apptics_feedback_navbar_title_reportbug = 2131886232;
        public static int apptics_feedback_navbar_title_systemlogs = 2131886233;
        public static int apptics_feedback_progress = 2131886234;
        public static int apptics_feedback_retry = 2131886235;
        public static int apptics_feedback_success = 2131886236;
        public static int apptics_feedback_textview_placeholder = 2131886237;
        public static int apptics_image_processing_progress = 2131886238;
        public static int apptics_invalid_file = 2131886239;
        public static int apptics_invalid_file_format = 2131886240;
        public static int apptics_max_file_size = 2131886241;
        public static int apptics_network_error = 2131886242;
        public static int apptics_no_txt_warning = 2131886243;
        public static int apptics_no_txt_warning_action = 2131886244;
        public static int apptics_shake_alert_dont_show_again = 2131886261;
        public static int apptics_shake_alert_title = 2131886262;
        public static int apptics_something_went_wrong = 2131886263;
        public static int apptics_thank_you = 2131886264;
        public static int log_view = 2131886839;

        private string() {}
    }

    public static final class style {
        public static int AppticsFeedbackTheme = 2131951641;

        private style() {}
    }

    public static final class styleable {
        public static int AppticsImageAnnotation_appticsDrawable = 0;
        public static int AppticsImageAnnotation_appticsUri = 1;
        public static int AppticsImageAnnotation_arrowFillColor = 2;
        public static int AppticsImageAnnotation_rectanglePaintColor = 3;
        public static int AppticsImageAnnotation_rectanglePaintStrokeWidth = 4;
        public static int AppticsImageAnnotation_scribblePaintColor = 5;
        public static int AppticsImageAnnotation_scribblePaintStrokeWidth = 6;
        public static int[] AppticsImageAnnotation = new int[]{
            2130968639,
            2130968650,
            2130968653,
            2130969660,
            2130969661,
            2130969682,
            2130969683
        };

        private styleable() {}
    }
}

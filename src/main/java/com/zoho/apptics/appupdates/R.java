package com.zoho.apptics.appupdates;

public final class R {
    private R() {}

    public static final class attr {
        public static int appticsAlertIconColor = 2130968638;
        public static int appticsRemindAndIgnoreActionButtonColor = 2130968640;
        public static int appticsUpdateActionButtonColor = 2130968648;
        public static int appticsUpdateActionButtonTextColor = 2130968649;

        private attr() {}
    }

    public static final class color {
        public static int apptics_update_icon_color = 2131099728;

        private color() {}
    }

    public static final class drawable {
        public static int version_alert_box = 2131231482;
        public static int version_alert_update_shape = 2131231483;

        private drawable() {}
    }

    public static final class id {
        public static int actions = 2131361892;
        public static int alert_desc = 2131362073;
        public static int ignore = 2131362760;
        public static int remind_later = 2131363141;
        public static int update = 2131363405;
        public static int version_alert_desc = 2131363416;
        public static int version_alert_icon = 2131363417;
        public static int version_alert_title = 2131363418;

        private id() {}
    }

    public static final class layout {
        public static int version_alert = 2131558698;

        private layout() {}
    }

    public static final class style {
        public static int AppticsInAppUpdatePopupTheme = 2131951642;

        private style() {}
    }
}

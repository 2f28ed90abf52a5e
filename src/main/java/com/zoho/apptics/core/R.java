package com.zoho.apptics.core;

public final class R {
    private R() {}

    public static final class attr {
        public static int appticsSecondaryTextColor = 2130968641;
        public static int appticsSwitchOffColor = 2130968642;
        public static int appticsSwitchOnColor = 2130968643;
        public static int appticsTextColor = 2130968644;
        public static int appticsToolbarColor = 2130968645;
        public static int appticsToolbarIconColor = 2130968646;
        public static int appticsToolbarTextColor = 2130968647;

        private attr() {}
    }

    public static final class color {
        public static int apptics_theme_background = 2131099698;
        public static int apptics_theme_error = 2131099699;
        public static int apptics_theme_errorContainer = 2131099700;
        public static int apptics_theme_inverseOnSurface = 2131099701;
        public static int apptics_theme_inversePrimary = 2131099702;
        public static int apptics_theme_inverseSurface = 2131099703;
        public static int apptics_theme_onBackground = 2131099704;
        public static int apptics_theme_onError = 2131099705;
        public static int apptics_theme_onErrorContainer = 2131099706;
        public static int apptics_theme_onPrimary = 2131099707;
        public static int apptics_theme_onPrimaryContainer = 2131099708;
        public static int apptics_theme_onSecondary = 2131099709;
        public static int apptics_theme_onSecondaryContainer = 2131099710;
        public static int apptics_theme_onSurface = 2131099711;
        public static int apptics_theme_onSurfaceVariant = 2131099712;
        public static int apptics_theme_onTertiary = 2131099713;
        public static int apptics_theme_onTertiaryContainer = 2131099714;
        public static int apptics_theme_outline = 2131099715;
        public static int apptics_theme_outlineVariant = 2131099716;
        public static int apptics_theme_primary = 2131099717;
        public static int apptics_theme_primaryContainer = 2131099718;
        public static int apptics_theme_scrim = 2131099719;
        public static int apptics_theme_secondary = 2131099720;
        public static int apptics_theme_secondaryContainer = 2131099721;
        public static int apptics_theme_shadow = 2131099722;
        public static int apptics_theme_surface = 2131099723;
        public static int apptics_theme_surfaceTint = 2131099724;
        public static int apptics_theme_surfaceVariant = 2131099725;
        public static int apptics_theme_tertiary = 2131099726;
        public static int apptics_theme_tertiaryContainer = 2131099727;

        private color() {}
    }

    public static final class drawable {
        public static int apptics_ic_back_arrow = 2131230852;

        private drawable() {}
    }

    public static final class id {
        public static int crash_group = 2131362305;
        public static int logs_group = 2131362929;
        public static int root_view = 2131363155;
        public static int share_crash_desc = 2131363211;
        public static int share_crash_switch = 2131363212;
        public static int share_crash_title = 2131363213;
        public static int share_email_desc = 2131363214;
        public static int share_email_switch = 2131363215;
        public static int share_email_title = 2131363216;
        public static int share_logs_desc = 2131363217;
        public static int share_logs_switch = 2131363218;
        public static int share_logs_title = 2131363219;
        public static int share_stats_desc = 2131363220;
        public static int share_stats_switch = 2131363221;
        public static int share_stats_title = 2131363222;
        public static int toolbar = 2131363365;
        public static int toolbar_back_action = 2131363369;
        public static int toolbar_title = 2131363372;
        public static int user_stats_group = 2131363414;

        private id() {}
    }

    public static final class layout {
        public static int activity_apptics_analytics_settings = 2131558434;
        public static int apptics_widget = 2131558476;

        private layout() {}
    }

    public static final class string {
        public static int apptics_crash_consent_desc = 2131886219;
        public static int apptics_crash_consent_opt1 = 2131886220;
        public static int apptics_crash_consent_opt2 = 2131886221;
        public static int apptics_crash_consent_opt3 = 2131886222;
        public static int apptics_crash_consent_title = 2131886223;
        public static int apptics_dialog_no = 2131886224;
        public static int apptics_dialog_yes = 2131886225;
        public static int apptics_privacy_onboarding_button_title_reviewprivacy = 2131886245;
        public static int apptics_privacy_onboarding_description = 2131886246;
        public static int apptics_privacy_onboarding_label = 2131886247;
        public static int apptics_settings_crash_desc = 2131886253;
        public static int apptics_settings_crash_title = 2131886254;
        public static int apptics_settings_email_desc = 2131886255;
        public static int apptics_settings_email_title = 2131886256;
        public static int apptics_settings_logs_desc = 2131886257;
        public static int apptics_settings_logs_title = 2131886258;
        public static int apptics_settings_stats_desc = 2131886259;
        public static int apptics_settings_stats_title = 2131886260;
        public static int apptics_user_permission_desc = 2131886265;
        public static int apptics_user_permission_opt1 = 2131886266;
        public static int apptics_user_permission_opt2 = 2131886267;
        public static int apptics_user_permission_opt3 = 2131886268;
        public static int apptics_user_permission_title = 2131886269;
        public static int settings_title = 2131887320;

        private string() {}
    }

    public static final class style {
        public static int AppticsSettingsTheme = 2131951643;
        public static int AppticsSwitchStyle = 2131951644;

        private style() {}
    }
}

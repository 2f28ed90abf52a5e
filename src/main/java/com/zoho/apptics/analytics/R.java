package com.zoho.apptics.analytics;

public final class R {
    private R() {}

    public static final class attr {
        public static int reviewConsentBrandingTint = 2130969671;
        public static int reviewConsentButtonColor = 2130969672;

        private attr() {}
    }

    public static final class drawable {
        public static int apptics_consent_tick = 2131230849;
        public static int apptics_sheild = 2131230861;

        private drawable() {}
    }

    public static final class id {
        public static int consent_image = 2131362293;
        public static int customizeButton = 2131362340;
        public static int desc = 2131362361;
        public static int logo_image = 2131362927;
        public static int privacy_image = 2131363109;
        public static int title = 2131363359;

        private id() {}
    }

    public static final class layout {
        public static int apptics_review_consent_layout = 2131558475;

        private layout() {}
    }

    public static final class style {
        public static int AppticsConsentPopupTheme = 2131951637;

        private style() {}
    }
}

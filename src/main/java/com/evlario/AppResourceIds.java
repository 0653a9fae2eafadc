/*
 * Holds integer resource identifiers grouped into nested classes by resource type, as a generated
 * R class does. The private constructors keep every group from being instantiated. The fields are
 * non-final statics, so readers get whatever value is assigned at the time they read.
 */
package com.evlario;

public final class AppResourceIds {
    private AppResourceIds() {
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131296257;
    }

    public static final class style {
        private style() {}

        public static int Theme_EvlaRio = 2131361802;
    }

    public static final class color {
        private color() {}

        public static int ic_launcher_background = 2130837508;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher_foreground = 2130968584;
        public static int app_logo = 2130968576;
        public static int app_logo_small = 2130968577;
        public static int ic_stat_k2k = 2130968585;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131230720;
        public static int ic_launcher_round = 2131230722;
        public static int ic_launcher_foreground = 2131230721;
    }
}

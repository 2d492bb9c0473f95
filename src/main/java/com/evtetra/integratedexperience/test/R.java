package com.evtetra.integratedexperience.test;

public final class R {

    private R() {
    }

    public static final class style {

        public static int WhiteBackgroundDialogTheme = 2132149323;
        public static int WhiteBackgroundTheme = 2132149324;

        private style() {
        }
    }

    public static final class IdResources {

        public static int coil_request_manager = 2131427855;
        public static int view_tree_lifecycle_owner = 2131429695;

        private IdResources() {
        }
    }
}

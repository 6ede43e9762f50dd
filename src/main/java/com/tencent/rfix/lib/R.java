package com.tencent.rfix.lib;

public final class R {

    private R() {
        // no method to create R instance
    }

    public static final class string {

        private string() {
            // no method to create string instance
        }

        public static final int app_name = 2131755053;
    }

    public static final class layout {

        private layout() {
            // no method to create layout instance
        }

        public static final int activity_rfix_dev = 2131492991;
        public static final int dialog_auto_verify = 2131493082;
    }

    public static final class Id {

        private Id() {
            // no method to create Id instance
        }

        public static final int btn_clean_patch = 2131296463;
        public static final int btn_exit = 2131296470;
        public static final int btn_request_config = 2131296480;
        public static final int btn_restart_app = 2131296481;
        public static final int check_auto_verify = 2131296531;
        public static final int check_disable_config = 2131296533;
        public static final int check_test_env = 2131296534;
        public static final int txt_app_id = 2131298235;
        public static final int txt_app_id_result = 2131298236;
        public static final int txt_app_info = 2131298237;
        public static final int txt_app_key = 2131298238;
        public static final int txt_app_key_result = 2131298239;
        public static final int txt_app_version = 2131298240;
        public static final int txt_app_version_result = 2131298241;
        public static final int txt_auto_verify_result = 2131298242;
        public static final int txt_dex_patch = 2131298247;
        public static final int txt_dex_patch_result = 2131298248;
        public static final int txt_lib_patch = 2131298264;
        public static final int txt_lib_patch_result = 2131298265;
        public static final int txt_log_info = 2131298266;
        public static final int txt_patch_info = 2131298271;
        public static final int txt_res_patch = 2131298277;
        public static final int txt_res_patch_result = 2131298278;
    }
}

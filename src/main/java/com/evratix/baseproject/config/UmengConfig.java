package com.evratix.baseproject.config;

/**
 * Settings of the share and WeChat SDKs: the WeChat app id and the links a share points to.
 */
public final class UmengConfig {

    /**
     * The WeChat app id; this build registers no WeChat app.
     */
    public static final String WEIXIN_APPID = "";

    private UmengConfig() {
    }

    /**
     * Links to the H5 pages of shared content.
     */
    public static final class TSH5ShareUtils {

        /**
         * Site the H5 pages are served from, with a trailing slash; empty keeps the links relative.
         */
        public static String sH5Domain = "";

        private TSH5ShareUtils() {
        }

        /**
         * @param path page path ending where the query starts, e.g. "h5/#/commodity?"
         * @param id   id of the shared item
         */
        public static String getShareH5Path(String path, Object id) {
            return sH5Domain + path + "id=" + id;
        }
    }

    /**
     * Paths of the WeChat mini program pages of shared content.
     */
    public static final class TSMiniprogramShareUtils {

        public static final String WEIXIN_MINI_PAGES_GOODS = "pages/goods/detail";

        private TSMiniprogramShareUtils() {
        }

        public static String getMiniprogramPath(String page, Object id) {
            return page + "?id=" + id;
        }
    }
}

/*
 * Route path constants, grouped into nested interfaces, where each path is that group's ROOT
 * followed by a fixed suffix.
 */
package unnamed;

public class Routes {
    ///////////////////////////////////////////////////////////////////////////
    // web_page / AppMou服务
    ///////////////////////////////////////////////////////////////////////////

    public interface WebPageRoutes{
        String ROOT = "/webPage";

        /**
         * Resolves to "/webPage/webpagenew/webpageactivity"; interface fields are implicitly
         * public static final.
         */
        String WEB_PAGE_ACTIVITY = ROOT + "/webpagenew/webpageactivity";

        String WEB_PAGE_SERVICE = ROOT + "/webpagenew/WebPageService";

        String WEBPAGE_INNER_ACTIVITY = ROOT + "/webpagenew/WebpageInnerActivity";

        String RANKING_LIST_ACTIVITY = ROOT + "/webpagenew/RankingListActivity";

    }
    public interface AppMouRoutes{
        String ROOT = "/AppMou";

        /**
         * The constant shares its name with one in WebPageRoutes but resolves to
         * "/AppMou/webPage/AppWebPageService", so qualify it by its interface.
         */
        String WEB_PAGE_SERVICE = ROOT + "/webPage/AppWebPageService";
        String JS_ACTION_SERVICE = ROOT + "/webPage/AppJsActionService";

        String JS_LOAD_AD_SERVICE = ROOT + "/webPage/JsLoadAdService";

        String JS_LOAD_LIST_AD_SERVICE = ROOT + "/webPage/JsLoadListAdService";

        String XIAOMAN_VIDEO_AD_SERVICE = ROOT + "/webPage/XiaoManVideoAdService";
    }

}

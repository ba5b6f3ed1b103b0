/*
 * Picks a base URL for each backend according to the environment returned by
 * EnvironmentConfig.switchToProduct(). Each getter is a switch with Dev, Test and Uat cases where
 * defined, and the default branch serves any other value. No state is kept, so the environment is
 * read again on every call.
 */
package unnamed;

public class ServerUrls {

    /**
     * H5调度基础域名
     */
   public static String getH5BaseUrl(){
       // The only base without a trailing slash, so a path joined to it needs its own leading
       // slash.
       switch (EnvironmentConfig.switchToProduct()) {
           case Dev:
               return "https://test-h5.weather-app.example";
           case Test:
               return "http://test-www.weather-site.example";
           case Uat:
               return "https://h5.weather-app.example";
           default:
               return "http://www.default-site.example";
       }
   }

    /**
     * 用户中心基础域名
     */
    public static String getUserCenterUrl() {
        // There is no Uat case, so Uat falls through to the default host.
        switch (EnvironmentConfig.switchToProduct()) {
            case Dev:
                return "http://dev-user.weather-app.example/user-center/";
            case Test:
                return "http://test-user.weather-app.example/user-center/";
            default:
                return "http://user.weather-app.example/user-center/";
        }
    }

    /**
     * WEAT API基础域名
     */
    public static String getWeatApiUrl() {
        // Gives the same value as getWeatApiBaseUrl for every case.
        switch (EnvironmentConfig.switchToProduct()) {
            case Dev:
                return "http://dev-api.weather-app.example/";
            case Test:
                return "http://test-api.weather-app.example/";
            case Uat:
                return "http://pre-api.weather-app.example/";
            default:
                return "http://api.weather-app.example/";
        }
    }

    /**
     * 天气数据中心基础域名
     */
    public static String getWeatherDataApiUrl() {
        // Dev, Uat and Test share one test host; only the default branch differs.
        switch (EnvironmentConfig.switchToProduct()) {
            case Dev:
            case Uat:
            case Test:
                return "http://test-data-api.weather-app.example/";
            default:
                return "http://data-api.weather-app.example/";
        }
    }

    /**
     * 元组信息数据中心基础域名
     */
    public static String getInformationApiUrl() {
        // Each value is the matching getXnInformationUrl value plus an extra information/ path
        // segment.
        switch (EnvironmentConfig.switchToProduct()) {
            case Dev:
                return "http://dev-info.weather-app.example/information-service/information/";
            case Test:
                return "http://test-info.weather-app.example/information-service/information/";
            case Uat:
                return "http://pre-info.weather-app.example/information-service/information/";
            default:
                return "http://info.weather-app.example/information-service/information/";
        }
    }

    /**
     * 百科基础域名
     */
    public static String getBaikeUrl() {
        // Same grouping as getWeatherDataApiUrl: the three non-default cases share one preview
        // host.
        switch (EnvironmentConfig.switchToProduct()) {
            case Dev:
            case Uat:
            case Test:
                return "https://preview.baike.qq.com/";

            default:
                return "https://h5.baike.qq.com/";
        }
    }


    public static String getWeatApiBaseUrl() {
        switch (EnvironmentConfig.switchToProduct()) {
            case Dev:
                return "http://dev-api.weather-app.example/";
            case Test:
                return "http://test-api.weather-app.example/";
            case Uat:
                return "http://pre-api.weather-app.example/";
            default:
                return "http://api.weather-app.example/";
        }
    }

    /**
     * Base of the information service, one path level above getInformationApiUrl.
     */
    public static String getXnInformationUrl() {
        switch (EnvironmentConfig.switchToProduct()) {
            case Dev:
                return "http://dev-info.weather-app.example/information-service/";
            case Test:
                return "http://test-info.weather-app.example/information-service/";
            case Uat:
                return "http://pre-info.weather-app.example/information-service/";
            default:
                return "http://info.weather-app.example/information-service/";
        }
    }


}

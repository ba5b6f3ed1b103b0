package unnamed;

/**
 * Addresses of the app's agreement and privacy H5 pages, opened in the web page screen from the
 * agreement dialog and the settings.
 */
public class WebUrls {
    public static final String H5_BASE_URL = "http://www.default-site.example";

    public static final String URL_USER_AGREEMENT = H5_BASE_URL + "/agreement/user.html";
    public static final String URL_PRIVACY_POLICY = H5_BASE_URL + "/agreement/privacy.html";
    public static final String URL_PRIVACY_VALUE = H5_BASE_URL + "/agreement/privacy_value.html";
    public static final String URL_PRIVACY_GUIDE = H5_BASE_URL + "/agreement/privacy_guide.html";
    public static final String URL_PRIVACY_TECH = H5_BASE_URL + "/agreement/privacy_tech.html";
}

/*
 * Static helpers that read connectivity state from the platform ConnectivityManager and reduce it
 * to a boolean, a NetworkInfo or a short label. Some walk every entry from getAllNetworkInfo and
 * match by type name, while others look only at the active network or at the Wi-Fi entry. The
 * checks differ: one accepts a CONNECTING Wi-Fi, some test isAvailable and others isConnected, and
 * some handle a null context or manager while others do not. isMobileDataOnly combines two of the
 * checks, and isNetworkAvailable delegates to one.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络监测相关
 */
public class NetworkUtils {

    /**
     * Returns the first entry, in getAllNetworkInfo order, whose isConnected() is true, or null
     * when none is.
     */
    public static NetworkInfo getFirstConnectedNetwork(Context context) {
        ConnectivityManager networkStateCenter = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for(NetworkInfo networkInfo :networkStateCenter.getAllNetworkInfo()) {
            if (networkInfo.isConnected()){
                return networkInfo;
            }
        }
        return null ;
    }

    /**
     * Looks only at the Wi-Fi entry and counts CONNECTING as well as CONNECTED, so it can return
     * true before Wi-Fi carries traffic. A missing manager, a missing Wi-Fi entry or any exception
     * gives false.
     */
    public static boolean isWifiEnabledAndConnected(Context context) {

        ConnectivityManager networkStateCenter = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (networkStateCenter == null) {
            return false ;
        }

        NetworkInfo activeNetwork = null;
        try {
            activeNetwork = networkStateCenter.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (activeNetwork == null) {
                return false;
            } else {
                NetworkInfo.State networkState = activeNetwork.getState();
                return networkState == NetworkInfo.State.CONNECTED || networkState == NetworkInfo.State.CONNECTING;
            }
        } catch (Exception e) {
            return false ;
        }
    }

    /**
     * True as soon as any entry named WIFI or MOBILE (case-insensitive) is connected; entries with
     * other type names are skipped. Example: a connected MOBILE entry beside a disconnected WIFI
     * entry gives true.
     */
    public static boolean isWifiOrMobileConnected( Context context ){

        ConnectivityManager networkStateCenter = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        for( NetworkInfo info : networkStateCenter.getAllNetworkInfo() ){
            if( info.getTypeName().equalsIgnoreCase( "WIFI" ) ){
                if( info.isConnected() ){
                    return true ;
                }
                continue;
            }else if( info.getTypeName().equalsIgnoreCase( "MOBILE" ) ){
                if( info.isConnected() ){
                    return true ;
                }
                continue;
            }
        }

        return false ;
    }

    /**
     * The same walk restricted to WIFI. Because isConnected() is required, a CONNECTING Wi-Fi
     * gives false here, unlike isWifiEnabledAndConnected.
     */
    public static boolean isWifiConnected( Context context ){

        ConnectivityManager networkStateCenter = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        for( NetworkInfo info : networkStateCenter.getAllNetworkInfo() ){
            if( info.getTypeName().equalsIgnoreCase( "WIFI" ) && info.isConnected() ){
                return true ;
            }
        }

        return false ;
    }

    /**
     * MOBILE-only variant of the same walk.
     */
    public static boolean isMobileConnected( Context context ){

        ConnectivityManager networkStateCenter = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        for( NetworkInfo info : networkStateCenter.getAllNetworkInfo() ){
            if( info.getTypeName().equalsIgnoreCase( "MOBILE" ) ){
                if( info.isConnected() ){
                    return true ;
                }
                continue;
            }
        }

        return false ;
    }

    /**
     * Tests isAvailable, not isConnected, on the active network. A null context gives false, and
     * an exception from the lookup, including one from a null manager, is printed and leaves the
     * result false.
     */
    public static boolean isActiveNetworkAvailable(Context context){
        if(context == null){
            return false ;
        }
        ConnectivityManager networkStateCenter = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetowrk = null ;
        try{
            activeNetowrk = networkStateCenter.getActiveNetworkInfo() ;
        }catch ( Exception e ){
            e.printStackTrace();
        }

        return activeNetowrk != null && activeNetowrk.isAvailable() ;
    }

    /**
     * 检查活动网络是否有效
     * @return 数据网络或wifi有一个可用，则返回true
     */
    public static boolean isNetworkActive(Context context){
        // Gives the same result as isActiveNetworkAvailable, but checks the manager explicitly and
        // swallows lookup errors without printing.
        if(context == null){
            return false;
        }
        ConnectivityManager networkStateCenter = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if( networkStateCenter == null ){
            return false ;
        }
        try{
            NetworkInfo activeNetowrk = networkStateCenter.getActiveNetworkInfo() ;
            if( activeNetowrk != null && activeNetowrk.isAvailable() ){
                return true ;
            }
        }catch ( Exception e ){
        }
        return false ;
    }

    /**
     * 是否是仅上网流量上网，即 !wifi && 是上网流量
     */
    public static boolean isMobileDataOnly(Context context) {
        // Example: an available active network with the Wi-Fi entry DISCONNECTED gives true, while
        // a Wi-Fi entry in CONNECTING gives false.
        if (isNetworkActive(context)) {
            if (!isWifiEnabledAndConnected(context)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取网络类型
     */
    public static String getNetworkType(Context context) {

        // Returns "WIFI", a generation label for mobile, or "NoNetwork" when the active network is
        // missing or not connected. A connected active network of another type, such as Ethernet,
        // also falls through to "NoNetwork".
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE ) ;

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            String strNetworkType = "";
            if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                strNetworkType = "WIFI";
                return strNetworkType;
            } else if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                String _strSubTypeName = networkInfo.getSubtypeName();
                int networkType = networkInfo.getSubtype();
                // Listed subtypes map to "2G", "3G" or "4G"; for example, NETWORK_TYPE_LTE gives
                // "4G".
                switch (networkType) {
                    // 2G网络
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        strNetworkType = "2G";
                        break;
                    // 3G 网络
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        strNetworkType = "3G";
                        break;
                    // 4G 网络
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        strNetworkType = "4G";
                        break;
                    default:
                        // Unlisted subtypes are matched by name: TD-SCDMA, WCDMA and CDMA2000
                        // become "3G", and any other name is returned as reported.
                        if (_strSubTypeName.equalsIgnoreCase("TD-SCDMA")
                                || _strSubTypeName.equalsIgnoreCase("WCDMA")
                                || _strSubTypeName.equalsIgnoreCase("CDMA2000")) {
                            strNetworkType = "3G";
                        } else {
                            strNetworkType = _strSubTypeName;
                        }
                        break;
                }
                return  strNetworkType;
            }
        }
        return  "NoNetwork";

    }

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        // Stricter than isNetworkAvailable because it requires isConnected() on the active
        // network; a null manager gives false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Same check as isActiveNetworkAvailable, under the name most callers use.
     */
    public static boolean isNetworkAvailable(Context context) {
        return isActiveNetworkAvailable(context);
    }

}

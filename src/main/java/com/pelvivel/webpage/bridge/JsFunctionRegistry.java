/*
 * Maps the four-digit function codes sent by the page to JsFunction implementations. lookup
 * delegates to createFunction, which compares the code against a fixed chain of string literals
 * and returns a new action object for each match, so no action state carries over between calls.
 * Any code not listed, including null, yields null, which the message handler treats as nothing to
 * do.
 */
package com.pelvivel.webpage.bridge;

import com.pelvivel.webpage.jsaction.CurrentCityJsAction;
import com.pelvivel.webpage.jsaction.GoBackJsAction;
import com.pelvivel.webpage.jsaction.HeadersJsAction;
import com.pelvivel.webpage.jsaction.HotInfoJsAction;
import com.pelvivel.webpage.jsaction.LocationCityJsAction;
import com.pelvivel.webpage.jsaction.NetworkTypeJsAction;
import com.pelvivel.webpage.jsaction.OpenWebPageCheckJsAction;
import com.pelvivel.webpage.jsaction.OpenWebPageJsAction;
import com.pelvivel.webpage.jsaction.PageTurnJsAction;
import com.pelvivel.webpage.jsaction.ParamsJsAction;
import com.pelvivel.webpage.jsaction.PayJsAction;
import com.pelvivel.webpage.jsaction.RankShareJsAction;
import com.pelvivel.webpage.jsaction.ReloadJsAction;
import com.pelvivel.webpage.jsaction.ShareJsAction;
import com.pelvivel.webpage.jsaction.StartH5LocationJsAction;
import com.pelvivel.webpage.jsaction.UserInfoJsAction;
import com.pelvivel.webpage.jsaction.VipEventJsAction;

public class JsFunctionRegistry {

    /**
     * Returns exactly what createFunction returns, so callers must handle null.
     */
    public static JsFunction lookup(String function) {
        return createFunction(function);
    }

    public static JsFunction createFunction(String action) {
        // Putting the literal first makes a null action fall through to null instead of throwing.
        // Matching is exact, so "1" or "0001 " with a trailing space does not match. For example
        // "1002" reaches GoBackJsAction only after twelve failed comparisons: the eleven codes
        // 0001 to 0011, then 1001.
        if ("0001".equals(action)) {
            return new HeadersJsAction();
        } else if ("0002".equals(action)) {
            return new NetworkTypeJsAction();
        } else if ("0003".equals(action)) {
            return new LocationCityJsAction();
        } else if ("0004".equals(action)) {
            return new StartH5LocationJsAction();
        } else if ("0005".equals(action)) {
            return new RankShareJsAction();
        } else if ("0006".equals(action)) {
            return new CurrentCityJsAction();
        } else if ("0007".equals(action)) {
            return new PageTurnJsAction();
        } else if ("0008".equals(action)) {
            return new UserInfoJsAction();
        } else if ("0009".equals(action)) {
            return new PayJsAction();
        } else if ("0010".equals(action)) {
            return new ParamsJsAction();
        }else if ("0011".equals(action)) {
            return new VipEventJsAction();
        } else if ("1001".equals(action)) {
            return new OpenWebPageJsAction();
        } else if ("1002".equals(action)) {
            return new GoBackJsAction();
        } else if ("1003".equals(action)) {
            return new ReloadJsAction();
        } else if ("2003".equals(action)) {
            return new ShareJsAction();
        } else if ("2004".equals(action)) {
            return new OpenWebPageCheckJsAction();
        } else if ("2005".equals(action)) {
            return new HotInfoJsAction();
        }

        // Reached for any code not listed; there is no default action.
        return null;
    }
}

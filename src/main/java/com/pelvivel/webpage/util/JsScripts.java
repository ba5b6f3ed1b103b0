/*
 * Holds JavaScript source strings to be evaluated in a page; they report DOM events back through
 * window.js_bridge and adjust the news list. The names they call there match JsBridge's interface
 * methods, so that object must be registered as js_bridge before the scripts run.
 */
package com.pelvivel.webpage.util;

public class JsScripts {

    /**
     * Three independent self-invoking functions, each led by a semicolon so they cannot merge with
     * preceding script. The first watches the whole body subtree for a .news-list with more than
     * two children and reports the count once through returnListSize; a list growing from 2 to 3
     * children sends 3. The other two report #relative-news-container and #imedia-article through
     * recommendElementBorn and mediaElementBorn, calling at once if the element already exists,
     * otherwise on the first mutation where it appears, then disconnecting.
     */
    public static String observerScript = ";(function ob() {\n" +
            "  var observer = new MutationObserver(function () {\n" +
            "    var newsListElement = document.querySelector('.news-list')\n" +
            "    if (newsListElement && newsListElement.children.length > 2) {\n" +
            "      window.js_bridge.returnListSize(newsListElement.children.length)\n" +
            "      observer.disconnect()\n" +
            "    }\n" +
            "  })\n" +
            "  observer.observe(document.body, {\n" +
            "    subtree: true,\n" +
            "    childList: true,\n" +
            "  })\n" +
            "})()\n" +
            ";(function ob() {\n" +
            "  if (document.querySelector('#relative-news-container')) {\n" +
            "    return       window.js_bridge.recommendElementBorn()\n" +
            "\n" +
            "  }\n" +
            "  var observer = new MutationObserver(function () {\n" +
            "    var recommendElement = document.querySelector('#relative-news-container')\n" +
            "    if (recommendElement) {\n" +
            "      window.js_bridge.recommendElementBorn()\n" +
            "      observer.disconnect()\n" +
            "    }\n" +
            "  })\n" +
            "\n" +
            "  observer.observe(document.body, {\n" +
            "    subtree: true,\n" +
            "    childList: true,\n" +
            "  })\n" +
            "})()\n" +
            ";(function ob() {\n" +
            "  if (document.querySelector('#imedia-article')) {\n" +
            "    window.js_bridge.mediaElementBorn()\n" +
            "    return\n" +
            "  }\n" +
            "\n" +
            "  var observer = new MutationObserver(function () {\n" +
            "    var mediaElement = document.querySelector('#imedia-article')\n" +
            "    if (mediaElement) {\n" +
            "      window.js_bridge.mediaElementBorn()\n" +
            "      observer.disconnect()\n" +
            "    }\n" +
            "  })\n" +
            "\n" +
            "  observer.observe(document.body, {\n" +
            "    subtree: true,\n" +
            "    childList: true,\n" +
            "  })\n" +
            "})();";

    /**
     * Defines a global execs(adIndexArray) without calling it. It keeps the .news-list children
     * whose positions appear in the array, reads each one's offsetTop before giving it a 110px top
     * margin, and returns those offsets in list order, so later offsets already include margins
     * added above them. execs([0,3]) returns two offsets; a missing argument returns an empty
     * array. The page must contain .news-list when it is called.
     */
    public static String elementScript = "" +
            "function execs(adIndexArray) {\n" +
            "    var elementArray = Array.prototype.slice.call(document.querySelector('.news-list').children)\n" +
            "    var addHeight = 0\n" +
            "    adIndexArray = adIndexArray || []\n" +
            "    elementArray = elementArray.filter(function(_,index) {\n" +
            "        return adIndexArray.indexOf(index) >= 0\n" +
            "    })\n" +
            "    return elementArray.map(element => {\n" +
            "        const top = element.offsetTop\n" +
            "        element.style.marginTop = '110px'\n" +
            "        return top\n" +
            "    });\n" +
            "}";
}

package app.filechooser;

import android.webkit.CookieManager;

import app.encoding2.b6_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vh.r_2;
import vh.s_2;
import vh.y_2;

/**
 * This CookieJar implementation can be linked to the cookies of a WebView
 */
public final class WebViewCookieJar implements s_2 {

    /**
     * Process-wide WebView cookie store, so cookies are shared in both directions.
     */
    public CookieManager cookieManager = CookieManager.getInstance();

    @Override
    public List a(y_2 url) {
        String cookies = cookieManager.getCookie(url.i);

        // A null or empty cookie string gives an empty list, never null.
        if (cookies != null && !cookies.isEmpty()) {
            // Each piece is parsed separately, and a space after ';' stays at its start.
            String[] cookieHeaders = cookies.split(";");
            List cookieList = new ArrayList(cookieHeaders.length);
            for (String header : cookieHeaders) {
                b6_2 companion = r_2.n;
                cookieList.add(b6_2.b(url, header));
            }

            return cookieList;
        }

        return Collections.emptyList();
    }

    @Override
    public void g(y_2 url, List cookies) {
        // One write per cookie, in list order. An empty list writes nothing.
        for (Object cookie : cookies) {
            cookieManager.setCookie(url.i, cookie.toString());
        }
    }
}

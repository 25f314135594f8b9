/*
 * Backs OkHttp's cookie handling with the process-wide WebView CookieManager, so requests send the
 * cookies it holds for their URL and response cookies are stored back into it.
 */
package app.filechooser;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * This CookieJar implementation can be linked to the cookies of a WebView
 */
public final class WebViewCookieJar implements CookieJar {

    public CookieManager cookieManager = CookieManager.getInstance();

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        String cookies = cookieManager.getCookie(url.toString());

        if (cookies != null && !cookies.isEmpty()) {
            // The manager returns all cookies for the URL as one semicolon-separated string; each
            // piece is parsed against the URL, and pieces that fail to parse are skipped.
            String[] cookieHeaders = cookies.split(";");
            List<Cookie> cookieList = new ArrayList<>(cookieHeaders.length);
            for (String header : cookieHeaders) {
                Cookie cookie = Cookie.parse(url, header);
                if (cookie != null) {
                    cookieList.add(cookie);
                }
            }

            return cookieList;
        }

        return Collections.emptyList();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Object cookie : cookies) {
            cookieManager.setCookie(url.toString(), cookie.toString());
        }
    }
}

/*
 * Lets the request continue down the OkHttp chain unchanged, then rebuilds the returned response
 * with one extra header whose name is the username field and whose value is the password field.
 */
package app.filechooser;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sets the given header on every response that passes through the chain.
 */
public final class BasicAuthInterceptor implements Interceptor {

    public final String username, password;

    public BasicAuthInterceptor(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Response.Builder headersBuilder = chain.proceed(chain.request()).newBuilder();
        headersBuilder.header(username, password);
        return headersBuilder.build();
    }
}

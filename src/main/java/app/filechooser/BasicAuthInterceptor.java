package app.filechooser;

import ai.f_2;
import vh.g0_2;
import vh.h0_2;
import vh.z_2;

/**
 * Sets the given header on every response that passes through the chain.
 */
public final class BasicAuthInterceptor implements z_2 {

    /**
     * The pair set on every response: username fills the name slot and password the value.
     */
    public final String username, password;

    public BasicAuthInterceptor(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public h0_2 a(f_2 chain) {
        g0_2 headersBuilder = new g0_2(chain.b(chain.f));
        headersBuilder.d(username, password);
        return headersBuilder.a();
    }
}

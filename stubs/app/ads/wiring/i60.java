// Stands in for the obfuscated Google Mobile Ads internal action applied to a delegate; it is DelegateAction under its obfuscated name.
package app.ads.wiring;

public interface i60 extends DelegateAction {
    void e(Object t);

    @Override
    default void apply(Object delegate) {
        e(delegate);
    }
}

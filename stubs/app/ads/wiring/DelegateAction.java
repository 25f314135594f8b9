// Stands in for a Google Mobile Ads internal action applied to a delegate (the same thing as i60 under its unobfuscated name).
package app.ads.wiring;

public interface DelegateAction {
    void apply(Object delegate);
}

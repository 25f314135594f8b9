// Stand-in: the ads SDK's shared default values object that app.util.Defaults creates; its callers read no member of it.
package app.ads.wiring;

public final class DefaultValues {
}

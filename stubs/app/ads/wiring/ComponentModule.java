// Stands in for the Google Mobile Ads internal root Dagger component whose providers the sub-graphs read.
package app.ads.wiring;

public class ComponentModule {
    public Provider adapterProvider;
    public Provider applicationProvider;
    public Provider callbackSource;
    public Provider componentProvider;
    public Provider configSource;
    public Provider dataProvider;
    public Provider environmentProvider;
    public Provider handlerSource;
    public Provider infoProvider;
    public Provider pageSource;
    public Provider profileSource;
    public Provider rendererSource;
    public Provider storageProvider;
    public Provider trackerProvider;
}

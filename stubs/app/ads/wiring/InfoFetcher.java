// Stands in for a Google Mobile Ads internal source of ad info that may fail with an adapter error.
package app.ads.wiring;

import adsclient.AdInfo;

public interface InfoFetcher {
    AdInfo fetchInfo() throws AdapterException;
}

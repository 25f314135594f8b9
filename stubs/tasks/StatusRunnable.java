// Stands in for a Google Mobile Ads internal runnable that stores one offline signal; with no ads it stores nothing.
package tasks;

import app.ads.wiring.NetworkState;
import app.ads.wiring.SignalData;

import java.util.ArrayList;

public class StatusRunnable implements Runnable {
    public StatusRunnable(Object owner, boolean closing, ArrayList formats, SignalData signal, NetworkState state) {
    }

    @Override
    public void run() {
    }
}

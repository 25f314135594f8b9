/*
 * Runs one of four actions against the service held at owner.e0, chosen by the integer kind given
 * at construction. Kind 0 passes the request to k. Kinds 1 and 2 first run x().P(), b() and a_2.e
 * on the request's e0; kind 1 then passes the request to J, and kind 2 applies a consent update.
 * Any other kind passes the request to h. Every branch calls a() on the service first.
 */
package app.dispatch;

import app.delegate.a_2;
import app.dispatch.b6_2;
import app.dispatch.g4_2;
import app.dispatch.g_2;
import app.dispatch.u5_2;

public final class ActionTask implements Runnable {
    public final int kind;
    public final g4_2 owner;
    public final b6_2 request;

    public ActionTask(g4_2 owner, b6_2 request, int i) {
        this.kind = i;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                u5_2 service = owner.e0;
                service.a();
                service.k(this.request);
                return;
            }
            case 1: {
                u5_2 service = owner.e0;
                service.a();
                b6_2 request = this.request;
                service.x().P();
                service.b();
                a_2.e(request.e0);
                service.J(request);
                return;
            }
            case 2: {
                u5_2 service = owner.e0;
                service.a();
                b6_2 request2 = this.request;
                service.x().P();
                service.b();
                a_2.e(request2.e0);
                // The new value comes from z0, and the value stored for the same e0 is read before
                // n overwrites it. k runs only when h against that earlier value returns true;
                // otherwise the update is only logged and stored.
                g_2 consent = g_2.b(request2.z0);
                g_2 previous = service.L(request2.e0);
                service.B().s0.e("Setting consent, package, consent", request2.e0, consent);
                service.n(request2.e0, consent);
                if (consent.h(previous)) {
                    service.k(request2);
                    return;
                }
                return;
            }
            default: {
                u5_2 service = owner.e0;
                service.a();
                service.h(this.request);
                return;
            }
        }
    }
}

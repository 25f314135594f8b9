/*
 * Acts as a one-argument function over a NotificationCompat.Builder. It sets the given
 * PendingIntent as the tap action, makes the notification cancel itself when tapped, and clears
 * the ongoing flag so it can be dismissed.
 */
package download2;

import android.app.PendingIntent;
import androidx.core.app.NotificationCompat;

/**
 * Sets the tap action of a notification and updates its flags.
 */
public final class ContentIntentConfigurer extends df.k_2 implements cf.b_2 {
    public final int kind;
    public final PendingIntent contentIntent;

    /**
     * Casts its argument to a builder, configures it, and returns re.l_2.a; every kind takes the
     * same path.
     */
    @Override
    public Object N(final Object o) {
        switch (kind) {
            case 0:
            case 1:
            default:
                configure((NotificationCompat.Builder) o);
                return re.l_2.a;
        }
    }

    /**
     * With auto-cancel on and ongoing off, the notification goes away once it is tapped and can
     * also be swiped away.
     */
    public final void configure(final NotificationCompat.Builder notificationBuilder) {
        switch (kind) {
            case 0:
            case 1:
            default:
                notificationBuilder.setContentIntent(contentIntent);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setOngoing(false);
        }
    }

    public ContentIntentConfigurer(final PendingIntent contentIntent, final int kind) {
        super(1);
        this.kind = kind;
        this.contentIntent = contentIntent;
    }

}

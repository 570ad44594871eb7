/*
 * Binder-backed interface declaring three notification side-channel calls, identified by
 * DESCRIPTOR.
 */
package app.notify;

import android.os.IInterface;

public interface INotificationSideChannel extends IInterface {
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void cancel();

    void cancelAll();

    void flush();
}

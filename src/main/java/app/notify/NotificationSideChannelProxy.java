/*
 * Returns its public binder field from asBinder; the three side-channel methods have empty bodies
 * and make no binder calls.
 */
package app.notify;

import android.os.IBinder;

public final class NotificationSideChannelProxy implements INotificationSideChannel {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void cancelAll() {
    }

    @Override
    public final void flush() {
    }
}

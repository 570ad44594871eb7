// Stand-in for the Facebook SDK's ViewIndexingTrigger: only its shake listener type is used here.
package com.facebook.appevents.codeless;

public final class ViewIndexingTrigger {
    private ViewIndexingTrigger() {
    }

    public interface OnShakeListener {
        void onShake();
    }
}

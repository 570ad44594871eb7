// Stand-in for the Facebook SDK's MetadataViewObserver: records the view it was asked to process.
package com.facebook.appevents.aam;

import android.view.View;

public final class MetadataViewObserver {
    public View processedView;

    public static void a(View view, MetadataViewObserver observer) {
        observer.processedView = view;
    }
}

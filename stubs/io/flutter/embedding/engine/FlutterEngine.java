// Stand-in for the Flutter engine (a host program, not rebuilt): it only holds the messenger that
// channels register on.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;

public final class FlutterEngine {
    public final Context context;
    public final BinaryMessenger messenger = new BinaryMessenger();

    public FlutterEngine(Context context) {
        this.context = context;
    }

    public BinaryMessenger getBinaryMessenger() {
        return messenger;
    }
}

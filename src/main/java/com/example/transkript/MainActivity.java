package com.example.transkript;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import app.bridge.AudioPlugin;
import app.bridge.PluginCallbackHandler;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's start: connects the "getFilePath" channel and the audio plugin to the Flutter host.
 */
public class MainActivity extends FlutterActivity {
    public static final String CHANNEL = "com.example.transkript/file";
    private AudioPlugin audioPlugin;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        new MethodChannel(flutterEngine.getBinaryMessenger(), CHANNEL).setMethodCallHandler(new PluginCallbackHandler(this, 2));
        // The plugin registers its channels on this engine in its constructor.
        audioPlugin = new AudioPlugin(this, flutterEngine.getBinaryMessenger());
    }

    /** The engine goes with the activity, so its players are released here. */
    @Override
    protected void onDestroy() {
        audioPlugin.releaseAll();
        super.onDestroy();
    }

    /**
     * A file: URI gives its path; a content: URI is copied into the cache dir under its display
     * name and the copy's path is returned; anything that can't be read gives null.
     */
    public static String getFilePathFromUri(Activity activity, Uri uri) {
        // file: URIs are used in place, with no copy.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other scheme, such as http, gives null.
        if (!"content".equals(uri.getScheme())) {
            return null;
        }
        ContentResolver resolver = activity.getContentResolver();
        // Fallback name used if the provider gives no display name.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // The cursor may be null or empty, and the name column itself may be null.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        // getName keeps only the last path part, so a display name like "../x" stays in the cache
        // dir; an earlier copy with that name is overwritten.
        File copy = new File(activity.getCacheDir(), new File(name == null ? "shared_file" : name).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            // By this point the output file has already been created empty.
            if (in == null) {
                return null;
            }
            // Copies in 8 KiB chunks until read returns -1.
            byte[] buffer = new byte[8192];
            for (int count = in.read(buffer); count != -1; count = in.read(buffer)) {
                out.write(buffer, 0, count);
            }
            return copy.getPath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}

/*
 * Launches MainActivity on a VIEW intent for the file named by the file system property and prints
 * whatever getFilePath answers. It makes no asserts. If the property is unset, getProperty returns
 * null and the File constructor throws NullPointerException before the activity starts.
 */
package com.example.transkript;

import android.content.Intent;
import android.net.Uri;

import io.flutter.plugin.common.MethodCall;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.RecordingResult;

/** The start: opens -Dfile=... with MainActivity and asks for its path as the Dart side would. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(System.getProperty("file"))));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecordingResult result = new RecordingResult();
        activity.getFlutterEngine().getBinaryMessenger().methodHandlers.get(MainActivity.CHANNEL)
                .onMethodCall(new MethodCall("getFilePath", null), result);
        // Prints null both when there is no reply and when the reply is success with null.
        System.out.println("getFilePath: " + result.value);
    }
}

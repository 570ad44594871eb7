/*
 * Checks the getFilePath method on MainActivity's Flutter channel. A file URI answers with its
 * path. A content URI is copied into the cache directory under a name taken from the cursor's
 * display name or from the URI's last segment. An intent without data answers success with null,
 * and any other method answers not implemented.
 */
package com.example.transkript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.OpenableColumns;

import io.flutter.plugin.common.MethodCall;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;

import support.RecordingResult;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Starts the activity with the intent, looks up the handler registered for CHANNEL and calls
     * the method with no arguments.
     */
    private static RecordingResult call(Intent intent, String method) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecordingResult result = new RecordingResult();
        activity.getFlutterEngine().getBinaryMessenger().methodHandlers.get(MainActivity.CHANNEL)
                .onMethodCall(new MethodCall(method, null), result);
        return result;
    }

    @Test
    public void getFilePathAnswersForFileAndContentUris() throws Exception {
        RecordingResult file = call(new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/talk.mp3")), "getFilePath");
        assertEquals("/sdcard/talk.mp3", file.value);

        Uri content = Uri.parse("content://media.provider/audio/memo.m4a");
        // The copy is made when the method is called, so registering the stream after setup is
        // still early enough.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, content)).setup().get();
        shadowOf(activity.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        RecordingResult copied = new RecordingResult();
        activity.getFlutterEngine().getBinaryMessenger().methodHandlers.get(MainActivity.CHANNEL)
                .onMethodCall(new MethodCall("getFilePath", null), copied);
        File copy = new File((String) copied.value);
        // With no cursor registered, the copy is named after the last path segment and holds all
        // three bytes.
        assertEquals(new File(activity.getCacheDir(), "memo.m4a"), copy);
        assertEquals(3, Files.readAllBytes(copy.toPath()).length);

        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(List.of(OpenableColumns.DISPLAY_NAME));
        cursor.setResults(new Object[][]{{"Memo 1.m4a"}});
        // Once a cursor provides DISPLAY_NAME, that name is used for the copy, spaces and all.
        shadowOf(activity.getContentResolver()).setCursor(content, cursor);
        assertEquals(new File(activity.getCacheDir(), "Memo 1.m4a").getPath(), MainActivity.getFilePathFromUri(activity, content));
    }

    @Test
    public void noDataAnswersNullAndOtherMethodsAreNotImplemented() {
        RecordingResult none = call(new Intent(Intent.ACTION_MAIN), "getFilePath");
        // The reply is a success with null, not an error and not a missing reply.
        assertTrue(none.answered);
        assertNull(none.value);
        assertTrue(call(new Intent(Intent.ACTION_MAIN), "openFile").notImplemented);
    }
}

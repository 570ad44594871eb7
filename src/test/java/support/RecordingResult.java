/*
 * Records whichever of the three MethodChannel replies arrives, in public fields that tests read
 * directly. Every reply sets answered, so a success with null can be told apart from no reply at
 * all. A later reply overwrites the fields of an earlier one, and an error's details are not kept.
 */
package support;

import io.flutter.plugin.common.MethodChannel;

/** Records the reply that the Dart side would get. */
public final class RecordingResult implements MethodChannel.Result {
    public boolean answered;
    public Object value;
    public String errorCode;
    public String errorMessage;
    public boolean notImplemented;

    @Override
    public void success(Object result) {
        answered = true;
        value = result;
    }

    @Override
    public void error(String code, String message, Object details) {
        answered = true;
        errorCode = code;
        errorMessage = message;
    }

    @Override
    public void notImplemented() {
        answered = true;
        notImplemented = true;
    }
}

/*
 * Delivers native events to Dart over a Flutter EventChannel. The constructor registers this
 * object as the channel's stream handler. onListen stores the sink and onCancel clears it, so
 * sendEvent only reaches Dart while a listener is attached. Each event is sent as one map holding
 * an "event" key plus the caller's arguments.
 */
package app.bridge;

import O2.CollectionUtils;

import io.flutter.plugin.common.EventChannel;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EventStreamHandler implements EventChannel.StreamHandler {
    public EventChannel.EventSink eventSink;
    public final EventChannel channel;

    public EventStreamHandler(EventChannel channel) {
        this.channel = channel;
        channel.setStreamHandler(this);
    }

    public final void sendEvent(String event, Map arguments) {
        C2.NullChecks.checkParameterNotNull(arguments, "arguments");
        EventChannel.EventSink eventSink = this.eventSink;
        // Events sent before onListen or after onCancel are silently dropped; no error is raised.
        if (eventSink == null) {
            return;
        }
        k3.KeyValue eventPair = new k3.KeyValue("event", event);
        Map map;
        // Non-empty arguments are copied into a new LinkedHashMap, so the caller's map is left
        // unchanged. "event" is added last unless it already existed, in which case its value is
        // replaced: {"id":1} with event "done" becomes {"id":1,"event":"done"}.
        if (arguments.isEmpty()) {
            map = CollectionUtils.singletonMapOf(eventPair);
        } else {
            AbstractMap copy = new LinkedHashMap<>(arguments);
            copy.put("event", event);
            map = copy;
        }
        eventSink.success(map);
    }

    @Override // io.flutter.plugin.common.EventChannel.StreamHandler
    public final void onCancel(Object obj) {
        this.eventSink = null;
    }

    @Override // io.flutter.plugin.common.EventChannel.StreamHandler
    public final void onListen(Object obj, EventChannel.EventSink eventSink) {
        this.eventSink = eventSink;
    }
}

// Stand-in for webview_flutter's PigeonApiDownloadListener: records and answers messages.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PigeonApiDownloadListener {
    /** The last message received. */
    public Object message;

    public static final class Companion {
        private Companion() {
        }

        /** Records message on api and replies with it. */
        public static void a(PigeonApiDownloadListener api, Object message,
                BasicMessageChannel.Reply reply) {
            api.message = message;
            reply.reply(message);
        }
    }
}

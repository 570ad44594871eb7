// Stand-in for webview_flutter's PigeonApiCertificate: records and answers messages.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public final class PigeonApiCertificate {
    /** The last message received. */
    public Object message;

    public static final class Companion {
        private Companion() {
        }

        /** Records message on api and replies with it. */
        public static void a(PigeonApiCertificate api, Object message,
                BasicMessageChannel.Reply reply) {
            api.message = message;
            reply.reply(message);
        }
    }
}

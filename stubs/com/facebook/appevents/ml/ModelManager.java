// Stand-in for the Facebook SDK's ModelManager: a task handler records the model file it got.
package com.facebook.appevents.ml;

import java.io.File;

public final class ModelManager {
    private ModelManager() {
    }

    public static final class TaskHandler {
        /** The model and file of the last download handled. */
        public Model model;
        public File file;

        public static final class Companion {
            private Companion() {
            }

            /** Handles the downloaded file for model. */
            public static void a(TaskHandler handler, Model model, File file) {
                handler.model = model;
                handler.file = file;
            }
        }
    }
}

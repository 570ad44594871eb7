// Stand-in for Flutter's ViewUtils: view checks used by view visitors.
package io.flutter.util;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Whether view has focus. */
    public static boolean a(View view) {
        return view.hasFocus();
    }

    /** Whether view is an instance of one of classes. */
    public static boolean b(Class[] classes, View view) {
        for (Class cls : classes) {
            if (cls.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    public interface ViewVisitor {
        boolean run(View view);
    }
}

package fonts;

import android.graphics.Typeface;

/**
 * Told when a requested typeface has been loaded.
 */
public interface TypefaceCallback {
    void onTypeface(Typeface typeface);
}

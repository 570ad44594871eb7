// Stand-in for Play Core's ReviewInfo; only stored here.
package com.google.android.play.core.review;

public final class ReviewInfo {
}

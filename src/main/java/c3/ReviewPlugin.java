package c3;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Keeps the review info of the last successful review-flow request.
 */
public final class ReviewPlugin {
    /**
     * Null until a review-flow request has succeeded.
     */
    public ReviewInfo reviewInfo;
}

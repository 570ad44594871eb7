// Stand-in for Google Datatransport's JobInfoSchedulerService: a JobService that keeps no work.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public final class JobInfoSchedulerService extends JobService {
    /** Nothing keeps running after this returns. */
    @Override
    public boolean onStartJob(JobParameters params) {
        // Starts no upload, unlike the real service.
        return false;
    }

    /** A stopped job is not retried. */
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

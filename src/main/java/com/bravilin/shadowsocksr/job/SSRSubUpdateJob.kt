package com.bravilin.shadowsocksr.job

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import com.bravilin.shadowsocksr.ShadowsocksApplication.Companion.app
import java.util.concurrent.TimeUnit

/** The daily job that updates the server subscriptions, run by the platform's JobScheduler. */
class SSRSubUpdateJob : JobService() {

    // The app keeps no subscriptions (its nodes come from the server when the node list opens):
    // the job has nothing to update and finishes at once.
    override fun onStartJob(params: JobParameters): Boolean = false

    override fun onStopJob(params: JobParameters): Boolean = false

    companion object {
        private const val JOB_ID = 1

        /** Schedules the job unless it is already scheduled; returns the scheduler's result. */
        fun schedule(): Int {
            val scheduler = app.getSystemService(JobScheduler::class.java)!!
            if (scheduler.getPendingJob(JOB_ID) != null) return JobScheduler.RESULT_SUCCESS
            val job = JobInfo.Builder(JOB_ID, ComponentName(app, SSRSubUpdateJob::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(TimeUnit.DAYS.toMillis(1))
                .build()
            return scheduler.schedule(job)
        }
    }
}

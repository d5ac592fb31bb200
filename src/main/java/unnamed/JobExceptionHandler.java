/*
 * Logs any uncaught thread exception through the job's logger as a job failure; when getLogger
 * returns null, the exception is dropped without logging.
 */
package unnamed;

public final class JobExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final BaseActivityComponent job;

    public JobExceptionHandler(BaseActivityComponent job) {
        this.job = job;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        AnalyticsComponent logger = job.getLogger();
        if (null != logger) {
            logger.error("Job execution failed", e);
        }
    }

}

/*
 * Hands out job ids from a counter stored as the "next_job_scheduler_id" preference in the
 * WorkDatabase. A class-wide lock and a database transaction make reading the counter and writing
 * its next value one step.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class JobSchedulerIdAllocator {
    public final WorkDatabase workDatabase;

    public JobSchedulerIdAllocator(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }

    public int allocateJobId(int jobInfoMaxId) {
        int jobId;
        synchronized (JobSchedulerIdAllocator.class) {
            WorkDatabase database = this.workDatabase;
            database.beginTransaction();
            int currentId;
            try {
                // A missing preference is treated as 0, so the first call on a fresh database
                // returns 0 and stores 1.
                Long storedId = database.preferenceDao().getLongValue("next_job_scheduler_id");
                jobId = 0;
                if (storedId != null) {
                    currentId = storedId.intValue();
                } else {
                    currentId = 0;
                }
                // The stored value wraps from Integer.MAX_VALUE to 0 instead of overflowing to a
                // negative number.
                int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
                database.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", nextId));
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // An id outside 0..jobInfoMaxId returns 0 and resets the counter to 1. For example,
            // with a maximum of 100 and a stored 101, this call returns 0 and the next call
            // returns 1.
            if (currentId >= 0 && currentId <= jobInfoMaxId) {
                jobId = currentId;
            } else {
                this.workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1));
            }
        }
        return jobId;
    }
}

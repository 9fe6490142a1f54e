/*
 * Loads one work spec by id from the work database. If the spec exists and its b() check passes,
 * it records the spec in the dispatcher's collections while holding the dispatcher's lock.
 */
package torririx;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDao_Impl;

public final class ForegroundStateRunnable implements Runnable {
    public final SystemForegroundDispatcher processor;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public ForegroundStateRunnable(SystemForegroundDispatcher p, WorkDatabase wd, String id) {
        processor = p;
        workDatabase = wd;
        workSpecId = id;
    }

    @Override
    public final void run() {
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        // The DAO must be a WorkSpecDao_Impl; any other implementation makes this cast throw
        // ClassCastException.
        WorkSpec workSpec = ((WorkSpecDao_Impl) workSpecDao).getWorkSpec(workSpecId);
        // Returns quietly when no spec has this id or when b() is false, leaving the dispatcher
        // untouched.
        if (workSpec == null || !workSpec.b()) {
            return;
        }
        // The map insert, the list add and the y.b call on the updated list all run under one lock
        // on t, so other code that synchronizes on t never sees them half done.
        synchronized (processor.t) {
            processor.w.put(workSpecId, workSpec);
            processor.x.add(workSpec);
            SystemForegroundDispatcher p = processor;
            p.y.b(p.x);
        }
    }
}

package app.localuser;

import com.cyvelin.cashier.gen.model.local.enums.Status;

public final class LocalOrderState {
    public String note;
    public Boolean flagged = false;
    /**
     * A new state starts with no status and both flags off, never null.
     */
    public Status status = Status.NONE;
    public Boolean pendingFlag = false;
}

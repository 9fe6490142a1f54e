package app.localuser;

import com.cyvelin.cashier.gen.model.local.enums.Status;
import com.cyvelin.cashier.gen.model.netwrok.responses.Auth;

public final class LocalOrderState {
    public String note;
    public Boolean flagged = false;
    /**
     * A new state starts with no status and both flags off, never null.
     */
    public Status status = Status.NONE;
    public Boolean pendingFlag = false;

    public LocalOrderState() {
    }

    /**
     * The state a sign-in answer gives: the token, whether the phone is verified and the
     * subscription status. The push token is not registered yet.
     */
    public LocalOrderState(Auth auth) {
        this.note = auth.getAccessToken();
        this.flagged = auth.isVerified();
        this.status = Status.StatusCompanion.fromValue(auth.getStatus());
    }

    /**
     * True once the push token is registered with the backend, so it is sent only once.
     */
    public Boolean getInviteAutomatically() {
        return pendingFlag;
    }
}

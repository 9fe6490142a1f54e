package com.cyvelin.cashier.gen.common;

import android.content.Context;

import com.cyvelin.cashier.gen.model.local.enums.NotificationType;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import app.localuser.PreferencesManager;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent updatedNotif) {
        try {
            received(context, updatedNotif);
        } catch (JSONException e) {
            // The handler interface declares no checked exception, so a status update without
            // "status" leaves here unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the payload's "type"; a status update stores the new subscription status. The
     * notification is then completed, so OneSignal goes on to show it.
     */
    private void received(Context context, OSNotificationReceivedEvent updatedNotif) throws JSONException {
        NotificationType type = null;
        JSONObject jsonObject = null;
        OSNotification notification = updatedNotif != null ? updatedNotif.getNotification() : null;
        if (notification != null) {
            jsonObject = notification.getAdditionalData();
        }
        NotificationType.NotificationTypeCompanion typeCompanion = NotificationType.Companion;
        // A payload without "type", or no payload, gives a null string, and any string
        // that matches no value ends as NONE.
        String notifTypeString = jsonObject != null ? jsonObject.optString("type", null) : null;
        typeCompanion.getClass();
        for (NotificationType e : NotificationType.values()) {
            if (Intrinsics.areEqual(e.getValue(), notifTypeString)) {
                type = e;
                break;
            }
        }

        if (type == null) {
            type = NotificationType.NONE;
        }

        // Only STATUS_UPDATE changes stored state. Every other type passes straight through.
        switch (type) {
            case STATUS_UPDATE:
                Intrinsics.checkNotNull(context);
                PreferencesManager prefs = new PreferencesManager(context);
                prefs.updateAuth(new StatusUpdater(jsonObject));
                break;
            default:
                break;
        }


        // Reached for every type once the switch is done. Skipped only when no notification object
        // was passed in.
        if (updatedNotif != null) {
            updatedNotif.complete(updatedNotif.getNotification());
        }
    }

    public NotificationServiceExtension() {
    }
}

package com.cyvelin.cashier.gen.common;

import android.content.Context;

import com.cyvelin.cashier.gen.model.local.enums.NotificationType;
import com.onesignal.i2_2;
import com.onesignal.l3_2;
import com.onesignal.x1;

import app.localuser.PreferencesManager;

import org.json.JSONException;
import org.json.JSONObject;

import ra.i_2;

public final class NotificationServiceExtension implements l3_2.t_2 {

    @Override
    public void remoteNotificationReceived(Context context, i2_2 updatedNotif) throws JSONException {
        NotificationType type = null;
        JSONObject jsonObject = null;
        x1 notification = updatedNotif != null ? updatedNotif.d : null;
        if (notification != null) {
            jsonObject = notification.h;
        }
        NotificationType.NotificationTypeCompanion typeCompanion = NotificationType.Companion;
        // A payload without "type" throws here. With no payload the string is null, and any string
        // that matches no value ends as NONE.
        String notifTypeString = jsonObject != null ? jsonObject.getString("type") : null;
        typeCompanion.getClass();
        for (NotificationType e : NotificationType.values()) {
            if (i_2.a(e.getValue(), notifTypeString)) {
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
                i_2.c(context);
                PreferencesManager prefs = new PreferencesManager(context);
                prefs.updateAuth(new StatusUpdater(jsonObject));
                break;
            default:
                break;
        }


        // Reached for every type once the switch is done. Skipped only when no notification object
        // was passed in.
        if (updatedNotif != null) {
            updatedNotif.a(updatedNotif.d);
        }
    }

    public NotificationServiceExtension() {
        throw null;
    }
}

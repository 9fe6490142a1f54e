/*
 * Combines five callback roles in one class, and the int kind set at construction changes only
 * apply: with kind 1 it steps a Cursor, and with any other kind it turns a ReportData into UTF-8
 * JSON bytes. extract, onResponse and parse ignore kind.
 */
package app.eventstore;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import g9.VersionComponents;

import h8.ReportData;

import i8.ReportJsonTransform;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

import app.events.Transformer;

import t8.DataEncoder;

import y8.Client;
import y8.Response;

public final class EventStoreAdapter implements SqliteEventStore.Function, VersionComponents.Extractor, Client.Callback, ReportJsonTransform.Parser, Transformer {

    /**
     * Read only by apply. The value 1 picks the cursor branch, and every other value, including 0,
     * picks the report-encoding branch.
     */
    public final int kind;

    public EventStoreAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String extract(Context applicationContext) {
        String installerPackageName =
                applicationContext
                        .getPackageManager()
                        .getInstallerPackageName(applicationContext.getPackageName());
        // When the package manager reports no installer, the result is an empty string rather than
        // null.
        return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
    }

    @Override
    public final void onResponse(Response logResponse) {
        // nothing to do
    }

    @Override
    public final Object apply(Object input) {
        boolean hasNext;
        switch (kind) {
            case 1:
                Cursor cursor = (Cursor) input;
                // Moves the cursor one row. The Boolean is false once the cursor has passed its
                // last row, so a caller can repeat apply until it returns false.
                hasNext = cursor.moveToNext();
                return hasNext;
            default:
                ReportData report = (ReportData) input;
                DataEncoder encoder = ReportJsonTransform.ENCODER;
                StringWriter writer = new StringWriter();
                try {
                    encoder.encode(report, writer);
                } catch (IOException e) {
                    // keeps whatever was written before the failure
                }
                return writer.toString().getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJsonTransform.parseItem(jsonReader);
    }

}

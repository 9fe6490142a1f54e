/*
 * One class serving several converter interfaces, with the final mode, fixed at construction,
 * choosing behavior inside apply and a. apply reads a database Cursor: mode 2 yields a single
 * long, and every other mode joins blob rows into one byte array. a parses JSON: mode 5 delegates
 * to i8.a_2.d, and other modes read one object field by field into an h8.q.a_2 builder. b ignores
 * mode and reports the app's target SDK level as text.
 */
package app.edit;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import h8.b0;

import java.io.IOException;
import java.util.ArrayList;

public final class ConverterDispatcher implements com.google.android.material.tabs.e_2.b_2, v4.s_2.a_2, g9.f.a_2, i8.a_2.a_3 {
    /**
     * Only 2 (in apply) and 5 (in a) are tested. Every other value takes the default branch of
     * each switch.
     */
    public final int mode;

    public ConverterDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 2:
                Cursor cursor = (Cursor) obj;
                l4.b_2 storeConstant = v4.s_2.v;
                // Reads column 0 of the first row only. An empty cursor gives 0L, so a stored zero
                // looks the same as no row.
                if (cursor.moveToNext()) {
                    return cursor.getLong(0);
                }
                return 0L;
            default:
                Cursor blobCursor = (Cursor) obj;
                l4.b_2 sharedConstant = v4.s_2.v;
                // Concatenate all blob rows into a single byte array
                ArrayList chunks = new ArrayList();
                // Two passes: the first collects the chunks and sums their lengths so the result
                // is allocated once at its exact size. For example, blobs of 3 and 5 bytes give an
                // 8-byte array, with the second blob copied at offset 3.
                int totalLength = 0;
                while (blobCursor.moveToNext()) {
                    byte[] blob = blobCursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                // A cursor with no rows yields a zero-length array, not null.
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
        }
    }

    @Override
    public final String b(Context context) {
        String targetSdk;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Without an ApplicationInfo the result is an empty string; otherwise a target SDK of 34,
        // for example, becomes "34".
        if (applicationInfo != null) {
            targetSdk = String.valueOf(applicationInfo.targetSdkVersion);
        } else {
            targetSdk = "";
        }
        return targetSdk;
    }

    @Override
    public final Object a(JsonReader jsonReader) throws IOException {
        switch (this.mode) {
            case 5:
                return i8.a_2.d(jsonReader);
            default:
                t8.d_2 transformConstant = i8.a_2.a;
                h8.q.a_2 builder = new h8.q.a_2();
                // The reader must sit at the start of an object. Keys may arrive in any order, a
                // repeated key overwrites the earlier value, and unknown keys are skipped so extra
                // fields do not stop parsing.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "frames":
                            // Each array element is read by i8.a_2.a, and the whole list is
                            // wrapped in b0 before it is stored in the builder.
                            ArrayList arrayList = new ArrayList();
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                arrayList.add(i8.a_2.a(jsonReader));
                            }
                            jsonReader.endArray();
                            builder.c = new b0(arrayList);
                            break;
                        case "name":
                            String name = jsonReader.nextString();
                            // A null name is rejected with a NullPointerException carrying the
                            // message "Null name".
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.a = name;
                            break;
                        case "importance":
                            builder.b = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                // endObject consumes the closing brace before the builder's a() produces the
                // result.
                jsonReader.endObject();
                return builder.a();
        }
    }
}

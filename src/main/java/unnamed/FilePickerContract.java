/*
 * Activity result contract with two modes. Mode 0, built from one MIME type, asks the system to
 * create a document whose suggested title is the input and returns the chosen Uri or null. Mode 1,
 * built from a MIME type array, opens a multi-select picker of openable content, with the input as
 * the main type and the array as extra types, and returns a list of Uris with duplicates removed.
 * Neither mode returns a synchronous result, so the system screen is always shown.
 */
package unnamed;

import android.content.Context;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FilePickerContract extends ActivityResultContract {
    public final int mode;
    /**
     * A String in mode 0 and a String array in mode 1; createIntent casts it to match the mode.
     */
    public final Serializable payload;

    public FilePickerContract(String[] strArr) {
        super();
        mode = 1;
        payload = strArr;
    }

    public FilePickerContract(String str) {
        super();
        mode = 0;
        Intrinsics.checkNotNullParameter(str, "mimeType");
        payload = str;
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        switch (mode) {
            case 0: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "input");
                Intent putExtra = new Intent("android.intent.action.CREATE_DOCUMENT").setType((String) payload).putExtra("android.intent.extra.TITLE", str);
                Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(Intent.ACTION_CRE…ntent.EXTRA_TITLE, input)");
                return putExtra;
            }
            default: {
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "input");
                // setType takes the input type, while EXTRA_MIME_TYPES below adds the array
                // payload as further accepted types.
                Intent putExtra2 = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(str2).putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                Intrinsics.checkNotNullExpressionValue(putExtra2, "Intent(Intent.ACTION_GET…TRA_ALLOW_MULTIPLE, true)");
                Intent putExtra3 = putExtra2.putExtra("android.intent.extra.MIME_TYPES", (String[]) payload);
                Intrinsics.checkNotNullExpressionValue(putExtra3, "putExtra(...)");
                return putExtra3;
            }
        }
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter((String) obj, "input");
                // null means no result is ready without launching; the input is still
                // null-checked, so a null input fails here.
                return null;
            }
            default: {
                Intrinsics.checkNotNullParameter((String) obj, "input");
                return null;
            }
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (mode) {
            case 0: {
                // -1 is Activity.RESULT_OK; any other code, such as a cancel, drops the intent and
                // the result is null.
                if (resultCode != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : null;
            }
            default: {
                if (resultCode != -1) {
                    intent = null;
                }
                // A missing intent and an intent with neither data nor ClipData both give this
                // empty list.
                Object emptyList = CollectionsKt.emptyList();
                if (intent == null) {
                    return emptyList;
                }
                // The set keeps first-seen order and drops a Uri found both in getData and in
                // ClipData. Example: data A and clip items A and B give [A, B].
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                Uri data = intent.getData();
                if (data != null) {
                    linkedHashSet.add(data);
                }
                ClipData clipData = intent.getClipData();
                if (clipData != null || !linkedHashSet.isEmpty()) {
                    if (clipData != null) {
                        int itemCount = clipData.getItemCount();
                        for (int i = 0; i < itemCount; i++) {
                            // Clip items with no Uri, such as text-only items, are skipped.
                            Uri uri = clipData.getItemAt(i).getUri();
                            if (uri != null) {
                                linkedHashSet.add(uri);
                            }
                        }
                    }
                    emptyList = new ArrayList(linkedHashSet);
                }
                return emptyList;
            }
        }
    }
}

/*
 * Reads the bundled licenses JSON resource and publishes it as License objects on the view model's
 * licensesState. The resource must be a JSON array. Each element is parsed by the shared license
 * reader into a SettingItem, and the reader is closed on both the normal and the failing path. The
 * items are then copied field by field into License values, in file order, and set as one list.
 * SoftwareLicensesFragmentViewModel starts it on the IO dispatcher.
 */
package com.zentano.terlauncher.ui.fragments;

import android.content.Context;
import android.util.JsonReader;

import com.zentano.terlauncher.R;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.RuntimeChecks;
import unnamed.SettingItem;
import unnamed.SuspendLambda;
import unnamed.UnitValue;

@DebugMetadata(c = "com.zentano.terlauncher.ui.fragments.SoftwareLicensesFragmentViewModel$1", f = "SoftwareLicensesFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadLicenses extends SuspendLambda implements Function2<Object, Object, Object> {
    public LoadLicenses(
        Context context,
        SoftwareLicensesFragmentViewModel viewModel,
        Continuation continuation
    ) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
        // invokeSuspend needs no throws clause.
        try {
            ResultKt.throwOnFailure(o);
            InputStream inputStream = context.getResources().openRawResource(R.raw.licenses);
            RuntimeChecks.checkExpressionNotNull(inputStream, "context.resources.openRawResource(R.raw.licenses)");
            JsonReader reader = new JsonReader(new InputStreamReader(inputStream, Charsets.UTF_8));
            ArrayList licenses;
            try {
                licenses = new ArrayList();
                // The top level must be an array; any other file makes beginArray throw, and
                // nothing is published.
                reader.beginArray();
                while (reader.hasNext()) {
                    // Every element goes through the license reader.
                    SettingItem licenseDto =
                        (SettingItem) SoftwareLicensesFragmentViewModel.LicenseDto.parser.parseJsonEntry(reader);
                    licenses.add(licenseDto);
                }
                reader.endArray();
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    RuntimeChecks.closeFinally(reader, error);
                }
            }
            // Close on the normal path, after the whole array has been read.
            RuntimeChecks.closeFinally(reader, null);
            MutableStateFlow licensesState = viewModel.licensesState;
            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(licenses, 10));
            for (Object item : licenses) {
                SettingItem l = (SettingItem) item;
                // label, value and description must all have been set by the reader; a missing one
                // throws an uninitialized-property error named after the matching License field.
                String title = l.label;
                if (title == null) {
                    RuntimeChecks.throwUninitializedProperty("title");
                    throw null;
                }
                String link = l.value;
                if (link == null) {
                    RuntimeChecks.throwUninitializedProperty("link");
                    throw null;
                }
                boolean isTextMarkdown = l.enabled;
                String licenseText = l.description;
                if (licenseText == null) {
                    RuntimeChecks.throwUninitializedProperty("licenseText");
                    throw null;
                }
                // For example, an array of two entries gives two License objects in the same
                // order.
                mapped.add(new SoftwareLicensesFragmentViewModel.License(title, link, isTextMarkdown, licenseText));
            }
            licensesState.setValue(mapped);
            return UnitValue.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Continuation create(Continuation continuation, Object obj) {
        return new LoadLicenses(context, viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LoadLicenses) create((Continuation) obj2, obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and not enforced at run time, so the throwable leaves
        // unchanged. The RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }

    public final Context context;
    public final SoftwareLicensesFragmentViewModel viewModel;
}

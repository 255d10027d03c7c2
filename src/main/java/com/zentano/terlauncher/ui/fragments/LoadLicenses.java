package com.zentano.terlauncher.ui.fragments;

import android.content.Context;
import android.util.JsonReader;

import com.zentano.terlauncher.R;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import unnamed.CollectionUtils;
import unnamed.Coroutines;
import unnamed.DebugInfo;
import unnamed.JsonModelReader;
import unnamed.MutableValueState;
import unnamed.ParserKey;
import unnamed.ParserKeys;
import unnamed.RuntimeChecks;
import unnamed.SuspendBlock;
import unnamed.SuspendContinuation;
import unnamed.TaskScope;
import unnamed.TextCharsets;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;

@DebugInfo(c = "com.zentano.terlauncher.ui.fragments.SoftwareLicensesFragmentViewModel$1", f = "SoftwareLicensesFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadLicenses extends SuspendBlock implements TwoArgFunction {
    public LoadLicenses(
        Context context,
        SoftwareLicensesFragmentViewModel viewModel,
        SuspendContinuation continuation
    ) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            Coroutines.throwOnFailure(o);
            InputStream inputStream = context.getResources().openRawResource(R.raw.licenses);
            RuntimeChecks.checkExpressionNotNull(inputStream, "context.resources.openRawResource(R.raw.licenses)");
            // The raw resource must be a JSON array of license objects.
            JsonReader reader = new JsonReader(new InputStreamReader(inputStream, TextCharsets.DEFAULT_CHARSET));
            ArrayList licenses;
            try {
                licenses = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    JsonModelReader modelReader;
                    // The reader is chosen per element, though the key is constant, so every
                    // element uses the same reader.
                    switch (SoftwareLicensesFragmentViewModel.LicenseDto.parser.kind) {
                        case 19: {
                            ParserKey licenseKey = SoftwareLicensesFragmentViewModel.LicenseDto.parser;
                            modelReader = JsonModelReader.licenseReader;
                            break;
                        }
                        default: {
                            ParserKey fallbackKey = ParserKeys.FALLBACK;
                            modelReader = JsonModelReader.defaultReader;
                            break;
                        }
                    }
                    SoftwareLicensesFragmentViewModel.LicenseDto licenseDto =
                        (SoftwareLicensesFragmentViewModel.LicenseDto) modelReader.read(reader);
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
            // Reached only on success; closes the reader without a pending error.
            RuntimeChecks.closeFinally(reader, null);
            MutableValueState licensesState = viewModel.licensesState;
            ArrayList mapped = new ArrayList(CollectionUtils.sizeOrDefault(licenses, 10));
            for (Object item : licenses) {
                SoftwareLicensesFragmentViewModel.LicenseDto l = (SoftwareLicensesFragmentViewModel.LicenseDto) item;
                String title = l.title;
                // Title, link and license text are required; an entry missing any of them aborts
                // the whole list, so nothing is published.
                if (title == null) {
                    RuntimeChecks.throwUninitializedProperty("title");
                    throw null;
                }
                String link = l.link;
                if (link == null) {
                    RuntimeChecks.throwUninitializedProperty("link");
                    throw null;
                }
                // A missing isTextMarkdown stays false.
                boolean isTextMarkdown = l.isTextMarkdown;
                String licenseText = l.licenseText;
                if (licenseText == null) {
                    RuntimeChecks.throwUninitializedProperty("licenseText");
                    throw null;
                }
                mapped.add(new SoftwareLicensesFragmentViewModel.License(title, link, isTextMarkdown, licenseText));
            }
            // Licenses appear all at once; until then the list is empty.
            licensesState.updateState(null, mapped);
            return UnitValue.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked exceptions from reading escape unwrapped through invokeSuspend, which cannot
            // declare them.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new LoadLicenses(context, viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LoadLicenses) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final Context context;
    public final SoftwareLicensesFragmentViewModel viewModel;
}

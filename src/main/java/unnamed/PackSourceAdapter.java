/*
 * Binds pack summaries into list rows that show an icon, a name, hidden and special markers, an
 * add button and an error background. onBindingInflated runs for each new row: it records the
 * adapter, resolves the padding once and themes the add button. bind then attaches click and
 * long-click listeners for the summary and sets visibility, background and padding. While pulsing
 * is set, the add button plays a repeating scale pulse and its margins grow by the extra height
 * the scale adds. Otherwise the animation is cleared and the margins return to the first-seen
 * values that applyMarginOffset keeps in defaultMargins.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PackSourceAdapter extends BindingListAdapter {
    public final PackTagMapper actionListener;
    public final PackTagMapper clickListener;
    /**
     * The first add button's margins, as applyMarginOffset first saw them. Each later offset is
     * added to these rather than to the current margins, so offsets never pile up across rebinds;
     * every row shares the same copy.
     */
    public ViewGroup.MarginLayoutParams defaultMargins;
    public final PackTagMapper longClickListener;
    /**
     * -1 means not yet resolved. The first onBindingInflated sets it to 8 dp and later calls keep
     * that value. It is the left and right padding of error rows.
     */
    public int padding;
    /**
     * Read on each bind, so only rows bound after it changes pick up the new state.
     */
    public boolean pulsing;
    public final ThemeApplier themeApplier;

    public PackSourceAdapter(ThemeApplier themeApplier, PackTagMapper clickListener, PackTagMapper longClickListener, PackTagMapper actionListener) {
        super(PackSourceListItemInflater.INFLATER, new PackDiffCallback(4), 4);
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        this.themeApplier = themeApplier;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.actionListener = actionListener;
        this.padding = -1;
    }

    @Override
    public final void bind(ViewProvider viewProvider, Object obj) {
        TlAdapterPackSourceListItemBinding binding = (TlAdapterPackSourceListItemBinding) viewProvider;
        PackSummary packSummary2 = (PackSummary) obj;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        View root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        FileUtils.checkMainThread();
        root.setOnClickListener(new PackClickListener(this, packSummary2, 0));
        ButtonStrokeText buttonStrokeText = binding.addButton;
        FileUtils.checkMainThread();
        buttonStrokeText.setOnClickListener(new PackClickListener(this, packSummary2, 1));
        buttonStrokeText.setOnLongClickListener(new PackLongClickListener(this, packSummary2, 0));
        List list = packSummary2.errors;
        boolean z = false;
        // The add button shows only for packs that have no errors and are not service packs.
        // Example: a service pack with no errors still hides it.
        if (list.isEmpty() && !packSummary2.servicePack) {
            z = true;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button takes no layout space.
        buttonStrokeText.setVisibility(z ? 0 : 8);
        if (!list.isEmpty()) {
            Context context = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            root.setBackground(ContextCompat.getDrawable(context, R.drawable.error_pack_background));
            int i2 = this.padding;
            root.setPadding(i2, root.getPaddingTop(), i2, root.getPaddingBottom());
        } else {
            root.setBackground(null);
            root.setPadding(0, root.getPaddingTop(), 0, root.getPaddingBottom());
        }
        ContentSource pack = packSummary2.pack;
        Context context2 = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        binding.iconView.setImageDrawable((Drawable) pack.icon.invoke(context2));
        binding.nameView.setText(pack.name);
        binding.hiddenIcon.setVisibility(pack.hidden ? 0 : 8);
        // The badge shows only when the pack's uuid equals SPECIAL_PACK_UUID.
        binding.specialBadge.setVisibility(Intrinsics.areEqual(pack.uuid, LogoEasterEggHelper.SPECIAL_PACK_UUID) ? 0 : 8);
        if (this.pulsing) {
            // f is the peak scale. The button grows to 115% about its own center (pivot type 1 is
            // RELATIVE_TO_SELF at 0.5), over 300 ms each way. A repeat count of -1 repeats forever
            // and repeat mode 2 reverses each cycle.
            float f = 1.15f;
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, f, 1.0f, f, 1, 0.5f, 1, 0.5f);
            scaleAnimation.setDuration(300L);
            scaleAnimation.setInterpolator(new AccelerateInterpolator());
            scaleAnimation.setRepeatCount(-1);
            scaleAnimation.setRepeatMode(2);
            buttonStrokeText.startAnimation(scaleAnimation);
            // An unmeasured button reports height 0, which would give a margin offset of 0, so it
            // is measured with unspecified specs first. The thread check only records an exception
            // to Crashlytics; the measure still runs.
            if (buttonStrokeText.getMeasuredHeight() == 0) {
                if (FileUtils.mainThread == null) {
                    FileUtils.mainThread = Looper.getMainLooper().getThread();
                }
                if (Thread.currentThread() != FileUtils.mainThread) {
                    IllegalStateException e = new IllegalStateException("Calling main thread method outside the main thread");
                    CrashlyticsLogger.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", e);
                }
                buttonStrokeText.measure(0, 0);
            }
            // Example: a measured height of 100 gives (int)(100 * 1.15f) - 100 = 15 px added to
            // every margin, which leaves room for the enlarged button.
            applyMarginOffset(buttonStrokeText, ((int) (buttonStrokeText.getMeasuredHeight() * f)) - buttonStrokeText.getMeasuredHeight());
            return;
        }
        buttonStrokeText.clearAnimation();
        applyMarginOffset(buttonStrokeText, 0);
    }

    @Override
    public final void onBindingInflated(ViewProvider viewProvider) {
        int n;
        TlAdapterPackSourceListItemBinding binding = (TlAdapterPackSourceListItemBinding) viewProvider;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        View root = binding.root;
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        RecyclerViewWorkaround.recordAdapterView(context, this, "adapters.PackSourceAdapter");
        // Resolved only once: later inflations reuse the stored value, so the dp conversion uses
        // the first row's context.
        if (this.padding == -1) {
            Context context2 = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            n = DimensionUtil.dpToPx(context2, 8.0f);
        } else {
            n = this.padding;
        }
        this.padding = n;
        this.themeApplier.applyViewTheme(binding.addButton, ButtonStyle.ADD_BUTTON);
    }

    /**
     * Sets all four margins to the saved defaults plus i, and skips setLayoutParams when they
     * already match so an unchanged bind requests no new layout. The first call saves the current
     * margins as the defaults, so it must run before any offset is applied. Passing i = 0 restores
     * the defaults. The layout params must be MarginLayoutParams, or the cast throws.
     */
    public final void applyMarginOffset(ButtonStrokeText view, int i) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (this.defaultMargins == null) {
            this.defaultMargins = new ViewGroup.MarginLayoutParams(marginLayoutParams);
        }
        ViewGroup.MarginLayoutParams marginLayoutParams2 = this.defaultMargins;
        Intrinsics.checkNotNull(marginLayoutParams2);
        int i2 = marginLayoutParams.topMargin;
        int i3 = marginLayoutParams2.topMargin + i;
        if (i2 == i3 && marginLayoutParams.leftMargin == marginLayoutParams2.leftMargin + i && marginLayoutParams.rightMargin == marginLayoutParams2.rightMargin + i && marginLayoutParams.bottomMargin == marginLayoutParams2.bottomMargin + i) {
            return;
        }
        marginLayoutParams.topMargin = i3;
        marginLayoutParams.leftMargin = marginLayoutParams2.leftMargin + i;
        marginLayoutParams.rightMargin = marginLayoutParams2.rightMargin + i;
        marginLayoutParams.bottomMargin = marginLayoutParams2.bottomMargin + i;
        view.setLayoutParams(marginLayoutParams);
    }
}

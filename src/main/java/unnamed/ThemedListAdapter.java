/*
 * Feeds a RecyclerView either server-pack rows or transfer-file rows, and which one is fixed by
 * the constructor used. onBindingInflated records the adapter against the holder's context and,
 * for file rows, themes the button once. bind runs on every reuse of a holder and sets every view
 * it touches, so a recycled row keeps nothing from its previous item. The click listeners it
 * attaches carry the adapter, the item and a code. handleClick uses the same state mapping as
 * bind, through stateOrdinal, to decide whether a pack click reaches callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;
import com.zentano.terlauncher.ui.views.PixelatedImageView;

import androidx.documentfile.provider.DocumentFile;

import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two row layouts from one adapter, chosen by viewType. With viewType 0 the rows are server
 * packs, callbacks and extraCallbacks are ItemClickCallbacks. With viewType 1 the rows
 * are transfer files, callbacks is a ButtonStyle and extraCallbacks is an AdaptedFunction. Every
 * cast below depends on this pairing.
 */
public final class ThemedListAdapter extends BindingListAdapter {
    /**
     * 0 for server packs and 1 for files; every switch sends any value other than 0 to the file
     * branch.
     */
    public final int viewType;

    public final Object extraCallbacks;
    public final ThemeApplier themeApplier;
    public final Object callbacks;

    /**
     * Builds the server-pack variant (viewType 0): callbacks gets the action button's clicks,
     * extraCallbacks the row's.
     */
    public ThemedListAdapter(ThemeApplier themeApplier, ItemClickCallback callbacks, ItemClickCallback extraCallbacks) {
        super(ServerItemBindingInflater.INSTANCE, new ItemCallbackFactory(9), 4);
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        this.themeApplier = themeApplier;
        this.callbacks = callbacks;
        this.extraCallbacks = extraCallbacks;
    }

    /**
     * Forwards the pack to callbacks.onItemClick only when its state ordinal is 0 or 2. Ordinal 1
     * is recorded to Crashlytics as a non-fatal and dropped. Any other ordinal throws. It is
     * meaningful only for viewType 0.
     */
    public static final void handleClick(ThemedListAdapter adapter, ServerPack pack) {
        // A null adapter throws NullPointerException here, before the pack is examined.
        adapter.getClass();
        int ordinal = stateOrdinal(pack);

        if (ordinal != 0) {
            if (ordinal == 1) {
                Throwable e = new Throwable("Pack processing enabled for updated pack");
                FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                ((FirebaseCrashlytics) instance).recordException(new CrashlyticsUtils.RecordException(e));
                return;
            }

            if (ordinal != 2) {
                // stateOrdinal returns only 0, 1 or 2, so this throw is reached only if that
                // mapping gains another value.
                throw new IllegalStateExceptionStub(0);
            }
        }

        // Valid only for viewType 0. With viewType 1, callbacks is a ButtonStyle and this cast
        // throws ClassCastException.
        final var callback = (ItemClickCallback)adapter.callbacks;
        callback.onItemClick(pack);
    }

    /**
     * 0 for a pack only on the server (download button), 1 for a downloaded one (no button), 2 for
     * one with an update (update button).
     */
    private static int stateOrdinal(ServerPack pack) {
        if (pack.status == PackStatus.OnlyOnServer) {
            return 0;
        }
        // Any other status, null included, maps to 2, so such a pack gets the update button.
        return pack.status == PackStatus.Downloaded ? 1 : 2;
    }

    public ThemedListAdapter(ThemeApplier themeApplier, ButtonStyle style, Function1 onItemClick) {
        super(ListDiffers.INSTANCE, new ItemCallbackFactory(14), 4);
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        this.themeApplier = themeApplier;
        this.callbacks = style;
        // onItemClick must be an AdaptedFunction instance or this cast throws ClassCastException;
        // null passes through.
        this.extraCallbacks = (AdaptedFunction) onItemClick;
    }

    @Override
    public final void onBindingInflated(ViewProvider holder) {
        switch (this.viewType) {
            case 0: {
                TlAdapterServerItemBinding packHolder = (TlAdapterServerItemBinding)holder;
                Intrinsics.checkNotNullParameter(packHolder, "<this>");
                Context context = packHolder.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The string tag tells the two kinds of list apart in this record.
                RecyclerViewWorkaround.recordAdapterView(context, this, "adapters.ServerPacksAdapter");
                return;
            }
            default: {
                TransferViewHolder transferHolder = (TransferViewHolder)holder;
                Intrinsics.checkNotNullParameter(transferHolder, "<this>");
                Context context = transferHolder.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                RecyclerViewWorkaround.recordAdapterView(context, this, "adapters.TransferElementsAdapter");
                ButtonStrokeText button = transferHolder.button;
                Intrinsics.checkNotNullExpressionValue(button, "button");
                Object obj = this.callbacks;
                ButtonStyle style = (ButtonStyle)obj;
                // The style is fixed for the adapter's lifetime, so theming once per holder is
                // enough and bind leaves the button's look alone.
                this.themeApplier.applyViewTheme(button, style);
                return;
            }
        }
    }

    @Override
    public final void bind(ViewProvider holder, Object any) {
        switch (this.viewType) {
            case 0: {
                TlAdapterServerItemBinding packHolder = (TlAdapterServerItemBinding)holder;
                ServerPack pack = (ServerPack)any;
                Intrinsics.checkNotNullParameter(packHolder, "<this>");
                final View root = packHolder.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Listeners are set only after this main-thread check; the file branch below
                // performs its check inline.
                FileUtils.checkMainThread();
                // Code 0 marks a row click, while the action button below uses 1 for download and
                // 2 for update.
                root.setOnClickListener(new DebouncedClickListener(this, pack, 0));

                String iconUrl = pack.iconUrl;
                // A null iconUrl throws NullPointerException here. An empty one clears the image,
                // so a recycled row does not show the previous pack's icon.
                int length = iconUrl.length();
                final ImageView icon = packHolder.itemImage;
                if (length > 0) {
                    MediaFactory.loadImageInto(iconUrl, icon);
                } else {
                    icon.setImageDrawable(null);
                }

                packHolder.itemTitle.setText(pack.title);

                PixelatedImageView updateBadge = packHolder.itemUpdateIcon;
                // Badge is shown for packs updated within the last 7 days
                int recent = (System.currentTimeMillis() - pack.latestUpdate.getTime() <= 604800000L ? 1 : 0);
                // 0 is View.VISIBLE and 8 is View.GONE, here and in the visibility calls below.
                updateBadge.setVisibility(recent != 0 ? 0 : 8);

                // updateType ordinal 0 picks the "new" badge and 1 the "fix" badge, and any other
                // ordinal throws. The badge image is set even while the badge is hidden.
                int ordinal = pack.updateType.ordinal();
                int badgeRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new IllegalStateExceptionStub(0);
                    }
                    badgeRes = R.drawable.tl_update_fix;
                } else {
                    badgeRes = R.drawable.tl_update_new;
                }

                updateBadge.setImage(badgeRes, null);
                packHolder.bonusIcon.setVisibility(pack.bonusKey != null ? 0 : 8);
                View ownerBadge = packHolder.easterEggIcon;
                UUID eggUuid = LogoEasterEggHelper.SPECIAL_PACK_UUID;
                int visibility = 8;
                // areEqual compares null-safely, so the icon shows only for the pack whose id
                // equals SPECIAL_PACK_UUID.
                if (Intrinsics.areEqual(pack.id, eggUuid)) {
                    visibility = 0;
                }

                ownerBadge.setVisibility(visibility);
                Context context = root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                int downloads = pack.downloads;
                String downloadsText = null;
                // Counts below 1000, negative ones included, show as the plain number.
                if (downloads < 1000) {
                    downloadsText = String.valueOf(downloads);
                } else {
                    String thousandSymbol = context.getString(R.string.downloads_thousand_symbol);
                    Intrinsics.checkNotNullExpressionValue(thousandSymbol, "getString(...)");
                    // An empty resource falls back to "000", which makes the labels literal
                    // numbers: 12,345 falls in the 10000 to 14999 bucket and reads "10000+".
                    if (thousandSymbol.length() == 0) {
                        thousandSymbol = "000";
                    }

                    // Each bucket rounds down to its lower bound. For example, 1,999 reads
                    // "1"+symbol+"+", 29,999 reads "15"+symbol+"+" and 499,999 reads
                    // "300"+symbol+"+".
                    if (1000 <= downloads && downloads < 2000) {
                        downloadsText = CrashlyticsLogger.concat("1", thousandSymbol, "+");
                    } else if (2000 <= downloads && downloads < 3000) {
                        downloadsText = CrashlyticsLogger.concat("2", thousandSymbol, "+");
                    } else if (3000 <= downloads && downloads < 4000) {
                        downloadsText = CrashlyticsLogger.concat("3", thousandSymbol, "+");
                    } else if (4000 <= downloads && downloads < 5000) {
                        downloadsText = CrashlyticsLogger.concat("4", thousandSymbol, "+");
                    } else if (5000 <= downloads && downloads < 6000) {
                        downloadsText = CrashlyticsLogger.concat("5", thousandSymbol, "+");
                    } else if (6000 <= downloads && downloads < 7000) {
                        downloadsText = CrashlyticsLogger.concat("6", thousandSymbol, "+");
                    } else if (7000 <= downloads && downloads < 8000) {
                        downloadsText = CrashlyticsLogger.concat("7", thousandSymbol, "+");
                    } else if (8000 <= downloads && downloads < 9000) {
                        downloadsText = CrashlyticsLogger.concat("8", thousandSymbol, "+");
                    } else if (9000 <= downloads && downloads < 10000) {
                        downloadsText = CrashlyticsLogger.concat("9", thousandSymbol, "+");
                    } else if (10000 <= downloads && downloads < 15000) {
                        downloadsText = CrashlyticsLogger.concat("10", thousandSymbol, "+");
                    } else if (15000 <= downloads && downloads < 30000) {
                        downloadsText = CrashlyticsLogger.concat("15", thousandSymbol, "+");
                    } else if (30000 <= downloads && downloads < 50000) {
                        downloadsText = CrashlyticsLogger.concat("30", thousandSymbol, "+");
                    } else if (50000 <= downloads && downloads < 100000) {
                        downloadsText = CrashlyticsLogger.concat("50", thousandSymbol, "+");
                    } else if (100000 <= downloads && downloads < 300000) {
                        downloadsText = CrashlyticsLogger.concat("100", thousandSymbol, "+");
                    } else if (300000 <= downloads && downloads < 500000) {
                        downloadsText = CrashlyticsLogger.concat("300", thousandSymbol, "+");
                    } else if (500000 <= downloads && downloads < 1000000) {
                        downloadsText = CrashlyticsLogger.concat("500", thousandSymbol, "+");
                    } else if (1000000 <= downloads && downloads < 3000000) {
                        // From one million up the symbol appears twice, so with "000" a count of
                        // 3,200,000 reads "3000000+". Ten million or more, up to
                        // Integer.MAX_VALUE, reads "10" followed by the symbol twice and "+".
                        downloadsText = "1" + thousandSymbol + thousandSymbol + "+";
                    } else if (3000000 <= downloads && downloads < 5000000) {
                        downloadsText = "3" + thousandSymbol + thousandSymbol + "+";
                    } else if (5000000 <= downloads && downloads < 10000000) {
                        downloadsText = "5" + thousandSymbol + thousandSymbol + "+";
                    } else {
                        downloadsText = "10" + thousandSymbol + thousandSymbol + "+";
                    }
                }

                packHolder.downloadsCount.setText(downloadsText);
                int stateOrdinal = stateOrdinal(pack);
                View actionButton = packHolder.itemButton;
                ThemeApplier themeApplier = this.themeApplier;
                // The action button follows stateOrdinal: 0 gets the download style with listener
                // code 1, and 2 gets the update style with code 2.
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        if (stateOrdinal != 2) {
                            throw new IllegalStateExceptionStub(0);
                        }

                        themeApplier.applyViewTheme(actionButton, ButtonStyle.UPDATE_BUTTON);
                        actionButton.setVisibility(0);
                        FileUtils.checkMainThread();
                        actionButton.setOnClickListener(new DebouncedClickListener(this, pack, 2));
                    } else {
                        // 4 is View.INVISIBLE, which keeps the button's space in the row. Clearing
                        // the listener stops a recycled row from acting for its previous pack.
                        actionButton.setVisibility(4);
                        actionButton.setOnClickListener(null);
                    }
                } else {
                    themeApplier.applyViewTheme(actionButton, ButtonStyle.DOWNLOAD_BUTTON);
                    actionButton.setVisibility(0);
                    FileUtils.checkMainThread();
                    actionButton.setOnClickListener(new DebouncedClickListener(this, pack, 1));
                }
                return;
            }
            default: {
                TransferViewHolder transferHolder = (TransferViewHolder)holder;
                DocumentFile file = (DocumentFile)any;
                Intrinsics.checkNotNullParameter(transferHolder, "<this>");
                String name = file.getName();
                // A null name becomes empty, so the substring call below always gets a string.
                if (name == null) {
                    name = "";
                }

                // Drops only the last extension: "world.zip" shows "world", "a.b.c" shows "a.b",
                // and a name without a dot shows in full.
                String displayName = StringsKt.substringBeforeLast(name, '.', name);
                transferHolder.nameView.setText(displayName);
                View button = transferHolder.button;
                // Caches the main thread on first use in the shared FileUtils.mainThread field.
                if (FileUtils.mainThread == null) {
                    FileUtils.mainThread = Looper.getMainLooper().getThread();
                }

                // Off the main thread, this only records a non-fatal to Crashlytics and still goes
                // on to set the listener.
                if (Thread.currentThread() != FileUtils.mainThread) {
                    IllegalStateException e = new IllegalStateException("Calling main thread method outside the main thread");
                    CrashlyticsLogger.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", e);
                }

                // The listener receives the adapter, code 4 and the file for this row.
                button.setOnClickListener(new ThrottledClickListener(this, 4, file));
            }
        }
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeViewModel extends BaseViewModel {
    public final DataFlow state;
    public final ThemeApplier themeApplier;
    public final FeaturesUnlocker featuresUnlocker;

    /**
     * licenseManager is read only here to build the state flow and is not kept.
     */
    public ThemeViewModel(ThemeApplier themeApplier, LicenseManager licenseManager, FeaturesUnlocker featuresUnlocker) {
        super();
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        Intrinsics.checkNotNullParameter(licenseManager, "licenseManager");
        Intrinsics.checkNotNullParameter(featuresUnlocker, "featuresUnlocker");
        this.themeApplier = themeApplier;
        this.featuresUnlocker = featuresUnlocker;
        // The license state is mapped, then moved onto the IO dispatcher before being exposed as
        // state.
        DataFlow flow = CommonUtils.buildFlow(new MappedFlow(licenseManager.licenseState, 2));
        SchedulerDispatcher scheduler = Dispatchers.scheduler;
        this.state = CommonUtils.flowOn(flow, IoDispatcher.dispatcher);
    }
}

package unnamed;

public final class CheckLicenseDataResponseSerializer implements iu {
    public static final CheckLicenseDataResponseSerializer INSTANCE = new CheckLicenseDataResponseSerializer();
    private static final mU descriptor;

    @Override
    public final Object a(Ye0 decoder) {
        String mainMethod = null;
        int seenFields = 0;
        boolean success = false;
        String featuresUnlockKey = null;
        mU desc = CheckLicenseDataResponseSerializer.descriptor;
        Ye0 composite = decoder.e(desc);
        boolean run = true;
        while (run) {
            int index = composite.p(desc);
            switch (index) {
                case -1 -> run = false;

                case 0 -> {
                    success = composite.l(desc, 0);
                    seenFields |= 1;
                }

                case 1 -> {
                    mainMethod = composite.C(desc, 1);
                    seenFields |= 2;
                }

                case 2 -> {
                    featuresUnlockKey = composite.C(desc, 2);
                    seenFields |= 4;
                }

                default -> throw new Zz(index);
            }
        }

        composite.F(desc);
        return new CheckLicenseDataResponse(seenFields, mainMethod, featuresUnlockKey, success);
    }

    @Override
    public final void b(pl_2 encoder, Object value) {
        CheckLicenseDataResponse response = (CheckLicenseDataResponse) value;
        Py.f(response, "value");
        mU desc = CheckLicenseDataResponseSerializer.descriptor;
        pl_2 composite = encoder.a(desc);

        // Default values are written only when the format asks for them
        boolean encodeSuccess = composite.x(desc);
        boolean success = response.success;
        if (encodeSuccess || success) {
            composite.c(desc, 0, success);
        }
        boolean encodeMainMethod = composite.x(desc);
        String mainMethod = response.mainMethod;
        if (encodeMainMethod || !Py.a(mainMethod, "")) {
            composite.t(desc, 1, mainMethod);
        }
        boolean encodeUnlockKey = composite.x(desc);
        String featuresUnlockKey = response.featuresUnlockKey;
        if (encodeUnlockKey || !Py.a(featuresUnlockKey, "")) {
            composite.t(desc, 2, featuresUnlockKey);
        }

        composite.u(desc);
    }

    @Override
    public final IA[] c() {
        return new IA[]{ta.a, FZ.a, FZ.a};
    }

    @Override
    public final mU d() {
        return descriptor;
    }

    static {
        wN v = new wN("com.zentano.terlauncher.logic.utils.ServerUtils.CheckLicenseDataResponse", INSTANCE, 3);
        v.m("success", true);
        v.m("main_method", true);
        v.m("features_unlock_key", true);
        descriptor = v;
    }
}

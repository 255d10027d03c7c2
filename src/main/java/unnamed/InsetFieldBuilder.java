package unnamed;

public final class InsetFieldBuilder extends InsetsBuilderBase {
    public InsetFieldBuilder() {
    }

    @Override // unnamed.InsetsBuilderBase
    public void setInset(int i, InsetValues insets) {
        // Both the compat type mask and the insets are converted to platform form before being set
        // on the platform builder.
        platformBuilder.setInsets(InsetsType.toPlatformType(i), insets.toPlatformInsets());
    }

    public InsetFieldBuilder(WindowInsetsCompat windowInsets) {
        super(windowInsets);
    }
}

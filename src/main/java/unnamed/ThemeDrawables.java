/*
 * Wraps each image factory of a ThemeImageSet in its own ResourceContainer, once, at construction.
 * Later changes to the set are not seen here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The themed images as ThemeApplier uses them, one per ButtonStyle: image is the logo, images the
 * backgrounds, then the usual, add, remove, up, down, download and update buttons.
 */
public final class ThemeDrawables {
    public final ResourceContainer image;
    public final List images;
    public final ResourceContainer largeButton;
    public final ResourceContainer plainButton;
    public final ResourceContainer altButton;
    public final ResourceContainer scaledButton;
    public final ResourceContainer altScaledButton;
    public final ResourceContainer extraButton;
    public final ResourceContainer altExtraButton;

    public ThemeDrawables(ThemeImageSet set) {
        this.image = new ResourceContainer(set.logo);
        // Backgrounds keep their order, so Theme.getImageIndex can index images by variant. Every
        // element must be an AppCallback, or the cast throws.
        ArrayList backgrounds = new ArrayList(set.backgrounds.size());
        for (Object background : set.backgrounds) {
            backgrounds.add(new ResourceContainer((AppCallback) background));
        }
        this.images = backgrounds;
        // The field names differ from the set's: largeButton is usualButton, plainButton is add,
        // altButton is remove, scaledButton is up, altScaledButton is down, extraButton is
        // download, and altExtraButton is update.
        this.largeButton = new ResourceContainer(set.usualButton);
        this.plainButton = new ResourceContainer(set.add);
        this.altButton = new ResourceContainer(set.remove);
        this.scaledButton = new ResourceContainer(set.up);
        this.altScaledButton = new ResourceContainer(set.down);
        this.extraButton = new ResourceContainer(set.download);
        this.altExtraButton = new ResourceContainer(set.update);
    }
}

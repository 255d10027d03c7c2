package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** An armor set of the armor mapping asset: its name and textures. */
public final class Item {
        public static final MultiTypeAdapter DEFAULT_SIZE = new MultiTypeAdapter(17);
        public String name;
        public ItemDetails details;

        public final String getName() {
            String str = this.name;
            if (str != null) {
                return str;
            }
            // Reading name before it is assigned throws instead of returning null; the throw that
            // follows is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
    }

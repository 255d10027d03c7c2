package unnamed;

/**
 * Two static int tables filled once when the class is initialised. Index 0 of each stays 0, while
 * indexes 1 to 4 of the five-slot table and 1 to 6 of the seven-slot table each hold their own
 * index. Each store sits in its own try block that catches NoSuchFieldError, so each entry is
 * handled on its own.
 */
public abstract class EnumIndexMaps {
    public static final int[] indexMapSmall = new int[5];
    public static final int[] indexMapLarge;

    static {
        try {
            indexMapSmall[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMapSmall[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMapSmall[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMapSmall[4] = 4;
        } catch (NoSuchFieldError ignored) {}

        // This table is assigned before any of its stores, so the final field is set before use.
        indexMapLarge = new int[7];
        try {
            indexMapLarge[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMapLarge[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMapLarge[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMapLarge[4] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMapLarge[5] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMapLarge[6] = 6;
        } catch (NoSuchFieldError ignored) {}
    }
}

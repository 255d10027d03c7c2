package unnamed;

/**
 * A pending pick request of the import-source screen; its callback gets the picked Uri. The four
 * kinds are FirstImportOption .. FourthImportOption.
 */
public interface ImportOption {
}

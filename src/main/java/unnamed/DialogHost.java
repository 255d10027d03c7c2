package unnamed;

/** A screen that can show one PackDialog over its content (null clears it). */
public interface DialogHost {
    void setDialog(PackDialog dialog);
}

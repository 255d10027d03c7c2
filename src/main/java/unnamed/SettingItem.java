package unnamed;

public final class SettingItem {
   /**
    * One shared instance serves as the default for every item.
    */
   public static final MultiRoleHandler DEFAULT = new MultiRoleHandler(9);
   public String label;
   public String value;
   public boolean enabled;
   public String description;
}

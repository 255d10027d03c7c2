/*
 * Data record for a settings pack's metadata, which includes versions, title, GUID, two
 * descriptions, authors, tags, bonus details and an encryption key hash. Only title and guid are
 * checked for null at construction. equals, hashCode and toString cover every field, treating the
 * other references as nullable.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class SettingsPack {
   public final int packStructureVersion;

   public final String title;

   public final UUID guid;

   public final String descriptionRussian;

   public final String descriptionEnglish;

   /**
    * Declared as Object although the constructor takes a List; equality and hashing defer to the
    * stored object's own methods.
    */
   public final Object authors;

   public final int version;

   public final List predefinedTags;

   public final boolean isBonus;

   public final PackOrigin bonusType;

   /**
    * The only non-final field; equals and hashCode both read it, so changing it changes the pack's
    * equality and hash.
    */
   public String encryptionKeyHash;

   public SettingsPack(int packStructureVersion, String title, UUID uuid, String descriptionRussian, String descriptionEnglish, List authors, int version, List predefinedTags, boolean isBonus, PackOrigin bonusType, String encryptionKeyHash) {
      // Only these two are required, and hashCode dereferences both without a null check.
      NullChecks.checkParameterNotNull(title, "title");
      NullChecks.checkParameterNotNull(uuid, "guid");
      this.packStructureVersion = packStructureVersion;
      this.title = title;
      this.guid = uuid;
      this.descriptionRussian = descriptionRussian;
      this.descriptionEnglish = descriptionEnglish;
      this.authors = authors;
      this.version = version;
      this.predefinedTags = predefinedTags;
      this.isBonus = isBonus;
      this.bonusType = bonusType;
      this.encryptionKeyHash = encryptionKeyHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SettingsPack)) return false;
      SettingsPack that = (SettingsPack) other;
      // Compares primitives directly and references through areEqual, in declaration order,
      // returning false at the first mismatch; bonusType is compared by reference.
      if (this.packStructureVersion != that.packStructureVersion) return false;
      if (!NullChecks.areEqual(this.title, that.title)) return false;
      if (!NullChecks.areEqual(this.guid, that.guid)) return false;
      if (!NullChecks.areEqual(this.descriptionRussian, that.descriptionRussian)) return false;
      if (!NullChecks.areEqual(this.descriptionEnglish, that.descriptionEnglish)) return false;
      if (!NullChecks.areEqual(this.authors, that.authors)) return false;
      if (this.version != that.version) return false;
      if (!NullChecks.areEqual(this.predefinedTags, that.predefinedTags)) return false;
      if (!(this.isBonus == that.isBonus)) return false;
      if (this.bonusType != that.bonusType) return false;
      return NullChecks.areEqual(this.encryptionKeyHash, that.encryptionKeyHash);
   }

   @Override
   public final int hashCode() {
      // Folds fields in declaration order with multiplier 31, using 0 for null and 1231 or 1237
      // for true or false; for example, structure version 1 and title "a" give 97 + 1 * 31 = 128
      // after two steps.
      int result = this.packStructureVersion;
      result = this.title.hashCode() + result * 31;
      result = this.guid.hashCode() + result * 31;
      result = (this.descriptionRussian == null ? 0 : this.descriptionRussian.hashCode()) + result * 31;
      result = (this.descriptionEnglish == null ? 0 : this.descriptionEnglish.hashCode()) + result * 31;
      result = (this.authors == null ? 0 : this.authors.hashCode()) + result * 31;
      result = this.version + result * 31;
      result = (this.predefinedTags == null ? 0 : this.predefinedTags.hashCode()) + result * 31;
      result = (this.isBonus ? 1231 : 1237) + result * 31;
      result = (this.bonusType == null ? 0 : this.bonusType.hashCode()) + result * 31;
      result = (this.encryptionKeyHash == null ? 0 : this.encryptionKeyHash.hashCode()) + result * 31;
      return result;
   }

   @Override
   public final String toString() {
      // Prints every field in declaration order, with null references shown as "null".
      return "SettingsJsonPack(packStructureVersion=" + this.packStructureVersion + ", title=" + this.title + ", guid=" + this.guid + ", descriptionRussian=" + this.descriptionRussian + ", descriptionEnglish=" + this.descriptionEnglish + ", authors=" + this.authors + ", version=" + this.version + ", predefinedTags=" + this.predefinedTags + ", isBonus=" + this.isBonus + ", bonusType=" + this.bonusType + ", encryptionKeyHash=" + this.encryptionKeyHash + ")";
   }
}

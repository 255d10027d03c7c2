/*
 * Holds immutable pack metadata built by a serialization constructor. seen is a bitmask with one
 * bit per field in declaration order: bit 0 is uuid and bit 11 is packType. Required fields must
 * have their bits set or construction fails. Optional fields whose bit is clear get defaults
 * instead of the passed arguments.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PackMetadata {
   public static final SerializerProviderA Companion = new SerializerProviderA();
   public final UUID uuid;
   public final String name;
   public final Integer version;
   public final String description;
   public final String url;
   public final int versionCode;
   public final java.util.Date createdDate;
   public final List elements;
   public final String icon;
   public final PackOrigin ownership;
   public final UpdateAction updateType;
   public final PackInfo packType;

   public PackMetadata(int seen, UUID uuid, String name, Integer version, String description, String url, int versionCode, Date createdDate, List elements, String icon, PackOrigin ownership, UpdateAction updateType, PackInfo packType) {
      // 91 is binary 1011011, that is bits 0, 1, 3, 4 and 6, so uuid, name, description, url and
      // createdDate are required. For example, seen = 27 lacks bit 64 (createdDate) and fails the
      // check.
      if (91 != (seen & 91)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 91, PackMetadataSerializer.INSTANCE.getDescriptor());
         // Only reached if the helper returns, and ends this branch so that no final field needs a
         // value.
         throw null;
      } else {
         this.uuid = uuid;
         this.name = name;
         if ((seen & 4) == 0) {
            // A missing version becomes null, and a missing versionCode (bit 32) becomes 0.
            this.version = null;
         } else {
            this.version = version;
         }

         this.description = description;
         this.url = url;
         if ((seen & 32) == 0) {
            this.versionCode = 0;
         } else {
            this.versionCode = versionCode;
         }

         this.createdDate = createdDate;
         if ((seen & 128) == 0) {
            // A missing elements list becomes the shared EmptyItemList, never null.
            this.elements = EmptyItemList.INSTANCE;
         } else {
            this.elements = elements;
         }

         if ((seen & 256) == 0) {
            this.icon = null;
         } else {
            this.icon = icon;
         }


         // Missing ownership, updateType and packType default to OLD_VERSION_OWNERS, UPDATE and
         // TL_PACK.
         if ((seen & 512) == 0) {
            this.ownership = PackOrigin.OLD_VERSION_OWNERS;
         } else {
            this.ownership = ownership;
         }
         if ((seen & 1024) == 0) {
            this.updateType = UpdateAction.UPDATE;
         } else {
            this.updateType = updateType;
         }

         if ((seen & 2048) == 0) {
            this.packType = PackInfo.TL_PACK;
         } else {
            this.packType = packType;
         }

      }
   }
}

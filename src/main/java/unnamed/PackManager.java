/*
 * Finds content packs on disk, checks them against the installed-pack table and the app's
 * encryption key, and encrypts or decrypts pack data with AES in CBC mode. loadPacks scans the
 * packs folder and sorts packs into failed folders, not-installed packs and installed packs, the
 * last ordered by a comparator. It also records UUIDs shared by more than one folder and hidden
 * packs whose url does not match the key digest. scanPacksByCategory filters that result to one
 * category. The key comes from a lazy value made on first use, and every reader gets a copy
 * through getKey. Encrypted data is laid out as a 16-byte IV followed by ciphertext, which is what
 * encrypt writes and decrypt reads.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;

import com.zentano.terlauncher.db.AppDatabase_Impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;

public final class PackManager {
    public final DatabaseImplementor databaseImplementor;
    public final LogFileManager globalState;
    public final PackDataStorage packDataStorage;
    /**
     * Made on first getValue by the TaskRunner built in the constructor; SynchronizedLazy runs
     * that initializer once even when threads race.
     */
    public final SynchronizedLazy encryptionKey;

    public PackManager(DatabaseImplementor databaseImplementor, LogFileManager globalState, PackDataStorage packDataStorage) {
        Intrinsics.checkNotNullParameter(databaseImplementor, "databaseImplementor");
        Intrinsics.checkNotNullParameter(globalState, "globalState");
        Intrinsics.checkNotNullParameter(packDataStorage, "packDataStorage");
        this.databaseImplementor = databaseImplementor;
        this.globalState = globalState;
        this.packDataStorage = packDataStorage;
        TaskRunner initializer = new TaskRunner(14, this);
        this.encryptionKey = new SynchronizedLazy(initializer);
    }

    /* Sort position of a pack category. */
    public static final int getCategoryOrder(PackManager manager, PackCategory category) {
        // Each ordinal 0 to 8 maps to a distinct position 0 to 8. For example, ordinal 2 sorts
        // first with 0, ordinal 8 comes next with 1, and ordinal 1 sorts last with 8. An enum with
        // more constants reaches the default case and throws AppException.
        manager.getClass();
        int order;
        switch (category.ordinal()) {
            case 0:
                order = 3;
                break;
            case 1:
                order = 8;
                break;
            case 2:
                order = 0;
                break;
            case 3:
                order = 2;
                break;
            case 4:
                order = 4;
                break;
            case 5:
                order = 7;
                break;
            case 6:
                order = 6;
                break;
            case 7:
                order = 5;
                break;
            case 8:
                order = 1;
                break;
            default:
                throw new AppException(0);
        }
        return order;
    }

    /* Writes a random IV followed by the AES-encrypted content of the input stream. */
    public final void encrypt(ZipInputStream inputStream, FileOutputStream outputStream) throws IOException, CloneNotSupportedException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // A new random 16-byte IV for each call, so encrypting the same content twice gives
        // different output.
        byte[] bArr = new byte[16];
        new SecureRandom().nextBytes(bArr);
        byte[] bytes = getKey();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
        Intrinsics.checkNotNullExpressionValue(cipher, "getInstance(...)");
        // Mode 1 is Cipher.ENCRYPT_MODE; the key bytes must be a valid AES key length or init
        // throws InvalidKeyException.
        cipher.init(1, new SecretKeySpec(bytes, "AES"), new IvParameterSpec(bArr));
        // The IV is written in the clear before any ciphertext, so decrypt can read the first 16
        // bytes back as the IV.
        outputStream.write(bArr);
        CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, cipher);
        try {
            // Copies the zip stream in 8192-byte chunks; the input stream is not closed here.
            StreamUtils.copy(inputStream, cipherOutputStream, 8192);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On failure the cipher stream is closed with the original exception passed in, so
                // a close error does not hide it, and the exception is then rethrown.
                CloseableUtils.closeFinally(cipherOutputStream, e);
            }
        }
        // Closing the CipherOutputStream writes the final padded block and closes outputStream as
        // well; without it the file would lack its last block.
        CloseableUtils.closeFinally(cipherOutputStream, null);
    }

    public final byte[] getKey() throws CloneNotSupportedException {
        // Returns a clone so callers such as decryptWithBonusKey can change the array in place
        // without altering the cached key.
        return (byte[]) ((byte[]) this.encryptionKey.getValue()).clone();
    }

    public final PackItemsResult loadPacks() {
        try {
            // Folders whose ContentSource could not be built, or that no longer exist.
            ArrayList failedFolders = new ArrayList<>();
            Set equalIds = new LinkedHashSet<>();
            Set invalidEncryptionKey = new LinkedHashSet<>();
            ArrayList arrayList = new ArrayList<>();
            // Only entries accepted by the IndexedLambda(29) filter are treated as pack folders.
            File[] fileListM = FileUtils.listFiles(this.globalState.packsDir, new IndexedLambda(29));
            for (File file : fileListM) {
                PackDataStorage packDataStorage = this.packDataStorage;
                Intrinsics.checkNotNullParameter(packDataStorage, "packDataStorage");
                Intrinsics.checkNotNullParameter(file, "packFolder");
                ContentSource contentPack = null;
                if (file.exists()) {
                    try {
                        // Any exception while reading a folder is swallowed and the folder is
                        // counted as failed, so one broken pack does not stop the scan.
                        contentPack = new ContentSource(packDataStorage, file);
                    } catch (Exception unused) {
                    }
                }
                if (contentPack != null) {
                    arrayList.add(contentPack);
                } else {
                    failedFolders.add(file);
                }
            }
            // Groups packs by UUID in folder order; any UUID with two or more packs is added to
            // equalIds.
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            for (Object next : arrayList) {
                UUID uuid = ((ContentSource) next).uuid;
                Object obj3 = linkedHashMap.get(uuid);
                if (obj3 == null) {
                    obj3 = new ArrayList<>();
                    linkedHashMap.put(uuid, obj3);
                }
                ((List) obj3).add(next);
            }
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                UUID uuid2 = (UUID) entry.getKey();
                if (((List) entry.getValue()).size() > 1) {
                    equalIds.add(uuid2);
                }
            }

            byte[] bytes = getKey();
            Intrinsics.checkNotNullParameter(bytes, "bytes");
            // The SHA-512 digest of the key is encoded and compared with each hidden pack's url;
            // hidden packs with a different url get their UUID added to invalidEncryptionKey,
            // while packs that are not hidden are not checked.
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            String str = ExtrasKey.encode(digest);
            ArrayList arrayList2 = new ArrayList<>();
            for (Object next2 : arrayList) {
                if (((ContentSource) next2).hidden) {
                    arrayList2.add(next2);
                }
            }
            for (ContentSource contentPack2 : (ArrayList<ContentSource>) arrayList2) {
                if (!Intrinsics.areEqual(contentPack2.url, str)) {
                    invalidEncryptionKey.add(contentPack2.uuid);
                }
            }

            ViewBindingProperty dao = this.databaseImplementor.database.getInstalledPackDao();
            dao.getClass();
            TreeMap pool = PooledQuery.queryPool;
            PooledQuery query;
            // Reuses a pooled query object when one exists: ceilingEntry(0) takes the entry with
            // the smallest key of 0 or more and removes it from the pool while holding the lock. A
            // new query is created only when no such entry is found.
            acquire: {
                synchronized (pool) {
                    Map.Entry entry = pool.ceilingEntry(0);
                    if (entry != null) {
                        pool.remove(entry.getKey());
                        query = (PooledQuery) entry.getValue();
                        query.sql = "select * from InstalledPack";
                        break acquire;
                    }
                }
                query = new PooledQuery();
                query.sql = "select * from InstalledPack";
            }
            ((AppDatabase_Impl) dao.target).assertNotSuspendingTransaction();
            Cursor cursor = ((AppDatabase_Impl) dao.target).query(query, null);
            ArrayList installedPacks;
            try {
                int idColumn = CursorUtils.getColumnIndexOrThrow(cursor, "ID");
                int guidColumn = CursorUtils.getColumnIndexOrThrow(cursor, "GUID");
                int orderColumn = CursorUtils.getColumnIndexOrThrow(cursor, "INSTALLED_ORDER");
                installedPacks = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    InstalledPack installedPack = new InstalledPack();
                    installedPack.id = cursor.getInt(idColumn);
                    String guid = cursor.getString(guidColumn);
                    Intrinsics.checkNotNullParameter(guid, "<set-?>");
                    installedPack.guid = guid;
                    installedPack.installedOrder = cursor.getInt(orderColumn);
                    installedPacks.add(installedPack);
                }
            } finally {
                cursor.close();
                query.recycle();
            }

            ArrayList installedUuids = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(installedPacks, 10));
            for (InstalledPack installedPack : (ArrayList<InstalledPack>) installedPacks) {
                // A GUID in the table that is not a valid UUID string throws
                // IllegalArgumentException, which the outer catch rethrows and which ends the
                // whole load.
                UUID uuid = UUID.fromString(installedPack.guid);
                Intrinsics.checkNotNull(uuid);
                installedUuids.add(uuid);
            }
            Set installedIds = CollectionHelpers.toSet(installedUuids);
            ArrayList arrayList3 = new ArrayList<>();
            // Pairs each on-disk pack with the first table row whose GUID equals its UUID string,
            // carrying that row's install order. Packs with no row are skipped here, and two
            // folders with the same UUID both get paired with the same row.
            for (ContentSource contentPack3 : (ArrayList<ContentSource>) arrayList) {
                Iterator it6 = installedPacks.iterator();
                Object obj2;
                do {
                    if (!it6.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it6.next();
                } while (!Intrinsics.areEqual(((InstalledPack) obj2).guid, contentPack3.uuid.toString()));
                InstalledPack installedPack = (InstalledPack) obj2;
                NamedPair namedPair;
                if (installedPack == null) {
                    namedPair = null;
                } else {
                    Integer installedOrder = installedPack.installedOrder;
                    namedPair = new NamedPair(contentPack3, installedOrder);
                }
                if (namedPair != null) {
                    arrayList3.add(namedPair);
                }
            }

            OrderingFunction ordering = new OrderingFunction(1, this);
            // The installed list follows the comparator built from OrderingFunction. Only the
            // ContentSource is kept from each pair after sorting.
            Iterable iterableB0 = (Iterable) CollectionHelpers.sortedWith(arrayList3, new OrderingFunction(2, ordering));
            ArrayList arrayList4 = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(iterableB0, 10));
            for (NamedPair namedPair : (Iterable<NamedPair>) iterableB0) {
                arrayList4.add((ContentSource) namedPair.first);
            }
            // Packs whose UUID is not among the table's GUIDs form the not-installed list, in
            // folder order.
            ArrayList arrayList5 = new ArrayList<>();
            for (Object next4 : arrayList) {
                if (!installedIds.contains(((ContentSource) next4).uuid)) {
                    arrayList5.add(next4);
                }
            }

            // Arguments in order: failed folders, not-installed packs, sorted installed packs,
            // duplicate UUIDs and UUIDs that failed the key check.
            return new PackItemsResult(failedFolders, arrayList5, arrayList4, equalIds, invalidEncryptionKey);
        } catch (Throwable thrown) {
            // Checked exceptions from hashing or the database are rethrown unchanged, without
            // wrapping, even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final PackItemsResult scanPacksByCategory(PackCategory category) {
        Intrinsics.checkNotNullParameter(category, "packsCategory");
        // Runs a full loadPacks scan on every call, then filters the result.
        PackItemsResult packItemsResult = loadPacks();
        Iterable sourceItems = packItemsResult.sourceItems;
        ArrayList arrayList8 = new ArrayList<>();
        for (Object contentPack4 : sourceItems) {
            if (((ContentSource) contentPack4).category == category) {
                arrayList8.add(contentPack4);
            }
        }
        Iterable installedItems = packItemsResult.installedItems;
        ArrayList arrayList9 = new ArrayList<>();
        for (Object contentPack5 : installedItems) {
            if (((ContentSource) contentPack5).category == category) {
                arrayList9.add(contentPack5);
            }
        }
        // Chains the category's not-installed packs and then its installed packs into one sequence
        // and maps each pack through IndexedLambda(28). The resulting set is what the duplicate
        // and key-check UUIDs are filtered against.
        Iterable[] iterableArr = {arrayList9};
        HeaderBuilder headerBuilder = new HeaderBuilder(4);
        ArrayList list = headerBuilder.headers;
        list.add(arrayList8);
        headerBuilder.addAll(iterableArr);
        Iterable[] collections = (Iterable[]) list.toArray(new Iterable[list.size()]);
        Intrinsics.checkNotNullParameter(collections, "collections");
        IterableChainFlow flowObject = new IterableChainFlow(collections, null);
        SequenceWrapper flow = new SequenceWrapper(flowObject);
        IndexedLambda uuidSelector = new IndexedLambda(28);
        Set setV = Transforms.collectToSet(new SequenceStep(flow, uuidSelector, 3));
        ArrayList arrayList6 = new ArrayList<>();
        // A UUID stays only if it is in that set, so a duplicate found in another category is
        // dropped from this category's result.
        Iterator it9 = packItemsResult.equalIds.iterator();
        while (it9.hasNext()) {
            Object next5 = it9.next();
            if (setV.contains((UUID) next5)) {
                arrayList6.add(next5);
            }
        }
        Set setH0 = CollectionHelpers.toSet(arrayList6);
        ArrayList arrayList7 = new ArrayList<>();
        Iterator it10 = packItemsResult.invalidEncryptionKey.iterator();
        while (it10.hasNext()) {
            Object next6 = it10.next();
            if (setV.contains((UUID) next6)) {
                arrayList7.add(next6);
            }
        }
        Set setH02 = CollectionHelpers.toSet(arrayList7);
        // failedFolders is passed through unfiltered, because a failed folder has no known
        // category.
        return new PackItemsResult(packItemsResult.failedFolders, arrayList8, arrayList9, setH0, setH02);
    }

    /* Reads the IV from the start of the stream and decrypts the rest. */
    public final CipherInputStream decrypt(FileInputStream stream) {
        try {
            byte[] bArr = new byte[16];
            // The first 16 bytes must be the IV that encrypt wrote at the start of the file; the
            // rest of the stream is read as ciphertext.
            stream.read(bArr);
            byte[] bytes = getKey();
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
            Intrinsics.checkNotNullExpressionValue(cipher, "getInstance(...)");
            // Mode 2 is Cipher.DECRYPT_MODE; the returned stream decrypts while it is read, and
            // the caller owns and must close it.
            cipher.init(2, secretKeySpec, ivParameterSpec);
            return new CipherInputStream(stream, cipher);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /* The bonus key is "base64(iv)|base64(mask)"; the mask is XORed into the usual key. */
    public final CipherInputStream decryptWithBonusKey(FileInputStream stream, String bonusKey) throws CloneNotSupportedException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // The IV and mask come from the bonus key rather than the stream, so this stream is
        // decrypted from its first byte.
        Intrinsics.checkNotNullParameter(bonusKey, "bonusKey");
        char[] delimiters = new char[1];
        int i = 0;
        delimiters[0] = '|';
        List parts = StringSplitter.split(bonusKey, delimiters);
        String ivString = (String) parts.get(0);
        Intrinsics.checkNotNullParameter(ivString, "string");
        // Flag 2 is Base64.NO_WRAP, so each part must be plain Base64 with no line breaks.
        byte[] iv = Base64.decode(ivString, 2);
        Intrinsics.checkNotNullExpressionValue(iv, "decode(...)");
        String maskString = (String) parts.get(1);
        Intrinsics.checkNotNullParameter(maskString, "string");
        byte[] mask = Base64.decode(maskString, 2);
        Intrinsics.checkNotNullExpressionValue(mask, "decode(...)");
        byte[] key = getKey();
        // The mask must have exactly one byte per key byte; otherwise this throws before any
        // cipher is made.
        if (mask.length != key.length) {
            throw new IllegalArgumentException("Bonus key length differs from the usual key length");
        }
        int length = key.length;
        for (; i < length; i++) {
            // XORs the mask into the copied key byte by byte, for example key byte 0x0F with mask
            // byte 0x01 gives 0x0E. The cached key is left unchanged because getKey returned a
            // clone.
            key[i] ^= mask[i];
        }
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
        Intrinsics.checkNotNullExpressionValue(cipher, "getInstance(...)");
        cipher.init(2, secretKeySpec, ivParameterSpec);
        return new CipherInputStream(stream, cipher);
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any Throwable, checked or not, is
     * thrown as is. The RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

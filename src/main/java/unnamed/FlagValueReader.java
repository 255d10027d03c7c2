/*
 * Reads flag values in two ways. The static methods query a content provider: queryValue fetches
 * one value by key and queryValues fetches a key-to-value map, each acquiring an unstable client,
 * closing the cursor on every path, releasing the client in a finally block and turning failures
 * into ProviderQueryException. The instance side, chosen by variant, returns a typed value from
 * one of several flag holders after first calling the matching loader's supplier. The class also
 * serves as a MessageParser, since ConfigMessage creates one with variant 20.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import java.util.HashMap;

public final class FlagValueReader implements FlagValueSupplier, MessageParser
{
    /**
     * Picks the flag read by get: 0 to 16 each name one flag, and any other value, 20 included,
     * reaches the default branch.
     */
    public final int variant;
    
    public FlagValueReader(final int variant) {
        this.variant = variant;
    }
    
    public static String queryValue(final ContentResolver contentResolver, final String s) throws ProviderQueryException {
        final Uri uri = FlagProviderUris.valueUri;
        // An unstable client does not tie this process's lifetime to the provider's; a null client
        // means the provider could not be reached.
        final ContentProviderClient contentProviderClient = contentResolver.acquireUnstableContentProviderClient(uri);
        if (contentProviderClient == null) {
            throw new ProviderQueryException("Unable to acquire ContentProviderClient");
        }
        try {
            // The key is passed as the only selection argument; projection, selection and sort
            // order are left null.
            final Cursor query = contentProviderClient.query(uri, null, null, new String[] { s }, null);
            found: {
                String string;
                try {
                    if (query == null) {
                        throw new ProviderQueryException("ContentProvider query returned null cursor");
                    }
                    // No row means no value: the labelled block is left, the cursor closed, the
                    // client released and null returned.
                    if (!query.moveToFirst()) {
                        break found;
                    }
                    // The value comes from column 1 of the first row; any later rows are ignored.
                    string = query.getString(1);
                }
                catch (final Throwable exception) {
                    // Closes the cursor before rethrowing, keeping any close failure as a
                    // suppressed exception so the original cause is not lost.
                    if (query != null) {
                        try {
                            query.close();
                        }
                        catch (final Throwable suppressed) {
                            exception.addSuppressed(suppressed);
                        }
                    }
                    throw exception;
                }
                query.close();
                return string;
            }
            query.close();
        }
        catch (final RemoteException ex) {
            throw new ProviderQueryException("ContentProvider query failed", ex);
        }
        finally {
            contentProviderClient.release();
        }
        return null;
    }
    
    public static HashMap queryValues(final ContentResolver contentResolver, final String[] array, final FlagQuery flagQuery) throws ProviderQueryException {
        final Uri uri = FlagProviderUris.valuesUri;
        final ContentProviderClient contentProviderClient = contentResolver.acquireUnstableContentProviderClient(uri);
        if (contentProviderClient == null) {
            throw new ProviderQueryException("Unable to acquire ContentProviderClient");
        }
        HashMap hashMap;
        try {
            final Cursor query = contentProviderClient.query(uri, null, null, array, null);
            try {
                if (query == null) {
                    throw new ProviderQueryException("ContentProvider query returned null cursor");
                }
                // Sized to the row count with load factor 1.0, so filling it with that many
                // entries does not trigger a rehash.
                hashMap = new HashMap<>(query.getCount(), 1.0f);
                while (query.moveToNext()) {
                    // Column 0 is the key and column 1 the value; a repeated key keeps the value
                    // from its last row.
                    hashMap.put(query.getString(0), query.getString(1));
                }
                // If moveToNext returned false before the cursor got past the last row, reading
                // stopped early, so the partial map is discarded by throwing.
                if (!query.isAfterLast()) {
                    throw new ProviderQueryException("Cursor read incomplete (ContentProvider dead?)");
                }
            }
            catch (final Throwable exception) {
                if (query != null) {
                    try {
                        query.close();
                    }
                    catch (final Throwable suppressed) {
                        exception.addSuppressed(suppressed);
                    }
                }
                throw exception;
            }
            query.close();
        }
        catch (final RemoteException ex) {
            throw new ProviderQueryException("ContentProvider query failed", ex);
        }
        finally {
            contentProviderClient.release();
        }
        return hashMap;
    }
    
    @Override
    public Object get() {
        // Each case first calls its loader's supplier, then reads one flag from the matching
        // holder class.
        switch (this.variant) {
            case 0: {
                NumericFlagsLoader.supplier.get();
                // The Long is narrowed with a plain int cast, keeping only its low 32 bits:
                // 4294967297L becomes 1.
                return (int)((Long)NumericFlags.intFlag.get()).longValue();
            }
            case 1: {
                NumericFlagsLoader.supplier.get();
                final Double value = (Double)NumericFlags.doubleFlag.get();
                // getClass throws NullPointerException if the flag yields null, so boxed numbers
                // and Booleans are not returned as null; the String cases have no such check.
                value.getClass();
                return value;
            }
            case 2: {
                ConfigFlagsLoader.supplier.get();
                final Long value = (Long)ConfigFlags.primaryLongFlag.get();
                value.getClass();
                return value;
            }
            case 3: {
                ConfigFlagsLoader.supplier.get();
                final Long value = (Long)ConfigFlags.secondaryLongFlag.get();
                value.getClass();
                return value;
            }
            case 4: {
                ConfigFlagsLoader.supplier.get();
                return (String)ConfigFlags.primaryStringFlag.get();
            }
            case 5: {
                ConfigFlagsLoader.supplier.get();
                return (String)ConfigFlags.secondaryStringFlag.get();
            }
            case 6: {
                ConfigFlagsLoader.supplier.get();
                return (String)ConfigFlags.tertiaryStringFlag.get();
            }
            case 7: {
                FeatureFlagsLoader.supplier.get();
                final Boolean value = (Boolean)FeatureFlags.secondaryToggle.get();
                value.getClass();
                return value;
            }
            case 8: {
                ConfigFlagsLoader.supplier.get();
                return (String)ConfigFlags.baseStringFlag.get();
            }
            case 9: {
                ConfigFlagsLoader.supplier.get();
                final Boolean value = (Boolean)ConfigFlags.enabledFlag.get();
                value.getClass();
                return value;
            }
            case 10: {
                FeatureFlagsLoader.supplier.get();
                final Boolean value = (Boolean)FeatureFlags.primaryToggle.get();
                value.getClass();
                return value;
            }
            case 11: {
                RolloutFlagsLoader.supplier.get();
                final Boolean value = (Boolean)RolloutFlags.toggle.get();
                value.getClass();
                return value;
            }
            case 12: {
                ConfigFlagsLoader.supplier.get();
                return (int)((Long)ConfigFlags.primaryIntFlag.get()).longValue();
            }
            case 13: {
                ClientFlagsLoader.supplier.get();
                final Boolean value = (Boolean)ClientFlags.toggle.get();
                value.getClass();
                return value;
            }
            case 14: {
                ServiceFlagsLoader.supplier.get();
                final Boolean value = (Boolean)ServiceFlags.primaryToggle.get();
                value.getClass();
                return value;
            }
            case 15: {
                ServiceFlagsLoader.supplier.get();
                final Boolean value = (Boolean)ServiceFlags.secondaryToggle.get();
                value.getClass();
                return value;
            }
            case 16: {
                ConfigFlagsLoader.supplier.get();
                return (int)((Long)ConfigFlags.secondaryIntFlag.get()).longValue();
            }
            default: {
                SessionFlagsLoader.supplier.get();
                final Boolean value = (Boolean)SessionFlags.toggle.get();
                value.getClass();
                return value;
            }
        }
    }
}

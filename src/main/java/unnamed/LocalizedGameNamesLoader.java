/*
 * Coroutine body that builds one LocalizedGameName for each item id of a category. Display names
 * are cached per category in the owner's pendingItems, so each id is resolved only once. An item
 * without a localization key takes its plain name from categoryMap. A keyed item reads one of two
 * string resources from Resources built for the active language, and those Resources are cached
 * under a lock in a shared static map. The result list follows the order of the delegate's id
 * list.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zentano.terlauncher.R;
import com.fensaza.CheatMenu.Native$Info;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class LocalizedGameNamesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryPanel owner;
    public final String categoryName;

    public LocalizedGameNamesLoader(CategoryPanel owner, String categoryName, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.categoryName = categoryName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a fresh copy bound to the given continuation, and the first
        // argument is taken as the CoroutineScope.
        return ((LocalizedGameNamesLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LocalizedGameNamesLoader(this.owner, this.categoryName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result handed in is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        LinkedHashMap linkedHashMap = this.owner.pendingItems;
        String str = this.categoryName;
        Object obj2 = linkedHashMap.get(str);
        // The id-to-name map for this category is created on first use and left in the owner, so
        // later runs reuse the names resolved here.
        if (obj2 == null) {
            obj2 = new LinkedHashMap();
            linkedHashMap.put(str, obj2);
        }
        Map map = (Map) obj2;
        ArrayList categoryItemIds = this.owner.delegate.getCategoryItemIds(this.categoryName);
        CategoryPanel categoryPanel = this.owner;
        String str2 = this.categoryName;
        ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(categoryItemIds, 10));
        Iterator it = categoryItemIds.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            Integer num = new Integer(intValue);
            String str3 = (String) map.get(num);
            // Only ids with no cached entry are resolved; an empty name stored earlier is
            // non-null, so it is reused too.
            if (str3 == null) {
                PackCatalog packCatalog = categoryPanel.delegate;
                Context context = categoryPanel.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Map categoryMap = categoryPanel.categoryMap;
                String localizationKey = packCatalog.findItem(intValue, str2).localizationKey;
                if (localizationKey == null) {
                    // Without a localization key the plain game name is used
                    str3 = (String) categoryMap.get(intValue);
                    if (str3 == null) {
                        // A missing plain name becomes an empty string, which is then cached like
                        // any other name.
                        str3 = "";
                    }
                } else {
                    String activeLanguage = Native$Info.INSTANCE.getActiveLanguage();
                    LinkedHashMap resourcesCache = PackCatalog.cache;
                    Resources resources;
                    // The lock guards the static cache shared across loaders, so concurrent runs
                    // build the Resources for one language string only once.
                    synchronized (resourcesCache) {
                        resources = (Resources) resourcesCache.get(activeLanguage);
                        if (resources == null) {
                            Locale defaultLocale = AppLanguages.defaultLocale;
                            String language = AppLanguages.toLocale(AppLanguages.parseLanguage(StringHelpers.substringBefore(activeLanguage, '-'), "", "")).getLanguage();
                            Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                            resources = AppLanguages.getLocalizedResources(context, language);
                            resourcesCache.put(activeLanguage, resources);
                        }
                    }
                    int stringId;
                    // Only these two keys map to strings; any other key throws
                    // Resources.NotFoundException, which ends the whole run with no list returned.
                    if (localizationKey.equals("npc_localization_twins")) {
                        stringId = R.string.npc_localization_twins;
                    } else {
                        if (!localizationKey.equals("npc_localization_moon_lord")) {
                            throw new Resources.NotFoundException(CrashlyticsLogger.concat("Localized string with name `", localizationKey, "` not found"));
                        }
                        stringId = R.string.npc_localization_moon_lord;
                    }
                    str3 = resources.getString(stringId);
                    Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
                }
                map.put(num, str3);
            }
            // The delegate's count is read again for every item rather than once per run.
            arrayList.add(new LocalizedGameName(intValue, str2, str3, categoryPanel.delegate.getCount()));
        }
        return arrayList;
    }
}

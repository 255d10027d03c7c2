/*
 * Reads a JSON array of author entries from an app asset and turns each into an Author whose icon
 * height is clamped and whose role placeholders in the name are swapped for localized strings.
 * loadAuthors reads the whole asset as UTF-8 text, builds one Author per array element, passes the
 * list through resolveAuthors with an empty parent directory, then applies roleReplacements to
 * each name. The extension sets are static constants built once when the class loads.
 */
package unnamed;

import android.content.Context;

import com.zentano.terlauncher.R;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.io.TextStreamsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthorLoader {

    public static final Set imageExtensions = SetUtils.setOf(
            new String[]{"jpg", "png", "webp"});
    public static final Set gifExtensions = CommonUtils.setOf("gif");
    /**
     * Joins imageExtensions and gifExtensions into a single LinkedHashSet.
     */
    public static final LinkedHashSet allExtensions = SetUtils.plus(imageExtensions, gifExtensions);

    /**
     * Returns a new list and leaves the input Authors unchanged; parentDir is not null-checked but
     * is only read when an entry's file is non-empty.
     */
    public static List resolveAuthors(String parentDir, List authors) {
        Intrinsics.checkNotNullParameter(authors, "authors");
        // An empty input yields the shared EmptyList2.INSTANCE rather than a fresh list.
        if (authors.isEmpty()) {
            return EmptyList2.INSTANCE;
        }
        Iterable iterable = (Iterable) authors;
        Collection arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Author authorsFile = (Author) it.next();
            String name = authorsFile.name;
            String file = authorsFile.file;
            // An empty file stays empty and is never replaced by the parent directory path.
            if (file.length() == 0) {
                file = "";
            } else if (parentDir.length() > 0) {
                // Example: parentDir "skins" with file "a.png" becomes the absolute path of a.png
                // inside that directory.
                File fileParent = FileUtils.toFile(parentDir);
                file = new File(fileParent, file).getAbsolutePath();
            }
            Intrinsics.checkNotNull(file);
            // Icon height is clamped to the 70..110 range
            int iconHeight = 70;
            // Worked values: a missing icon_height arrives as -1 and becomes 70, 150 becomes 110,
            // and 90 is kept.
            iconHeight = CommonUtils.coerceIn(authorsFile.iconHeight, iconHeight, 110);
            String str = authorsFile.color;
            String override = authorsFile.link;
            arrayList.add(new Author(name, str, file, override, iconHeight));
        }
        return (List) arrayList;
    }

    // Role placeholders in author names and the string resources they are replaced with
    public static final List roleReplacements = ListUtils.listOf(new NamedPair[]{
            new NamedPair("{founder}", R.string.founder),
            new NamedPair("{lead_developer}", R.string.lead_developer),
            new NamedPair("{developer}", R.string.developer),
            new NamedPair("{artist}", R.string.artist),
            new NamedPair("{pr_manager}", R.string.pr_manager),
            new NamedPair("{editor}", R.string.editor),
            new NamedPair("{content_quality_manager}", R.string.content_quality_manager),
    });

    /**
     * Any failure, including a missing asset or malformed JSON, escapes as the original throwable
     * through rethrow$ even though the method declares no checked exceptions.
     */
    public static ArrayList loadAuthors(Context context, ResourceStrings stringsProvider, String pathInAssets) {
        try {
            Intrinsics.checkNotNullParameter(stringsProvider, "stringsProvider");
            Intrinsics.checkNotNullParameter(pathInAssets, "pathInAssets");
            InputStream ip = context.getResources().getAssets().open(pathInAssets);
            Intrinsics.checkNotNullExpressionValue(ip, "open(...)");

            InputStreamReader in = new InputStreamReader(ip, Charsets.UTF_8);

            String text;
            // The reader is closed whether readText succeeds or throws, and a failure is rethrown
            // after closing.
            try {
                text = TextStreamsKt.readText(in);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AppUtils.closeAndAddSuppressed(in, th);
                }
            }
            AppUtils.closeAndAddSuppressed(in, null);

            final JSONArray json = new JSONArray(text);
            final int length = json.length();

            List authors;
            // An empty array gives an empty list, so every later loop does nothing.
            if (length == 0) {
                authors = EmptyList2.INSTANCE;
            } else {
                ArrayList objects = new ArrayList(length);
                for (int i = 0; i < length; i++) {
                    // Any element that is not a JSON object makes getJSONObject throw and aborts
                    // the whole load.
                    objects.add(json.getJSONObject(i));
                }
                authors = objects;
            }

            Iterable iterable = (Iterable) authors;
            Collection arrayList2 = new ArrayList(CollectionsKt2.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                JSONObject jSONObject = (JSONObject) it.next();
                Intrinsics.checkNotNullParameter(jSONObject, "json");
                // Missing keys produce empty strings from optString, and a missing icon_height
                // produces -1 from optInt.
                String name = jSONObject.optString("name");
                Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                String color = jSONObject.optString("color");
                Intrinsics.checkNotNullExpressionValue(color, "optString(...)");
                String file = jSONObject.optString("file");
                Intrinsics.checkNotNullExpressionValue(file, "optString(...)");
                String link = jSONObject.optString("link");
                Intrinsics.checkNotNullExpressionValue(link, "optString(...)");
                int iconHeight = jSONObject.optInt("icon_height", -1);
                arrayList2.add(new Author(name, color, file, link, iconHeight));
            }
            // With an empty parentDir, file paths stay as written in the JSON, so this pass only
            // clamps icon heights.
            Iterable authorsFile = (Iterable) resolveAuthors("", (List) arrayList2);
            Collection arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(authorsFile, 10));
            Iterator it2 = authorsFile.iterator();
            while (it2.hasNext()) {
                Author author = (Author) it2.next();
                String name = author.name;
                // Placeholders are tried in list order, so one name can carry several, such as
                // "{founder}" and "{artist}", and each is handled.
                for (NamedPair replacement : (List<NamedPair>) roleReplacements) {
                    Object component1 = replacement.first;
                    int roleRes = ((Number) replacement.second).intValue();
                    // The false argument means ignoreCase is off, so "{Founder}" would not match.
                    if (StringsKt.contains(name, (String) component1, false)) {
                        name = StringReplace.replace(name, (String) component1, stringsProvider.getString(roleRes));
                    }
                }
                // Only the name changes; color, file, link and clamped height are copied from the
                // resolved Author.
                arrayList.add(new Author(name, author.color, author.file, author.link, author.iconHeight));
            }
            return (ArrayList) arrayList;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, the cast never checks the type and the throwable propagates
        // unchanged; the RuntimeException return type lets callers write "throw rethrow$(...)".
        throw (T) thrown;
    }
}

/*
 * Builds the plugin catalog as a list of CatalogEntry. m takes a catalog address from the
 * nidots.catalog system property or a built-in default, passes it to J1.n_2.E, decodes the
 * returned bytes as UTF-8 JSON and maps each element of its plugins array to one entry. j is the
 * entry point: it makes a fresh instance through d and runs m with kotlin.Unit.
 */
package app.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class PluginIndexFetcher extends O1.j_2 implements V1.e_2 {

    public PluginIndexFetcher(int arity, M1.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object m(Object obj) {
        try {
            a.a_2.Q(obj);
            // A missing or non-array plugins key is treated as an empty array, so the result is
            // then an empty list and no error is raised.
            JSONArray optJSONArray = new JSONObject(new String(J1.n_2.E(System.getProperty("nidots.catalog", "https://plugins.example/plugins/index.json")), Charsets.UTF_8)).optJSONArray("plugins");
            if (optJSONArray == null) {
                optJSONArray = new JSONArray();
            }
            IntProgression pluginRange = RangesKt.until(0, optJSONArray.length());
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(pluginRange, 10));
            IntIterator it = pluginRange.iterator();
            while (it.hasNext()) {
                // Every element must be a JSON object, and id and url are read with getString, so
                // a missing one throws and fails the whole fetch.
                JSONObject jSONObject = optJSONArray.getJSONObject(it.nextInt());
                JSONArray permissionsArray = jSONObject.optJSONArray("permissions");
                if (permissionsArray == null) {
                    permissionsArray = new JSONArray();
                }
                String id = jSONObject.getString("id");
                Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                // Optional text fields come back as empty strings when absent, and a missing
                // permissions array gives an empty list.
                String name = jSONObject.optString("name");
                Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                String version = jSONObject.optString("version");
                Intrinsics.checkNotNullExpressionValue(version, "optString(...)");
                String description = jSONObject.optString("description");
                Intrinsics.checkNotNullExpressionValue(description, "optString(...)");
                IntProgression permissionRange = RangesKt.until(0, permissionsArray.length());
                ArrayList permissions = new ArrayList(CollectionsKt.collectionSizeOrDefault(permissionRange, 10));
                IntIterator it2 = permissionRange.iterator();
                while (it2.hasNext()) {
                    permissions.add(permissionsArray.getString(it2.nextInt()));
                }
                // A missing size reads as 0.
                long size = jSONObject.optLong("size");
                String sha256 = jSONObject.optString("sha256");
                Intrinsics.checkNotNullExpressionValue(sha256, "optString(...)");
                String url = jSONObject.getString("url");
                Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                arrayList.add(new CatalogEntry(id, name, version, description, permissions, size, sha256, url));
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Any throwable from J1.n_2.E or from parsing is rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((PluginIndexFetcher) d((M1.c_2) obj2, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final M1.c_2 d(M1.c_2 completion, Object value) {
        // The value argument is ignored; each call yields a new instance with arity 2, bound to
        // the given completion.
        return new PluginIndexFetcher(2, completion);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

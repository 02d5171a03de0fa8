/*
 * Persists chat threads as one JSON array string under "threads" in the private "chat"
 * preferences; each thread carries an id, a title, an update time and its messages with their
 * tool-call records. Construction first migrates a legacy flat message list stored under
 * "messages" into a fresh thread and deletes that key. Reads go through loadThreads, which parses
 * the whole array and sorts it with SortComparator(1). Writes go through saveMessages, which
 * reloads all threads, replaces one and passes the full list to saveThreads, so every save costs a
 * full parse and rewrite.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.ResultFailure;
import app.plugin.PluginSupport;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ChatStore {
    /**
     * Backing store for both the legacy "messages" key and the current "threads" key.
     */
    public final SharedPreferences prefs;

    public ChatStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("chat", Context.MODE_PRIVATE);
        // Legacy format is a bare JSON array of messages with no thread wrapper.
        String string = this.prefs.getString("messages", null);
        if (string != null) {
            Object objWrapFailure;
            try {
                // A parse failure is wrapped instead of thrown, so corrupt legacy data is dropped
                // rather than breaking construction.
                objWrapFailure = parseMessages(new JSONArray(string));
            } catch (Throwable th) {
                objWrapFailure = PluginSupport.failureOf(th);
            }
            List list = (List) (objWrapFailure instanceof ResultFailure ? null : objWrapFailure);
            if (list != null) {
                // An empty legacy list creates no thread.
                if (list.isEmpty()) {
                    list = null;
                }
                if (list != null) {
                    // Migrated messages get a new random thread id, and saveMessages reloads the
                    // existing threads, so current threads are kept alongside it.
                    saveMessages(newThreadId(), list);
                }
            }
            // The legacy key is removed whether migration succeeded, failed or found nothing, so
            // each stored legacy value is processed only once.
            this.prefs.edit().remove("messages").apply();
        }
    }

    /**
     * Builds one ChatMessage per array element, each with its list of action records. Missing
     * string fields become empty strings and missing flags become false. A missing "actions" array
     * becomes an empty list, while a non-object element throws JSONException.
     */
    public static ArrayList parseMessages(JSONArray jSONArray) throws JSONException {
        IntProgression indices = RangesKt.until(0, jSONArray.length());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            int index = ((IntIterator) it).nextInt();
            JSONObject jSONObject = jSONArray.getJSONObject(index);
            JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("actions");
            if (jSONArrayOptJSONArray == null) {
                jSONArrayOptJSONArray = new JSONArray();
            }
            IntProgression actionIndices = RangesKt.until(0, jSONArrayOptJSONArray.length());
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(actionIndices, 10));
            Iterator it2 = actionIndices.iterator();
            while (it2.hasNext()) {
                JSONObject jSONObject2 = jSONArrayOptJSONArray.getJSONObject(((IntIterator) it2).nextInt());
                String strOptString = jSONObject2.optString("tool");
                Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                String strOptString2 = jSONObject2.optString("plugin");
                Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
                boolean zOptBoolean = jSONObject2.optBoolean("ok");
                String strOptString3 = jSONObject2.optString("text");
                Intrinsics.checkNotNullExpressionValue(strOptString3, "optString(...)");
                String strOptString4 = jSONObject2.optString("error");
                Intrinsics.checkNotNullExpressionValue(strOptString4, "optString(...)");
                String strOptString5 = jSONObject2.optString("pluginName");
                Intrinsics.checkNotNullExpressionValue(strOptString5, "optString(...)");
                arrayList2.add(new CommandCall(strOptString, strOptString2, zOptBoolean, strOptString3, strOptString4, strOptString5));
            }
            boolean zOptBoolean2 = jSONObject.optBoolean("user");
            String strOptString6 = jSONObject.optString("text");
            Intrinsics.checkNotNullExpressionValue(strOptString6, "optString(...)");
            arrayList.add(new ChatMessage(zOptBoolean2, strOptString6, arrayList2, false, 8));
        }
        return arrayList;
    }

    /**
     * Returns the first 12 characters of a random UUID: 8 hex digits, a hyphen and 3 more hex
     * digits, e.g. "1b4e28ba-2fa1".
     */
    public static String newThreadId() {
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return StringsKt.take(string, 12);
    }

    /**
     * Linear search over freshly loaded threads. An unknown id yields an empty list, never null.
     */
    public final List getMessages(String threadId) {
        Object next;
        Intrinsics.checkNotNullParameter(threadId, "id");
        Iterator it = loadThreads().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((ChatThread) next).chatId, threadId)) {
                break;
            }
        }
        ChatThread chatThread = (ChatThread) next;
        List list = chatThread != null ? chatThread.messages : null;
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        return list;
    }

    /**
     * Replaces the thread with this id by a new entry placed first in the list, or simply removes
     * that thread when no persistent messages remain.
     */
    public final void saveMessages(String threadId, List messages) {
        Intrinsics.checkNotNullParameter(threadId, "id");
        Intrinsics.checkNotNullParameter(messages, "messages");
        ArrayList persisted = new ArrayList();
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Temporary messages are never written.
            if (!((ChatMessage) next).temporary) {
                persisted.add(next);
            }
        }
        // Keeps only the newest 100 persistent messages; with 130 messages, indices 30 to 129
        // survive.
        List recent = CollectionsKt.takeLast(persisted, 100);
        ArrayList otherThreads = new ArrayList();
        for (Object thread : loadThreads()) {
            if (!Intrinsics.areEqual(((ChatThread) thread).chatId, threadId)) {
                otherThreads.add(thread);
            }
        }
        List threads = otherThreads;
        // With nothing left to store, no new entry is built, and the old thread is already
        // filtered out, which deletes it.
        if (!recent.isEmpty()) {
            ChatMessage firstUserMessage = null;
            for (Object message : recent) {
                if (((ChatMessage) message).fromUser) {
                    firstUserMessage = (ChatMessage) message;
                    break;
                }
            }
            String str = null;
            if (firstUserMessage != null) {
                String text = firstUserMessage.text;
                if (text != null) {
                    // The title is the first user message with newlines turned into spaces, cut to
                    // 60 characters.
                    str = StringsKt.take(StringsKt.replace(text, '\n', ' ', false), 60);
                }
            }
            if (str == null) {
                str = "";
            }
            // A blank or absent title falls back to a fixed default title.
            String str2 = !StringsKt.isBlank(str) ? str : "Разговор";
            threads = (ArrayList) CollectionsKt.plus(CollectionsKt.listOf(new ChatThread(threadId, str2, System.currentTimeMillis(), recent)), otherThreads);
        }
        // Stores at most 50 threads. Because the updated thread comes first, any threads dropped
        // come from the end of the loaded order.
        saveThreads(CollectionsKt.take(threads, 50));
    }

    /**
     * A missing key reads as "[]" and unparsable JSON returns an empty list. A malformed thread or
     * message inside otherwise valid JSON still throws, and sneakyThrow rethrows it unchecked.
     */
    public final List loadThreads() {
        try {
            Object objWrapFailure;
            try {
                objWrapFailure = new JSONArray(this.prefs.getString("threads", "[]"));
            } catch (Throwable th) {
                objWrapFailure = PluginSupport.failureOf(th);
            }
            JSONArray jSONArray = (JSONArray) (objWrapFailure instanceof ResultFailure ? null : objWrapFailure);
            if (jSONArray == null) {
                return CollectionsKt.emptyList();
            }
            IntProgression indices = RangesKt.until(0, jSONArray.length());
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                JSONObject jSONObject = jSONArray.getJSONObject(((IntIterator) it).nextInt());
                String strOptString = jSONObject.optString("id");
                Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                String strOptString2 = jSONObject.optString("title");
                Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
                long jOptLong = jSONObject.optLong("updated");
                JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("messages");
                if (jSONArrayOptJSONArray == null) {
                    jSONArrayOptJSONArray = new JSONArray();
                }
                arrayList.add(new ChatThread(strOptString, strOptString2, jOptLong, parseMessages(jSONArrayOptJSONArray)));
            }
            // Display order is decided entirely by SortComparator kind 1.
            return CollectionsKt.sortedWith(arrayList, new SortComparator(1));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Serialises the threads in list order under the same field names that loadThreads and
     * parseMessages read back. apply makes the preferences write asynchronous.
     */
    public final void saveThreads(List threads) {
        try {
            JSONArray jSONArray = new JSONArray();
            for (ChatThread chatThread : (List<ChatThread>) threads) {
                JSONObject jSONObjectPut = new JSONObject().put("id", chatThread.chatId).put("title", chatThread.title).put("updated", chatThread.updated);
                List list = chatThread.messages;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ChatMessage chatMessage : (List<ChatMessage>) list) {
                    JSONObject jSONObjectPut2 = new JSONObject().put("user", chatMessage.fromUser).put("text", chatMessage.text);
                    List list2 = chatMessage.actions;
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (CommandCall commandCall : (List<CommandCall>) list2) {
                        arrayList2.add(new JSONObject().put("tool", commandCall.tool).put("plugin", commandCall.plugin).put("ok", commandCall.ok).put("text", commandCall.text).put("error", commandCall.error).put("pluginName", commandCall.pluginName));
                    }
                    arrayList.add(jSONObjectPut2.put("actions", new JSONArray(arrayList2)));
                }
                jSONArray.put(jSONObjectPut.put("messages", new JSONArray(arrayList)));
            }
            this.prefs.edit().putString("threads", jSONArray.toString()).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

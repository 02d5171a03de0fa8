/*
 * Coroutine body that builds a NIC.__runTool call from a tool name, arguments and payload and runs
 * it in the web view cached under the session's plugin id. d copies the block with a new
 * completion, j makes that copy and runs its m, and m does all the work in one step without
 * suspending.
 */
package app.ui;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;


public final class RunToolScript extends O1.j_2 implements V1.e_2 {
    public final String toolName;
    public final org.json.JSONObject args;
    public final String payload;
    public final PluginInfo session;

    public RunToolScript(String name, org.json.JSONObject args, String payload, PluginInfo session, M1.c_2 completion) {
        super(2, completion);
        this.toolName = name;
        this.args = args;
        this.payload = payload;
        this.session = session;
    }

    @Override
    public final M1.c_2 d(M1.c_2 completion, Object obj) {
        String payload = this.payload;
        PluginInfo session = this.session;
        return new RunToolScript(toolName, args, payload, session, completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        CoroutineScope handle = (CoroutineScope) scope;
        return ((RunToolScript) d((M1.c_2) continuation, handle)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.Q(obj);
        // Each part is JSON-quoted so quotes or newlines cannot break the script; args is
        // serialised first and then quoted, so the page receives it as a string, not an object.
        String name = org.json.JSONObject.quote(toolName);
        String argsStr = org.json.JSONObject.quote(args.toString());
        String payloadStr = org.json.JSONObject.quote(payload);
        String script = B1.d_2.p(new StringBuilder("NIC.__runTool(").append(name).append(", ").append(argsStr).append(", "), payloadStr, ")");
        WebBinding session = (WebBinding) RequestTracker.pendingTimeouts.get(this.session.manifest.id);
        // With no cached view for this plugin id the block returns null and no script runs.
        if (session == null) {
            return null;
        }
        // The window.NIC guard skips the call when the page has no NIC object, and the null result
        // callback means the script's return value is ignored.
        session.view.evaluateJavascript("window.NIC && ".concat(script), null);
        return Unit.INSTANCE;
    }
}

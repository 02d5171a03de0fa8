// The plugin SDK (sdk/nic.js): window.NIC over the app's bridge (__nicBridge, ChatViewModel).
// Every answer is {"ok":true,"result":...} or {"ok":false,"error":"..."}; NIC.call returns the
// result or throws the error, NIC.request does the same through a Promise without blocking.
(function () {
  var bridge = window.__nicBridge;
  var waiting = {};
  var next = 1;
  var tools = {};

  function unwrap(reply) {
    if (!reply.ok) throw new Error(reply.error);
    return reply.result;
  }

  window.NIC = {
    call: function (method, args) {
      return unwrap(JSON.parse(bridge.call(method, JSON.stringify(args || {}))));
    },
    request: function (method, args) {
      var id = String(next++);
      return new Promise(function (resolve, reject) {
        waiting[id] = {resolve: resolve, reject: reject};
        bridge.callAsync(method, JSON.stringify(args || {}), id);
      });
    },
    // An assistant tool the manifest declares: handler(args) returns the answer's text (or a
    // Promise of it); a throw is the error the assistant gets.
    tool: function (name, handler) {
      tools[name] = handler;
    },
    __runTool: function (name, argsJson, id) {
      var reply = function (ok, text, error) {
        bridge.call("tool.reply", JSON.stringify({id: id, ok: ok, text: text || "", error: error || ""}));
      };
      Promise.resolve().then(function () {
        if (!tools[name]) throw new Error("Нет действия " + name);
        return tools[name](JSON.parse(argsJson));
      }).then(function (text) { reply(true, String(text == null ? "" : text)); },
              function (e) { reply(false, "", e && e.message ? e.message : String(e)); });
    },
    onVoice: null,
    onProgress: null
  };

  // The app's answers: an async call's reply, voice.listen's events, media.download's progress.
  window.__nicReply = function (id, reply) {
    var w = waiting[id];
    delete waiting[id];
    if (!w) return;
    if (reply.ok) w.resolve(reply.result); else w.reject(new Error(reply.error));
  };
  window.__nicVoice = function (event) { if (NIC.onVoice) NIC.onVoice(event); };
  window.__nicProgress = function (report) { if (NIC.onProgress) NIC.onProgress(report); };
})();

// Talks to the app through the page's bridge (__nicBridge.call / callAsync).
function call(method, args) {
  return JSON.parse(__nicBridge.call(method, JSON.stringify(args || {})));
}
window.NIC = {
  __runTool: function (name, argsJson, id) {
    var args = JSON.parse(argsJson);
    var added = call("food.add", {name: args.name, kcal: args.kcal});
    call("tool.reply", {id: id, ok: added.ok, text: added.ok ? "Добавлено" : "", error: added.error || ""});
  }
};
var day = call("food.today");
document.getElementById("today").textContent = day.ok ? day.result.totals.kcal + " ккал" : day.error;

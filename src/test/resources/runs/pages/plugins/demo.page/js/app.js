// Shows today's kcal and lets the assistant add a dish (the demo.add tool).
function show() {
  document.getElementById("today").textContent = NIC.call("food.today").totals.kcal + " ккал";
}
NIC.tool("demo.add", function (args) {
  NIC.call("food.add", {name: args.name || "Блюдо", kcal: args.kcal || 0});
  show();
  return "Добавлено";
});
show();

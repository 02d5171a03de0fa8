package layout

/*
 * Stand-in: Compose UI node helpers under made-up top-level names (package layout), as the merged
 * diary.FoodDiaryStore calls them.
 */

/** MutableVector.pop for the modifier-node walk: the last node, or null when there is none. */
fun popNode(stack: collection.ObjectVector?): modifier.ModifierNode? {
    if (stack == null || stack.g == 0) return null
    val index = stack.g - 1
    val node = stack.e[index]
    stack.e[index] = null
    stack.g = index
    return node as modifier.ModifierNode?
}

/**
 * DelegatableNode.requireCoordinator(kind): the stand-in does not lay out, so no modifier node has
 * a coordinator.
 */
fun requireCoordinator(node: modifier.ModifierNode, kind: Int): w0.s_2 =
    throw IllegalStateException("Could not find a coordinator: the stand-in does not lay out (kind $kind)")

/*
 * Holds a LinkedHashMap, which iterates its entries in insertion order.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class OrderedRegistry {
    public final LinkedHashMap registry = new LinkedHashMap<>();
}

/*
 * Keeps a fixed page number, a volatile velocity visible across threads, and a deltas object made
 * at construction.
 */
package app.ui;

public final class StateHolder {
    public volatile float velocity;
    public final int page;
    public final i2.b_2 deltas;

    public StateHolder(int page) {
        this.page = page;
        // Unlimited capacity
        this.deltas = i2.i.a(Integer.MAX_VALUE, 0, 6);
    }
}

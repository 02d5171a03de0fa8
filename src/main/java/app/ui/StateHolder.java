package app.ui;

public final class StateHolder {
    /**
     * volatile makes a write from one thread visible to readers on other threads without locking.
     */
    public volatile float progress;
    public final int id;
    public final i2.b_2 channel;

    public StateHolder(int id) {
        this.id = id;
        // Unlimited capacity
        this.channel = i2.i.a(Integer.MAX_VALUE, 0, 6);
    }
}

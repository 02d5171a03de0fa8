package app.ui;

public final class ResumeContinuation extends O1.c_2 {
    public PluginInfo L$0;
    public PluginTool L$1;
    public Object result;
    public int label;
    public final AssistantService this$0;

    public ResumeContinuation(AssistantService owner, O1.c_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumed call. executeToolCall receives this object with
        // its saved L$0 and L$1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executeToolCall(null, null, null, this);
    }
}

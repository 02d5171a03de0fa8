package foundation;

/**
 * Stand-in: a made-up name of LazyColumn's measure policy (LazyLayoutMeasureScope, constraints).
 * The stand-in does not measure, so it is never run.
 */
public class MeasurePolicyLambda implements V1.e_2 {
    public final Object[] inputs;

    public MeasurePolicyLambda(Object state, Object contentPadding, Object itemProvider, Object verticalSpacing,
            Object scope, Object graphicsContext, Object overscroll, Object horizontalAlignment) {
        this.inputs = new Object[] {state, contentPadding, itemProvider, verticalSpacing, scope, graphicsContext,
            overscroll, horizontalAlignment};
    }

    @Override
    public Object j(Object measureScope, Object constraints) {
        throw new UnsupportedOperationException("the Compose stand-in does not measure");
    }
}

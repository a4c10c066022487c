package app.core;

public final class ValueSetter extends ContinuationImplBase {
    public int label;

    public final ArityLambda processor;
    public Object value;

    public ValueSetter(ArityLambda arityLambda, ContinuationHandle continuation) {
        super(continuation);
        this.processor = arityLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of label before handing itself back to the processor along with the
        // resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.processor.invoke(null, this);
    }
}

package app.core;

public final class SelectionChain extends SequenceBase {
    public SelectionChain() {
        // setOrder(1) is applied before any step is added.
        setOrder(1);
        addStep(new StepFactory(2));
        addStep(new DefaultStep());
        addStep(new StepFactory(1));
    }
}

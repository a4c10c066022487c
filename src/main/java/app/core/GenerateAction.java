package app.core;

import com.ixvetor.prisamai.fragment.GenerateFragment;

/** Generates again once the network is back. */
public final class GenerateAction implements Runnable {
    public final GenerateFragment fragment;

    public GenerateAction(GenerateFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The retry takes the same path as the upsell dialog's continue, with false passed.
     */
    @Override
    public void run() {
        GenerateFragment.generateAgain(fragment, false);
    }
}

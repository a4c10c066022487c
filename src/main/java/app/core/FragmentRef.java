package app.core;

import com.ixvetor.prisamai.fragment.GenerateFragment;

/** The Generate screen behind its prompt sheet. */
public final class FragmentRef {
    /**
     * The field is final, so the holder keeps the same fragment for its whole lifetime.
     */
    public final GenerateFragment fragment;

    public FragmentRef(GenerateFragment fragment) {
        this.fragment = fragment;
    }
}

package core;

import app.core.NativeAdFragment;

/** "All Arts": the arts bundled with the app. */
public final class ArtListFragment extends NativeAdFragment {
    /**
     * Passes false where SavedArtFragment passes true; nothing else tells the two lists apart.
     */
    public ArtListFragment() {
        super(false);
    }
}

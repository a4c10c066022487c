package core;

import app.core.NativeAdFragment;

/** "Saved": the arts saved from the Generate screen. */
public final class SavedArtFragment extends NativeAdFragment {
    public SavedArtFragment() {
        // Passes true where ArtListFragment passes false; nothing else tells the two lists apart.
        super(true);
    }
}

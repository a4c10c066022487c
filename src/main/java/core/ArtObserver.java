package core;

import androidx.activity.OnBackPressedCallback;

import com.ixvetor.prisamai.fragment.ArtFragment;

/** Back on the Art screen returns to where the user came from, the Create tab (kind 0). */
public final class ArtObserver extends OnBackPressedCallback {
    public final ArtFragment fragment;
    public final int kind;

    public ArtObserver(ArtFragment fragment, int kind) {
        // Enabled from the start, so while registered it takes every back press on the Art screen.
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // Goes up the navigation stack instead of finishing the activity.
        fragment.navController.navigateUp();
    }
}

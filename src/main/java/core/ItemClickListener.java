package core;

import android.view.View;

import androidx.navigation.NavDestination;

import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.activity.MainActivity;

/** The bottom tabs: 0 is Create, 1 is Art. */
public final class ItemClickListener implements View.OnClickListener {
    public final MainActivity target;
    public final int tab;

    public ItemClickListener(MainActivity target, int tab) {
        this.target = target;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        // Any tab other than 0 selects Art.
        if (tab == 0) {
            selectCreateTab();
        } else {
            selectArtTab();
        }
    }

    /**
     * The tab is restyled even when no navigation follows, so a tap on the current tab still
     * refreshes its look.
     */
    public void selectCreateTab() {
        MainActivity mainActivity = this.target;
        mainActivity.applyTextColors();
        mainActivity.binding.createIcon.setSelected(true);
        MainActivity.applyGradientText(mainActivity.binding.createText);
        NavDestination destination = mainActivity.navController.getCurrentDestination();
        // With no current destination, or already on Create, nothing navigates, so a repeated tap
        // does not stack another Create.
        if (destination == null || destination.getId() == R.id.createFragment) return;
        mainActivity.navController.navigate(R.id.createFragment, null);
    }

    /**
     * The same steps as selectCreateTab, for the Art tab.
     */
    public void selectArtTab() {
        int i = MainActivity.INITIAL_STATE;
        MainActivity mainActivity = this.target;
        mainActivity.applyTextColors();
        mainActivity.binding.artIcon.setSelected(true);
        MainActivity.applyGradientText(mainActivity.binding.artText);
        NavDestination destination = mainActivity.navController.getCurrentDestination();
        // No navigation happens when there is no current destination or when the art screen is
        // already shown.
        if (destination == null || destination.getId() == R.id.artFragment) return;
        mainActivity.navController.navigate(R.id.artFragment, null);
    }
}

package core;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.activity.MainActivity;

/**
 * Keeps the bottom tabs' look in step with the destination, also when it changes without a tab tap
 * (back, or an art's "try" that returns to Create).
 */
public final class NavListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Runs for every destination change, so the tabs follow back presses and code-driven
        // navigation as well as taps.
        update(destination);
    }

    public void update(NavDestination destination) {
        // Only the two tab destinations restyle. Any other destination leaves the tabs as they
        // were.
        if (destination.getId() == R.id.createFragment) {
            select(activity.binding.createIcon, activity.binding.createText);
        } else if (destination.getId() == R.id.artFragment) {
            select(activity.binding.artIcon, activity.binding.artText);
        }
    }

    /**
     * The same restyling as ItemClickListener's tab methods, without navigating.
     */
    private void select(ImageView icon, TextView label) {
        activity.applyTextColors();
        icon.setSelected(true);
        MainActivity.applyGradientText(label);
    }
}

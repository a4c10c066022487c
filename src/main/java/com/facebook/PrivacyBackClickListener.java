package com.facebook;

import android.view.View;

import com.ixvetor.prisamai.activity.PrivacyPolicyActivity;
import com.ixvetor.prisamai.fragment.PrivacyPolicyFragment;

/** The privacy page's back button: 9 closes the activity, 10 leaves the fragment. */
public final class PrivacyBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public PrivacyBackClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9:
                ((PrivacyPolicyActivity) owner).finish();
                return;
            // Any kind other than 9 takes this path, so owner must be a PrivacyPolicyFragment.
            default:
                ((PrivacyPolicyFragment) owner).navController.navigateUp();
        }
    }
}

package com.facebook;

import android.view.View;

import com.ixvetor.prisamai.activity.PrivacyPolicyActivity;
import com.ixvetor.prisamai.fragment.PrivacyPolicyFragment;

/** The privacy page's back button: 9 closes the activity, 10 leaves the fragment. */
public final class Y0A5lcfTmNnIbYl5PfHE implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public Y0A5lcfTmNnIbYl5PfHE(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9:
                ((PrivacyPolicyActivity) owner).finish();
                return;
            default:
                ((PrivacyPolicyFragment) owner).navController.navigateUp();
        }
    }
}

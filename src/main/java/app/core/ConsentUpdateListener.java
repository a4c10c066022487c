package app.core;

import android.content.Context;
import android.widget.Toast;

import com.google.android.ump.ConsentInformation;
import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.fragment.SettingFragment;

/** The settings' consent row (kind 0): tells the user the consent information was updated. */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
   public final int kind;
   public final Object target;

   public ConsentUpdateListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onConsentInfoUpdateSuccess() {
      // target must be a SettingFragment, or the cast throws ClassCastException. kind does not
      // change what happens.
      Context context = ((SettingFragment)this.target).getContext();
      Toast.makeText(context, R.string.toastrevokeconsent, Toast.LENGTH_SHORT).show();
   }
}

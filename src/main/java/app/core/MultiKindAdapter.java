package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.ixvetor.prisamai.fragment.CreateFragment;

import java.util.concurrent.CountDownLatch;

/**
 * Kind 9: when the in-app review flow fails, opens the app's store listing. (The library roles
 * that were merged into this class are in MultiKindAdapterInternals, out of the build.)
 */
public final class MultiKindAdapter implements OnFailureListener {
    public final Object target;
    public final int kind;

    /**
     * kind and target are stored as given; no check ties the two together.
     */
    public MultiKindAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Exception e) {
        // Kind 7 only releases the latch; every other kind treats the target as a CreateFragment
        // and opens its store listing.
        switch (this.kind) {
            case 7:
                ((CountDownLatch)this.target).countDown();
                return;
        }
        CreateFragment createFragment = (CreateFragment)this.target;
        String packageName = ((Fragment)createFragment).requireActivity().getPackageName();try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Fragment)createFragment).startActivity(intent);
        }
        catch (ActivityNotFoundException unused) {
            // When no app handles the market scheme, the same listing is opened as a web page.
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Fragment)createFragment).startActivity(intent2);
        }
    }
}

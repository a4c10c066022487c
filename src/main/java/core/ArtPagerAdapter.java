package core;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** The Art screen's pages; titles[n] is the tab text of fragments[n]. */
public final class ArtPagerAdapter extends FragmentStateAdapter {
    /**
     * Raw lists filled in step by the caller. The page count follows fragments alone, so titles
     * needs at least as many entries.
     */
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public ArtPagerAdapter(Fragment host) {
        super(host);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself, not a new one.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

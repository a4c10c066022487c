package com.ixvetor.prisamai.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.facebook.login.ArtScreenCallback;
import com.ixvetor.prisamai.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import core.ArtListFragment;
import core.ArtObserver;
import core.ArtPagerAdapter;
import app.core.FragmentArtBinding;
import androidx.fragment.app.Fragment;
import core.SavedArtFragment;
import androidx.viewbinding.ViewBindings;

/**
 * Hosts the art screen: a tab strip over a pager with two pages, "All Arts" and "Saved", and shows
 * the activity's bottom bar whenever it resumes.
 */
public class ArtFragment extends Fragment {
  public FragmentArtBinding binding;
  public LinearLayout bottomNav;
  public NavController navController;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View inflate = inflater.inflate(R.layout.fragment_art, container, false);
    // missingId always holds the ID of the view looked up next, so the error after the lookup
    // chain can name the first view that is missing from the layout.
    int missingId = R.id.ic_more;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_more);
    if (imageView != null) {
      missingId = R.id.iv_pro;
      TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.iv_pro);
      if (textView != null) {
        missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
        if (recyclerView != null) {
          missingId = R.id.rl_top;
          RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_top);
          if (relativeLayout != null) {
            missingId = R.id.tabLayout2;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout2);
            if (tabLayout != null) {
              missingId = R.id.viewPager;
              ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
              if (viewPager2 != null) {
                // Only the root, the tab layout and the pager are kept in the binding. The other
                // views are looked up just to make sure the layout has them.
                this.binding = new FragmentArtBinding((RelativeLayout) inflate, tabLayout, viewPager2, 23);
                // The bottom bar lives in the host activity, not in this layout. It is fetched
                // here so onResume can show it again.
                this.bottomNav = (LinearLayout) getActivity().findViewById(R.id.ll_bottom);
                this.navController = NavHostFragment.findNavController(this);
                ArtPagerAdapter viewPagerAdapter = new ArtPagerAdapter(this);
                // The fragments and titles lists are filled in step, so page n gets title n.
                // Adding to one list without the other would put the wrong tab text over a page.
                ArrayList fragments = viewPagerAdapter.fragments;
                fragments.add(new ArtListFragment());
                ArrayList titles = viewPagerAdapter.titles;
                titles.add("All Arts");
                fragments.add(new SavedArtFragment());
                titles.add("Saved");
                this.binding.viewPager.setAdapter(viewPagerAdapter);
                new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager, new ArtScreenCallback(3, viewPagerAdapter)).attach();
                // Bound to the view lifecycle owner, so the observer stops when the view is
                // destroyed even if the fragment lives on.
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ArtObserver(this, 0));
                return this.binding.rootView;
              }
            }
          }
        }
      }
    }
    // The exception is reached only when one of the required views above is null.
    String resourceName = inflate.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // onCreateView has always run before this, so bottomNav is set. Another screen may have hidden
    // the bar, so it is shown again on each resume.
    this.bottomNav.setVisibility(View.VISIBLE);
  }
}

package app.core;

import androidx.lifecycle.Observer;

import androidx.fragment.app.Fragment;
import android.view.View;

import com.ixvetor.prisamai.MyApplication;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * type selects the owner's class: 0 and 1 are the history sheet (HistoryBottomSheet), and any
 * other value is NativeAdFragment. A mismatched owner throws ClassCastException in accept, and result must be a
 * List.
 */
public final class AdLoadCallback implements Observer {

    public final int type;
    public final Fragment owner;

    @Override
    public final void onChanged(Object result) {
        List dataList;
        HistoryAdapter adapter;
        switch (type){
            case 0:
                dataList = (List)result;
                HistoryBottomSheet adListFragment = (HistoryBottomSheet)owner;
                if(dataList.isEmpty()){
                    adListFragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                }else{
                    adListFragment.binding.emptyLayout.setVisibility(View.GONE);
                }
                adapter = adListFragment.adapter;
                // The adapter takes the list itself, not a copy, so later changes to it show up in
                // the adapter.
                adapter.histories = dataList;
                adapter.notifyDataSetChanged();
                break;
            case 1:
                dataList = (List)result;
                HistoryBottomSheet frg = (HistoryBottomSheet)owner;
                if(dataList.isEmpty()){
                    frg.binding.emptyLayout.setVisibility(View.VISIBLE);
                }else{
                    frg.binding.emptyLayout.setVisibility(View.GONE);
                }
                adapter = frg.adapter;
                adapter.histories = dataList;
                adapter.notifyDataSetChanged();
                break;
            default:
                dataList = (List)result;
                NativeAdFragment nativeAdFragment = (NativeAdFragment)owner;
                NativeAd nativeAd = nativeAdFragment.nativeAd;
                // Without a loaded native ad, the plain items are shown. For non-premium users
                // with at least one item, an ad is requested.
                if (nativeAd == null) {
                    ArtAdapter artAdapter = nativeAdFragment.artAdapter;
                    artAdapter.items = new ArrayList<>(dataList);
                    artAdapter.notifyDataSetChanged();
                    if (!NetworkUtils.isPremiumUser() && dataList.size() > 0) {
                        String key = MyApplication.getPref("ntvArt");
                        // request the native ad only once per fragment
                        if (!nativeAdFragment.adRequested) {
                            // The flag is set before the key is checked, so an empty "ntvArt"
                            // value also blocks every later request from this fragment.
                            nativeAdFragment.adRequested = true;
                            if (key.length() > 0) {
                                new AdLoader.Builder(nativeAdFragment.getContext(), key)
                                        .forNativeAd(new com.facebook.login.ArtScreenCallback(25, nativeAdFragment))
                                        .withAdListener(new AdListenerAdapter(1))
                                        .build()
                                        .loadAd(new AdRequest.Builder().build());
                            }
                        }
                    }
                } else {
                    // An already loaded ad goes first, but only for non-premium users with a
                    // non-empty list.
                    List items = new ArrayList<>(dataList);
                    ArrayList itemsWithAd = new ArrayList<>();
                    if (!NetworkUtils.isPremiumUser() && items.size() > 0) {
                        itemsWithAd.add(0, nativeAd);
                    }

                    itemsWithAd.addAll(items);
                    nativeAdFragment.artAdapter.updateItems(itemsWithAd);
                }
                // The empty state depends on dataList alone, so an ad never counts as content.
                if (dataList.isEmpty()) {
                    nativeAdFragment.nativeBinding.emptyState.setVisibility(View.VISIBLE);
                } else {
                    nativeAdFragment.nativeBinding.emptyState.setVisibility(View.GONE);
                }
                break;
        }

    }

    public AdLoadCallback(Fragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}

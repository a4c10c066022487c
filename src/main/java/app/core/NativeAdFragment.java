package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.room.AppViewModel;
import com.ixvetor.prisamai.room.Art;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of the Art screen: a grid of arts with a native ad on top for free users. saved pages list
 * the database's arts, the others the arts bundled with the app (assets/image/<name>.jpeg).
 */
public class NativeAdFragment extends Fragment implements SelectionListener {
    /**
     * True lists the database's arts, false the arts bundled in assets; fixed for the fragment's
     * lifetime.
     */
    public final boolean saved;
    public ArtAdapter artAdapter;
    public NativeAd nativeAd;
    public boolean adRequested;
    public Binding nativeBinding;

    /** Binding of layout fragment_art_list. */
    public static final class Binding {
        public RelativeLayout emptyState;
        public RecyclerView recyclerView;
    }

    public NativeAdFragment(boolean saved) {
        this.saved = saved;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_art_list, container, false);
        nativeBinding = new Binding();
        nativeBinding.emptyState = root.findViewById(R.id.emptyLayout);
        nativeBinding.recyclerView = root.findViewById(R.id.recyclerView);
        AppViewModel viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        artAdapter = new ArtAdapter(requireContext(), viewModel, this);
        nativeBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        nativeBinding.recyclerView.setAdapter(artAdapter);
        // The bundled list is wrapped in LiveData so both sources feed the same observer. The
        // saved list follows database changes, while the bundled list is read once per view.
        LiveData arts = saved ? viewModel.getAllArts() : new MutableLiveData<>(bundledArts(requireContext()));
        // Tying the observer to the view's lifecycle drops it when the view is destroyed, so a
        // re-created view does not add a second observer.
        arts.observe(getViewLifecycleOwner(), new AdLoadCallback(this, 2));
        return root;
    }

    /** One Art per image in assets/image; its prompt is the file name with spaces for underscores. */
    public static List<Art> bundledArts(Context context) {
        List<Art> arts = new ArrayList<>();
        try {
            for (String file : context.getAssets().list("image")) {
                // Other files are skipped. The match is case-sensitive, so "a.JPEG" is not listed.
                if (!file.endsWith(".jpeg")) continue;
                // For example, "red_car.jpeg" gives name "red_car" and prompt "red car".
                String name = file.substring(0, file.length() - ".jpeg".length());
                arts.add(new Art(name.replace('_', ' '), "1x1", name, "default"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arts;
    }

    @Override
    public void onSelectionChanged(int count, ArrayList<Art> arts) {
    }
}

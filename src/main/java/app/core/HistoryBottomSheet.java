package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.room.AppViewModel;
import com.ixvetor.prisamai.room.History;

/** The history sheet: the saved prompts, newest first; a tap hands one to resultListener. */
public final class HistoryBottomSheet extends BottomSheetDialogFragment implements HistoryListener {
    public final AppViewModel historyViewModel;
    public final ValueSelectedListener resultListener;
    public Binding binding;
    public HistoryAdapter adapter;

    public HistoryBottomSheet(AppViewModel historyViewModel, ValueSelectedListener resultListener) {
        this.historyViewModel = historyViewModel;
        this.resultListener = resultListener;
    }

    /** Binding of layout bottom_sheet_history. */
    public static final class Binding {
        public RelativeLayout emptyLayout;
        public RecyclerView recyclerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_sheet_history, container, false);
        // A new Binding is made each time the view is created, so a recreated view never keeps the
        // old views.
        binding = new Binding();
        binding.emptyLayout = root.findViewById(R.id.emptyLayout);
        binding.recyclerView = root.findViewById(R.id.recyclerView);
        // The sheet is the adapter's listener, so row deletes and picks come back here.
        adapter = new HistoryAdapter(requireContext(), this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Observing with the view's lifecycle stops updates once the sheet's view is destroyed.
        // Each list goes to an AdLoadCallback of kind 0.
        historyViewModel.getAllHistory().observe(getViewLifecycleOwner(), new AdLoadCallback(this, 0));
        return root;
    }

    @Override
    public void dismissWithResult(String label) {
        resultListener.onValueSelected(label);
        // The listener hears about the value before the dialog is dismissed.
        dismiss();
    }

    @Override
    public void onHistoryDelete(History history) {
        // Rows are deleted by autoId alone.
        this.historyViewModel.deleteHistory(history.autoId);
    }
}

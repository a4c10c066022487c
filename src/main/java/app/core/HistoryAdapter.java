package app.core;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.room.History;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter {

   public List histories;
   public final Context context;
   public final HistoryListener listener;

   public HistoryAdapter(Context context, HistoryListener listener) {
      this.context = context;
      this.listener = listener;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      HistoryViewHolder itemHolder = (HistoryViewHolder) holder;
      // Binding relies on histories being non-null with position below its size. Elements of the
      // raw list must be History.
      History history = (History) this.histories.get(position);
      itemHolder.binding.txtHistory.setText(history.getPrompt());
      itemHolder.binding.txtDate.setText((new SimpleDateFormat("MMMM dd, yyyy")).format(new Date(history.getTimeStamp())));
      String style = "No Style";
      // A posStyle of 0 means no style was chosen, and styleName is then ignored.
      if(history.posStyle != 0) style = history.styleName;
      itemHolder.binding.txtStyle.setText(style);

      itemHolder.binding.icCopy.setOnClickListener(new HistoryClickListener(this, itemHolder, 0));
      itemHolder.binding.icDelete.setOnClickListener(new ItemActionListener(3, this, history));
      itemHolder.itemView.setOnClickListener(new HistoryClickListener(this, itemHolder, 1));

   }

   @Override
   public final int getItemCount() {
      // A null list counts as empty, so the list can be shown before any histories are assigned.
      return this.histories == null ? 0 : this.histories.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.item_history, parent, false);

      // Each lookup first sets id to the view it is about to find, so the exception below names
      // the first view that is missing. Keep that order when adding views.
      int id = R.id.ic_copy;
      ImageView icCopy = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_copy);
      if (icCopy != null) {
         id = R.id.ic_delete;
         ImageView icDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_delete);
         if (icDelete != null) {
            id = R.id.txt_date;
            TextView txtDate = (TextView) ViewBindings.findChildViewById(view, R.id.txt_date);
            if (txtDate != null) {
               id = R.id.txt_history;
               TextView txtHistory = (TextView) ViewBindings.findChildViewById(view, R.id.txt_history);
               if (txtHistory != null) {
                  id = R.id.txt_style;
                  TextView txtStyle = (TextView) ViewBindings.findChildViewById(view, R.id.txt_style);
                  if (txtStyle != null) {
                     // This cast requires the root of item_history to be a RelativeLayout, or it
                     // throws ClassCastException.
                     RelativeLayout parentLayout = (RelativeLayout) view;
                     ItemHistoryBinding historyBinding = new ItemHistoryBinding(parentLayout, icCopy, icDelete, txtDate, txtHistory, txtStyle);
                     HistoryViewHolder holder = new HistoryViewHolder(parentLayout);
                     holder.binding = historyBinding;
                     return holder;
                  }
               }
            }
         }
      }

      // id holds the resource of the first view that was not found
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

}

package com.ixvetor.prisamai.premium;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixvetor.prisamai.R;

/** Binding of layout activity_subscription. */
public final class SubscriptionBinding {
    public final RelativeLayout root;
    public final ImageView closeButton;
    public final ProgressBar loadingView;
    public final LinearLayout contentView;
    public final RecyclerView planList;
    public final TextView buyButton;
    public final TextView descriptionText;
    public final TextView legalLinks;

    /**
     * No view is checked here: a field is null when activity_subscription has no view with that
     * id. The cast on root throws ClassCastException unless the layout's root is a RelativeLayout.
     */
    private SubscriptionBinding(View root) {
        this.root = (RelativeLayout) root;
        this.closeButton = ViewBindings.findChildViewById(root, R.id.ic_close);
        this.loadingView = ViewBindings.findChildViewById(root, R.id.progressBar);
        this.contentView = ViewBindings.findChildViewById(root, R.id.ll_content);
        this.planList = ViewBindings.findChildViewById(root, R.id.rv_plans);
        this.buyButton = ViewBindings.findChildViewById(root, R.id.txt_continue);
        this.descriptionText = ViewBindings.findChildViewById(root, R.id.txt_description);
        this.legalLinks = ViewBindings.findChildViewById(root, R.id.txt_links);
    }

    public static SubscriptionBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not applied. The caller
        // attaches the returned root itself.
        return new SubscriptionBinding(inflater.inflate(R.layout.activity_subscription, null, false));
    }
}

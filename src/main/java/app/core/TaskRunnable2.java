package app.core;

import android.text.Html;
import android.view.View;

import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.premium.SubscriptionActivity;

import java.util.ArrayList;

/**
 * Type 6 (the only one): fills the paywall once its plans are known. argument is the
 * ActivityCallback, target the plan rows.
 */
public final class TaskRunnable2 implements Runnable {
    public final Object argument;
    public final Object target;
    public final int taskType;

    public TaskRunnable2(int taskType, Object argument, Object target) {
        this.taskType = taskType;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        // taskType selects which deferred action this runnable performs
        switch (taskType) {
            case 6:
                final ActivityCallback controller = (ActivityCallback) argument;
                final SubscriptionActivity subscriptionActivity = controller.activity;
                final String string = subscriptionActivity.getString(R.string.app_name) + " PRO";
                final String html = StringFormatter.finish(StringFormatter.startBuilder("<b>", string, "<p>This app offers the below auto-renewing subscription options:<p>\u2022 Weekly subscription: INR ")
                        .append(subscriptionActivity.weeklyPrice).append("<br>\u2022 Yearly subscription: INR ")
                        .append(subscriptionActivity.annualPrice).append("<p></b><small>Payment for ").append(string)
                        .append(" will be charged to your Google Play Account at confirmation of purchase. Your "), string, " subscription will automatically renew unless auto-renew is turned off within your Google Play Account at least 24 hours before the end of the current subscription billing period.<p>You can manage your subscription or turn off auto-renew in your Google Play Account settings after purchase. If you turn off auto-renew in the middle of a subscription period, you will still have access to all premium features until the end of the period. No partial refunds will be given for turning off auto-renewals in the middle of a subscription period.<p></small><b>Attention: According to the rules of different platforms, your purchase can\u2019t be shared or transferred between Android and iOS.<p></b>");
                subscriptionActivity.binding.descriptionText.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
                subscriptionActivity.binding.legalLinks.setText(Html.fromHtml("<u>Terms of Use</u> | <u>Privacy Policy</u><br>", Html.FROM_HTML_MODE_LEGACY));
                subscriptionActivity.binding.legalLinks.setOnClickListener(new ActionClickListener(subscriptionActivity, 3));
                final int n4 = NetworkUtils.isConnected() ? -1 : 0;
                subscriptionActivity.binding.planList.setAdapter(new OptionAdapter(subscriptionActivity, (ArrayList) target, n4, new SubscriptionContext(controller)));
                // The content appears only after the plan list has its adapter.
                subscriptionActivity.binding.loadingView.setVisibility(View.GONE);
                subscriptionActivity.binding.contentView.setVisibility(View.VISIBLE);
                return;
        }
    }
}

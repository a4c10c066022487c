package app.core;

import com.android.billingclient.api.ProductDetails;
import com.ixvetor.prisamai.premium.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class SubscriptionContext {
    public final ActivityCallback host;

    public SubscriptionContext(ActivityCallback callback) {
        host = callback;
    }

    /**
     * Builds one row per product and posts the whole list to the UI thread once; the activity read
     * on the last loop pass is the one used.
     */
    public void buildProductRows(ArrayList productDetailsList) {
        ActivityCallback callback = host;
        ArrayList<SubsPackage> arrayList = new ArrayList<>();
        System.out.println("productDetailsList : " + productDetailsList);
        Iterator it = productDetailsList.iterator();
        SubscriptionActivity activity;
        while (true) {
            boolean hasNext = it.hasNext();
            activity = callback.activity;
            if (!hasNext) {
                break;
            }
            ProductDetails details = (ProductDetails) it.next();
            // Only the first offer's first pricing phase is read; integer division drops the
            // fraction, so 4,990,000 micros gives 4.
            long price = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros()
                    / 1000000L;
            String formattedPrice = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            // What remains after stripping digits and separators is the currency symbol
            String currency = formattedPrice.replaceAll("[\\d.,]", "");
            String basePlanId = details.getSubscriptionOfferDetails().get(0).getBasePlanId();
            // Only exact ids "annual" and "sub_6_month" are matched; any other base plan id is
            // labelled weekly and gets no per-month line.
            boolean isAnnual = basePlanId.equals("annual");
            String badge = null;
            String label;
            Long perMonth;
            if (isAnnual) {
                activity.annualPrice = formattedPrice;
                label = currency + price + " / Yearly";
                // Whole units divided by months, so a yearly price of 59 shows 4 per month.
                perMonth = price / 12L;
            } else if (basePlanId.equals("sub_6_month")) {
                int i = SubscriptionActivity.selectedPlan;
                label = currency + price + " / 6 Months";
                perMonth = price / 6L;
            } else {
                activity.weeklyPrice = formattedPrice;
                label = currency + price + " / Weekly";
                perMonth = null;
            }
            if (!basePlanId.equals("annual")) {
                basePlanId.equals("sub_6_month");
            }
            // The badge depends only on the base plan id; any other id leaves it null.
            if (basePlanId.equals("sub_12_month")) {
                badge = "Recommended";
            } else if (basePlanId.equals("sub_6_month")) {
                badge = "Most Popular";
            }
            // Rows with a per-month value get a second, grey, small line; weekly rows show the
            // label alone.
            String html = perMonth != null
                    ? "<font color=#000000> " + label + " </font><br><font color=#969696><small>" + perMonth
                    + " per month</small></font>" : StringFormatter.format("<font color=#000000> ", label, " </font>");
            arrayList.add(new SubsPackage(details, html, badge));
            new ArrayList<>();
        }

        activity.runOnUiThread(new TaskRunnable2(6, callback, arrayList));
    }
}

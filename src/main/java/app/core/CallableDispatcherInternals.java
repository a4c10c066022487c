package app.core;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.ixvetor.prisamai.room.Art;
import com.ixvetor.prisamai.room.ArtDao_Impl;
import com.ixvetor.prisamai.room.History;
import com.ixvetor.prisamai.room.HistoryDao_Impl;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbdx;
import com.google.android.gms.internal.ads.zzbvb;
import com.google.android.gms.internal.ads.zzbvc;
import com.google.android.gms.internal.ads.zzbvf;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzhn;
import com.google.android.gms.measurement.internal.zzin;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

// The library roles that were merged into CallableDispatcher (kinds 1 to 3 and 5 to 8, and the
// default); the app's two query callables stay in CallableDispatcher. Not part of the build.
public final class CallableDispatcherInternals implements Callable {
    /**
     * Selects the branch in call(). Receiver and argument are cast to the types that branch
     * expects, so a mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public CallableDispatcherInternals(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 1: {
                // The argument must be a non-null Boolean, because unboxing null throws
                // NullPointerException.
                Boolean bool = (Boolean) this.argument;
                TaskHolder taskHolder = (TaskHolder) this.receiver;
                CrashReporter crashReporter = (CrashReporter) taskHolder.target;
                Task task;
                // A false flag deletes the pending crash files and resolves the action source at
                // once, returning an already-finished task.
                if (!bool.booleanValue()) {
                    com.facebook.internal.h3DF1lnOf9VBRvisJgkr filter = CrashReporter.fileFilter;
                    // Here only files passing the filter are deleted, while the three calls below
                    // hand every listed file to deleteFiles.
                    for (File file : (List<File>) FileStore.qOvrBqnXv5QmBoHrg3Uv(crashReporter.fileStore.o7yq5iG29HnoMgLn1VUv.listFiles(filter))) {
                        file.delete();
                    }
                    FileStore fileStore2 = ((FileCleaner) crashReporter.sessionManager.fileCleaner).fileStore;
                    FileCleaner.deleteFiles(FileStore.qOvrBqnXv5QmBoHrg3Uv(fileStore2.qOvrBqnXv5QmBoHrg3Uv.listFiles()));
                    FileCleaner.deleteFiles(FileStore.qOvrBqnXv5QmBoHrg3Uv(fileStore2.ANjSY38QxLwQXdwXd12N.listFiles()));
                    FileCleaner.deleteFiles(FileStore.qOvrBqnXv5QmBoHrg3Uv(fileStore2.T6RjkNyXwP6kLHGTKJrl.listFiles()));
                    // trySetResult does not throw if the source has already completed, so
                    // repeating this path keeps the first result.
                    crashReporter.reportActionSource.trySetResult(null);
                    task = Tasks.forResult(null);
                } else {
                    CacheMetadata cacheMetadata = crashReporter.cacheMetadata;
                    // Always true here because the outer branch already ruled out false, so the
                    // throw below is unreachable through this path.
                    if (bool.booleanValue()) {
                        ((TaskCompletionSource) cacheMetadata.taskSource).trySetResult(null);
                        ExecutorService executor = (ExecutorService) crashReporter.backgroundWorker.executor;
                        // The continuation runs on the background worker's executor only after the
                        // holder's task succeeds.
                        TaskHolder continuation = new TaskHolder(22, this, executor, false);
                        // If the holder's task fails, the continuation never runs and the returned
                        // task fails with the same exception.
                        task = ((Task) taskHolder.task).onSuccessTask(executor, continuation);
                    } else {
                        cacheMetadata.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                }
                return task;
            }
            case 2: {
                Boolean flag = Boolean.FALSE;
                CrashReporter reporter = (CrashReporter) this.receiver;
                String name = (String) this.argument;
                // The session is handled with the flag fixed to false.
                CrashReporter.handleSession(reporter, name, flag);
                return null;
            }
            case 3:
                return RequestProcessor.process((RequestProcessor) this.receiver, (Request) this.argument);
            case 5: {
                BillingConnection billingClient = (BillingConnection) this.receiver;
                // getClass() serves as a null check: a null receiver throws NullPointerException
                // before anything is logged.
                billingClient.getClass();
                // Only subscription items are queried; the type string is fixed to "subs".
                zze.zzk("BillingClient", "Querying owned items, item type: ".concat("subs"));
                ArrayList purchases = new ArrayList();
                boolean extraParams = billingClient.extraParamsEnabled;
                boolean newerApi = billingClient.newerApiEnabled;
                // These two calls throw early if config is null, and their results are discarded.
                billingClient.config.getClass();
                billingClient.config.getClass();
                Long l = billingClient.requestTime;
                // Query parameters are built once and reused for every page of results.
                Bundle queryParams = zze.zzd(extraParams, newerApi, true, false, billingClient.first, l);
                // Null for the first page. Each later page sends the token returned by the
                // previous response.
                String continuationToken = null;
                PurchaseResult purchaseResult;
                // Loops over result pages until the continuation token is empty; every failure
                // path breaks out with a failure result instead.
                queryLoop:
                while (true) {
                    Bundle ownedItems;
                    try {
                        zzan service;
                        // The service reference is read under the lock and then used outside it,
                        // so a reset during the call shows up as an exception, not as a null.
                        synchronized (billingClient.lock) {
                            service = billingClient.service;
                        }
                        if (service == null) {
                            purchaseResult = billingClient.buildFailure(BillingResponseCode.DISCONNECTED, 119, "Service has been reset to null", null);
                            break;
                        }
                        if (billingClient.extraParamsEnabled) {
                            // API version 19 is requested when the newer API is enabled, otherwise
                            // 9; without extra params the older call with version 3 is used.
                            ownedItems = service.zzj(true != billingClient.newerApiEnabled ? 9 : 19, billingClient.second.getPackageName(), "subs", continuationToken, queryParams);
                        } else {
                            ownedItems = service.zzi(3, billingClient.second.getPackageName(), "subs", continuationToken);
                        }
                    } catch (DeadObjectException e) {
                        // A dead binder is reported as DISCONNECTED and any other failure as
                        // ERROR. This catch must stay above the general one, since Java rejects
                        // catching a subclass after its superclass.
                        purchaseResult = billingClient.buildFailure(BillingResponseCode.DISCONNECTED, 52, "Got exception trying to get purchases try to reconnect", e);
                        break;
                    } catch (Exception e) {
                        purchaseResult = billingClient.buildFailure(BillingResponseCode.ERROR, 52, "Got exception trying to get purchases try to reconnect", e);
                        break;
                    }
                    BillingOutcome errorResult = BillingResponseCode.ERROR;
                    ResultWrapper resultWrapper;
                    if (ownedItems == null) {
                        zze.zzl("BillingClient", "getPurchase() got null owned items list");
                        resultWrapper = new ResultWrapper(errorResult, 54, 8);
                    } else {
                        int responseCode = zze.zzb(ownedItems, "BillingClient");
                        String debugMessage = zze.zzh(ownedItems, "BillingClient");
                        BillingResultBuilder builder = BillingOutcome.newBuilder();
                        builder.responseCode = responseCode;
                        builder.debugMessage = debugMessage;
                        BillingOutcome responseResult = builder.build();
                        // A nonzero response code fails the whole query even if earlier pages
                        // added purchases.
                        if (responseCode != 0) {
                            zze.zzl("BillingClient", "getPurchase() failed. Response code: " + responseCode);
                            resultWrapper = new ResultWrapper(responseResult, 23, 8);
                        } else if (ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                && ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST")
                                && ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            ArrayList<String> itemList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> dataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (itemList == null) {
                                zze.zzl("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                                resultWrapper = new ResultWrapper(errorResult, 56, 8);
                            } else if (dataList == null) {
                                zze.zzl("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                                resultWrapper = new ResultWrapper(errorResult, 57, 8);
                            } else if (signatureList == null) {
                                zze.zzl("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                                resultWrapper = new ResultWrapper(errorResult, 58, 8);
                            } else {
                                resultWrapper = new ResultWrapper(BillingResponseCode.OK, 1, 8);
                            }
                        } else {
                            zze.zzl("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                            resultWrapper = new ResultWrapper(errorResult, 55, 8);
                        }
                    }
                    BillingOutcome billingResult = (BillingOutcome) resultWrapper.result;
                    // Identity comparison is valid only because the OK path above always reuses
                    // the shared OK constant.
                    if (billingResult != BillingResponseCode.OK) {
                        purchaseResult = billingClient.buildFailure(billingResult, resultWrapper.code, "Purchase bundle invalid", null);
                        break;
                    }
                    // The lists are read again, and the checks above guarantee that none of them
                    // is null here.
                    ArrayList<String> itemList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean missingToken = false;
                    // Iterates over the data list and indexes the other two lists by the same
                    // position, so they are assumed to have at least the same length.
                    for (int index = 0; index < dataList.size(); index++) {
                        String purchaseData = dataList.get(index);
                        String signature = signatureList.get(index);
                        zze.zzk("BillingClient", "Sku is owned: ".concat(String.valueOf(itemList.get(index))));
                        Purchase purchase;
                        try {
                            // The data is parsed as JSON, so malformed data lands in the catch
                            // below.
                            purchase = new Purchase(purchaseData, signature);
                        } catch (JSONException e) {
                            purchaseResult = billingClient.buildFailure(BillingResponseCode.ERROR, 51, "Got an exception trying to decode the purchase!", e);
                            // One undecodable purchase aborts the whole query, discarding
                            // purchases already collected.
                            break queryLoop;
                        }
                        JSONObject purchaseJson = purchase.o7yq5iG29HnoMgLn1VUv;
                        // Falls back from "token" to "purchaseToken"; a purchase missing both is
                        // still kept, but it is logged once per page.
                        if (TextUtils.isEmpty(purchaseJson.optString("token", purchaseJson.optString("purchaseToken")))) {
                            zze.zzl("BillingClient", "BUG: empty/null token!");
                            missingToken = true;
                        }
                        purchases.add(purchase);
                    }
                    if (missingToken) {
                        billingClient.logEvent(26, 9, BillingResponseCode.ERROR);
                    }
                    continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                    zze.zzk("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    // An empty or absent continuation token marks the last page and yields the
                    // success result with every collected purchase.
                    if (TextUtils.isEmpty(continuationToken)) {
                        purchaseResult = new PurchaseResult(29, BillingResponseCode.OK, purchases, false);
                        break;
                    }
                }
                // Every exit from the loop assigns purchaseResult and comes here, so the listener
                // is called once per run.
                ArrayList list = (ArrayList) purchaseResult.purchases;
                // Failure results carry no list, so an empty list is passed to the listener
                // instead of null.
                if (list != null) {
                    ((com.facebook.login.KtifjlyLushELPVyoPZz) this.argument).B8GqDDt7ZHdTCgUdQ2Cq((BillingOutcome) purchaseResult.result, list);
                } else {
                    ((com.facebook.login.KtifjlyLushELPVyoPZz) this.argument).B8GqDDt7ZHdTCgUdQ2Cq((BillingOutcome) purchaseResult.result, zzco.zzl());
                }
                return null;
            }
            case 6: {
                zzbvf contextCache = (zzbvf) this.receiver;
                Context context = (Context) this.argument;
                // The cache is keyed by the Context object itself, so each distinct context has
                // its own entry.
                CacheEntry cacheEntry = (CacheEntry) contextCache.FXsashqztzVIRLZXk5OX.get(context);
                zzbvc result = null;
                boolean fresh = false;
                if (cacheEntry != null) {
                    // An entry counts as fresh while its age is within the configured interval;
                    // for example, saved at 1000 ms with an interval of 500, it is fresh up to
                    // 1500 ms.
                    if (cacheEntry.timestamp + ((Long) zzbdx.zzd.zze()).longValue() >= zzv.zzC().currentTimeMillis()) {
                        fresh = true;
                    }
                }
                // A stale or missing entry is rebuilt from scratch, while a fresh one is rebuilt
                // from the cached value.
                if (!fresh) {
                    result = new zzbvb(context).zza();
                } else if (cacheEntry != null) {
                    result = new zzbvb(context, cacheEntry.value).zza();
                }
                // The entry is always replaced, so its timestamp is renewed even when the cached
                // value was reused.
                contextCache.FXsashqztzVIRLZXk5OX.put(context, new CacheEntry(result));
                return result;
            }
            case 7: {
                zzhn handler = (zzhn) this.receiver;
                handler.MsL1ase6OK1Dmv7N6izh.Y29ClbtMooRdIhSS4zMB();
                String appId = ((zzo) this.argument).zza;
                return new zzaj(handler.MsL1ase6OK1Dmv7N6izh.tpJqb9TjTo8swGJq6wVo(appId));
            }
            case 8: {
                zzhn handler2 = (zzhn) this.receiver;
                handler2.MsL1ase6OK1Dmv7N6izh.Y29ClbtMooRdIhSS4zMB();
                return handler2.MsL1ase6OK1Dmv7N6izh.zzf().EU18jI1q02Yp98g7eBA7((String) this.argument);
            }
            default: {
                zznc service = (zznc) this.receiver;
                zzo params = (zzo) this.argument;
                // A null app id throws here before any consent check.
                String appId = Preconditions.checkNotNull(params.zza);
                // An instance id is returned only when both the stored consent for the app and the
                // consent in the parameters allow analytics storage; otherwise null.
                if (service.P3R6Y9Zq58HxKBOMtohR(appId).zzj() && zzin.zzb(params.zzt).zzj()) {
                    return service.ANjSY38QxLwQXdwXd12N(params).T6RjkNyXwP6kLHGTKJrl();
                }
                service.zzj().zzp().zza("Analytics storage consent denied. Returning null app instance id");
                return null;
            }
        }
    }
}

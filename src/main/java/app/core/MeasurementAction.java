package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzdc;
import com.google.android.gms.internal.measurement.zzdq;

/**
 * Kind picks the call: 0 reads conditional user properties, 1 clears one, and any other value sets
 * the current screen.
 */
public final class MeasurementAction extends com.google.android.gms.internal.measurement.FXsashqztzVIRLZXk5OX {
    public final int kind;
    public final Object argument;
    public final String firstText;
    public final String secondText;
    public final zzdq client;

    public MeasurementAction(zzdq measurement, Activity activity, String screenName, String screenClass) {
        // The true flag is passed to the base class in both constructors.
        super(measurement, true);
        this.kind = 2;
        this.argument = activity;
        this.firstText = screenName;
        this.secondText = screenClass;
        this.client = measurement;
    }

    public MeasurementAction(zzdq measurement, String first, String second, Object argument, int kind) {
        super(measurement, true);
        this.kind = kind;
        this.firstText = first;
        this.secondText = second;
        this.argument = argument;
        this.client = measurement;
    }

    @Override
    public void tpJqb9TjTo8swGJq6wVo() {
        switch (this.kind) {
            case 0:
                ((zzdc) this.argument).zza(null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void FXsashqztzVIRLZXk5OX() throws RemoteException {
        switch (this.kind) {
            case 0:
                // checkNotNull throws if the client's service reference is still null, so the call
                // fails before reaching the service.
                Preconditions.checkNotNull(this.client.Xj8iOI2gWubVp9HOM50b).getConditionalUserProperties(this.firstText, this.secondText, (zzdc) this.argument);
                return;
            case 1:
                Preconditions.checkNotNull(this.client.Xj8iOI2gWubVp9HOM50b).clearConditionalUserProperty(this.firstText, this.secondText, (Bundle) this.argument);
                return;
            default:
                // The activity must be wrapped to cross the binder, and firstText and secondText
                // act as screen name and class.
                Preconditions.checkNotNull(this.client.Xj8iOI2gWubVp9HOM50b).setCurrentScreen(ObjectWrapper.wrap((Activity) this.argument), this.firstText, this.secondText, this.MsL1ase6OK1Dmv7N6izh);
                return;
        }
    }
}

package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.internal.zaj;
import com.google.android.gms.internal.ads.zzapn;
import com.google.android.gms.internal.ads.zzaps;
import com.google.android.gms.internal.ads.zzbbz;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbra;
import com.google.android.gms.internal.ads.zzbzp;
import com.google.android.gms.internal.ads.zzcel;
import com.google.android.gms.internal.ads.zzcmj;
import com.google.android.gms.internal.ads.zzcvp;
import com.google.android.gms.internal.ads.zzdfm;
import com.google.android.gms.internal.ads.zzdhl;
import com.google.android.gms.internal.ads.zzdni;
import com.google.android.gms.internal.ads.zzdwn;
import com.google.android.gms.internal.ads.zzdzp;
import com.google.android.gms.internal.ads.zzeca;
import com.google.android.gms.internal.ads.zzekg;
import com.google.android.gms.internal.ads.zzfal;
import com.google.android.gms.internal.ads.zzfau;
import com.google.android.gms.internal.ads.zzfax;
import com.google.android.gms.internal.ads.zzfbg;
import com.google.android.gms.internal.ads.zzgbo;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.measurement.zzia;
import com.google.android.gms.internal.measurement.zzit;
import com.google.android.gms.internal.measurement.zzjm;
import com.google.android.gms.internal.measurement.zzkt;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Multi-role adapter: each interface method casts target to the type its role expects, so an
 * instance must only be invoked through the callbacks matching the kind and target it was built
 * with; a wrong pairing fails with ClassCastException.
 */
public final class DispatchAdapter implements zaj, Continuation, RemoteCall, zzapn,
		SignalCallbacks, zzgbo, zzdfm, zzekg, MessageFactory, ResultListener2, Identifiable {
	public final Object target;
	// Selects which of the implemented callbacks this instance serves.
	public final int kind;

	public DispatchAdapter(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Registers this adapter back on the writer so nested writes made through the writer reach
	 * these typed write methods; kind 13 marks the writer-wrapping role.
	 */
	public DispatchAdapter(zzit writer) {
		kind = 13;
		Charset charset = zzjm.FXsashqztzVIRLZXk5OX;
		target = writer;
		writer.FXsashqztzVIRLZXk5OX = this;
	}

	private void discardError(Throwable error) {}

	public void writeInt64(int fieldNumber, long value) {
		((zzit) target).zza(fieldNumber, value);
	}

	/**
	 * A group is framed by a start tag (wire type 3) and an end tag (wire type 4) with the same
	 * field number; the body must be written between them or the group cannot be parsed back.
	 */
	public void writeGroup(int fieldNumber, Object value, Serializer2 serializer) {
		zzkt message = (zzkt) value;
		zzit writer = (zzit) target;
		writer.zzc(fieldNumber, 3);
		serializer.writeTo(message, writer.FXsashqztzVIRLZXk5OX);
		writer.zzc(fieldNumber, 4);
	}

	public void writeFixed64(int fieldNumber, long value) {
		((zzit) target).zzh(fieldNumber, value);
	}

	public void writeInt32(int fieldNumber, int value) {
		((zzit) target).zzb(fieldNumber, value);
	}

	public void writeDouble(int fieldNumber, double value) {
		((zzit) target).zzb(fieldNumber, value);
	}

	public void writeEnum(int fieldNumber, int value) {
		((zzit) target).zza(fieldNumber, value);
	}

	public void writeSInt32(int fieldNumber, int value) {
		((zzit) target).zzk(fieldNumber, value);
	}

	public void writeSFixed64(int fieldNumber, long value) {
		((zzit) target).zzb(fieldNumber, value);
	}

	public void writeBytes(int fieldNumber, zzia value) {
		((zzit) target).zza(fieldNumber, value);
	}

	/**
	 * Message-set items arrive either as raw bytes or as a parsed message, and each form goes
	 * through its own writer call; any other value type fails the cast.
	 */
	public void writeMessageSetItem(int fieldNumber, Object value) {
		boolean isBytes = value instanceof zzia;
		zzit writer = (zzit) target;
		if (isBytes) {
			writer.zzb(fieldNumber, (zzia) value);
			return;
		}
		writer.zza(fieldNumber, (zzkt) value);
	}

	public void writeUInt64(int fieldNumber, long value) {
		((zzit) target).zzb(fieldNumber, value);
	}

	public void writeFixed32(int fieldNumber, int value) {
		((zzit) target).zzb(fieldNumber, value);
	}

	public void writeBool(int fieldNumber, boolean value) {
		((zzit) target).zza(fieldNumber, value);
	}

	/**
	 * Kind 3 sends the target list and kind 11 the target PendingIntent to the location client,
	 * completing the task through a callback; any other kind reads the target client's attribution
	 * tag and sets the result directly.
	 */
	@Override
	public void accept(Object clientObject, Object sourceObject) {
		switch (kind) {
			case 3:
				zzaz client = (zzaz)clientObject;
				TaskCompletionSource taskCompletionSource = (TaskCompletionSource)sourceObject;
				ListResultCallback listener = new ListResultCallback(taskCompletionSource);
				client.zzy((List)target, listener);
				return;

			case 11:
				zzaz client2 = (zzaz)clientObject;
				TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource)sourceObject;
				PendingIntentCallback listener2 = new PendingIntentCallback(taskCompletionSource2);
				client2.zzs((PendingIntent)target, listener2);
				return;
		}

		zzaz client3 = (zzaz) clientObject;
		TaskCompletionSource taskCompletionSource3 = (TaskCompletionSource) sourceObject;
		taskCompletionSource3.setResult(client3.zzz(((FusedLocationProviderClient)target).getContextAttributionTag()));
	}

	public void writeUInt32(int fieldNumber, int value) {
		((zzit) target).zza(fieldNumber, value);
	}

    @Override
	public boolean isConnected() {
		return ((zabe) target).isConnected();
	}

	public void writeSInt64(int fieldNumber, long value) {
		((zzit) target).zza(fieldNumber, value);
	}

	public void writeSFixed32(int fieldNumber, int value) {
		((zzit) target).zzd(fieldNumber, value);
	}

	public void writeNestedMessage(int fieldNumber, Object value, Serializer2 serializer) {
		((zzit) target).FXsashqztzVIRLZXk5OX(fieldNumber, (zzkt) value, serializer);
	}

	public void writeFloat(int fieldNumber, float value) {
		((zzit) target).zzb(fieldNumber, value);
	}

    /**
     * Remote exceptions from the callback target are logged and swallowed so a dead remote end
     * does not propagate into the signal-collection caller.
     */
    @Override
    public void onFailure(AdError error) {
        try {
            ((zzbra) target).zzg(error.zza());
        } catch (RemoteException e) {
            zzo.zzh("", e);
        }
    }

    @Override
    public void onFailure(String details) {
        try {
            ((zzbra) target).zzf(details);
        } catch (RemoteException e) {
            zzo.zzh("", e);
        }
    }

    @Override
    public void onSuccess(String token) {
        try {
            ((zzbra) target).zze(token);
        } catch (RemoteException e) {
            zzo.zzh("", e);
        }
    }

    /**
     * Target must be an array of at least two factories; only the first two are consulted, in
     * order.
     */
    @Override
    public boolean isSupported(Class messageType) {
        for (int i = 0; i < 2; i++) {
            if (((MessageFactory[])target)[i].isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the target collection into a fresh list so the task result does not share the
     * caller's collection.
     */
    @Override
    public Object then(Task task) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((Collection) target);
        return Tasks.forResult(arrayList);
    }

    /**
     * The first of the two factories that supports the type wins; if neither does, the lookup
     * throws instead of returning null.
     */
    @Override
    public MessageInfo getMessageFactory(Class messageType) {
        for (int i = 0; i < 2; i++) {
            MessageFactory messageFactory = ((MessageFactory[])target)[i];
            if (messageFactory.isSupported(messageType)) {
                return messageFactory.getMessageFactory(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(messageType.getName()));
    }

    @Override
    public zzfau zza_5() {
        return (zzfau) target;
    }

    /**
     * Cleared under the holder's lock, the same lock used when the field is set in zzb, so a clear
     * never interleaves with assignment and start.
     */
    @Override
    public void zza() {
        zzfal holder = (zzfal) target;
        synchronized (holder) {
            holder.kMc7SOjDnHRGm93uO7U0 = null;
        }
    }

    @Override
    public void zza(zzaps dispatcher) {
        ((zzbzp) target).zzd(dispatcher);
    }

	/**
	 * Kind 6 ignores the failure and kind 7 reports it only when its flag is on; other kinds pull
	 * a numeric code from the message when the pattern matches, so the message must be non-null
	 * and group 1 must hold digits or parseInt throws.
	 */
	@Override
	public void zza(Throwable error) {

		switch (kind) {
			case 6:
				return;

			case 7:
				zzbbz flag = zzbci.zzfu;
				if (((Boolean) zzbd.zzc().zzb(flag)).booleanValue()) {
					zzv.zzp().zzv(error, "omid native display exp");
				}
				return;
		}

		zzbbz flag = zzbci.zzgi;
		if (((Boolean) zzbd.zzc().zzb(flag)).booleanValue()) {
			Matcher matcher = zzdwn.Xj8iOI2gWubVp9HOM50b.matcher(error.getMessage());
			if (matcher.matches()) {
				String group = matcher.group(1);
				zzdzp stats = ((zzdwn) target).qOvrBqnXv5QmBoHrg3Uv;

				stats.zzi(Integer.parseInt(group));
			}
		}
	}

	@Override
	public void zzb(Object t) {
		switch (kind) {
			case 6:
				String str = (String) t;
				zzcmj source = (zzcmj) target;

				// The last argument is 2 when the shared check on the source's field passes,
				// otherwise 1.
				source.Y0A5lcfTmNnIbYl5PfHE.zzc(source.Ii7wosnMwF0SoVGsD9kp.zze(source.GmIG0tBXmy9mF6iY0HRe, source.Bu14RE8iX55JzbeYkp2E, false, "", str, source.Bu14RE8iX55JzbeYkp2E.zzc), true == zzv.zzp().zzA(source.MsL1ase6OK1Dmv7N6izh) ? 2 : 1);
				return;

			case 7:
				zzcel webView = (zzcel) t;
				zzdhl owner = (zzdhl) target;

				owner.B8GqDDt7ZHdTCgUdQ2Cq.zzT(webView);
				zzbzp future = owner.B8GqDDt7ZHdTCgUdQ2Cq.zzp();
				zzeca session = owner.zzf("Google", true);
				// A future with no session is cancelled rather than left pending, so waiters are
				// not blocked; with no future nothing is done.
				if (session == null || future == null) {
					if (future != null) {
						future.cancel(false);
					}
				} else {
					future.zzc(session);
				}

				return;

			case 8:
				zzfbg response = (zzfbg) t;
				zzbbz flag = zzbci.zzgi;
				if (((Boolean) zzbd.zzc().zzb(flag)).booleanValue()) {
					zzdwn recorder = (zzdwn) target;

					zzdzp stats = recorder.qOvrBqnXv5QmBoHrg3Uv;
					zzfax details = response.zzb.zzb;

					stats.zzi(details.zzf);
					long j = details.zzg;

					recorder.qOvrBqnXv5QmBoHrg3Uv.zzj(j);
				}
				return;

			// The loader is stored and started inside the holder's lock so a concurrent clear
			// cannot leave zzk called on a field already nulled.
			default:
				zzdni adLoader = (zzdni) t;
				zzfal holder = (zzfal) target;
				synchronized (holder) {
					holder.kMc7SOjDnHRGm93uO7U0 = adLoader;
					zzbbz flag2 = zzbci.zzdM;
					if (((Boolean) zzbd.zzc().zzb(flag2)).booleanValue()) {
						adLoader.zzd().zza = holder.jb54bSb2jVI3M6kw9a7D;
					}
					holder.kMc7SOjDnHRGm93uO7U0.zzk();
				}
				return;
		}

	}

	@Override
	public void zzb(boolean flag, Context context, zzcvp callback) {}

    /**
     * Events with an empty app id are dropped, with a warning only if the service is present;
     * otherwise logging is queued as a task instead of run on the caller's thread.
     */
    @Override
    public void zza(String str, String str2, Bundle bundle) {
        if (TextUtils.isEmpty(str)) {
            zzhj service = ((zznc) target).cAZXQWlERp1EShkVcU4Y;
            if (service != null) {
                service.zzj().zzg().zza("AppId not known when logging event", str2);
            }
            return;
        }
        ((zznc) target).zzl().zzb(new EventLogTask(this, str, str2, bundle, 10));
    }
}

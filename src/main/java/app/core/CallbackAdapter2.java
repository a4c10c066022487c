package app.core;

import android.content.Context;
import android.widget.Toast;

import androidx.sqlite.db.SupportSQLiteOpenHelper$Configuration$Builder;

import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.fragment.SettingFragment;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.internal.ads.zzbbz;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbng;
import com.google.android.gms.internal.ads.zzbzr;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzcel;
import com.google.android.gms.internal.ads.zzcqg;
import com.google.android.gms.internal.ads.zzctx;
import com.google.android.gms.internal.ads.zzddr;
import com.google.android.gms.internal.ads.zzekc;
import com.google.android.gms.internal.ads.zzekg;
import com.google.android.gms.internal.ads.zzgbo;
import com.google.android.gms.internal.ads.zzgva;
import com.google.android.gms.internal.ads.zzgvi;
import com.google.android.gms.measurement.internal.zznc;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * One adapter for many callback interfaces. kind selects the branch that runs and the type that
 * target must hold. A target of the wrong type throws ClassCastException at the cast.
 */
public final class CallbackAdapter2 implements ConsentUpdateListener, NetworkResponseListener, OpenHelperFactory, zzgbo, zzbzr, zzekg, BarcodeWriter, MessageInfoProvider, EngineSource {
   public final int kind;
   public Object target;

   /**
    * Every kind except 3 gets a new UpcEanWriter as target. Kind 3 leaves target null.
    */
   public CallbackAdapter2(int kind) {
      this.kind = kind;
      switch (kind) {
         case 3:
            return;
         default:
            this.target = new UpcEanWriter(0);
            return;
      }
   }

   public CallbackAdapter2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   private final void ignoreError(Throwable error) {
   }

   private final void ignoreFailure(Throwable error) {
   }

   @Override
   public void reportLoadError(String name, int status, IOException error, byte[] body, Map headers) {
      ((zznc)this.target).YT2mO6ZxJCpLWeOot4mj(name, status, error, body, headers);
   }

   @Override
   public BarcodeMatrix encode(String contents, int format, EnumMap hints) {
      // Only format 15 is accepted. Any other format throws before target is used.
      if (format != 15) {
         throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(BarcodeFormats.nameOf(format)));
      } else {
         // UPC-A is encoded as EAN-13 with a leading zero
         String padded = "0".concat(String.valueOf(contents));
         return ((UpcEanWriter)this.target).encode(padded, 8, hints);
      }
   }

   @Override
   public DatabaseOpenHelper openHelper(com.facebook.internal.KrikWMoVPeti6gtCLqrT configuration) {
      Context context = (Context)this.target;
      SupportSQLiteOpenHelper$Configuration$Builder builder = new SupportSQLiteOpenHelper$Configuration$Builder(context);
      builder.tpJqb9TjTo8swGJq6wVo = (String)configuration.jb54bSb2jVI3M6kw9a7D;
      OpenHelperCallback callback = (OpenHelperCallback)configuration.GmIG0tBXmy9mF6iY0HRe;
      // Throws on a null callback before the builder receives it.
      NullChecks.checkNotNullParameter(callback, "callback");
      builder.o7yq5iG29HnoMgLn1VUv = callback;
      builder.FG3bWwY9aRT1e2e5Qmcc = true;
      // The helper is built from the values read back from the built configuration, not from the
      // input configuration.
      com.facebook.internal.KrikWMoVPeti6gtCLqrT built = builder.FXsashqztzVIRLZXk5OX();
      Context builtContext = (Context)built.YT2mO6ZxJCpLWeOot4mj;
      boolean configFlag = built.mBVzqrDubvuo4zRgnFjB;
      return new FrameworkDatabaseOpenHelper(builtContext, (String)built.jb54bSb2jVI3M6kw9a7D, (OpenHelperCallback)built.GmIG0tBXmy9mF6iY0HRe, configFlag);
   }

   @Override
   public boolean supportsType(Class type) {
      // target must be an array of at least two providers. Only indexes 0 and 1 are checked, in
      // order, so the first match wins.
      for(int index = 0; index < 2; ++index) {
         MessageInfoProvider provider = ((MessageInfoProvider[])this.target)[index];
         if (provider.supportsType(type)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public MessageSchemaInfo createFactory(Class type) {
      for(int index = 0; index < 2; ++index) {
         MessageInfoProvider provider = ((MessageInfoProvider[])this.target)[index];
         if (provider.supportsType(type)) {
            return provider.createFactory(type);
         }
      }

      // Reached only when neither provider supports the type.
      throw new UnsupportedOperationException("No factory is available for message type: ".concat(type.getName()));
   }

   @Override
   public Object zza(String algorithm) throws GeneralSecurityException {
      // Providers are tried in the listed order and the first success returns. Only the first
      // failure is kept as the cause, so later failures don't hide it.
      Exception firstError = null;
      for (Provider provider : (List<Provider>) zzgva.zzb("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")) {
         try {
            return ((zzgvi)this.target).zza(algorithm, provider);
         } catch (Exception error) {
            if (firstError == null) {
               firstError = error;
            }
         }
      }

      // If the provider list is empty, this is thrown with a null cause.
      throw new GeneralSecurityException("No good Provider found.", firstError);
   }

   @Override
   public void zza() {
      switch (this.kind) {
         case 6:
            zze.zza("Rejecting reference for JS Engine.");
            zzbbz flag = zzbci.zzhL;
            // This flag decides between reporting the failure through zzh and calling zzg.
            boolean reportFailure = (Boolean)zzbd.zzc().zzb(flag);
            zzbzw engine = (zzbng)this.target;
            if (reportFailure) {
               engine.zzh(new IllegalStateException("Unable to create JS engine reference."), "SdkJavascriptFactory.createNewReference.FailureCallback");
               return;
            }

            engine.zzg();
            return;
         default:
            // This only takes and releases target's lock. Nothing else happens.
            synchronized((zzekc)this.target) {
               return;
            }
      }
   }

   @Override
   public void zzb(Object result) {
      switch (this.kind) {
         case 5:
            ((zzddr)this.target).zza((zzbk)result);
            return;
         case 7:
            Boolean value = (Boolean)result;
            ((zzctx)this.target).MsL1ase6OK1Dmv7N6izh.zza();
            return;
         case 8:
            ((zzcel)result).zzd("sendMessageToNativeJs", (Map)this.target);
            return;
         default:
            zzcqg source = (zzcqg)result;
            zzekc owner = (zzekc)this.target;
            // Both steps run under owner's lock, and zzl is read before zzk is called.
            synchronized(owner) {
               owner.o7yq5iG29HnoMgLn1VUv = source.zzl();
               source.zzk();
               return;
            }
      }
   }

   @Override
   public void zza(Throwable error) {
      // Only kind 5 forwards the error message. Every other kind drops the error.
      switch (this.kind) {
         case 5:
            ((zzddr)this.target).zzb(error.getMessage());
            return;
         default:
            return;
      }
   }
}

package app.core;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzbz;
import com.google.android.gms.ads.internal.util.zzcb;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.zzbxz;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Reacts only when a changed key is listed, under this prefKey, in a registered entry's map.
 */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final int mode;
    public final Object target;
    public final String prefKey;

    public PrefsChangeListener(String str, Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
        this.prefKey = str;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (this.mode) {
            default:
                zzcb cache = (zzcb) this.target;
                // Iterates under the target's monitor. Entries must be added or removed while
                // holding the same lock to avoid ConcurrentModificationException.
                synchronized (cache) {
                    Iterator it = ((ArrayList) cache.tpJqb9TjTo8swGJq6wVo).iterator();
                    while (it.hasNext()) {
                        zzbz entry = (zzbz) it.next();
                        String name = this.prefKey;
                        Map map = entry.zza;
                        // Both checks are required: entries without this prefKey in their map are
                        // skipped.
                        if (map.containsKey(name) && ((Set) map.get(name)).contains(key)) {
                            // Runs once per matching entry, so several matches run it several
                            // times.
                            zzv.zzp().zzi().zzE(false);
                        }
                    }
                }
                break;
            case 0:
                ListenerRegistry registry = (ListenerRegistry) this.target;
                synchronized (registry) {
                    Iterator it2 = ((ArrayList) registry.entries).iterator();
                    while (it2.hasNext()) {
                        zzbxz entry = (zzbxz) it2.next();
                        String name = this.prefKey;
                        ListenerRegistry listenerRegistry = entry.zza;
                        Map map2 = entry.zzb;
                        if (map2.containsKey(name) && ((Set) map2.get(name)).contains(key)) {
                            listenerRegistry.handler.zzd();
                        }
                    }
                }
                break;
        }
    }
}

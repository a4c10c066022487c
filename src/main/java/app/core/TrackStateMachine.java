package app.core;

import com.google.android.gms.internal.ads.zzdc;
import com.google.android.gms.internal.ads.zzlu;
import com.google.android.gms.internal.ads.zzws;
import com.google.android.gms.internal.ads.zzyt;
import com.google.android.gms.internal.ads.zzyw;
import com.google.android.gms.internal.ads.zzz;

public final class TrackStateMachine {
    public int state;
    public Object primaryTrack;
    public boolean isPaused;
    public Object secondaryTrack;
    public boolean isPending;
    public int trackIndex;

    /**
     * A zzcT() of 0 means inactive; any other value counts as active.
     */
    public static boolean isActive(zzlu trackEntry) {
        return trackEntry.zzcT() != 0;
    }

    public void release(zzlu trackEntry, Controller controller) {
        // Precondition: trackEntry is primaryTrack or secondaryTrack. Inactive entries are left
        // untouched.
        zzdc.zzf((zzlu) this.primaryTrack == trackEntry || (zzlu) this.secondaryTrack == trackEntry);
        if (!isActive(trackEntry)) {
            return;
        }
        if (trackEntry == controller.listener) {
            controller.output = null;
            controller.listener = null;
            controller.released = true;
        }
        // zzP() runs only when zzcT() is 2, and always before zzr().
        if (trackEntry.zzcT() == 2) {
            trackEntry.zzP();
        }
        trackEntry.zzr();
    }

    /**
     * Returns 1 when nothing changes: a null or inactive entry, the primary in state 2 or 4, the
     * secondary in state 3, or an entry already selected on its expected stream. Returns 3 after
     * zzH() and 0 while zzR() holds but zzW() does not.
     */
    public int update(zzlu trackEntry, RenderContext renderContext, zzyw selectorResult, Controller controller) {
        if (trackEntry != null && trackEntry.zzcT() != 0) {
            zzlu primary = (zzlu) this.primaryTrack;
            boolean changed = trackEntry != primary;
            int i;
            if (trackEntry != primary || ((i = this.state) != 2 && i != 4)) {
                if (trackEntry != (zzlu) this.secondaryTrack || this.state != 3) {
                    zzws currentStream = trackEntry.zzp();
                    zzws[] streams = renderContext.groups;
                    int index = this.trackIndex;
                    zzws expectedStream = streams[index];
                    boolean selected = selectorResult.zzb(index);
                    if (!selected || currentStream != expectedStream) {
                        if (!trackEntry.zzR()) {
                            zzz[] formats;
                            zzyt selection = selectorResult.zzc[index];
                            // A null selection yields an empty formats array.
                            int length = selection != null ? selection.zzd() : 0;
                            formats = new zzz[length];
                            for (int i2 = 0; i2 < length; i2++) {
                                formats[i2] = selection.zze(i2);
                            }
                            zzws newStream = streams[index];
                            // Throws NullPointerException on a null stream before zzH() runs.
                            newStream.getClass();
                            trackEntry.zzH(formats, newStream, renderContext.getAllocator(), renderContext.positionUs, renderContext.timing.startUs);
                            return 3;
                        } else if (!trackEntry.zzW()) {
                            return 0;
                        } else {
                            release(trackEntry, controller);
                            if (!selected || isBusy()) {
                                // The argument is true only when the released entry was
                                // primaryTrack.
                                applyPending(!changed);
                            }
                            return 1;
                        }
                    }
                }
                return 1;
            }
        }
        return 1;
    }

    public boolean isBusy() {
        int i = this.state;
        // States 2, 3 and 4 count as busy.
        return i == 2 || i == 4 || i == 3;
    }

    public void stopAll() {
        ((zzlu) this.primaryTrack).zzG();
        this.isPaused = false;
        zzlu trackEntry = (zzlu) this.secondaryTrack;
        if (trackEntry != null) {
            trackEntry.zzG();
            this.isPending = false;
        }
    }

    public void sendMessage(Object object) {
        zzlu trackEntry = (zzlu) this.primaryTrack;
        // Acts only when the primary's zzb() is 2; states 1 and 4 route to secondaryTrack, which
        // must then be non-null.
        if (trackEntry.zzb() != 2) {
            return;
        }
        int i = this.state;
        if (i == 4 || i == 1) {
            ((zzlu) this.secondaryTrack).zzu(1, object);
        } else {
            trackEntry.zzu(1, object);
        }
    }

    public void applyPending(boolean primaryHint) {
        // true resumes the primary only if isPaused; false resumes the secondary only if
        // isPending. Each flag is cleared after zzI().
        if (primaryHint) {
            if (this.isPaused) {
                ((zzlu) this.primaryTrack).zzI();
                this.isPaused = false;
                return;
            }
            return;
        }
        zzlu trackEntry;
        if (this.isPending) {
            trackEntry = (zzlu) this.secondaryTrack;
            trackEntry.getClass();
            trackEntry.zzI();
            this.isPending = false;
        }
    }

    public boolean canReuse(RenderContext renderContext, zzlu trackEntry) {
        // True for a null entry, an entry with no stream, or the same stream that is null or
        // passes zzQ(). Otherwise reuse needs the previous context to hold that stream at
        // trackIndex.
        if (trackEntry == null) {
            return true;
        }
        zzws stream = renderContext.groups[this.trackIndex];
        if (trackEntry.zzp() != null) {
            if (trackEntry.zzp() == stream) {
                if (stream == null || trackEntry.zzQ()) {
                    return true;
                }
                renderContext.timing.getClass();
            }
            return renderContext.previous != null && renderContext.previous.groups[this.trackIndex] == trackEntry.zzp();
        }
        return true;
    }

    public int countActive() {
        int count = isActive((zzlu) this.primaryTrack) ? 1 : 0;
        zzlu trackEntry = (zzlu) this.secondaryTrack;
        if (trackEntry != null && trackEntry.zzcT() != 0) {
            count++;
        }
        return count;
    }

    public void refresh() {
        zzlu trackEntry = (zzlu) this.primaryTrack;
        // Inactive entries have their paused or pending flag applied and cleared.
        if (!isActive(trackEntry)) {
            applyPending(true);
        }
        zzlu trackEntry2 = (zzlu) this.secondaryTrack;
        if (trackEntry2 == null) {
            return;
        }
        if (trackEntry2.zzcT() == 0) {
            applyPending(false);
        }
    }

    public void trigger() {
        zzlu trackEntry = (zzlu) this.primaryTrack;
        // The primary takes precedence, so one call invokes zzO() on at most one entry.
        if (trackEntry.zzcT() == 1 && this.state != 4) {
            trackEntry.zzO();
            return;
        }
        trackEntry = (zzlu) this.secondaryTrack;
        if (trackEntry != null && trackEntry.zzcT() == 1 && this.state != 3) {
            trackEntry.zzO();
        }
    }

    public boolean isPlaying() {
        int i = this.state;
        // States 0, 2 and 4 check the primary; any other state checks secondaryTrack, which must
        // be non-null.
        if (i != 0) {
            if (i != 2) {
                if (i != 4) {
                    return ((zzlu) this.secondaryTrack).zzcT() != 0;
                }
            }
        }
        return isActive((zzlu) this.primaryTrack);
    }

    public zzlu getActiveTrack(RenderContext renderContext) {
        // The primary is matched first. Returns null without a context or when the group at
        // trackIndex is null.
        if (renderContext != null && renderContext.groups[this.trackIndex] != null) {
            zzlu trackEntry1 = (zzlu) this.primaryTrack;
            if (trackEntry1.zzp() == renderContext.groups[this.trackIndex]) {
                return trackEntry1;
            }
            zzlu trackEntry2 = (zzlu) this.secondaryTrack;
            if (trackEntry2 != null && trackEntry2.zzp() == renderContext.groups[this.trackIndex]) {
                return trackEntry2;
            }
        }
        return null;
    }

    public boolean isTrackActive(RenderContext renderContext) {
        boolean isPrimary = (this.state == 2 || this.state == 4) && getActiveTrack(renderContext) == (zzlu) this.primaryTrack;
        boolean isSecondary = this.state == 3 && getActiveTrack(renderContext) == (zzlu) this.secondaryTrack;
        return isPrimary || isSecondary;
    }
}

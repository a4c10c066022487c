package app.core;

import java.util.ArrayList;

public class StatefulNotifier extends NotifierBase {

    public int pendingCount;

    public StatefulNotifier(ParentSource src) {
        super(src);
        if (src instanceof SpecialSource) {
            this.level = 2;
        } else {
            this.level = 3;
        }
    }

    @Override
    public final void setStatus(int p) {
        if (!this.notified) {
            this.notified = true;
            this.status = p;
            for (StatusListener l : (ArrayList<StatusListener>) this.listeners) {
                l.onStatusChanged(this);
            }
        }
    }
}

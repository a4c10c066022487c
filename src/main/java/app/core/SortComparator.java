package app.core;

import android.os.Message;
import android.view.View;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzazp;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;
import java.util.WeakHashMap;

/**
 * Shared comparator whose ordering depends on kind; each kind expects a specific element type and
 * throws ClassCastException otherwise.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int[] iArr = (int[]) obj;
                int[] iArr2 = (int[]) obj2;
                // Ascending by first element. Subtraction can overflow for values far apart, e.g.
                // Integer.MIN_VALUE versus 1.
                return iArr[0] - iArr2[0];
            case 1:
                String str = (String) obj;
                String str2 = (String) obj2;
                ArgChecks.checkNotNull(str, "a");
                ArgChecks.checkNotNull(str2, "b");
                // Only the shared prefix length is scanned; on a tie there, the shorter string
                // sorts first, so "abcdX" precedes "abcdXY".
                int min = Math.min(str.length(), str2.length());
                // Characters before index 4 are not compared.
                int i = 4;
                while (true) {
                    if (i < min) {
                        char charAt = str.charAt(i);
                        char charAt2 = str2.charAt(i);
                        if (charAt == charAt2) {
                            i++;
                        } else if (ArgChecks.compareChars(charAt, charAt2) < 0) {
                            return -1;
                        } else {
                            return 1;
                        }
                    } else {
                        int length = str.length();
                        int length2 = str2.length();
                        if (length == length2) {
                            return 0;
                        }
                        if (length >= length2) {
                            return 1;
                        }
                        return -1;
                    }
                }
            case 2:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewRegistry.views;
                float elevation = ViewElevation.getElevation(view);
                float elevation2 = ViewElevation.getElevation(view2);
                // Descending elevation: the view with higher elevation comes first.
                if (elevation > elevation2) {
                    return -1;
                }
                return elevation < elevation2 ? 1 : 0;
            case 3:
                RecyclerItemState recyclerItemState = (RecyclerItemState) obj;
                RecyclerItemState recyclerItemState2 = (RecyclerItemState) obj2;
                // Items without a view go last; pinned items come before unpinned ones.
                if ((recyclerItemState.view == null) != (recyclerItemState2.view == null)) {
                    return recyclerItemState.view == null ? 1 : -1;
                } else if (recyclerItemState.pinned == recyclerItemState2.pinned) {
                    // Higher priority first (descending), then ascending order as tiebreak.
                    int i2 = recyclerItemState2.priority;
                    int i3 = recyclerItemState.priority;
                    if (i2 - i3 != 0) {
                        return i2 - i3;
                    }
                    int i4 = recyclerItemState.order;
                    int i5 = recyclerItemState2.order;
                    if (i4 - i5 == 0) {
                        return 0;
                    }
                    return i4 - i5;
                } else if (recyclerItemState.pinned) {
                    return -1;
                } else {
                    return 1;
                }
            case 4:
                return ((SortableItem) obj).rank - ((SortableItem) obj2).rank;
            case 5:
                ((PlaceholderItem) obj).getClass();
                ((PlaceholderItem) obj2).getClass();
                // Always 0, so every pair of elements counts as equal and a stable sort keeps
                // input order.
                return Integer.compare(0, 0);
            case 6:
                // Each side scores 8 when android.app.Application is loadable, else 3.
                ((ApplicationProbe) obj).getClass();
                // Both sides run the same probe with the same loader, so the result is 0 in
                // practice: 8-8 or 3-3.
                ClassLoader classLoader = ApplicationProbe.class.getClassLoader();
                int i6 = 3;
                try {
                    // The false argument loads without initializing the class.
                    Class.forName("android.app.Application", false, classLoader);
                    i6 = 8;
                } catch (Exception unused) {
                }
                ((ApplicationProbe) obj2).getClass();
                ClassLoader classLoader2 = ApplicationProbe.class.getClassLoader();
                int i7 = 3;
                try {
                    Class.forName("android.app.Application", false, classLoader2);
                    i7 = 8;
                } catch (Exception unused2) {
                }
                return i6 - i7;
            case 7:
                return ((PriorityItem) obj).priority - ((PriorityItem) obj2).priority;
            case 8:
                Long when = ((Message) obj).getWhen();
                Long when2 = ((Message) obj2).getWhen();
                // This compares boxed references, not values; equal times in different boxes still
                // reach compareTo, which returns 0, so the result is correct either way.
                if (when != when2) {
                    return when.compareTo(when2);
                }
                return 0;
            case 9:
                // Ascending by top edge, so views sort top to bottom on screen.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 10:
                OrderedItem orderedItem = (OrderedItem) obj;
                OrderedItem orderedItem2 = (OrderedItem) obj2;
                return orderedItem.order - orderedItem2.order;
            case 11:
                Scope scope = (Scope) obj;
                Scope scope2 = (Scope) obj2;
                // Lexicographic by scope URI string, giving a deterministic scope order.
                return scope.getScopeUri().compareTo(scope2.getScopeUri());
            case 12:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Ascending by length only; arrays of the same length compare as equal whatever
                // their content.
                return bArr.length - bArr2.length;
            case 13:
                zzazp first = (zzazp) obj;
                zzazp second = (zzazp) obj2;
                // Primary key is the int field difference; the long field breaks ties.
                int i8 = first.o7yq5iG29HnoMgLn1VUv - second.o7yq5iG29HnoMgLn1VUv;
                if (i8 == 0) {
                    return Long.compare(first.FXsashqztzVIRLZXk5OX, second.FXsashqztzVIRLZXk5OX);
                }
                return i8;
            case 14:
                ActivityTransition activityTransition = (ActivityTransition) obj;
                ActivityTransition activityTransition2 = (ActivityTransition) obj2;
                Preconditions.checkNotNull(activityTransition);
                Preconditions.checkNotNull(activityTransition2);
                int activityType = activityTransition.getActivityType();
                int activityType2 = activityTransition2.getActivityType();
                // Ascending by activity type, then transition type; uses explicit comparisons, so
                // no overflow.
                if (activityType != activityType2) {
                    if (activityType < activityType2) {
                        return -1;
                    }
                    return 1;
                }
                int transitionType = activityTransition.getTransitionType();
                int transitionType2 = activityTransition2.getTransitionType();
                if (transitionType == transitionType2) {
                    return 0;
                }
                if (transitionType < transitionType2) {
                    return -1;
                }
                return 1;
            default:
                DetectedActivity detectedActivity = (DetectedActivity) obj;
                DetectedActivity detectedActivity2 = (DetectedActivity) obj2;
                Preconditions.checkNotNull(detectedActivity);
                Preconditions.checkNotNull(detectedActivity2);
                // Arguments swapped: higher confidence first, then ascending activity type.
                int compareTo = Integer.valueOf(detectedActivity2.getConfidence()).compareTo(Integer.valueOf(detectedActivity.getConfidence()));
                if (compareTo != 0) {
                    return compareTo;
                }
                return Integer.valueOf(detectedActivity.getType()).compareTo(Integer.valueOf(detectedActivity2.getType()));
        }
    }
}

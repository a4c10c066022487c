package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetFactory extends CollectionsBase {
    public static HashSet newHashSet(Object... elements) {
        HashSet set = new HashSet(CapacityUtils.initialCapacity(elements.length));
        ArrayCollections.addAllTo(elements, set);
        return set;
    }

    /**
     * Zero elements return the shared EMPTY_SET and one returns an immutable singleton. Only two
     * or more build a new LinkedHashSet, which keeps first-seen order and drops duplicates.
     */
    public static Set createSet(Object... elements) {
        Set set;
        switch (elements.length) {
            case 0:
                set = EmptyCollections.EMPTY_SET;
                return set;
            case 1:
                set = Collections.singleton(elements[0]);
                Strings.checkNotNullExpressionValue(set, "singleton(...)");
                return set;
            default:
                set = new LinkedHashSet(CapacityUtils.initialCapacity(elements.length));
                ArrayCollections.addAllTo(elements, set);
                return set;
        }
    }

    /**
     * Copies the set and adds the element without touching the input. Capacity is sized for size +
     * 1, so a 3-entry set is sized for 4.
     */
    public static LinkedHashSet withElement(Set set, Item element) {
        Strings.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(CapacityUtils.initialCapacity(+set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(element);
        return linkedHashSet;
    }
}

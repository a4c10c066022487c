package app.core;

import java.util.ArrayList;

public final class ViewSnapshot {
    public final ArrayList documentChanges;
    public final DocumentSet newDocuments;
    public final DocumentSet oldDocuments;
    public final PathQuery query;
    public final boolean didSyncStateChange;
    public final boolean excludesMetadataChanges;
    public final boolean fromCache;
    public final ChangeSet changeSet;
    public final boolean hasCachedResults;

    /**
     * Every field is stored as passed; the documentChanges list is held by reference.
     */
    public ViewSnapshot(PathQuery query, DocumentSet oldDocuments, DocumentSet newDocuments, ArrayList documentChanges, boolean fromCache, ChangeSet changeSet, boolean didSyncStateChange, boolean excludesMetadataChanges, boolean hasCachedResults) {
        this.query = query;
        this.oldDocuments = oldDocuments;
        this.newDocuments = newDocuments;
        this.documentChanges = documentChanges;
        this.fromCache = fromCache;
        this.changeSet = changeSet;
        this.didSyncStateChange = didSyncStateChange;
        this.excludesMetadataChanges = excludesMetadataChanges;
        this.hasCachedResults = hasCachedResults;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewSnapshot)) {
            return false;
        }
        ViewSnapshot viewSnapshot2 = (ViewSnapshot) o;
        // Cheap flag checks come before the document set comparisons, and documentChanges is
        // compared last.
        if (this.fromCache == viewSnapshot2.fromCache && this.didSyncStateChange == viewSnapshot2.didSyncStateChange && this.excludesMetadataChanges == viewSnapshot2.excludesMetadataChanges && this.query.equals(viewSnapshot2.query) && this.changeSet.equals(viewSnapshot2.changeSet) && this.oldDocuments.equals(viewSnapshot2.oldDocuments) && this.newDocuments.equals(viewSnapshot2.newDocuments) && this.hasCachedResults == viewSnapshot2.hasCachedResults) {
            return this.documentChanges.equals(viewSnapshot2.documentChanges);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 hash over query, both document sets, documentChanges and
        // changeSet.mutatedKeys, then the four flags as 1 or 0. Equal snapshots hash alike only
        // while equal change sets have equal mutatedKeys.
        return ((((((((this.changeSet.mutatedKeys.hashCode() + ((this.documentChanges.hashCode() + ((this.newDocuments.hashCode() + ((this.oldDocuments.hashCode() + (this.query.hashCode() * 31)) * 31)) * 31)) * 31)) * 31) + (this.fromCache ? 1 : 0)) * 31) + (this.didSyncStateChange ? 1 : 0)) * 31) + (this.excludesMetadataChanges ? 1 : 0)) * 31) + (this.hasCachedResults ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints the mutatedKeys count only, not the keys.
        return "ViewSnapshot(" + this.query + ", " + this.oldDocuments + ", " + this.newDocuments + ", " + this.documentChanges + ", isFromCache=" + this.fromCache + ", mutatedKeys=" + this.changeSet.mutatedKeys.size() + ", didSyncStateChange=" + this.didSyncStateChange + ", excludesMetadataChanges=" + this.excludesMetadataChanges + ", hasCachedResults=" + this.hasCachedResults + ")";
    }
}

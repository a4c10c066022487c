package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Converts a batch of events into user actions and submits them.
 */
public final class EventBatchSender {

    public final SubsItemBinding host;

    public EventBatchSender(SubsItemBinding host2) {
        this.host = host2;
    }

    public final void flushEvents(EventBatch eventBatch) {
        HashSet events = eventBatch.events;
        // Presize the list to the event count, or 10 when the size cannot be taken.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(events, 10));
        for (BatchEvent event : (HashSet<BatchEvent>) events) {
            // Every event in the batch is expected to be a PlaybackEvent; any other type fails the
            // cast.
            PlaybackEvent playbackEvent = (PlaybackEvent) event;

            String str = playbackEvent.eventId;
            String str2 = playbackEvent.eventType;
            String str3 = playbackEvent.description;
            String str4 = playbackEvent.source;
            long j = playbackEvent.timestamp;
            LegacyDateSelectionCallback LegacyDateSelectionCallback2 = CallbackHolder.callback;

            // Keep at most 256 characters of the description
            if (str3.length() > 256) {
                // Descriptions longer than 256 characters are cut to their first 256; shorter ones
                // pass through unchanged.
                str3 = str3.substring(0, 256);
            }
            arrayList.add(new UserAction(str, str2, str3, str4, j));
        }
        // Offer and drain happen under the queue's lock, so no other sender can add between this
        // batch being accepted and the drain that follows it.
        synchronized ((ActionQueue) host.queue) {
            if (((ActionQueue) host.queue).offer(arrayList)) {
                List list = ((ActionQueue) host.queue).drain();
                ((SerialExecutor) host.executor).submit(new com.facebook.internal.xnFlBQLLVlWBx1TIHIej(4, host, list));
            }
        }
    }
}

package com.pelririx.android.stats.events;

/**
 * Holds event-name strings. The private constructor makes INSTANCE the only object, and callers
 * use it to read the names.
 */
public final class FirebaseStatBroadcast {
    /**
     * No getter exposes this action string, so other classes cannot read it through this class.
     */
    private static final String ACTION = "custom_firebase_event";
    /**
     * These values are the names that get recorded. Renaming one starts a new event series instead
     * of continuing the old one.
     */
    private static final String EVENT_AVDID_FROM_SCHEDULED_CONFIG = "event_avdid_from_scheduled_config";
    private static final String EVENT_DAU_CAUGHT = "event_dau_caught";
    private static final String EVENT_FAILED_PARSING = "event_failed_parsing";
    private static final String EVENT_FIRST_CONFIG_RECEIVED = "first_config_received";
    private static final String EVENT_FIRST_CONFIG_REQUESTED = "first_config_requested";
    private static final String EVENT_HTTP_FAILURE = "event_http_failure";
    private static final String EVENT_INITIAL_CONFIG_REQUEST_FAILURE = "event_initial_config_request_failure";
    private static final String EVENT_REFERRAL_DEAD_OBJECT_CAUGHT = "event_referral_dead_object_caught";
    private static final String EVENT_REFERRAL_DISCONNECTED = "event_referral_disconnected";
    private static final String EVENT_REFERRAL_FEATURE_NOT_SUPPORTED = "event_referral_feature_not_supported";
    private static final String EVENT_REFERRAL_FROM_SCHEDULED_CONFIG = "event_referral_from_scheduled_config";
    private static final String EVENT_REFERRAL_SERVICE_UNAVAILABLE = "event_referral_service_unavailable";
    public static final FirebaseStatBroadcast INSTANCE = new FirebaseStatBroadcast();

    private FirebaseStatBroadcast() {
    }

    /**
     * Each getter returns its constant unchanged. Adding an event means adding both a constant and
     * a matching getter.
     */
    public final String getEVENT_AVDID_FROM_SCHEDULED_CONFIG() {
        return EVENT_AVDID_FROM_SCHEDULED_CONFIG;
    }

    public final String getEVENT_DAU_CAUGHT() {
        return EVENT_DAU_CAUGHT;
    }

    public final String getEVENT_FAILED_PARSING() {
        return EVENT_FAILED_PARSING;
    }

    public final String getEVENT_FIRST_CONFIG_RECEIVED() {
        return EVENT_FIRST_CONFIG_RECEIVED;
    }

    public final String getEVENT_FIRST_CONFIG_REQUESTED() {
        return EVENT_FIRST_CONFIG_REQUESTED;
    }

    public final String getEVENT_HTTP_FAILURE() {
        return EVENT_HTTP_FAILURE;
    }

    public final String getEVENT_INITIAL_CONFIG_REQUEST_FAILURE() {
        return EVENT_INITIAL_CONFIG_REQUEST_FAILURE;
    }

    public final String getEVENT_REFERRAL_DEAD_OBJECT_CAUGHT() {
        return EVENT_REFERRAL_DEAD_OBJECT_CAUGHT;
    }

    public final String getEVENT_REFERRAL_DISCONNECTED() {
        return EVENT_REFERRAL_DISCONNECTED;
    }

    public final String getEVENT_REFERRAL_FEATURE_NOT_SUPPORTED() {
        return EVENT_REFERRAL_FEATURE_NOT_SUPPORTED;
    }

    public final String getEVENT_REFERRAL_FROM_SCHEDULED_CONFIG() {
        return EVENT_REFERRAL_FROM_SCHEDULED_CONFIG;
    }

    public final String getEVENT_REFERRAL_SERVICE_UNAVAILABLE() {
        return EVENT_REFERRAL_SERVICE_UNAVAILABLE;
    }
}

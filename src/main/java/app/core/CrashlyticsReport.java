package app.core;

/**
 * Immutable value object. sdkVersion, gmpAppId, installationUuid, buildVersion and displayVersion
 * are dereferenced in equals and hashCode, so they must be non-null. The other reference fields
 * may be null.
 */
public final class CrashlyticsReport extends ReportBase {
    public final String appQualitySessionId;
    public final AppExitInfo appExitInfo;
    public final String buildVersion;
    public final String displayVersion;
    public final String gmpAppId;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;
    public final String installationUuid;
    public final int platform;
    public final String sdkVersion;
    public final Session session;
    public final NdkPayload ndkPayload;

    public CrashlyticsReport(String sdkVersion, String gmpAppId, int platform, String installationUuid, String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId, String buildVersion, String displayVersion, Session session, NdkPayload ndkPayload, AppExitInfo appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        this.appQualitySessionId = appQualitySessionId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }


    /**
     * Copies all twelve fields. A field added to the class must also be added here and in equals,
     * hashCode and toString.
     */
    public final CrashlyticsReportBuilder toBuilder() {
        CrashlyticsReportBuilder builder = new CrashlyticsReportBuilder();
        builder.sdkVersion = this.sdkVersion;
        builder.gmpAppId = this.gmpAppId;
        builder.platform = this.platform;
        builder.installationUuid = this.installationUuid;
        builder.firebaseInstallationId = this.firebaseInstallationId;
        builder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.buildVersion = this.buildVersion;
        builder.displayVersion = this.displayVersion;
        builder.session = this.session;
        builder.ndkPayload = this.ndkPayload;
        builder.appExitInfo = this.appExitInfo;
        builder.initBits = 1;
        return builder;
    }

    /**
     * Field-by-field equality. For the optional fields, two nulls count as equal, and a null on
     * only one side counts as unequal.
     */
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            CrashlyticsReport other;
            if (object instanceof ReportBase) {
                other = (CrashlyticsReport) (ReportBase) object;
                String sdk = other.sdkVersion;
                boolean result;
                boolean matches;
                if (this.sdkVersion.equals(sdk)) {

                    sdk = other.gmpAppId;
                    matches = this.gmpAppId.equals(sdk);
                    if (matches && this.platform == other.platform && this.installationUuid.equals(other.installationUuid)) {
                        // Each labeled block breaks out when its field matches. Falling through to
                        // the end of a block means a mismatch and returns false.
                        label78:
                        {
                            sdk = other.firebaseInstallationId;
                            String ownInstallationId = this.firebaseInstallationId;
                            if (ownInstallationId == null) {
                                if (sdk == null) {
                                    break label78;
                                }
                            } else if (ownInstallationId.equals(sdk)) {
                                break label78;
                            }

                            result = false;
                            return result;
                        }

                        label71:
                        {
                            sdk = other.firebaseAuthenticationToken;
                            String ownAuthToken = this.firebaseAuthenticationToken;
                            if (ownAuthToken == null) {
                                if (sdk == null) {
                                    break label71;
                                }
                            } else if (ownAuthToken.equals(sdk)) {
                                break label71;
                            }

                            result = false;
                            return result;
                        }

                        label64:
                        {
                            sdk = other.appQualitySessionId;
                            String ownSessionId = this.appQualitySessionId;
                            if (ownSessionId == null) {
                                if (sdk == null) {
                                    break label64;
                                }
                            } else if (ownSessionId.equals(sdk)) {
                                break label64;
                            }

                            result = false;
                            return result;
                        }

                        // From here the checks nest: buildVersion, displayVersion, then the
                        // nullable session, ndkPayload and appExitInfo. Any mismatch reaches a
                        // false return.
                        if (this.buildVersion.equals(other.buildVersion)) {
                            matches = this.displayVersion.equals(other.displayVersion);
                            // Starts false so that a null own appExitInfo against a non-null other
                            // one stays unequal.
                            boolean exitInfoEqual = false;
                            if (matches) {
                                Session otherSession = other.session;
                                Session ownSession = this.session;
                                boolean equal;
                                if (ownSession == null) {
                                    if (otherSession != null) {
                                        equal = false;
                                    } else {
                                        equal = true;
                                    }
                                } else {
                                    equal = ownSession.equals(otherSession);
                                }

                                if (equal) {
                                    NdkPayload otherPayload = other.ndkPayload;
                                    NdkPayload ownPayload = this.ndkPayload;
                                    if (ownPayload == null) {
                                        if (otherPayload == null) {
                                            equal = true;
                                        } else {
                                            equal = false;
                                        }
                                    } else {
                                        equal = ownPayload.equals(otherPayload);
                                    }

                                    if (equal) {
                                        AppExitInfo otherExitInfo = other.appExitInfo;
                                        AppExitInfo ownExitInfo = this.appExitInfo;
                                        if (ownExitInfo == null) {
                                            if (otherExitInfo == null) {
                                                exitInfoEqual = true;
                                            }
                                        } else {
                                            exitInfoEqual = ownExitInfo.equals(otherExitInfo);
                                        }

                                        if (exitInfoEqual) {
                                            return true;
                                        }
                                    }
                                }
                            }

                            return false;
                        } else {
                            return false;
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * Must stay consistent with equals. It hashes the same twelve fields and maps each null
     * optional field to 0.
     */
    public final int hashCode() {
        int sdkHash = this.sdkVersion.hashCode();
        int gmpHash = this.gmpAppId.hashCode();
        int platformHash = this.platform;
        int uuidHash = this.installationUuid.hashCode();
        String text = this.firebaseInstallationId;
        int sessionHash = 0;
        int installationIdHash;
        if (text == null) {
            installationIdHash = 0;
        } else {
            installationIdHash = text.hashCode();
        }

        text = this.firebaseAuthenticationToken;
        int authTokenHash;
        if (text == null) {
            authTokenHash = 0;
        } else {
            authTokenHash = text.hashCode();
        }

        text = this.appQualitySessionId;
        // sessionHash is still 0 here, so a null appQualitySessionId also contributes 0.
        int sessionIdHash = sessionHash;
        if (text != null) {
            sessionIdHash = text.hashCode();
        }

        int buildHash = this.buildVersion.hashCode();
        int displayHash = this.displayVersion.hashCode();
        Session session = this.session;
        if (session == null) {
            sessionHash = 0;
        } else {
            sessionHash = session.hashCode();
        }

        NdkPayload payload = this.ndkPayload;
        int payloadHash;
        if (payload == null) {
            payloadHash = 0;
        } else {
            payloadHash = payload.hashCode();
        }

        AppExitInfo exitInfo = this.appExitInfo;
        int exitInfoHash;
        if (exitInfo == null) {
            exitInfoHash = 0;
        } else {
            exitInfoHash = exitInfo.hashCode();
        }

        // Each step multiplies the running value by 1000003 and XORs in the next field, so field
        // order matters. With sdkHash 0, the first product is 1000003 * 1000003, which wraps in
        // int arithmetic to -721379959 before gmpHash is XORed in.
        return (((((((((((sdkHash ^ 1000003) * 1000003 ^ gmpHash) * 1000003 ^ platformHash) * 1000003 ^ uuidHash) * 1000003 ^ installationIdHash) * 1000003 ^ authTokenHash) * 1000003 ^ sessionIdHash) * 1000003 ^ buildHash) * 1000003 ^ displayHash) * 1000003 ^ sessionHash) * 1000003 ^ payloadHash) * 1000003 ^ exitInfoHash;
    }

    /**
     * Lists all twelve fields in constructor order; null fields are printed as "null".
     */
    public final String toString() {
        String sdk = this.sdkVersion;
        String gmp = this.gmpAppId;
        int platformValue = this.platform;
        String uuid = this.installationUuid;
        String installationId = this.firebaseInstallationId;
        String authToken = this.firebaseAuthenticationToken;
        String qualitySessionId = this.appQualitySessionId;
        String build = this.buildVersion;
        String display = this.displayVersion;
        Session sessionValue = this.session;
        NdkPayload payload = this.ndkPayload;
        AppExitInfo exitInfo = this.appExitInfo;
        StringBuilder sb = new StringBuilder("CrashlyticsReport{sdkVersion=");
        sb.append(sdk);
        sb.append(", gmpAppId=");
        sb.append(gmp);
        sb.append(", platform=");
        sb.append(platformValue);
        sb.append(", installationUuid=");
        sb.append(uuid);
        sb.append(", firebaseInstallationId=");
        sb.append(installationId);
        sb.append(", firebaseAuthenticationToken=");
        sb.append(authToken);
        sb.append(", appQualitySessionId=");
        sb.append(qualitySessionId);
        sb.append(", buildVersion=");
        sb.append(build);
        sb.append(", displayVersion=");
        sb.append(display);
        sb.append(", session=");
        sb.append(sessionValue);
        sb.append(", ndkPayload=");
        sb.append(payload);
        sb.append(", appExitInfo=");
        sb.append(exitInfo);
        sb.append("}");
        return sb.toString();
    }
}

package app.core;

public final class ProcessDetails extends ProcessBase {
    public final boolean defaultProcess;
    public final int importance;
    public final String processName;
    public final int pid;

    public ProcessDetails(boolean defaultProcess, String processName, int pid, int importance) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        ProcessDetails processDetails;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProcessBase)) {
            return false;
        }
        ProcessBase processBase = (ProcessBase) obj;
        // Any ProcessBase that is not a ProcessDetails passes the instanceof check but throws
        // ClassCastException here; a null processName also throws.
        return this.processName.equals(((ProcessDetails) processBase).processName) && this.pid == (processDetails = (ProcessDetails) processBase).pid && this.importance == processDetails.importance && this.defaultProcess == processDetails.defaultProcess;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.processName.hashCode();
        // Each field is mixed with the prime 1000003 and booleans map to 1231/1237, so equal
        // objects per equals() get equal hashes.
        return ((((((hashCode ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003) ^ (this.defaultProcess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ProcessDetails{processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", defaultProcess=" + this.defaultProcess + "}";
    }
}

package app.core;

/**
 * Value type: equality, hash and text all cover the same six fields.
 */
public final class DeviceInfo extends DeviceReport {
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public DeviceInfo(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceReport)) {
            return false;
        }
        DeviceReport other = (DeviceReport) obj;
        Double d = this.batteryLevel;
        if (d == null) {
            // Null battery levels are equal only to each other.
            if (((DeviceInfo) other).batteryLevel != null) {
                return false;
            }
        } else if (!d.equals(((DeviceInfo) other).batteryLevel)) {
            return false;
        }
        if (this.batteryVelocity != ((DeviceInfo) other).batteryVelocity) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) other;
        return this.proximityOn == deviceInfo.proximityOn && this.orientation == deviceInfo.orientation && this.ramUsed == deviceInfo.ramUsed && this.diskUsed == deviceInfo.diskUsed;
    }

    @Override
    public final int hashCode() {
        Double d = this.batteryLevel;
        // Each field is mixed in with the 1000003 multiplier; booleans use 1231 for true and 1237
        // for false, the same values Boolean.hashCode returns.
        int hashCode = ((((((((d == null ? 0 : d.hashCode()) ^ 1000003) * 1000003) ^ this.batteryVelocity) * 1000003) ^ (this.proximityOn ? 1231 : 1237)) * 1000003) ^ this.orientation) * 1000003;
        long ram = this.ramUsed;
        // Longs fold their high and low halves with XOR: 0x1_00000002 gives 1 ^ 2 = 3.
        int i = (hashCode ^ ((int) (ram ^ (ram >>> 32)))) * 1000003;
        long disk = this.diskUsed;
        return ((int) (disk ^ (disk >>> 32))) ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Device{batteryLevel=");
        sb.append(this.batteryLevel);
        sb.append(", batteryVelocity=");
        sb.append(this.batteryVelocity);
        sb.append(", proximityOn=");
        sb.append(this.proximityOn);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(", ramUsed=");
        sb.append(this.ramUsed);
        sb.append(", diskUsed=");
        return Text.finish(sb, this.diskUsed, "}");
    }
}

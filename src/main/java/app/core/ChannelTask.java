package app.core;

public final class ChannelTask implements Runnable {
    public final int mode;
    public final PermissionCallback owner;

    public ChannelTask(PermissionCallback callback, int i) {
        this.mode = i;
        this.owner = callback;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.onResult(true);
                return;
            case 1:
                this.owner.onResult(false);
                return;
            default:
                ChannelImpl channel = (ChannelImpl) this.owner.target;
                ArgChecks2.checkState("Channel must have been shut down", channel.shutdown.get());
                channel.forcedShutdown = true;
                channel.cleanUp(false);
                ChannelImpl.shutdownSubchannels(channel);
                ChannelImpl.maybeTerminate(channel);
                return;
        }
    }
}

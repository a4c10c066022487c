package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VideoDecoderOptions implements ConfigRegistrar {

    public static final Sentinel SENTINEL;

    public static final List NAMES;

    static {
        Long defaultValue = -1L;
        Probe2 probe2 = new Probe2(19);
        new Option("com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.TargetFrame", defaultValue, probe2);
        Integer frameOption = 2;
        AdEventListener adEventListener = new AdEventListener(19);
        new Option("com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.FrameOption", frameOption, adEventListener);
        SENTINEL = new Sentinel();
        NAMES = Collections.unmodifiableList(Arrays.asList(new String[]{"", ""}));
    }

    public VideoDecoderOptions(BlockingDeque registry, FrameSource optionName) {
    }
}

package app.core;

public abstract class ResourceIds {
    public static final int[] primaryAttrIds = {2130903164};
    public static final int[] secondaryAttrIds = {2130903431};
}

package app.core;

/**
 * Attribute ids of a styleable resource.
 */
public abstract class StyleableIds {
    /**
     * Order is fixed; styleable indexes refer to positions in this array.
     */
    public static final int[] ATTRIBUTE_IDS = {16843071, 16843072, 2130903204, 2130903205, 2130903206, 2130903208, 2130903209, 2130903210, 2130903387, 2130903388, 2130903390, 2130903391, 2130903393};
}

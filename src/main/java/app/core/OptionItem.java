package app.core;

/** A thumbnail on the Generate screen: the image (Base64, empty while it is generated) and its flags. */
public final class OptionItem {
    public final String data;
    /**
     * The flags are boxed and may be null; unboxing a null one throws.
     */
    public final Boolean isCustom;
    public final Boolean isPremium;

    public OptionItem(String data, Boolean isCustom, Boolean isPremium) {
        this.data = data;
        this.isCustom = isCustom;
        this.isPremium = isPremium;
    }
}

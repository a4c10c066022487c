package com.ixvetor.prisamai.model;

/** A style of assets/styles.json: its name, the text added to the prompt ("(x)" stands for "in") and its cell colour. */
public class StyleModel {
    private final String name2;
    private final String string_style;
    private final String color;

    /**
     * All fields are final. color is kept as text and is not parsed here.
     */
    public StyleModel(String name2, String string_style, String color) {
        this.name2 = name2;
        this.string_style = string_style;
        this.color = color;
    }

    public String getName2() {
        return name2;
    }

    public String getString_style() {
        return string_style;
    }

    public String getColor() {
        return color;
    }
}

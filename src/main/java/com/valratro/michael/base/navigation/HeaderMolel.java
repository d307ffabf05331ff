/*
 * Holds the resources that style a navigation header: text color, string and size, a background
 * image with its alpha, and a button's source, background and style. It has no logic of its own;
 * values set through the constructors or setters are read back through the getters unchanged.
 */
package com.valratro.michael.base.navigation;

public class HeaderMolel {
    /**
     * The int fields hold resource IDs and stay 0 until set; 0 is never a valid Android resource
     * ID.
     */
    private int resourceColorText;
    private float resourceAlpaImageBack;
    private int resourceStringText;
    private float resourceSizeText;
    private int resourceImageBack;
    private int resourceBtnSrc;
    private int resourceBtnBackground;
    private int resourceBtnStyle;

    /**
     * These defaults give a fully opaque background image (alpha 1) and a text size of 12, while
     * every resource ID stays 0.
     */
    public HeaderMolel() {
        this.resourceAlpaImageBack = 1f;
        this.resourceSizeText = 12;
    }

    /**
     * The parameter order differs from the field order: the text size comes before the background
     * image, and the alpha comes after it. An int passed in a float slot still compiles through
     * widening, so a swapped argument goes unnoticed.
     */
    public HeaderMolel(int resourceColorText, int resourceStringText, float resourceSizeText, int resourceImageBack, float resourceAlpaImageBack, int resourceBtnSrc, int resourceBtnBackground, int resourceBtnStyle) {
        this.resourceColorText = resourceColorText;
        this.resourceStringText = resourceStringText;
        this.resourceSizeText = resourceSizeText;
        this.resourceImageBack = resourceImageBack;
        this.resourceAlpaImageBack = resourceAlpaImageBack;
        this.resourceBtnSrc = resourceBtnSrc;
        this.resourceBtnBackground = resourceBtnBackground;
        this.resourceBtnStyle = resourceBtnStyle;
    }

    public int getResourceBtnStyle() {
        return resourceBtnStyle;
    }

    public void setResourceBtnStyle(int resourceBtnStyle) {
        this.resourceBtnStyle = resourceBtnStyle;
    }

    public int getResourceColorText() {
        return resourceColorText;
    }

    public void setResourceColorText(int resourceColorText) {
        this.resourceColorText = resourceColorText;
    }

    public int getResourceStringText() {
        return resourceStringText;
    }

    public void setResourceStringText(int resourceStringText) {
        this.resourceStringText = resourceStringText;
    }

    public float getResourceSizeText() {
        return resourceSizeText;
    }

    public void setResourceSizeText(float resourceSizeText) {
        this.resourceSizeText = resourceSizeText;
    }

    public int getResourceImageBack() {
        return resourceImageBack;
    }

    public void setResourceImageBack(int resourceImageBack) {
        this.resourceImageBack = resourceImageBack;
    }

    public float getResourceAlpaImageBack() {
        return resourceAlpaImageBack;
    }

    public void setResourceAlpaImageBack(float resourceAlpaImageBack) {
        this.resourceAlpaImageBack = resourceAlpaImageBack;
    }

    public int getResourceBtnSrc() {
        return resourceBtnSrc;
    }

    public void setResourceBtnSrc(int resourceBtnSrc) {
        this.resourceBtnSrc = resourceBtnSrc;
    }

    public int getResourceBtnBackground() {
        return resourceBtnBackground;
    }

    public void setResourceBtnBackground(int resourceBtnBackground) {
        this.resourceBtnBackground = resourceBtnBackground;
    }
}

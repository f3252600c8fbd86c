/*
 * Pairs the int pic with its text; both are fixed at construction.
 */
package com.belnorex.base.model;

public class PicTextModel {
    private final int pic;
    private final String text;

    public PicTextModel(int pic, String text) {
        this.pic = pic;
        this.text = text;
    }

    public int getPic() {
        return pic;
    }

    public String getText() {
        return text;
    }
}

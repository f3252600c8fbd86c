/*
 * Holds a language key and its name in final fields set once by the constructor; the class offers
 * only getters.
 */
package com.belnorex.module_translate.model;

/**
 * A translation language: its code for the server and its name on screen.
 */
public class TranslateLgModel {
    private final String key;
    private final String name;

    public TranslateLgModel(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}

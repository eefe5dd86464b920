/*
 * Serializable holder of one int image id, fixed at construction since there is no setter.
 */
package com.belvolio.me.models;

import java.io.Serializable;

public class IntroItems implements Serializable {
    private int imageID;

    public IntroItems(int imageID) {
        this.imageID = imageID;
    }

    public int getImageID() {
        return imageID;
    }
}

/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. One rule of a privacy list: allow or deny the user whose id is the
 * value. A mutual block also stops messages from the list's owner to that user.
 */
package com.quickblox.chat.model;

import java.io.Serializable;

public class QBPrivacyListItem implements Serializable {

    public enum Type {
        USER_ID
    }

    private boolean allow;
    private Type type;
    private String valueForType;
    private boolean mutualBlock;

    public void setAllow(boolean allow) {
        this.allow = allow;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getValueForType() {
        return valueForType;
    }

    public void setValueForType(String valueForType) {
        this.valueForType = valueForType;
    }

    public void setMutualBlock(boolean mutualBlock) {
        this.mutualBlock = mutualBlock;
    }

    @Override
    public String toString() {
        return "QBPrivacyListItem{allow=" + allow + ", type=" + type + ", valueForType=" + valueForType
                + ", mutualBlock=" + mutualBlock + "}";
    }
}

/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. PRIVATE is a one-to-one dialog, GROUP a dialog of its occupants,
 * PUBLIC_GROUP a dialog open to every user.
 */
package com.quickblox.chat.model;

public enum QBDialogType {
    PRIVATE,
    GROUP,
    PUBLIC_GROUP
}

/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. How an event reaches its users: the only kind the app sends is a push.
 */
package com.quickblox.messages.model;

public enum QBNotificationType {
    PUSH
}

/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. The push channel an event goes through (GCM is Google's, now FCM).
 */
package com.quickblox.messages.model;

public enum QBPushType {
    GCM
}

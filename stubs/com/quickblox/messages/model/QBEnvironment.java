/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. The push environment an event is meant for.
 */
package com.quickblox.messages.model;

public enum QBEnvironment {
    DEVELOPMENT
}

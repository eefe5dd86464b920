/*
 * Two modes for opening an edit screen: ADD for a new item, UPDATE for an existing one.
 */
package com.belvolio.me.enums;

public enum IntentType {
    ADD,
    UPDATE
}

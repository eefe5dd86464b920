/*
 * Three constants naming a change to a data item: add, update or remove.
 */
package com.belvolio.me.enums;

public enum DataAction {
    ADD,
    UPDATE,
    REMOVE
}

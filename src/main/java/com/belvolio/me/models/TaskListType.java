/*
 * Lists four task actions, each tied to a fixed integer code from 1 to 4 that getValue returns.
 */
package com.belvolio.me.models;

public enum TaskListType
{
    DELETE(1), UPDATE(2), MARK_AS_COMPLETE(3), MARK_AS_NOT_COMPLETE(4);

    private final int value;

    TaskListType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}

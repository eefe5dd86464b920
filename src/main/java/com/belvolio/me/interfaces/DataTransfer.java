/*
 * Single-method callback that hands one int value to its implementer.
 */
package com.belvolio.me.interfaces;

public interface DataTransfer {
    void onDatatransfer(int i);
}

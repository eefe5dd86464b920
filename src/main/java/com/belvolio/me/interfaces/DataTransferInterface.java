/*
 * Callback that hands a list of any element type to its implementer.
 */
package com.belvolio.me.interfaces;

import java.util.ArrayList;

public interface DataTransferInterface {
    void setValues(ArrayList<?> array);
}

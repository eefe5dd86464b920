/*
 * Declares an empty class that has no members, behaviour or state.
 */
package com.belvolio.me;

public class DataBindingInfo {}

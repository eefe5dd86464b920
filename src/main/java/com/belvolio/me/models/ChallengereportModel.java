/*
 * Declares an empty model class with no fields or methods.
 */
package com.belvolio.me.models;

public class ChallengereportModel {

}

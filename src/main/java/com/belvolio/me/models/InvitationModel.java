/*
 * Declares an empty model class without fields or methods.
 */
package com.belvolio.me.models;

public class InvitationModel {

}

/*
 * Empty class with no fields or methods.
 */
package com.belvolio.me.activities.assignments.proof_edit;

public class ProofEditModel {
}

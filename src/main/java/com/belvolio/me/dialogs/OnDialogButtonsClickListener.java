package com.belvolio.me.dialogs;

/**
 * Callbacks for a dialog with one positive and one negative button.
 */
public interface OnDialogButtonsClickListener {

	/**
	 * This method will be invoked when a positive button on the dialog is
	 * clicked.
	 */
	public void onPositiveButtonClick();

	/**
	 * This method will be invoked when a negative button on the dialog is
	 * clicked.
	 */
	public void onNegativeButtonClick();


}

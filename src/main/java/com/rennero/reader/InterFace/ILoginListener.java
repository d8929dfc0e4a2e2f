package com.rennero.reader.InterFace;

public interface ILoginListener {
	/**
	 * Varargs may arrive empty, so check values.length before indexing.
	 */
	void onComplete( String thirdPartFlag,String... values);
	void onError(int code, String msg, String detail);
	void onCancel();
}

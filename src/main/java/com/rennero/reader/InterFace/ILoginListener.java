package com.rennero.reader.InterFace;

public interface ILoginListener {
	/**
	 * Varargs may arrive empty, so check apple_response.length before indexing.
	 */
	void onComplete( String thirdPartFlag,String... apple_response);
	void onError(int what, String getUserInfo, String msg);
	void onCancel();
}

// Stand-in for UC's game platform SDK (a sign-in and billing service): not the real SDK.
package cn.uc.gamesdk;

/** Receives the SDK's answer to a request: a result code and its data. */
public interface UCCallbackListener<T> {
	void callback(int code, T data);
}

/*
 * Callback that receives a tag, a message and an exception for each error.
 */
package app.log;

public interface ErrorListener {
  void onError(String tag, String message, Exception ex);
}

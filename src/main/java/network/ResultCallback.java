/*
 * Receives either the response body text or the exception from one request.
 */
package network;

public interface ResultCallback {
   void onSuccess(String result);

   void onError(Exception e);
}

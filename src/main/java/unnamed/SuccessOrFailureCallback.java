/*
 * Contract for an asynchronous outcome; the result reaches onSuccess untyped, as Object.
 */
package unnamed;

/**
 * Each call ends with either a failure carrying its cause or a success carrying its result.
 */
public interface SuccessOrFailureCallback {
   void onFailure(Throwable e);

   void onSuccess(Object result);
}

/*
 * Carries the result of a live-service lookup: an ok flag with the service, or an error message.
 */
package result;

/** The outcome of looking up a live service: ok with the service, or the reason it is not there. */
public class ServiceResult<T> {

    public boolean ok;
    public T service;
    public String errorMessage;
}

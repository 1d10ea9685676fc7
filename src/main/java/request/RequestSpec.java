package request;

/**
 * What kind of request a Requester makes.
 */
public class RequestSpec {
}

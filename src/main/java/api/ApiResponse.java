package api;

/**
 * The backend's reply envelope: a result code (0 is success), a message and the payload.
 */
public final class ApiResponse<T> {
    public int code;
    public String msg;
    public T data;
}

package com.cydania.ws;

/**
 * Checked failure of a service call; status is the remote web service's HTTP status, or 0 when
 * no answer came back.
 */
public class BaseException extends Exception
{
    private static final long serialVersionUID = 1L;

    private final int status;

    public BaseException(int status, String message)
    {
        super(message);
        this.status = status;
    }
    public BaseException(String message, Throwable cause)
    {
        super(message, cause);
        // Status 0 means no HTTP status exists; look at the cause for the underlying failure.
        this.status = 0;
    }

    public int getStatus()
    {
        return status;
    }
}

package com.cydania.fe;

import com.cydania.ws.BaseException;

// Service failure as seen by web callers; the BaseException it wraps is its cause.
public class WebException extends Exception
{
    private static final long serialVersionUID = 1L;

    public WebException(BaseException cause)
    {
        // Copies the wrapped exception's message so callers can show it without unwrapping.
        super(cause.getMessage(), cause);
    }
}

package com.talvalin.bruneiweather.objects;

import c.e.c.x.c_2;

import java.io.Serializable;

/**
 * Parent of every response type here; the response code stays an unparsed String.
 */
public class Base implements Serializable
{
    @c_2("response_code")
    private String responseCode;

    public String getResponseCode()
    {
        return responseCode;
    }
}

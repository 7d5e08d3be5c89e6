/*
 * Serializable so it can travel as an intent or bundle extra; the payload is an ArrayList because
 * the List interface itself is not Serializable.
 */
package model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A request to open the browser at a path, with the files of a session to resume there. Without a
 * path it is not active.
 */
public class LaunchRequest implements Serializable
{
    private final String path;
    private final ArrayList<String> payload;

    public LaunchRequest()
    {
        // The no-argument form is inactive and has an empty payload, never a null one.
        this(null, new ArrayList<>());
    }

    public LaunchRequest(String path, ArrayList<String> payload)
    {
        this.path = path;
        this.payload = payload;
    }

    public String getPath()
    {
        return path;
    }

    public ArrayList<String> getPayload()
    {
        return payload;
    }

    public boolean isActive()
    {
        return path != null;
    }
}

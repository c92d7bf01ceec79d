package com.cydania.ws;

import java.util.List;

// A file or media item attached to a message.
public interface Attachment
{
    String getGuid();
    String getType();
    String getMessage();
    Boolean isEmbedded();
    String getMediaUrl();
    String getMediaType();
    String getMimeType();
    List<String> getAttributes();
    String getAccessType();
    String getNote();
    /**
     * Times may be null; an update leaves the created time as stored.
     */
    Long getCreatedTime();
    Long getModifiedTime();
}

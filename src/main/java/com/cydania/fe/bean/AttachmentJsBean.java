/*
 * Holds an attachment's fields for web pages as a mutable bean with one getter and setter per
 * field and no checks, so each value, null included, is kept as given. Its fields are the ones
 * AttachmentServiceProxy's field-wise create and update set through newAttachment, plus
 * createdTime and modifiedTime.
 */
package com.cydania.fe.bean;

import java.util.List;

// Attachment as web pages see it.
public class AttachmentJsBean
{
    private String guid;
    private String type;
    private String message;
    /**
     * A Boolean, not boolean, so an unset value is null, and unboxing isEmbedded() in a condition
     * then throws NullPointerException.
     */
    private Boolean embedded;
    private String mediaUrl;
    private String mediaType;
    private String mimeType;
    /**
     * The setter keeps the caller's list reference and the getter hands back that same reference,
     * so changes made through either show in the bean.
     */
    private List<String> attributes;
    private String accessType;
    private String note;
    /**
     * Both times are Long wrappers that stay null until set.
     */
    private Long createdTime;
    private Long modifiedTime;

    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public String getType()
    {
        return type;
    }
    public void setType(String type)
    {
        this.type = type;
    }

    public String getMessage()
    {
        return message;
    }
    public void setMessage(String message)
    {
        this.message = message;
    }

    public Boolean isEmbedded()
    {
        return embedded;
    }
    public void setEmbedded(Boolean embedded)
    {
        this.embedded = embedded;
    }

    public String getMediaUrl()
    {
        return mediaUrl;
    }
    public void setMediaUrl(String mediaUrl)
    {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaType()
    {
        return mediaType;
    }
    public void setMediaType(String mediaType)
    {
        this.mediaType = mediaType;
    }

    public String getMimeType()
    {
        return mimeType;
    }
    public void setMimeType(String mimeType)
    {
        this.mimeType = mimeType;
    }

    public List<String> getAttributes()
    {
        return attributes;
    }
    public void setAttributes(List<String> attributes)
    {
        this.attributes = attributes;
    }

    public String getAccessType()
    {
        return accessType;
    }
    public void setAccessType(String accessType)
    {
        this.accessType = accessType;
    }

    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }
}

/*
 * Implements AttachmentService by forwarding each method to the matching BaseServiceProxy helper,
 * fixed at construction to the "attachment" resource and to AttachmentBean as the type replies are
 * read into. The unfiltered listings are the filtered ones with every filter argument null, and
 * the field-wise create and update first build an AttachmentBean through newAttachment. No method
 * adds checks or state of its own, so errors are the BaseExceptions the base class raises.
 */
package com.cydania.rf.proxy;

import com.cydania.af.bean.AttachmentBean;
import com.cydania.af.service.AttachmentService;
import com.cydania.ws.Attachment;
import com.cydania.ws.BaseException;
import com.cydania.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Logger;

// AttachmentService over the remote web service's attachment records.
public class AttachmentServiceProxy extends BaseServiceProxy<Attachment> implements AttachmentService
{
    private static final Logger log = Logger.getLogger(AttachmentServiceProxy.class.getName());

    public AttachmentServiceProxy()
    {
        // The resource becomes the path segment of every call, as in {base url}/attachment/get,
        // and AttachmentBean is what get, find and the other reads build from replies.
        super("attachment", AttachmentBean.class);
    }

    @Override
    public Attachment getAttachment(String guid) throws BaseException
    {
        return get(guid);
    }

    @Override
    public Object getAttachment(String guid, String field) throws BaseException
    {
        // The value is typed by AttachmentBean's declaration of that field; a name it does not
        // declare gives a BaseException, but only after the remote call.
        return getField(guid, field);
    }

    @Override
    public List<Attachment> getAttachments(List<String> guids) throws BaseException
    {
        return getMany(guids);
    }

    @Override
    public List<Attachment> getAllAttachments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The remote find runs with filter, params, values, grouping and unique all null, so of
        // the query arguments only ordering and paging carry values.
        return find(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAttachmentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<Attachment> findAttachments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAttachmentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Aggregate is passed through unchanged to the remote count.
        return count(filter, params, values, aggregate);
    }

    @Override
    public String createAttachment(String type, String message, Boolean embedded, String mediaUrl, String mediaType, String mimeType, List<String> attributes, String accessType, String note) throws BaseException
    {
        // Guid is null here, and only the nine given fields are set on the new bean before it is
        // sent; returns the String the remote create answers.
        return create(newAttachment(null, type, message, embedded, mediaUrl, mediaType, mimeType, attributes, accessType, note));
    }

    @Override
    public String createAttachment(Attachment attachment) throws BaseException
    {
        return create(attachment);
    }

    @Override
    public Attachment constructAttachment(Attachment attachment) throws BaseException
    {
        return construct(attachment);
    }

    @Override
    public Boolean updateAttachment(String guid, String type, String message, Boolean embedded, String mediaUrl, String mediaType, String mimeType, List<String> attributes, String accessType, String note) throws BaseException
    {
        // The bean is built from these arguments alone, without reading the stored record first,
        // so whatever is passed, null included, is what the bean carries.
        return update(newAttachment(guid, type, message, embedded, mediaUrl, mediaType, mimeType, attributes, accessType, note));
    }

    @Override
    public Boolean updateAttachment(Attachment attachment) throws BaseException
    {
        return update(attachment);
    }

    @Override
    public Attachment refreshAttachment(Attachment attachment) throws BaseException
    {
        return refresh(attachment);
    }

    @Override
    public Boolean deleteAttachment(String guid) throws BaseException
    {
        return delete(guid);
    }

    @Override
    public Boolean deleteAttachment(Attachment attachment) throws BaseException
    {
        // Sends only the guid; a null attachment throws NullPointerException before any call.
        return delete(attachment.getGuid());
    }

    @Override
    public Long deleteAttachments(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the Long the remote deleteMany answers.
        return deleteMany(filter, params, values);
    }

    // Builds the bean that the field-wise create (guid null) and update send.
    private static AttachmentBean newAttachment(String guid, String type, String message, Boolean embedded, String mediaUrl, String mediaType, String mimeType, List<String> attributes, String accessType, String note)
    {
        AttachmentBean bean = new AttachmentBean();
        bean.setGuid(guid);
        bean.setType(type);
        bean.setMessage(message);
        bean.setEmbedded(embedded);
        bean.setMediaUrl(mediaUrl);
        bean.setMediaType(mediaType);
        bean.setMimeType(mimeType);
        bean.setAttributes(attributes);
        bean.setAccessType(accessType);
        bean.setNote(note);
        return bean;
    }
}

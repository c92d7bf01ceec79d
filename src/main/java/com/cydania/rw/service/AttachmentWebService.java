/*
 * Adapts the attachment service for a web-facing layer. Each method forwards to an
 * AttachmentService and converts Attachment results into AttachmentJsBean objects, and incoming
 * beans back into AttachmentBean. Any BaseException is rewrapped as a WebException. Overloads
 * without paging or cursor arguments fill those with null and delegate to a longer form, so in
 * each overload family only the fullest version calls the service.
 */
package com.cydania.rw.service;

import com.cydania.af.bean.AttachmentBean;
import com.cydania.af.service.AttachmentService;
import com.cydania.fe.WebException;
import com.cydania.fe.bean.AttachmentJsBean;
import com.cydania.rf.proxy.ServiceProxyFactory;
import com.cydania.ws.Attachment;
import com.cydania.ws.BaseException;
import com.cydania.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class AttachmentWebService
{
    private static final Logger log = Logger.getLogger(AttachmentWebService.class.getName());

    /**
     * Delegate for every call; it can be null until getServiceProxy fills it.
     */
    private AttachmentService mService = null;

    public AttachmentWebService()
    {
        // Defaults to the shared attachment proxy from the factory singleton.
        this(ServiceProxyFactory.getInstance().getAttachmentServiceProxy());
    }
    /**
     * Lets a caller or test inject any AttachmentService; a null here is filled in later by
     * getServiceProxy.
     */
    public AttachmentWebService(AttachmentService service)
    {
        mService = service;
    }

    protected AttachmentService getServiceProxy()
    {
        // Every public method reads the delegate through here. A null from either the constructor
        // or setServiceProxy is therefore replaced with the factory's shared proxy on first use.
        if(mService == null) {
            mService = ServiceProxyFactory.getInstance().getAttachmentServiceProxy();
        }
        return mService;
    }
    protected void setServiceProxy(AttachmentService service)
    {
        // A null here makes the next getServiceProxy call fall back to the factory proxy.
        this.mService = service;
    }

    // Returns the attachment with the given attachment id.
    public AttachmentJsBean getAttachment(String guid) throws WebException
    {
        try {
            Attachment attachment = getServiceProxy().getAttachment(guid);
            // A null Attachment from the service comes back as a null bean rather than an
            // exception, since the converter maps null to null.
            return convertAttachmentToJsBean(attachment);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Object getAttachment(String guid, String field) throws WebException
    {
        try {
            // The field value is returned as the service gives it, typed Object and not converted
            // to a bean.
            return getServiceProxy().getAttachment(guid, field);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    
    // Returns all attachments for the given list of attachment keys.
    public List<AttachmentJsBean> getAttachments(List<String> guids) throws WebException
    {
        log.finer("BEGIN");

        try {
            // The list exists before the service call, so a null reply yields an empty list, never
            // null. For example, a null from the service gives the caller [], while a list of
            // three attachments gives three beans in the same order.
            List<AttachmentJsBean> jsBeans = new ArrayList<AttachmentJsBean>();
            List<Attachment> attachments = getServiceProxy().getAttachments(guids);
            if(attachments != null) {
                // Null elements are not skipped; each becomes a null entry in the result.
                for(Attachment attachment : attachments) {
                    jsBeans.add(convertAttachmentToJsBean(attachment));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    // Returns all attachments sorted by the given ordering.
    public List<AttachmentJsBean> getAllAttachments() throws WebException
    {
        // Passes null for ordering, offset and count, and the next overload then adds a null
        // cursor.
        return getAllAttachments(null, null, null);
    }
    public List<AttachmentJsBean> getAllAttachments(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllAttachments(ordering, offset, count, null);
    }
    public List<AttachmentJsBean> getAllAttachments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<AttachmentJsBean> jsBeans = new ArrayList<AttachmentJsBean>();
            // This four-argument form is the only one in the getAllAttachments family that calls
            // the service; the cursor is forwarded unchanged.
            List<Attachment> attachments = getServiceProxy().getAllAttachments(ordering, offset, count, forwardCursor);
            if(attachments != null) {
                for(Attachment attachment : attachments) {
                    jsBeans.add(convertAttachmentToJsBean(attachment));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    // Returns all attachment keys sorted by the given ordering.
    public List<String> getAllAttachmentKeys(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllAttachmentKeys(ordering, offset, count, null);
    }
    public List<String> getAllAttachmentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            // Keys are returned without copying or conversion. Unlike the bean methods, a null
            // list from the service reaches the caller as null.
            return getServiceProxy().getAllAttachmentKeys(ordering, offset, count, forwardCursor);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    // Finds all attachments that match the given filter criteria.
    public List<AttachmentJsBean> findAttachments(String filter, String ordering, String params, List<String> values) throws WebException
    {
        // The four-argument form sets grouping, unique, offset and count to null, and the
        // eight-argument form adds a null cursor. Every call therefore ends in the nine-argument
        // version below.
        return findAttachments(filter, ordering, params, values, null, null, null, null);
    }
    public List<AttachmentJsBean> findAttachments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findAttachments(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    public List<AttachmentJsBean> findAttachments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<AttachmentJsBean> jsBeans = new ArrayList<AttachmentJsBean>();
            List<Attachment> attachments = getServiceProxy().findAttachments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            // Same null handling as getAttachments: a null list becomes an empty list, and null
            // elements stay null.
            if(attachments != null) {
                for(Attachment attachment : attachments) {
                    jsBeans.add(convertAttachmentToJsBean(attachment));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<String> findAttachmentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findAttachmentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    public List<String> findAttachmentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            // Keys pass through unconverted, so a null from the service stays null here.
            return getServiceProxy().findAttachmentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws WebException
    {
        try {
            // The count is whatever Long the service returns, unconverted.
            return getServiceProxy().getCount(filter, params, values, aggregate);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    // Creates a new attachment based on the param values.
    public String createAttachment(String type, String message, Boolean embedded, String mediaUrl, String mediaType, String mimeType, List<String> attributes, String accessType, String note) throws WebException
    {
        try {
            // Arguments go to the service in the same order, and its string reply is passed back
            // as is.
            return getServiceProxy().createAttachment(type, message, embedded, mediaUrl, mediaType, mimeType, attributes, accessType, note);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }
    // Creates a new attachment based on the JsBean object.
    public String createAttachment(AttachmentJsBean jsBean) throws WebException
    {
        try {
            // A null jsBean converts to a null Attachment, which is still forwarded to the
            // service.
            Attachment attachment = convertAttachmentJsBeanToBean(jsBean);
            return getServiceProxy().createAttachment(attachment);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    // Constructs an attachment properly - without actually persisting it.
    public AttachmentJsBean constructAttachment(AttachmentJsBean jsBean) throws WebException
    {
        try {
            Attachment attachment = convertAttachmentJsBeanToBean(jsBean);
            // The local reference is replaced by the service's result before converting back. The
            // returned bean therefore reflects what the service built rather than the input.
            attachment = getServiceProxy().constructAttachment(attachment);
            return convertAttachmentToJsBean(attachment);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    // Updates an existing attachment based on the param values.
    public Boolean updateAttachment(String guid, String type, String message, Boolean embedded, String mediaUrl, String mediaType, String mimeType, List<String> attributes, String accessType, String note) throws WebException
    {
        try {
            return getServiceProxy().updateAttachment(guid, type, message, embedded, mediaUrl, mediaType, mimeType, attributes, accessType, note);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }
    // Updates an existing attachment based on the JsBean object.
    public Boolean updateAttachment(AttachmentJsBean jsBean) throws WebException
    {
        try {
            Attachment attachment = convertAttachmentJsBeanToBean(jsBean);
            return getServiceProxy().updateAttachment(attachment);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    // Updates/Refreshes an existing attachment base on the jsBean.
    public AttachmentJsBean refreshAttachment(AttachmentJsBean jsBean) throws WebException
    {
        try {
            Attachment attachment = convertAttachmentJsBeanToBean(jsBean);
            // As in constructAttachment, the returned bean comes from the service's reply, not
            // from the jsBean passed in.
            attachment = getServiceProxy().refreshAttachment(attachment);
            return convertAttachmentToJsBean(attachment);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    // Deletes an existing attachment based on the given guid.
    public Boolean deleteAttachment(String guid) throws WebException
    {
        try {
            return getServiceProxy().deleteAttachment(guid);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }
    // Deletes an existing attachment based on the JsBean object.
    public Boolean deleteAttachment(AttachmentJsBean jsBean) throws WebException
    {
        try {
            // Deletion by bean sends every converted field to the service, not just the guid.
            Attachment attachment = convertAttachmentJsBeanToBean(jsBean);
            return getServiceProxy().deleteAttachment(attachment);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    // Deletes attachments based on the given filter criteria.
    public Long deleteAttachments(String filter, String params, List<String> values) throws WebException
    {
        try {
            // Returns the service's Long for the filtered delete without interpreting it.
            return getServiceProxy().deleteAttachments(filter, params, values);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * Copies each of the twelve fields across one to one and returns null for null input. A field
     * added to Attachment must also be copied here and in convertAttachmentJsBeanToBean, or it is
     * lost in that direction.
     */
    public static AttachmentJsBean convertAttachmentToJsBean(Attachment attachment)
    {
        AttachmentJsBean jsBean = null;
        if(attachment != null) {
            jsBean = new AttachmentJsBean();
            jsBean.setGuid(attachment.getGuid());
            jsBean.setType(attachment.getType());                    
            jsBean.setMessage(attachment.getMessage());
            jsBean.setEmbedded(attachment.isEmbedded());
            jsBean.setMediaUrl(attachment.getMediaUrl());
            jsBean.setMediaType(attachment.getMediaType());
            jsBean.setMimeType(attachment.getMimeType());
            jsBean.setAttributes(attachment.getAttributes());
            jsBean.setAccessType(attachment.getAccessType());
            jsBean.setNote(attachment.getNote());
            jsBean.setCreatedTime(attachment.getCreatedTime());
            jsBean.setModifiedTime(attachment.getModifiedTime());
        }
        return jsBean;
    }
    /**
     * Reverse mapping into a new AttachmentBean, returned as its Attachment type. Like its
     * counterpart, it is static, needs no service and turns null into null.
     */
    public static Attachment convertAttachmentJsBeanToBean(AttachmentJsBean jsBean)
    {
        AttachmentBean attachment = null;
        if(jsBean != null) {
            attachment = new AttachmentBean();
            attachment.setGuid(jsBean.getGuid());
            attachment.setType(jsBean.getType());            
            attachment.setMessage(jsBean.getMessage());
            attachment.setEmbedded(jsBean.isEmbedded());
            attachment.setMediaUrl(jsBean.getMediaUrl());
            attachment.setMediaType(jsBean.getMediaType());
            attachment.setMimeType(jsBean.getMimeType());
            attachment.setAttributes(jsBean.getAttributes());
            attachment.setAccessType(jsBean.getAccessType());
            attachment.setNote(jsBean.getNote());
            // Timestamps are taken from the incoming bean as given; nothing here sets or checks
            // them.
            attachment.setCreatedTime(jsBean.getCreatedTime());
            attachment.setModifiedTime(jsBean.getModifiedTime());
        }
        return attachment;
    }

}

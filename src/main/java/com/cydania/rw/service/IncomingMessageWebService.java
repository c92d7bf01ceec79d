/*
 * Exposes an IncomingMessageService to web clients. Every public instance method ends in one call
 * on the service returned by getServiceProxy, either directly or by passing null trailing
 * arguments to a longer overload. Any BaseException from that call is rethrown wrapped in a
 * WebException. IncomingMessage results go through convertIncomingMessageToJsBean, and calls that
 * take an IncomingMessageJsBean first go through convertIncomingMessageJsBeanToBean. The only
 * state is the service reference, which is filled lazily when null.
 */
package com.cydania.rw.service;

import com.cydania.af.bean.IncomingMessageBean;
import com.cydania.af.service.IncomingMessageService;
import com.cydania.fe.WebException;
import com.cydania.fe.bean.IncomingMessageJsBean;
import com.cydania.rf.proxy.ServiceProxyFactory;
import com.cydania.ws.BaseException;
import com.cydania.ws.IncomingMessage;
import com.cydania.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// IncomingMessage service wrapper for web clients.
// Delegates to the service proxy and converts between IncomingMessage and IncomingMessageJsBean.
public class IncomingMessageWebService
{
    /**
     * Only used for FINER "BEGIN" traces in getIncomingMessages, the cursor overload of
     * getAllIncomingMessageKeys and the cursor overload of findIncomingMessageKeys; the other
     * methods log nothing.
     */
    private static final Logger log = Logger.getLogger(IncomingMessageWebService.class.getName());

    /**
     * Can be null after construction with null or after setServiceProxy(null); no method reads it
     * directly except getServiceProxy, which refills it in that case.
     */
    private IncomingMessageService mService = null;

    public IncomingMessageWebService() 
    {
        // Looks the proxy up from the factory singleton at construction time, unlike the lazy path
        // in getServiceProxy, which only runs if the field is null.
        this(ServiceProxyFactory.getInstance().getIncomingMessageServiceProxy());
    }
    public IncomingMessageWebService(IncomingMessageService service) 
    {
        mService = service;
    }
    
    protected IncomingMessageService getServiceProxy() 
    {
        // Lazy fallback, so a null passed to the constructor or setter only defers the factory
        // lookup to the first service call instead of causing a null dereference.
        if(mService == null) {
            mService = ServiceProxyFactory.getInstance().getIncomingMessageServiceProxy();
        }
        return mService;
    }
    /**
     * Replaces the service for all later calls, since every method goes through getServiceProxy
     * rather than caching its own reference.
     */
    protected void setServiceProxy(IncomingMessageService service) 
    {
        mService = service;
    }


    public IncomingMessageJsBean getIncomingMessage(String guid) throws WebException 
    {
        try {
            // If the service returns null, the converter also returns null, so the caller gets a
            // null js bean rather than an exception.
            IncomingMessage incomingMessage = getServiceProxy().getIncomingMessage(guid);
            return convertIncomingMessageToJsBean(incomingMessage);
        } catch(BaseException bex) {
            // Only BaseException is translated; runtime exceptions from the proxy or the converter
            // propagate unwrapped.
            throw new WebException(bex);
        }
    }

    // Returns only the selected field.
    public Object getIncomingMessage(String guid, String field) throws WebException 
    {
        try {
            // The field value is returned exactly as the service gives it, with no js bean
            // conversion, hence the Object return type.
            return getServiceProxy().getIncomingMessage(guid, field);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<IncomingMessageJsBean> getIncomingMessages(List<String> guids) throws WebException
    {
    	log.finer("BEGIN");

        try {
            // Started empty so that a null list from the service still yields an empty list rather
            // than null.
            List<IncomingMessageJsBean> jsBeans = new ArrayList<IncomingMessageJsBean>();
            List<IncomingMessage> incomingMessages = getServiceProxy().getIncomingMessages(guids);
            // For example, three messages from the service give three js beans in the same order;
            // a null element inside the list becomes a null entry because the converter maps null
            // to null.
            if(incomingMessages != null) {
                for(IncomingMessage incomingMessage : incomingMessages) {
                    jsBeans.add(convertIncomingMessageToJsBean(incomingMessage));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }
    
    public List<IncomingMessageJsBean> getAllIncomingMessages() throws WebException
    {
        // Passes null for ordering, offset and count, leaving their meaning to the service.
        return getAllIncomingMessages(null, null, null);
    }
    public List<IncomingMessageJsBean> getAllIncomingMessages(String ordering, Long offset, Integer count) throws WebException
    {
        // Adds a null forward cursor and delegates to the four-argument overload, which does the
        // service call and conversion.
        return getAllIncomingMessages(ordering, offset, count, null);
    }
    public List<IncomingMessageJsBean> getAllIncomingMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<IncomingMessageJsBean> jsBeans = new ArrayList<IncomingMessageJsBean>();
            // forwardCursor is handed to the service unchanged; it is null whenever a shorter
            // overload was called.
            List<IncomingMessage> incomingMessages = getServiceProxy().getAllIncomingMessages(ordering, offset, count, forwardCursor);
            if(incomingMessages != null) {
                for(IncomingMessage incomingMessage : incomingMessages) {
                    jsBeans.add(convertIncomingMessageToJsBean(incomingMessage));
                }
            }
            return jsBeans;
       } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    
    public List<String> getAllIncomingMessageKeys(String ordering, Long offset, Integer count) throws WebException
    {
        // Delegates with a null cursor to the overload below.
        return getAllIncomingMessageKeys(ordering, offset, count, null);
    }
    public List<String> getAllIncomingMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
    	log.finer("BEGIN");

        try {
            // Unlike the bean-returning methods, the key list is returned as is, so a null from
            // the service reaches the caller as null.
            return getServiceProxy().getAllIncomingMessageKeys(ordering, offset, count, forwardCursor);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
   }

    
    public List<IncomingMessageJsBean> findIncomingMessages(String filter, String ordering, String params, List<String> values) throws WebException
    {
        // Fills grouping, unique, offset and count with null before the cursor is added by the
        // next overload, so all three versions run the same query path.
        return findIncomingMessages(filter, ordering, params, values, null, null, null, null);
    }
    public List<IncomingMessageJsBean> findIncomingMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findIncomingMessages(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    public List<IncomingMessageJsBean> findIncomingMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {    	
        try {
            List<IncomingMessageJsBean> jsBeans = new ArrayList<IncomingMessageJsBean>();
            // All nine query arguments are passed through untouched; this class does no validation
            // or defaulting of filter, params or values.
            List<IncomingMessage> incomingMessages = getServiceProxy().findIncomingMessages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            if(incomingMessages != null) {
                for(IncomingMessage incomingMessage : incomingMessages) {
                    jsBeans.add(convertIncomingMessageToJsBean(incomingMessage));
                }
            }
            // As in getAllIncomingMessages, a null result from the service becomes an empty list
            // here.
            return jsBeans;
       } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    
    public List<String> findIncomingMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findIncomingMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    public List<String> findIncomingMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
    	log.finer("BEGIN");

        try {
            // Returns the service's key list directly, including null, with no conversion.
            return getServiceProxy().findIncomingMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
   }

    
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws WebException 
    {
        try {
            // The count and any aggregate handling come entirely from the service; this method
            // only wraps exceptions.
            return getServiceProxy().getCount(filter, params, values, aggregate);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    public String createIncomingMessage(String sender, String recipient, List<String> replyTos, List<String> toRecipients, List<String> ccRecipients, String subject, String summary, String body, String mimeType, String characterSet, List<String> attachments, String emailId, List<String> headers, String note, String status, Long receivedTime) throws WebException
    {
        try {
            // The returned String comes straight from the service. The field-by-field form takes
            // no guid, createdTime or modifiedTime; those can only be sent through the js bean
            // overload.
            return getServiceProxy().createIncomingMessage(sender, recipient, replyTos, toRecipients, ccRecipients, subject, summary, body, mimeType, characterSet, attachments, emailId, headers, note, status, receivedTime);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }
    public String createIncomingMessage(IncomingMessageJsBean jsBean) throws WebException
    {
        try {
            // Conversion runs first, so a null js bean becomes a null IncomingMessage that is
            // still passed to the service.
            IncomingMessage incomingMessage = convertIncomingMessageJsBeanToBean(jsBean);
            return getServiceProxy().createIncomingMessage(incomingMessage);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }
    // Builds an incomingMessage through the service and returns it as a js bean.
    public IncomingMessageJsBean constructIncomingMessage(IncomingMessageJsBean jsBean) throws WebException
    {
        try {
            IncomingMessage incomingMessage = convertIncomingMessageJsBeanToBean(jsBean);
            // The variable is reassigned to the service's result, so the returned js bean reflects
            // what the service built, not the input.
            incomingMessage = getServiceProxy().constructIncomingMessage(incomingMessage);
            return convertIncomingMessageToJsBean(incomingMessage);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    // Note:
    // All fields are updated every time.
    public Boolean updateIncomingMessage(String guid, String sender, String recipient, List<String> replyTos, List<String> toRecipients, List<String> ccRecipients, String subject, String summary, String body, String mimeType, String characterSet, List<String> attachments, String emailId, List<String> headers, String note, String status, Long receivedTime) throws WebException
    {
        try {
            // Takes guid plus the same sixteen fields as createIncomingMessage; the Boolean result
            // is returned exactly as the service gives it.
            return getServiceProxy().updateIncomingMessage(guid, sender, recipient, replyTos, toRecipients, ccRecipients, subject, summary, body, mimeType, characterSet, attachments, emailId, headers, note, status, receivedTime);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }
    public Boolean updateIncomingMessage(IncomingMessageJsBean jsBean) throws WebException
    {
        try {
            // Unlike the argument form, this path also carries createdTime and modifiedTime from
            // the js bean into the service call.
            IncomingMessage incomingMessage = convertIncomingMessageJsBeanToBean(jsBean);
            return getServiceProxy().updateIncomingMessage(incomingMessage);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    
    public IncomingMessageJsBean refreshIncomingMessage(IncomingMessageJsBean jsBean) throws WebException
    {
        try {
            IncomingMessage incomingMessage = convertIncomingMessageJsBeanToBean(jsBean);
            // Same round trip as constructIncomingMessage: js bean to bean, through the service,
            // and back to a js bean built from the returned object.
            incomingMessage = getServiceProxy().refreshIncomingMessage(incomingMessage);
            return convertIncomingMessageToJsBean(incomingMessage);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    public Boolean deleteIncomingMessage(String guid) throws WebException
    {
        try {
            // Deletes by guid alone; the Boolean outcome is the service's.
            return getServiceProxy().deleteIncomingMessage(guid);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }
    public Boolean deleteIncomingMessage(IncomingMessageJsBean jsBean) throws WebException
    {
        try {
            // The whole bean is converted and sent, not just its guid, so the service receives
            // every field the js bean carries.
            IncomingMessage incomingMessage = convertIncomingMessageJsBeanToBean(jsBean);
            return getServiceProxy().deleteIncomingMessage(incomingMessage);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    public Long deleteIncomingMessages(String filter, String params, List<String> values) throws WebException
    {
        try {
            // Returns the service's Long result for a filtered bulk delete without checking it.
            return getServiceProxy().deleteIncomingMessages(filter, params, values);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }



    /**
     * Copies nineteen properties one by one, from guid through modifiedTime; list values are set
     * from the getters without being wrapped or rebuilt here. A null input returns null, which the
     * list methods above rely on for null elements.
     */
    public static IncomingMessageJsBean convertIncomingMessageToJsBean(IncomingMessage incomingMessage)
    {
        IncomingMessageJsBean jsBean = null;
        if(incomingMessage != null) {
            jsBean = new IncomingMessageJsBean();
            jsBean.setGuid(incomingMessage.getGuid());
            jsBean.setSender(incomingMessage.getSender());
            jsBean.setRecipient(incomingMessage.getRecipient());
            jsBean.setReplyTos(incomingMessage.getReplyTos());
            jsBean.setToRecipients(incomingMessage.getToRecipients());
            jsBean.setCcRecipients(incomingMessage.getCcRecipients());
            jsBean.setSubject(incomingMessage.getSubject());
            jsBean.setSummary(incomingMessage.getSummary());
            jsBean.setBody(incomingMessage.getBody());
            jsBean.setMimeType(incomingMessage.getMimeType());
            jsBean.setCharacterSet(incomingMessage.getCharacterSet());
            jsBean.setAttachments(incomingMessage.getAttachments());
            jsBean.setEmailId(incomingMessage.getEmailId());
            jsBean.setHeaders(incomingMessage.getHeaders());
            jsBean.setNote(incomingMessage.getNote());
            jsBean.setStatus(incomingMessage.getStatus());
            jsBean.setReceivedTime(incomingMessage.getReceivedTime());
            jsBean.setCreatedTime(incomingMessage.getCreatedTime());
            jsBean.setModifiedTime(incomingMessage.getModifiedTime());
        }
        return jsBean;
    }
    /**
     * Mirror of convertIncomingMessageToJsBean with the same nineteen properties in the same
     * order, so a property added to one converter must also be added to the other or it is lost on
     * the way to or from the service. The result is built as an IncomingMessageBean but returned
     * as IncomingMessage; a null js bean yields null.
     */
    public static IncomingMessage convertIncomingMessageJsBeanToBean(IncomingMessageJsBean jsBean)
    {
        IncomingMessageBean incomingMessage = null;
        if(jsBean != null) {
            incomingMessage = new IncomingMessageBean();
            incomingMessage.setGuid(jsBean.getGuid());
            incomingMessage.setSender(jsBean.getSender());
            incomingMessage.setRecipient(jsBean.getRecipient());
            incomingMessage.setReplyTos(jsBean.getReplyTos());
            incomingMessage.setToRecipients(jsBean.getToRecipients());
            incomingMessage.setCcRecipients(jsBean.getCcRecipients());
            incomingMessage.setSubject(jsBean.getSubject());
            incomingMessage.setSummary(jsBean.getSummary());
            incomingMessage.setBody(jsBean.getBody());
            incomingMessage.setMimeType(jsBean.getMimeType());
            incomingMessage.setCharacterSet(jsBean.getCharacterSet());
            incomingMessage.setAttachments(jsBean.getAttachments());
            incomingMessage.setEmailId(jsBean.getEmailId());
            incomingMessage.setHeaders(jsBean.getHeaders());
            incomingMessage.setNote(jsBean.getNote());
            incomingMessage.setStatus(jsBean.getStatus());
            incomingMessage.setReceivedTime(jsBean.getReceivedTime());
            incomingMessage.setCreatedTime(jsBean.getCreatedTime());
            incomingMessage.setModifiedTime(jsBean.getModifiedTime());
        }
        return incomingMessage;
    }
   
}

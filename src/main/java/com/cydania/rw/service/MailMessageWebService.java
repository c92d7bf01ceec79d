/*
 * Exposes a MailMessageService through a web-facing API that trades MailMessageJsBean objects for
 * the MailMessage objects the service uses. Each public operation gets the service from
 * getServiceProxy and forwards its arguments. Results pass through the two static converters, and
 * any BaseException is rethrown wrapped in a WebException. Shorter overloads delegate to the
 * longest one, passing null for the paging, grouping and cursor arguments they omit. The nested
 * referrer info is converted in both directions by ReferrerInfoStructWebService.
 */
package com.cydania.rw.service;

import com.cydania.af.bean.MailMessageBean;
import com.cydania.af.service.MailMessageService;
import com.cydania.fe.WebException;
import com.cydania.fe.bean.MailMessageJsBean;
import com.cydania.fe.bean.ReferrerInfoStructJsBean;
import com.cydania.rf.proxy.ServiceProxyFactory;
import com.cydania.ws.BaseException;
import com.cydania.ws.MailMessage;
import com.cydania.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// MailMessage web service.
public class MailMessageWebService
{
	/**
	 * Only FINER-level entry markers are logged, and only by the batch fetch, key lookups and
	 * filtered key search.
	 */
	private static final Logger log = Logger.getLogger(MailMessageWebService.class.getName());

    // Af service interface.
    private MailMessageService mService = null;

	/**
	 * Binds the service eagerly to the proxy from the ServiceProxyFactory instance, so the lazy
	 * branch in getServiceProxy is skipped unless the field is later reset.
	 */
	public MailMessageWebService()
	{
        this(ServiceProxyFactory.getInstance().getMailMessageServiceProxy());
	}
	/**
	 * Lets the caller supply the service; passing null postpones the lookup until the first call
	 * through getServiceProxy.
	 */
	public MailMessageWebService(MailMessageService service)
	{
		mService = service;
	}

	/**
	 * Returns the current service, first fetching and caching the factory proxy if the field is
	 * null, so later calls reuse the same proxy.
	 */
	protected MailMessageService getServiceProxy()
	{
		if(mService == null) {
			mService = ServiceProxyFactory.getInstance().getMailMessageServiceProxy();
		}
		return mService;
	}

	/**
	 * Replaces the service for all later calls on this instance; setting null makes the next
	 * getServiceProxy call fetch the factory proxy again.
	 */
	protected void setServiceProxy(MailMessageService service)
	{
		this.mService = service;
	}


	/**
	 * Looks up one message by guid and converts it; a null result from the service converts to
	 * null, so the caller gets null rather than an exception.
	 */
	public MailMessageJsBean getMailMessage(String guid) throws WebException
    {
		try {
			MailMessage mailMessage = getServiceProxy().getMailMessage(guid);
			return convertMailMessageToJsBean(mailMessage);
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
    }

	/**
	 * Returns the value of one named field exactly as the service gives it, with no bean
	 * conversion, so its runtime type depends on the service.
	 */
	public Object getMailMessage(String guid, String field) throws WebException
    {
        try {
			return getServiceProxy().getMailMessage(guid, field);
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
    }

	/**
	 * Converts each message from a batch lookup by guids, keeping the order in which the service
	 * returned them.
	 */
	public List<MailMessageJsBean> getMailMessages(List<String> guids) throws WebException
    {
        log.finer("BEGIN");

        try {
			List<MailMessageJsBean> jsBeans = new ArrayList<MailMessageJsBean>();
			List<MailMessage> mailMessages = getServiceProxy().getMailMessages(guids);
			// A null list from the service is treated as empty, so this method returns an empty
			// list rather than null.
			if(mailMessages != null) {
				for(MailMessage mailMessage : mailMessages) {
					jsBeans.add(convertMailMessageToJsBean(mailMessage));
				}
			}
			return jsBeans;
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
    }

	/**
	 * Passes null for ordering, offset and count, leaving their defaults to the service.
	 */
	public List<MailMessageJsBean> getAllMailMessages() throws WebException
    {
		return getAllMailMessages(null, null, null);
    }

	/**
	 * Same as the full overload with no forward cursor.
	 */
	public List<MailMessageJsBean> getAllMailMessages(String ordering, Long offset, Integer count) throws WebException
    {
		return getAllMailMessages(ordering, offset, count, null);
    }

	/**
	 * Ordering, offset, count and the cursor go through to the service unchanged; this layer only
	 * converts each returned message.
	 */
	public List<MailMessageJsBean> getAllMailMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
			List<MailMessageJsBean> jsBeans = new ArrayList<MailMessageJsBean>();
			List<MailMessage> mailMessages = getServiceProxy().getAllMailMessages(ordering, offset, count, forwardCursor);
			// Guards against a null service result; an empty list is returned in that case.
			if(mailMessages != null) {
				for(MailMessage mailMessage : mailMessages) {
					jsBeans.add(convertMailMessageToJsBean(mailMessage));
				}
			}
			return jsBeans;
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
    }


	/**
	 * Key listing without a cursor; delegates to the overload below with null.
	 */
	public List<String> getAllMailMessageKeys(String ordering, Long offset, Integer count) throws WebException 
	{
		return getAllMailMessageKeys(ordering, offset, count, null);
	}

	/**
	 * Returns the service's key list as is, without conversion; unlike the bean lists, a null
	 * result from the service reaches the caller as null.
	 */
	public List<String> getAllMailMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        log.finer("BEGIN");

        try {
			return getServiceProxy().getAllMailMessageKeys(ordering, offset, count, forwardCursor);
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
    }

	/**
	 * Filter-only search: grouping, uniqueness, offset, count and cursor are all passed as null.
	 */
	public List<MailMessageJsBean> findMailMessages(String filter, String ordering, String params, List<String> values) throws WebException 
	{
		return findMailMessages(filter, ordering, params, values, null, null, null, null);
	}

	/**
	 * Adds grouping, uniqueness and paging to the filter search but still passes no cursor.
	 */
	public List<MailMessageJsBean> findMailMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException 
	{
		return findMailMessages(filter, ordering, params, values, grouping, unique, offset, count, null);
	}

	/**
	 * Runs the filtered query on the service and converts each hit; params and values go through
	 * unchanged for the service to apply to the filter.
	 */
	public List<MailMessageJsBean> findMailMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        try {
			List<MailMessageJsBean> jsBeans = new ArrayList<MailMessageJsBean>();
			List<MailMessage> mailMessages = getServiceProxy().findMailMessages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
			// A null result from the service yields an empty list, as in the other bean-returning
			// searches.
			if(mailMessages != null) {
				for(MailMessage mailMessage : mailMessages) {
					jsBeans.add(convertMailMessageToJsBean(mailMessage));
				}
			}
			return jsBeans;
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
    }


	/**
	 * Key-only form of the filtered search, delegating with a null cursor.
	 */
	public List<String> findMailMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException 
	{
		return findMailMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
	}

	/**
	 * Returns the service's key list unconverted; null from the service reaches the caller as
	 * null.
	 */
	public List<String> findMailMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        log.finer("BEGIN");

        try {
			return getServiceProxy().findMailMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
    }


	/**
	 * Forwards filter, params, values and the aggregate name to the service and returns its Long
	 * unchanged.
	 */
	public Long getCount(String filter, String params, List<String> values, String aggregate) throws WebException 
    {
        try {
			return getServiceProxy().getCount(filter, params, values, aggregate);
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
    }

	/**
	 * Creates a message from individual field values; only referrerInfo is converted here, the
	 * rest are passed in the same order to the service, and its string result is returned.
	 */
	public String createMailMessage(String user, String sender, List<String> replyTos, List<String> toRecipients, List<String> ccRecipients, List<String> bccRecipients, String subject, String summary, String body, String mimeType, String characterSet, List<String> attachments, String emailId, String siblingMessage, List<String> refMessages, List<String> headers, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, String status, Integer sendStatus, String sendResult, Integer retryCount, String geoCode, String placeId, Boolean showCoordinates, String originService, String originDomain, String originPage, ReferrerInfoStructJsBean referrerInfo, Long scheduledTime, Long sentTime) throws WebException 
    {
        try {
			// Argument order must match the service signature exactly, since many neighbouring
			// parameters share a type and a swap would still compile.
			return getServiceProxy().createMailMessage(user, sender, replyTos, toRecipients, ccRecipients, bccRecipients, subject, summary, body, mimeType, characterSet, attachments, emailId, siblingMessage, refMessages, headers, priority, deferred, autoRetry, extra, note, status, sendStatus, sendResult, retryCount, geoCode, placeId, showCoordinates, originService, originDomain, originPage, ReferrerInfoStructWebService.convertReferrerInfoStructJsBeanToBean(referrerInfo), scheduledTime, sentTime);
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
    }

	/**
	 * Converts the whole js bean to a MailMessageBean and hands it to the service; a null jsBean
	 * is converted to null and passed on as such.
	 */
	public String createMailMessage(MailMessageJsBean jsBean) throws WebException 
    {
		try {
			MailMessage mailMessage = convertMailMessageJsBeanToBean(jsBean);
			return getServiceProxy().createMailMessage(mailMessage);
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
    }

	/**
	 * Round trip: js bean to bean, through the service, then back to a js bean built from the
	 * object the service returns rather than the one sent.
	 */
	public MailMessageJsBean constructMailMessage(MailMessageJsBean jsBean) throws WebException 
	{
		try {
			MailMessage mailMessage = convertMailMessageJsBeanToBean(jsBean);
			mailMessage = getServiceProxy().constructMailMessage(mailMessage);
			return convertMailMessageToJsBean(mailMessage);
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
	}

	/**
	 * Field-by-field update of the message named by guid; referrerInfo is the only argument
	 * converted before forwarding, and the service's Boolean is returned.
	 */
	public Boolean updateMailMessage(String guid, String user, String sender, List<String> replyTos, List<String> toRecipients, List<String> ccRecipients, List<String> bccRecipients, String subject, String summary, String body, String mimeType, String characterSet, List<String> attachments, String emailId, String siblingMessage, List<String> refMessages, List<String> headers, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, String status, Integer sendStatus, String sendResult, Integer retryCount, String geoCode, String placeId, Boolean showCoordinates, String originService, String originDomain, String originPage, ReferrerInfoStructJsBean referrerInfo, Long scheduledTime, Long sentTime) throws WebException 
    {
        try {
			return getServiceProxy().updateMailMessage(guid, user, sender, replyTos, toRecipients, ccRecipients, bccRecipients, subject, summary, body, mimeType, characterSet, attachments, emailId, siblingMessage, refMessages, headers, priority, deferred, autoRetry, extra, note, status, sendStatus, sendResult, retryCount, geoCode, placeId, showCoordinates, originService, originDomain, originPage, ReferrerInfoStructWebService.convertReferrerInfoStructJsBeanToBean(referrerInfo), scheduledTime, sentTime);
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
    }

	/**
	 * Converts the js bean, including its guid and timestamps, and passes the resulting bean to
	 * the service's update.
	 */
	public Boolean updateMailMessage(MailMessageJsBean jsBean) throws WebException 
    {
		try {
			MailMessage mailMessage = convertMailMessageJsBeanToBean(jsBean);
			return getServiceProxy().updateMailMessage(mailMessage);
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
    }

	/**
	 * Same round trip as constructMailMessage, but through the service's refresh; the returned js
	 * bean is built from the service's result.
	 */
	public MailMessageJsBean refreshMailMessage(MailMessageJsBean jsBean) throws WebException 
	{
		try {
			MailMessage mailMessage = convertMailMessageJsBeanToBean(jsBean);
			mailMessage = getServiceProxy().refreshMailMessage(mailMessage);
			return convertMailMessageToJsBean(mailMessage);
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
	}

	/**
	 * Deletes by guid and returns the service's Boolean result unchanged.
	 */
	public Boolean deleteMailMessage(String guid) throws WebException 
    {
        try {
			return getServiceProxy().deleteMailMessage(guid);
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
    }

	/**
	 * Deletes using a bean converted from the js bean; the whole bean is passed, not just its
	 * guid.
	 */
	public Boolean deleteMailMessage(MailMessageJsBean jsBean) throws WebException 
    {
		try {
			MailMessage mailMessage = convertMailMessageJsBeanToBean(jsBean);
			return getServiceProxy().deleteMailMessage(mailMessage);
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
    }

	/**
	 * Bulk delete by filter; the Long the service returns is passed straight back.
	 */
	public Long deleteMailMessages(String filter, String params, List<String> values) throws WebException 
    {
        try {
			return getServiceProxy().deleteMailMessages(filter, params, values);
		} catch(BaseException bex) {
			throw new WebException(bex);
		}
    }


    /**
     * Null input gives null output. Otherwise each field is set from the matching getter on the
     * source, including createdTime and modifiedTime, and the nested referrer info goes through
     * its own converter.
     */
    public static MailMessageJsBean convertMailMessageToJsBean(MailMessage mailMessage)
    {
        MailMessageJsBean jsBean = null;
        if(mailMessage != null) {
            jsBean = new MailMessageJsBean();
            jsBean.setGuid(mailMessage.getGuid());
            jsBean.setUser(mailMessage.getUser());
            jsBean.setSender(mailMessage.getSender());
            jsBean.setReplyTos(mailMessage.getReplyTos());
            jsBean.setToRecipients(mailMessage.getToRecipients());
            jsBean.setCcRecipients(mailMessage.getCcRecipients());
            jsBean.setBccRecipients(mailMessage.getBccRecipients());
            jsBean.setSubject(mailMessage.getSubject());
            jsBean.setSummary(mailMessage.getSummary());
            jsBean.setBody(mailMessage.getBody());
            jsBean.setMimeType(mailMessage.getMimeType());
            jsBean.setCharacterSet(mailMessage.getCharacterSet());
            jsBean.setAttachments(mailMessage.getAttachments());
            jsBean.setEmailId(mailMessage.getEmailId());
            jsBean.setSiblingMessage(mailMessage.getSiblingMessage());
            jsBean.setRefMessages(mailMessage.getRefMessages());
            jsBean.setHeaders(mailMessage.getHeaders());
            jsBean.setPriority(mailMessage.getPriority());
            // Boolean fields use the is-prefixed getters, both here and for showCoordinates.
            jsBean.setDeferred(mailMessage.isDeferred());
            jsBean.setAutoRetry(mailMessage.getAutoRetry());
            jsBean.setExtra(mailMessage.getExtra());
            jsBean.setNote(mailMessage.getNote());
            jsBean.setStatus(mailMessage.getStatus());
            jsBean.setSendStatus(mailMessage.getSendStatus());
            jsBean.setSendResult(mailMessage.getSendResult());
            jsBean.setRetryCount(mailMessage.getRetryCount());
            jsBean.setGeoCode(mailMessage.getGeoCode());
            jsBean.setPlaceId(mailMessage.getPlaceId());
            jsBean.setShowCoordinates(mailMessage.isShowCoordinates());
            jsBean.setOriginService(mailMessage.getOriginService());
            jsBean.setOriginDomain(mailMessage.getOriginDomain());
            jsBean.setOriginPage(mailMessage.getOriginPage());
            // The nested struct needs its own converter because the js bean holds a
            // ReferrerInfoStructJsBean rather than the service type.
            jsBean.setReferrerInfo(ReferrerInfoStructWebService.convertReferrerInfoStructToJsBean(mailMessage.getReferrerInfo()));
            jsBean.setScheduledTime(mailMessage.getScheduledTime());
            jsBean.setSentTime(mailMessage.getSentTime());
            jsBean.setCreatedTime(mailMessage.getCreatedTime());
            jsBean.setModifiedTime(mailMessage.getModifiedTime());
        }
        return jsBean;
    }

    /**
     * Builds a MailMessageBean and returns it as a MailMessage, copying each field set in the
     * other direction; null input gives null, and the create, update and delete calls forward that
     * null to the service.
     */
    public static MailMessage convertMailMessageJsBeanToBean(MailMessageJsBean jsBean)
    {
        MailMessageBean mailMessage = null;
        if(jsBean != null) {
            mailMessage = new MailMessageBean();
            mailMessage.setGuid(jsBean.getGuid());
            mailMessage.setUser(jsBean.getUser());
            mailMessage.setSender(jsBean.getSender());
            mailMessage.setReplyTos(jsBean.getReplyTos());
            mailMessage.setToRecipients(jsBean.getToRecipients());
            mailMessage.setCcRecipients(jsBean.getCcRecipients());
            mailMessage.setBccRecipients(jsBean.getBccRecipients());
            mailMessage.setSubject(jsBean.getSubject());
            mailMessage.setSummary(jsBean.getSummary());
            mailMessage.setBody(jsBean.getBody());
            mailMessage.setMimeType(jsBean.getMimeType());
            mailMessage.setCharacterSet(jsBean.getCharacterSet());
            mailMessage.setAttachments(jsBean.getAttachments());
            mailMessage.setEmailId(jsBean.getEmailId());
            mailMessage.setSiblingMessage(jsBean.getSiblingMessage());
            mailMessage.setRefMessages(jsBean.getRefMessages());
            mailMessage.setHeaders(jsBean.getHeaders());
            mailMessage.setPriority(jsBean.getPriority());
            mailMessage.setDeferred(jsBean.isDeferred());
            mailMessage.setAutoRetry(jsBean.getAutoRetry());
            mailMessage.setExtra(jsBean.getExtra());
            mailMessage.setNote(jsBean.getNote());
            mailMessage.setStatus(jsBean.getStatus());
            mailMessage.setSendStatus(jsBean.getSendStatus());
            mailMessage.setSendResult(jsBean.getSendResult());
            mailMessage.setRetryCount(jsBean.getRetryCount());
            mailMessage.setGeoCode(jsBean.getGeoCode());
            mailMessage.setPlaceId(jsBean.getPlaceId());
            mailMessage.setShowCoordinates(jsBean.isShowCoordinates());
            mailMessage.setOriginService(jsBean.getOriginService());
            mailMessage.setOriginDomain(jsBean.getOriginDomain());
            mailMessage.setOriginPage(jsBean.getOriginPage());
            // Converts the nested referrer info back through ReferrerInfoStructWebService,
            // mirroring the step in convertMailMessageToJsBean.
            mailMessage.setReferrerInfo(ReferrerInfoStructWebService.convertReferrerInfoStructJsBeanToBean(jsBean.getReferrerInfo()));
            mailMessage.setScheduledTime(jsBean.getScheduledTime());
            mailMessage.setSentTime(jsBean.getSentTime());
            // Created and modified times are carried over as well, so values sent by the caller
            // reach the service along with the rest.
            mailMessage.setCreatedTime(jsBean.getCreatedTime());
            mailMessage.setModifiedTime(jsBean.getModifiedTime());
        }
        return mailMessage;
    }

}

/*
 * Maps each MailMessageService call onto one inherited BaseServiceProxy operation, set up by the
 * constructor with a record name and a bean class. Reads go to get, getField and getMany, listings
 * to find and findKeys, and writes to create, construct, update, refresh, delete and deleteMany.
 * The field-wise create and update hand their 34 field arguments, plus a guid, to newMailMessage,
 * which copies them onto a new MailMessageBean, while the record-wise overloads pass the caller's
 * object on as it is. No method catches anything, so a BaseException raised below reaches the
 * caller unchanged.
 */
package com.cydania.rf.proxy;

import com.cydania.af.bean.MailMessageBean;
import com.cydania.af.service.MailMessageService;
import com.cydania.ws.BaseException;
import com.cydania.ws.MailMessage;
import com.cydania.ws.ReferrerInfoStruct;
import com.cydania.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Logger;

// MailMessageService over the remote web service's mailMessage records.
public class MailMessageServiceProxy extends BaseServiceProxy<MailMessage> implements MailMessageService
{
    private static final Logger log = Logger.getLogger(MailMessageServiceProxy.class.getName());

    public MailMessageServiceProxy()
    {
        // MailMessageBean here is the same class that newMailMessage builds for the field-wise
        // writes.
        super("mailMessage", MailMessageBean.class);
    }

    @Override
    public MailMessage getMailMessage(String guid) throws BaseException
    {
        return get(guid);
    }

    @Override
    public Object getMailMessage(String guid, String field) throws BaseException
    {
        // Typed as Object because the field named at run time decides what type the value has.
        return getField(guid, field);
    }

    @Override
    public List<MailMessage> getMailMessages(List<String> guids) throws BaseException
    {
        return getMany(guids);
    }

    @Override
    public List<MailMessage> getAllMailMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Lists with no filter: filter, params, values, grouping and unique all go down as null;
        // ordering, offset, count and the caller's own StringCursor object pass through, so a
        // position the listing sets is visible to the caller for the next page.
        return find(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllMailMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same null filter arguments as getAllMailMessages, but asks findKeys for keys instead of
        // records.
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<MailMessage> findMailMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Each argument reaches find in the order it arrives, so a change to find's parameter
        // order has to be matched here and in findMailMessageKeys.
        return find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findMailMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // aggregate is forwarded unread; this class gives it no meaning of its own.
        return count(filter, params, values, aggregate);
    }

    @Override
    public String createMailMessage(String user, String sender, List<String> replyTos, List<String> toRecipients, List<String> ccRecipients, List<String> bccRecipients, String subject, String summary, String body, String mimeType, String characterSet, List<String> attachments, String emailId, String siblingMessage, List<String> refMessages, List<String> headers, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, String status, Integer sendStatus, String sendResult, Integer retryCount, String geoCode, String placeId, Boolean showCoordinates, String originService, String originDomain, String originPage, ReferrerInfoStruct referrerInfo, Long scheduledTime, Long sentTime) throws BaseException
    {
        // guid is null because the caller supplies none for a new record. The 34 arguments after
        // it line up by position with newMailMessage's parameters, and long runs share a type
        // (String, List of String, Integer), so a swapped pair still compiles; a new field has to
        // be added at the same position in this call, in updateMailMessage and in newMailMessage.
        return create(newMailMessage(null, user, sender, replyTos, toRecipients, ccRecipients, bccRecipients, subject, summary, body, mimeType, characterSet, attachments, emailId, siblingMessage, refMessages, headers, priority, deferred, autoRetry, extra, note, status, sendStatus, sendResult, retryCount, geoCode, placeId, showCoordinates, originService, originDomain, originPage, referrerInfo, scheduledTime, sentTime));
    }

    @Override
    public String createMailMessage(MailMessage mailMessage) throws BaseException
    {
        return create(mailMessage);
    }

    @Override
    public MailMessage constructMailMessage(MailMessage mailMessage) throws BaseException
    {
        // Unlike createMailMessage, which yields only a String, construct yields a MailMessage
        // record.
        return construct(mailMessage);
    }

    @Override
    public Boolean updateMailMessage(String guid, String user, String sender, List<String> replyTos, List<String> toRecipients, List<String> ccRecipients, List<String> bccRecipients, String subject, String summary, String body, String mimeType, String characterSet, List<String> attachments, String emailId, String siblingMessage, List<String> refMessages, List<String> headers, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, String status, Integer sendStatus, String sendResult, Integer retryCount, String geoCode, String placeId, Boolean showCoordinates, String originService, String originDomain, String originPage, ReferrerInfoStruct referrerInfo, Long scheduledTime, Long sentTime) throws BaseException
    {
        // Same argument order as the field-wise create, with the caller's guid in front naming the
        // record to update; a null field argument is set on the bean as null like any other.
        return update(newMailMessage(guid, user, sender, replyTos, toRecipients, ccRecipients, bccRecipients, subject, summary, body, mimeType, characterSet, attachments, emailId, siblingMessage, refMessages, headers, priority, deferred, autoRetry, extra, note, status, sendStatus, sendResult, retryCount, geoCode, placeId, showCoordinates, originService, originDomain, originPage, referrerInfo, scheduledTime, sentTime));
    }

    @Override
    public Boolean updateMailMessage(MailMessage mailMessage) throws BaseException
    {
        return update(mailMessage);
    }

    @Override
    public MailMessage refreshMailMessage(MailMessage mailMessage) throws BaseException
    {
        // Yields whatever refresh gives back; nothing in this class modifies the argument.
        return refresh(mailMessage);
    }

    @Override
    public Boolean deleteMailMessage(String guid) throws BaseException
    {
        return delete(guid);
    }

    @Override
    public Boolean deleteMailMessage(MailMessage mailMessage) throws BaseException
    {
        // Only the record's guid is passed on; a null mailMessage throws NullPointerException here
        // before delete is reached.
        return delete(mailMessage.getGuid());
    }

    @Override
    public Long deleteMailMessages(String filter, String params, List<String> values) throws BaseException
    {
        // Yields a Long reported by deleteMany, not the Boolean of the single deletes.
        return deleteMany(filter, params, values);
    }

    // Builds the bean that the field-wise create (guid null) and update send.
    private static MailMessageBean newMailMessage(String guid, String user, String sender, List<String> replyTos, List<String> toRecipients, List<String> ccRecipients, List<String> bccRecipients, String subject, String summary, String body, String mimeType, String characterSet, List<String> attachments, String emailId, String siblingMessage, List<String> refMessages, List<String> headers, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, String status, Integer sendStatus, String sendResult, Integer retryCount, String geoCode, String placeId, Boolean showCoordinates, String originService, String originDomain, String originPage, ReferrerInfoStruct referrerInfo, Long scheduledTime, Long sentTime)
    {
        // A fresh bean on each call. The setters run in the order of MailMessage's getters from
        // getUser to getSentTime; created and modified times stay unset because no parameter
        // carries them.
        MailMessageBean bean = new MailMessageBean();
        bean.setGuid(guid);
        bean.setUser(user);
        bean.setSender(sender);
        bean.setReplyTos(replyTos);
        bean.setToRecipients(toRecipients);
        bean.setCcRecipients(ccRecipients);
        bean.setBccRecipients(bccRecipients);
        bean.setSubject(subject);
        bean.setSummary(summary);
        bean.setBody(body);
        bean.setMimeType(mimeType);
        bean.setCharacterSet(characterSet);
        bean.setAttachments(attachments);
        bean.setEmailId(emailId);
        bean.setSiblingMessage(siblingMessage);
        bean.setRefMessages(refMessages);
        bean.setHeaders(headers);
        bean.setPriority(priority);
        // deferred, like showCoordinates below, is a Boolean object, so null is set as readily as
        // true or false.
        bean.setDeferred(deferred);
        bean.setAutoRetry(autoRetry);
        bean.setExtra(extra);
        bean.setNote(note);
        bean.setStatus(status);
        bean.setSendStatus(sendStatus);
        bean.setSendResult(sendResult);
        bean.setRetryCount(retryCount);
        bean.setGeoCode(geoCode);
        bean.setPlaceId(placeId);
        bean.setShowCoordinates(showCoordinates);
        bean.setOriginService(originService);
        bean.setOriginDomain(originDomain);
        bean.setOriginPage(originPage);
        // referrerInfo is set as the ReferrerInfoStruct the caller passed, the type
        // ReferrerInfoStructWebService converts to and from.
        bean.setReferrerInfo(referrerInfo);
        bean.setScheduledTime(scheduledTime);
        bean.setSentTime(sentTime);
        return bean;
    }
}
